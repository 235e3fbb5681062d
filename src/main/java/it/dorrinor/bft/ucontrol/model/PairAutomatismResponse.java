/*
 * Immutable AutoValue value holding a single id, read from JSON through the generated Gson adapter
 * or assembled with the builder.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PairAutomatismResponse {

    public abstract String id();

    public static PairAutomatismResponse.Builder builder() {
        return new AutoValue_PairAutomatismResponse.Builder();
    }

    public static TypeAdapter<PairAutomatismResponse> typeAdapter(Gson gson) {
        return new AutoValue_PairAutomatismResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setId(String pId);

        public abstract PairAutomatismResponse build();

    }
}

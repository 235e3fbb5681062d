/*
 * Immutable envelope whose only property holds a SupportDataResponse under a data key, matching a
 * JSON reply that nests its fields one level down.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SupportResponse {
    public static Builder builder() {
        return new $AutoValue_SupportResponse.Builder();
    }

    public static TypeAdapter<SupportResponse> typeAdapter(Gson gson) {
        return new AutoValue_SupportResponse.GsonTypeAdapter(gson);
    }

    public abstract SupportDataResponse data();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setData(SupportDataResponse value);

        public abstract SupportResponse build();
    }
}

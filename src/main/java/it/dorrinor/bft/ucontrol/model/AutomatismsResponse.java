/*
 * Envelope for a JSON object whose data key holds an array of automatism records. Each element is
 * read with AutomatismResponse's adapter.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class AutomatismsResponse {

    public static Builder builder() {
        return new $AutoValue_AutomatismsResponse.Builder();
    }

    public static TypeAdapter<AutomatismsResponse> typeAdapter(Gson gson) {
        return new AutoValue_AutomatismsResponse.GsonTypeAdapter(gson);
    }

    public abstract List<AutomatismResponse> data();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setData(List<AutomatismResponse> data);

        public abstract AutomatismsResponse build();
    }
}

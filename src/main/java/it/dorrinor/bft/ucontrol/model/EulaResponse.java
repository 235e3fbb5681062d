/*
 * Wrapper for a JSON reply whose "data" key holds an array of EulaDataResponse entries, read
 * through the generated Gson adapter.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class EulaResponse {

    /**
     * Required: an empty array reads as an empty list, but a missing or null data key fails
     * construction.
     */
    public abstract List<EulaDataResponse> data();

    public static Builder builder() {
        return new AutoValue_EulaResponse.Builder();
    }

    public static TypeAdapter<EulaResponse> typeAdapter(Gson gson) {
        return new AutoValue_EulaResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setData(List<EulaDataResponse> data);

        public abstract EulaResponse build();
    }
}

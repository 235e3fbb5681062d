/*
 * Wrapper for a JSON reply that lists FaqDataResponse entries under "data", read through the
 * generated Gson adapter.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class FaqResponse {

    /**
     * Required: a reply without data fails construction, while an empty array yields an empty
     * list.
     */
    public abstract List<FaqDataResponse> data();

    public static Builder builder() {
        return new AutoValue_FaqResponse.Builder();
    }

    public static TypeAdapter<FaqResponse> typeAdapter(Gson gson) {
        return new AutoValue_FaqResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setData(List<FaqDataResponse> data);

        public abstract FaqResponse build();
    }
}

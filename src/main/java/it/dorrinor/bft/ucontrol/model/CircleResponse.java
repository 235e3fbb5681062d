/*
 * Envelope for a JSON object whose data key holds a single CircleDataResponse. Parsing delegates
 * to that type's adapter.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CircleResponse {

    public static Builder builder() {
        return new $AutoValue_CircleResponse.Builder();
    }

    public static TypeAdapter<CircleResponse> typeAdapter(Gson gson) {
        return new AutoValue_CircleResponse.GsonTypeAdapter(gson);
    }

    /**
     * Required, so a response with null data cannot be constructed.
     */
    public abstract CircleDataResponse data();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setData(CircleDataResponse data);

        public abstract CircleResponse build();
    }
}

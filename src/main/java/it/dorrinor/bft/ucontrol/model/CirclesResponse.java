/*
 * Envelope for a JSON object whose data key is an array of circle records. Each element is parsed
 * with CircleDataResponse's adapter.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class CirclesResponse {

    public static Builder builder() {
        return new $AutoValue_CirclesResponse.Builder();
    }

    public static TypeAdapter<CirclesResponse> typeAdapter(Gson gson) {
        return new AutoValue_CirclesResponse.GsonTypeAdapter(gson);
    }

    /**
     * Must be an array; null or a missing key fails construction.
     */
    public abstract List<CircleDataResponse> data();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setData(List<CircleDataResponse> data);

        public abstract CirclesResponse build();
    }
}

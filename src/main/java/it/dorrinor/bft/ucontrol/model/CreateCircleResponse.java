/*
 * Two-level wrapper for a JSON object whose data key holds an object with a circle key. Each level
 * has its own Builder and adapter, and the innermost circle is parsed as CircleDataResponse.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CreateCircleResponse {

    public static Builder builder() {
        return new $AutoValue_CreateCircleResponse.Builder();
    }

    public static TypeAdapter<CreateCircleResponse> typeAdapter(Gson gson) {
        return new AutoValue_CreateCircleResponse.GsonTypeAdapter(gson);
    }

    /**
     * Required: null data cannot be constructed.
     */
    public abstract CreateCircleInnerResponse data();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setData(CreateCircleInnerResponse data);

        public abstract CreateCircleResponse build();
    }

    /**
     * Middle layer under data. Its circle key carries the full circle record.
     */
    @AutoValue
    public static abstract class CreateCircleInnerResponse {

        public static Builder builder() {
            return new $AutoValue_CreateCircleResponse_CreateCircleInnerResponse.Builder();
        }

        public static TypeAdapter<CreateCircleInnerResponse> typeAdapter(Gson gson) {
            return new AutoValue_CreateCircleResponse_CreateCircleInnerResponse.GsonTypeAdapter(gson);
        }

        public abstract CircleDataResponse circle();

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder setCircle(CircleDataResponse circle);

            public abstract CreateCircleInnerResponse build();
        }
    }
}

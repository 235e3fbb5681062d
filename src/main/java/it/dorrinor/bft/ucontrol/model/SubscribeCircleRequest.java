/*
 * Immutable request body that wraps a single token inside a nested data object, built with
 * AutoValue builders and converted to and from JSON by the Gson type adapters. Callers build the
 * inner object first, pass it to setData, then build the outer request, so the token ends up one
 * level down under a data key.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SubscribeCircleRequest {
    public static SubscribeCircleRequest.Builder builder() {
        return new $AutoValue_SubscribeCircleRequest.Builder();
    }

    public static TypeAdapter<SubscribeCircleRequest> typeAdapter(Gson gson) {
        return new AutoValue_SubscribeCircleRequest.GsonTypeAdapter(gson);
    }

    public abstract SubscribeCircleDataRequest data();

    @AutoValue
    public abstract static class SubscribeCircleDataRequest {
        public static Builder builder() {
            return new $AutoValue_SubscribeCircleRequest_SubscribeCircleDataRequest.Builder();
        }

        public static TypeAdapter<SubscribeCircleDataRequest> typeAdapter(Gson gson) {
            return new AutoValue_SubscribeCircleRequest_SubscribeCircleDataRequest.GsonTypeAdapter(gson);
        }

        /**
         * Required by AutoValue's defaults: build() on the inner builder fails if setToken was
         * never called, and passing null to the setter is rejected.
         */
        public abstract String token();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder setToken(String value);

            public abstract SubscribeCircleDataRequest build();
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setData(SubscribeCircleDataRequest value);

        public abstract SubscribeCircleRequest build();
    }
}

/*
 * Request body that sends a single push token wrapped as {"data":{"token":"..."}}. The caller
 * builds FirebaseTokenDataRequest, passes it to the outer setData, and Gson writes both levels
 * through the adapters from the typeAdapter factories.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class FirebaseTokenRequest {

    public abstract FirebaseTokenDataRequest data();

    public static Builder builder() {
        return new AutoValue_FirebaseTokenRequest.Builder();
    }

    public static TypeAdapter<FirebaseTokenRequest> typeAdapter(Gson gson) {
        return new AutoValue_FirebaseTokenRequest.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class FirebaseTokenDataRequest {
        /**
         * Required: the inner build() throws IllegalStateException if setToken was never called.
         */
        public abstract String token();

        public static FirebaseTokenDataRequest.Builder builder() {
            return new AutoValue_FirebaseTokenRequest_FirebaseTokenDataRequest.Builder();
        }

        public static TypeAdapter<FirebaseTokenDataRequest> typeAdapter(Gson gson) {
            return new AutoValue_FirebaseTokenRequest_FirebaseTokenDataRequest.GsonTypeAdapter(gson);
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract FirebaseTokenDataRequest.Builder setToken(String token);

            public abstract FirebaseTokenDataRequest build();
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * data is required too, so the outer build() fails if this setter is skipped.
         */
        public abstract Builder setData(FirebaseTokenDataRequest data);

        public abstract FirebaseTokenRequest build();
    }
}

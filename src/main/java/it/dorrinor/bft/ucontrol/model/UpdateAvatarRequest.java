/*
 * Immutable request body that nests one avatar string under a data object, assembled with
 * AutoValue builders and converted to JSON by the Gson type adapters. Building takes two steps:
 * create the inner UpdateAvatarDataRequest, hand it to setData, then build the outer request.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UpdateAvatarRequest {
    public static Builder builder() {
        return new $AutoValue_UpdateAvatarRequest.Builder();
    }

    public static TypeAdapter<UpdateAvatarRequest> typeAdapter(Gson gson) {
        return new AutoValue_UpdateAvatarRequest.GsonTypeAdapter(gson);
    }

    public abstract UpdateAvatarDataRequest data();

    @AutoValue
    public abstract static class UpdateAvatarDataRequest {
        public static Builder builder() {
            return new $AutoValue_UpdateAvatarRequest_UpdateAvatarDataRequest.Builder();
        }

        public static TypeAdapter<UpdateAvatarDataRequest> typeAdapter(Gson gson) {
            return new AutoValue_UpdateAvatarRequest_UpdateAvatarDataRequest.GsonTypeAdapter(gson);
        }

        /**
         * Required by AutoValue's defaults: build() on the inner builder fails when setAvatar was
         * not called, and passing null to the setter is rejected.
         */
        public abstract String avatar();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder setAvatar(String value);

            public abstract UpdateAvatarDataRequest build();
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setData(UpdateAvatarDataRequest value);

        public abstract UpdateAvatarRequest build();
    }
}

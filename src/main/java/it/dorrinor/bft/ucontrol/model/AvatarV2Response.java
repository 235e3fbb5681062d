/*
 * Wrapper for a JSON object whose data key holds a nested object with an optional avatar string.
 * Both levels have their own Builder and Gson TypeAdapter, and the outer adapter hands the data
 * object to the inner one.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AvatarV2Response {

    public static Builder builder() {
        return new $AutoValue_AvatarV2Response.Builder();
    }

    public static TypeAdapter<AvatarV2Response> typeAdapter(Gson gson) {
        return new AutoValue_AvatarV2Response.GsonTypeAdapter(gson);
    }

    /**
     * Required: the wrapper cannot be built with null data, even though the avatar inside may be
     * null.
     */
    public abstract AvatarV2DataResponse data();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setData(AvatarV2DataResponse data);

        public abstract AvatarV2Response build();
    }

    /**
     * Inner object under data with a single nullable property.
     */
    @AutoValue
    public static abstract class AvatarV2DataResponse {

        public static Builder builder() {
            return new $AutoValue_AvatarV2Response_AvatarV2DataResponse.Builder();
        }

        public static TypeAdapter<AvatarV2DataResponse> typeAdapter(Gson gson) {
            return new AutoValue_AvatarV2Response_AvatarV2DataResponse.GsonTypeAdapter(gson);
        }

        /**
         * Nullable, so the data object can be present while carrying no avatar. Callers must
         * handle null here.
         */
        @Nullable
        public abstract String avatar();

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder setAvatar(String avatar);

            public abstract AvatarV2DataResponse build();
        }
    }
}

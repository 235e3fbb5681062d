/*
 * Immutable avatar record with a numeric id and an optional original string. It has a Builder and
 * a Gson adapter keyed by accessor names.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AvatarResponse {

    public static Builder builder() {
        return new $AutoValue_AvatarResponse.Builder();
    }

    public static TypeAdapter<AvatarResponse> typeAdapter(Gson gson) {
        return new AutoValue_AvatarResponse.GsonTypeAdapter(gson);
    }

    public abstract long id();

    /**
     * Nullable, so an avatar entry can exist with no original value. Callers must check for null
     * before using it.
     */
    @Nullable
    public abstract String original();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setId(long id);

        public abstract Builder setOriginal(String original);

        public abstract AvatarResponse build();
    }
}

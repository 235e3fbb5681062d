/*
 * One member entry of a Circle, with string id and name and an optional avatar URL. It can be
 * built in code or read and written as JSON through the Gson adapter.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CircleSubject {

    public static Builder builder() {
        return new $AutoValue_CircleSubject.Builder();
    }

    public static TypeAdapter<CircleSubject> typeAdapter(Gson gson) {
        return new AutoValue_CircleSubject.GsonTypeAdapter(gson);
    }

    public abstract String id();

    public abstract String name();

    /**
     * Nullable, so a subject without an avatar is valid. Callers must check for null before
     * loading it.
     */
    @Nullable
    public abstract String avatarUrl();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setId(String id);

        public abstract Builder setName(String name);

        public abstract Builder setAvatarUrl(String avatarUrl);

        public abstract CircleSubject build();
    }
}

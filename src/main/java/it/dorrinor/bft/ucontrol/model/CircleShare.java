/*
 * Pairs a Circle with a shared flag. It is built in code or read and written as JSON through the
 * Gson adapter.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CircleShare {

    public static Builder builder() {
        return new $AutoValue_CircleShare.Builder();
    }

    public static TypeAdapter<CircleShare> typeAdapter(Gson gson) {
        return new AutoValue_CircleShare.GsonTypeAdapter(gson);
    }

    public abstract Circle circle();

    /**
     * This is a primitive, so the Builder must be given a value before build() succeeds.
     */
    public abstract boolean shared();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setCircle(Circle circle);

        public abstract Builder setShared(boolean shared);

        public abstract CircleShare build();
    }
}

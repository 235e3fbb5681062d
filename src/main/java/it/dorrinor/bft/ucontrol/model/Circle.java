/*
 * Immutable circle model with string id, token, name, an int color and a list of subject entries.
 * It can be built in code or read and written as JSON using accessor names as keys.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class Circle {

    public static Builder builder() {
        return new $AutoValue_Circle.Builder();
    }

    public static TypeAdapter<Circle> typeAdapter(Gson gson) {
        return new AutoValue_Circle.GsonTypeAdapter(gson);
    }

    /**
     * The id here is a String, whereas CircleDataResponse carries a long id. Converting between
     * the two needs an explicit conversion.
     */
    public abstract String id();

    public abstract String token();

    public abstract String name();

    public abstract int color();

    /**
     * Required: an empty list is accepted, but null is not.
     */
    public abstract List<CircleSubject> subjects();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setId(String id);

        public abstract Builder setToken(String token);

        public abstract Builder setName(String name);

        public abstract Builder setColor(int color);

        public abstract Builder setSubjects(List<CircleSubject> subjects);

        public abstract Circle build();
    }
}

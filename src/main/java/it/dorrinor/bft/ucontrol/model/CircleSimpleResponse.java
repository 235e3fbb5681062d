/*
 * Minimal circle record holding only a numeric id and a name. It has a Builder and a Gson adapter
 * keyed by accessor names.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CircleSimpleResponse {

    public static Builder builder() {
        return new $AutoValue_CircleSimpleResponse.Builder();
    }

    public static TypeAdapter<CircleSimpleResponse> typeAdapter(Gson gson) {
        return new AutoValue_CircleSimpleResponse.GsonTypeAdapter(gson);
    }

    /**
     * Both properties are required: id is a primitive and name is a non-nullable String.
     */
    public abstract long id();

    public abstract String name();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setId(long id);

        public abstract Builder setName(String name);

        public abstract CircleSimpleResponse build();
    }
}

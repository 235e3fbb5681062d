/*
 * Immutable, Serializable value for a single post with id, language, title and description, filled
 * by the generated Gson adapter or by the builder.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

@AutoValue
public abstract class PostResponse implements Serializable {
    /**
     * All four properties are required: build() throws unless every setter, including setId, has
     * been called, and the string setters reject null.
     */
    public abstract long id();
    public abstract String language();
    public abstract String title();
    public abstract String description();

    public static Builder builder() {
        return new AutoValue_PostResponse.Builder();
    }

    public static TypeAdapter<PostResponse> typeAdapter(Gson gson) {
        return new AutoValue_PostResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setId(long pId);

        public abstract Builder setLanguage(String pLanguage);

        public abstract Builder setTitle(String pTitle);

        public abstract Builder setDescription(String pDescription);

        public abstract PostResponse build();

    }
}

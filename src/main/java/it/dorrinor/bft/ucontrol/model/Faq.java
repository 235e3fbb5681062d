/*
 * Immutable FAQ entry with id, language, question and answer text, all required Strings. Unlike
 * FaqDataResponse, its id is a String, so converting between the two types needs the id converted
 * too.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Faq {

    public abstract String id();

    public abstract String language();

    public abstract String question();

    public abstract String answer();

    public static Builder builder() {
        return new AutoValue_Faq.Builder();
    }

    public static TypeAdapter<Faq> typeAdapter(Gson gson) {
        return new AutoValue_Faq.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setId(String id);
        public abstract Builder setLanguage(String language);
        public abstract Builder setQuestion(String question);
        public abstract Builder setAnswer(String answer);
        /**
         * Throws IllegalStateException if any of the four setters above was skipped.
         */
        public abstract Faq build();
    }
}

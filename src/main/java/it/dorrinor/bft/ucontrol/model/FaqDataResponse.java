/*
 * One FAQ entry as read from a JSON reply, with a numeric id and language, question and answer
 * text. FaqResponse carries a list of these under data.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class FaqDataResponse {

    /**
     * An id that cannot be read as a number fails parsing, because the property is a primitive
     * long. The three Strings are required and may not be null.
     */
    public abstract long id();

    public abstract String language();

    public abstract String question();

    public abstract String answer();

    public static Builder builder() {
        return new AutoValue_FaqDataResponse.Builder();
    }

    public static TypeAdapter<FaqDataResponse> typeAdapter(Gson gson) {
        return new AutoValue_FaqDataResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(long id);

        public abstract Builder setLanguage(String language);

        public abstract Builder setQuestion(String question);

        public abstract Builder setAnswer(String answer);

        public abstract FaqDataResponse build();
    }
}

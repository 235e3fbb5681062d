/*
 * Serializable tree describing a questionnaire. The top level holds id, language, description and
 * a list of questions; each question holds its description and a list of answers; each answer
 * holds an id and description. Every level has its own AutoValue builder and Gson adapter. Each
 * adapter takes the shared Gson so it can fetch the adapter of the level below when reading or
 * writing the lists.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;
import java.util.List;

@AutoValue
public abstract class QuestionnaireResponse implements Serializable {

    public abstract long id();
    public abstract String language();
    public abstract String description();
    /**
     * Every property at each level is required: build() throws when any list or string is unset,
     * though empty lists are accepted.
     */
    public abstract List<QuestionsResponse> questions();

    public static QuestionnaireResponse.Builder builder() {
        return new AutoValue_QuestionnaireResponse.Builder();
    }

    public static TypeAdapter<QuestionnaireResponse> typeAdapter(Gson gson) {
        return new AutoValue_QuestionnaireResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(long pId);
        public abstract Builder setLanguage(String pLanguage);
        public abstract Builder setDescription(String pDescription);
        public abstract Builder setQuestions(List<QuestionsResponse> pQuestions);
        public abstract QuestionnaireResponse build();
    }

    @AutoValue
    public abstract static class QuestionsResponse implements Serializable{
        public abstract List<AnswerResponse> answers();
        public abstract String description();

        public static QuestionnaireResponse.QuestionsResponse.Builder builder() {
            return new AutoValue_QuestionnaireResponse_QuestionsResponse.Builder();
        }

        public static TypeAdapter<QuestionnaireResponse.QuestionsResponse> typeAdapter(Gson gson) {
            return new AutoValue_QuestionnaireResponse_QuestionsResponse.GsonTypeAdapter(gson);
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract QuestionnaireResponse.QuestionsResponse.Builder setAnswers(List<AnswerResponse> pAnswers);
            public abstract QuestionnaireResponse.QuestionsResponse.Builder setDescription(String pDescription);
            public abstract QuestionnaireResponse.QuestionsResponse build();
        }

        @AutoValue
        public abstract static class AnswerResponse implements Serializable{
            /**
             * Questions carry no id of their own; only answers and the questionnaire have one.
             */
            public abstract long id();
            public abstract String description();

            public static QuestionnaireResponse.QuestionsResponse.AnswerResponse.Builder builder() {
                return new AutoValue_QuestionnaireResponse_QuestionsResponse_AnswerResponse.Builder();
            }

            public static TypeAdapter<QuestionnaireResponse.QuestionsResponse.AnswerResponse> typeAdapter(Gson gson) {
                return new AutoValue_QuestionnaireResponse_QuestionsResponse_AnswerResponse.GsonTypeAdapter(gson);
            }

            @AutoValue.Builder
            public abstract static class Builder {
                public abstract QuestionnaireResponse.QuestionsResponse.AnswerResponse.Builder setId(long pId);
                public abstract QuestionnaireResponse.QuestionsResponse.AnswerResponse.Builder setDescription(String pDescription);
                public abstract QuestionnaireResponse.QuestionsResponse.AnswerResponse build();
            }
        }

    }

}

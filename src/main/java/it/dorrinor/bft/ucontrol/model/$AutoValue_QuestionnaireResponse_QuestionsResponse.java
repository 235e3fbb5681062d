/*
 * Holds one question: its description text and a list of AnswerResponse entries. Both properties
 * must be non-null; the constructor enforces this with NullPointerException and Builder.build()
 * with IllegalStateException. equals and hashCode combine the description with the answer list,
 * whose equality depends on the order and equality of its elements.
 */
package it.dorrinor.bft.ucontrol.model;

import java.util.List;

abstract class $AutoValue_QuestionnaireResponse_QuestionsResponse extends QuestionnaireResponse.QuestionsResponse {
    private final String description;
    private final List<QuestionnaireResponse.QuestionsResponse.AnswerResponse> answers;

    $AutoValue_QuestionnaireResponse_QuestionsResponse(
            String description,
            List<QuestionnaireResponse.QuestionsResponse.AnswerResponse> answers) {
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        if (answers == null) {
            throw new NullPointerException("Null answers");
        }
        // The answers list is stored by reference, so whoever built it can still change what
        // answers() returns.
        this.answers = answers;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public List<QuestionnaireResponse.QuestionsResponse.AnswerResponse> answers() {
        return answers;
    }

    @Override
    public String toString() {
        return "QuestionsResponse{"
                + "description=" + description + ", "
                + "answers=" + answers
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof QuestionnaireResponse.QuestionsResponse) {
            QuestionnaireResponse.QuestionsResponse that = (QuestionnaireResponse.QuestionsResponse) o;
            return (this.description.equals(that.description()))
                 && (this.answers.equals(that.answers()));
        }
        return false;
    }

    /**
     * Computes h = (1000003 ^ description.hashCode()) * 1000003 ^ answers.hashCode(). List hashing
     * depends on element order, so reordering the answers normally changes the hash; equals is
     * order-sensitive as well.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= answers.hashCode();
        return h;
    }

    static final class Builder extends QuestionnaireResponse.QuestionsResponse.Builder {
        private String description;
        private List<QuestionnaireResponse.QuestionsResponse.AnswerResponse> answers;
        Builder() {
        }
        /**
         * Copies description and shares the answers list reference with source.
         */
        Builder(QuestionnaireResponse.QuestionsResponse source) {
            this.description = source.description();
            this.answers = source.answers();
        }
        @Override
        public QuestionnaireResponse.QuestionsResponse.Builder setDescription(String description) {
            this.description = description;
            return this;
        }
        @Override
        public QuestionnaireResponse.QuestionsResponse.Builder setAnswers(List<QuestionnaireResponse.QuestionsResponse.AnswerResponse> answers) {
            this.answers = answers;
            return this;
        }
        /**
         * Both checks run before throwing, so a fresh Builder with nothing set reports "Missing
         * required properties: description answers".
         */
        @Override
        public QuestionnaireResponse.QuestionsResponse build() {
            String missing = "";
            if (this.description == null) {
                missing += " description";
            }
            if (this.answers == null) {
                missing += " answers";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_QuestionnaireResponse_QuestionsResponse(
                    this.description,
                    this.answers);
        }
    }

}

/*
 * Holds a questionnaire record: id, description, language and a list of QuestionsResponse entries.
 * Every object property is required. The constructor throws NullPointerException on a null
 * description, language or questions list. The Builder's build() throws IllegalStateException
 * listing all unset properties before it ever reaches the constructor. equals compares against any
 * QuestionnaireResponse through its accessors and, like hashCode, descends into the question list,
 * so two questionnaires are equal only when every question and answer compares equal.
 */
package it.dorrinor.bft.ucontrol.model;

import java.util.List;

abstract class $AutoValue_QuestionnaireResponse extends QuestionnaireResponse {
    private final long id;
    private final String description;
    private final String language;
    private final List<QuestionnaireResponse.QuestionsResponse> questions;

    /**
     * The checks run in parameter order, so when both description and language are null the
     * message names description.
     */
    $AutoValue_QuestionnaireResponse(
            long id,
            String description,
            String language,
            List<QuestionnaireResponse.QuestionsResponse> questions) {
        this.id = id;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        if (language == null) {
            throw new NullPointerException("Null language");
        }
        this.language = language;
        if (questions == null) {
            throw new NullPointerException("Null questions");
        }
        // The list is kept by reference, not copied, and an empty list passes the null check.
        this.questions = questions;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String language() {
        return language;
    }

    @Override
    public List<QuestionnaireResponse.QuestionsResponse> questions() {
        return questions;
    }

    @Override
    public String toString() {
        return "QuestionnaireResponse{"
                + "id=" + id + ", "
                + "description=" + description + ", "
                + "language=" + language + ", "
                + "questions=" + questions
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof QuestionnaireResponse) {
            QuestionnaireResponse that = (QuestionnaireResponse) o;
            return (this.id == that.id())
                 && (this.description.equals(that.description()))
                 && (this.language.equals(that.language()))
                 && (this.questions.equals(that.questions()));
        }
        return false;
    }

    /**
     * For id = 7 the first step gives 1000003 ^ 7 = 1000004. The result is then multiplied by
     * 1000003 and XORed in turn with the hashes of description, language and questions, all in
     * wrapping int arithmetic.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (id >>> 32) ^ id;
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= language.hashCode();
        h *= 1000003;
        h ^= questions.hashCode();
        return h;
    }

    static final class Builder extends QuestionnaireResponse.Builder {
        private Long id;
        private String description;
        private String language;
        private List<QuestionnaireResponse.QuestionsResponse> questions;
        Builder() {
        }
        /**
         * Shares the questions list with source instead of copying it, so changes to one list show
         * in both.
         */
        Builder(QuestionnaireResponse source) {
            this.id = source.id();
            this.description = source.description();
            this.language = source.language();
            this.questions = source.questions();
        }
        @Override
        public QuestionnaireResponse.Builder setId(long id) {
            this.id = id;
            return this;
        }
        @Override
        public QuestionnaireResponse.Builder setDescription(String description) {
            this.description = description;
            return this;
        }
        @Override
        public QuestionnaireResponse.Builder setLanguage(String language) {
            this.language = language;
            return this;
        }
        @Override
        public QuestionnaireResponse.Builder setQuestions(List<QuestionnaireResponse.QuestionsResponse> questions) {
            this.questions = questions;
            return this;
        }
        /**
         * Checks all four properties before throwing. A builder with only id set fails with
         * "Missing required properties: description language questions".
         */
        @Override
        public QuestionnaireResponse build() {
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.description == null) {
                missing += " description";
            }
            if (this.language == null) {
                missing += " language";
            }
            if (this.questions == null) {
                missing += " questions";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_QuestionnaireResponse(
                    this.id,
                    this.description,
                    this.language,
                    this.questions);
        }
    }

}

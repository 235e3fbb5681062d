/*
 * Holds one answer option as an id plus description text, with value equality over both. Its
 * Builder requires both before building. The id is primitive and needs no null check in the
 * constructor. The Builder keeps it as a Long so that an unset id can be told apart from 0.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_QuestionnaireResponse_QuestionsResponse_AnswerResponse extends QuestionnaireResponse.QuestionsResponse.AnswerResponse {
    private final long id;
    private final String description;

    $AutoValue_QuestionnaireResponse_QuestionsResponse_AnswerResponse(
            long id,
            String description) {
        this.id = id;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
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
    public String toString() {
        return "AnswerResponse{"
                + "id=" + id + ", "
                + "description=" + description
                + "}";
    }

    /**
     * Accepts any AnswerResponse implementation. Answers with the same id but different
     * descriptions are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof QuestionnaireResponse.QuestionsResponse.AnswerResponse) {
            QuestionnaireResponse.QuestionsResponse.AnswerResponse that = (QuestionnaireResponse.QuestionsResponse.AnswerResponse) o;
            return (this.id == that.id())
                 && (this.description.equals(that.description()));
        }
        return false;
    }

    /**
     * For id = 3 the first step gives 1000003 ^ 3 = 1000000. That is then multiplied by 1000003
     * with int wraparound and XORed with description.hashCode().
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (id >>> 32) ^ id;
        h *= 1000003;
        h ^= description.hashCode();
        return h;
    }

    static final class Builder extends QuestionnaireResponse.QuestionsResponse.AnswerResponse.Builder {
        private Long id;
        private String description;
        Builder() {
        }
        Builder(QuestionnaireResponse.QuestionsResponse.AnswerResponse source) {
            this.id = source.id();
            this.description = source.description();
        }
        @Override
        public QuestionnaireResponse.QuestionsResponse.AnswerResponse.Builder setId(long id) {
            this.id = id;
            return this;
        }
        @Override
        public QuestionnaireResponse.QuestionsResponse.AnswerResponse.Builder setDescription(String description) {
            this.description = description;
            return this;
        }
        /**
         * A builder with only setId called fails with "Missing required properties: description".
         * One with neither set lists " id description".
         */
        @Override
        public QuestionnaireResponse.QuestionsResponse.AnswerResponse build() {
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.description == null) {
                missing += " description";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_QuestionnaireResponse_QuestionsResponse_AnswerResponse(
                    this.id,
                    this.description);
        }
    }

}

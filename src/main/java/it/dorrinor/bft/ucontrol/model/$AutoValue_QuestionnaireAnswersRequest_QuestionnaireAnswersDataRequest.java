/*
 * Holds a single long answer_id as an immutable value, with equals, hashCode and toString over
 * that one property. Its Builder refuses to build until answer_id has been set. Because the field
 * is primitive, the constructor needs no null check, and 0 is a valid value once set explicitly.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_QuestionnaireAnswersRequest_QuestionnaireAnswersDataRequest extends QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest {
    private final long answer_id;

    $AutoValue_QuestionnaireAnswersRequest_QuestionnaireAnswersDataRequest(
            long answer_id) {
        this.answer_id = answer_id;
    }

    @Override
    public long answer_id() {
        return answer_id;
    }

    @Override
    public String toString() {
        return "QuestionnaireAnswersDataRequest{"
                + "answer_id=" + answer_id
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest) {
            QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest that = (QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest) o;
            return (this.answer_id == that.answer_id());
        }
        return false;
    }

    /**
     * For answer_id = 5 the folded value is 0 ^ 5 = 5, and the hash is 1000003 ^ 5 = 1000006.
     * Because the high and low halves are XORed together, ids that differ only above bit 31 can
     * still hash differently.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (answer_id >>> 32) ^ answer_id;
        return h;
    }

    static final class Builder extends QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest.Builder {
        /**
         * Long rather than long so that null marks "not set". Calling setAnswer_id(0) still counts
         * as set, so build() succeeds.
         */
        private Long answer_id;
        Builder() {
        }
        Builder(QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest source) {
            this.answer_id = source.answer_id();
        }
        @Override
        public QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest.Builder setAnswer_id(long answer_id) {
            this.answer_id = answer_id;
            return this;
        }
        @Override
        public QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest build() {
            String missing = "";
            if (this.answer_id == null) {
                missing += " answer_id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_QuestionnaireAnswersRequest_QuestionnaireAnswersDataRequest(
                    this.answer_id);
        }
    }

}

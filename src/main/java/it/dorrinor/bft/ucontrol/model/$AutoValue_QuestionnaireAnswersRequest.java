/*
 * Wraps a required list of answer entries as an immutable request value. The constructor rejects a
 * null list but stores the given reference as it is. An empty list is therefore accepted, and
 * later changes to that list by its owner show through data(). equals and hashCode defer to the
 * list's own equality. The Builder checks that data was set before calling the
 * AutoValue_QuestionnaireAnswersRequest constructor.
 */
package it.dorrinor.bft.ucontrol.model;

import java.util.List;

abstract class $AutoValue_QuestionnaireAnswersRequest extends QuestionnaireAnswersRequest {
    private final List<QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest> data;

    $AutoValue_QuestionnaireAnswersRequest(
            List<QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest> data) {
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @Override
    public List<QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest> data() {
        return data;
    }

    @Override
    public String toString() {
        return "QuestionnaireAnswersRequest{"
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof QuestionnaireAnswersRequest) {
            QuestionnaireAnswersRequest that = (QuestionnaireAnswersRequest) o;
            return (this.data.equals(that.data()));
        }
        return false;
    }

    /**
     * With one property the hash is (1 * 1000003) ^ data.hashCode(), so it follows any change to
     * the list's contents.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= data.hashCode();
        return h;
    }

    static final class Builder extends QuestionnaireAnswersRequest.Builder {
        private List<QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest> data;
        Builder() {
        }
        /**
         * Takes over the same list reference as source rather than a copy, so both values share
         * one list.
         */
        Builder(QuestionnaireAnswersRequest source) {
            this.data = source.data();
        }
        @Override
        public QuestionnaireAnswersRequest.Builder setData(List<QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest> data) {
            this.data = data;
            return this;
        }
        @Override
        public QuestionnaireAnswersRequest build() {
            String missing = "";
            if (this.data == null) {
                missing += " data";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_QuestionnaireAnswersRequest(
                    this.data);
        }
    }

}

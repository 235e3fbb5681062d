/*
 * Wraps the list of questionnaires as an immutable value with a single required data property. The
 * constructor throws NullPointerException on a null list and keeps the given reference. The
 * Builder's build() throws IllegalStateException if setData was never called or was called with
 * null. equals and hashCode rely on list equality, so they reach each QuestionnaireResponse and,
 * through it, every question and answer.
 */
package it.dorrinor.bft.ucontrol.model;

import java.util.List;

abstract class $AutoValue_QuestionnairesResponse extends QuestionnairesResponse {
    private final List<QuestionnaireResponse> data;

    $AutoValue_QuestionnairesResponse(
            List<QuestionnaireResponse> data) {
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @Override
    public List<QuestionnaireResponse> data() {
        return data;
    }

    @Override
    public String toString() {
        return "QuestionnairesResponse{"
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof QuestionnairesResponse) {
            QuestionnairesResponse that = (QuestionnairesResponse) o;
            return (this.data.equals(that.data()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= data.hashCode();
        return h;
    }

    static final class Builder extends QuestionnairesResponse.Builder {
        private List<QuestionnaireResponse> data;
        Builder() {
        }
        /**
         * Reuses the source's list reference, so the new builder and the source share one list.
         */
        Builder(QuestionnairesResponse source) {
            this.data = source.data();
        }
        @Override
        public QuestionnairesResponse.Builder setData(List<QuestionnaireResponse> data) {
            this.data = data;
            return this;
        }
        @Override
        public QuestionnairesResponse build() {
            String missing = "";
            if (this.data == null) {
                missing += " data";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_QuestionnairesResponse(
                    this.data);
        }
    }

}

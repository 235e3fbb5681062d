/*
 * Request body listing the chosen answers of a questionnaire: data is a list of entries, each
 * carrying one answer id. Build each QuestionnaireAnswersDataRequest, collect them into a list and
 * pass it to setData. The outer Gson adapter then writes every element through the nested adapter.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class QuestionnaireAnswersRequest {
    public abstract List<QuestionnaireAnswersDataRequest> data();


    public static QuestionnaireAnswersRequest.Builder builder() {
        return new AutoValue_QuestionnaireAnswersRequest.Builder();
    }

    public static TypeAdapter<QuestionnaireAnswersRequest> typeAdapter(Gson gson) {
        return new AutoValue_QuestionnaireAnswersRequest.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder{
        public abstract QuestionnaireAnswersRequest.Builder setData(List<QuestionnaireAnswersDataRequest> pDataRequest);
        public abstract QuestionnaireAnswersRequest build();
    }

    @AutoValue
    public abstract static class QuestionnaireAnswersDataRequest{
        public abstract long answer_id();

        public static QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest.Builder builder() {
            return new AutoValue_QuestionnaireAnswersRequest_QuestionnaireAnswersDataRequest.Builder();
        }

        public static TypeAdapter<QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest> typeAdapter(Gson gson) {
            return new AutoValue_QuestionnaireAnswersRequest_QuestionnaireAnswersDataRequest.GsonTypeAdapter(gson);
        }

        @AutoValue.Builder
        public abstract static class Builder{
            public abstract QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest.Builder setAnswer_id(long pAnswerId);
            public abstract QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest build();
        }
    }
}

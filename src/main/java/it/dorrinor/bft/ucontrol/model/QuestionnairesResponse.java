/*
 * Wrapper whose required data list holds complete QuestionnaireResponse trees, each element read
 * and written by the QuestionnaireResponse adapter taken from the given Gson.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class QuestionnairesResponse {

    /**
     * Unlike its elements, this wrapper is not Serializable.
     */
    public abstract List<QuestionnaireResponse> data();

    public static QuestionnairesResponse.Builder builder() {
        return new AutoValue_QuestionnairesResponse.Builder();
    }

    public static TypeAdapter<QuestionnairesResponse> typeAdapter(Gson gson) {
        return new AutoValue_QuestionnairesResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setData(List<QuestionnaireResponse> pData);
        public abstract QuestionnairesResponse build();
    }

}

/*
 * Top-level reply for a scenario listing; its single required data list holds ScenarioDataResponse
 * entries read through the adapter obtained from the given Gson.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ScenarioResponse {

    /**
     * build() throws if setData was never called; an empty list is allowed.
     */
    public abstract List<ScenarioDataResponse> data();

    public static Builder builder() {
        return new AutoValue_ScenarioResponse.Builder();
    }

    public static TypeAdapter<ScenarioResponse> typeAdapter(Gson gson) {
        return new AutoValue_ScenarioResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder{

        public abstract Builder setData(List<ScenarioDataResponse> pData);

        public abstract ScenarioResponse build();

    }

}

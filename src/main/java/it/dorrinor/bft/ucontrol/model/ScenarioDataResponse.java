/*
 * JSON form of one scenario in a listing, holding uuid, numeric id, name, the automation actions
 * and the circles. The Gson adapter reads each list through the element adapters from the given
 * Gson.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ScenarioDataResponse {

    public abstract String uuid();
    public abstract long id();
    public abstract String name();
    public abstract List<AutomatismActionResponse> automations();
    public abstract List<CircleSimpleResponse> circles();

    public static Builder builder() {
        return new AutoValue_ScenarioDataResponse.Builder();
    }

    public static TypeAdapter<ScenarioDataResponse> typeAdapter(Gson gson) {
        return new AutoValue_ScenarioDataResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder{

        public abstract Builder setId(long pId);
        public abstract Builder setUuid(String pUuid);
        public abstract Builder setName(String pName);
        public abstract Builder setAutomations(List<AutomatismActionResponse> pAutomations);
        public abstract Builder setCircles(List<CircleSimpleResponse> pCircles);

        public abstract ScenarioDataResponse build();

    }
}

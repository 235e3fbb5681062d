/*
 * Immutable in-app scenario joining a name and identifiers with the circles it is shared with and
 * the automatism actions it runs, plus an admin flag.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class Scenario {

    /**
     * Both uuid and id are Strings here, while ScenarioDataResponse types id as long, so building
     * one from the other needs a conversion.
     */
    public abstract String uuid();
    public abstract String id();
    public abstract String name();
    public abstract List<CircleShare> circles();
    public abstract List<AutomatismAction> actions();
    public abstract boolean admin();

    public static Builder builder() {
        return new AutoValue_Scenario.Builder();
    }

    public static TypeAdapter<Scenario> typeAdapter(Gson gson) {
        return new AutoValue_Scenario.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setId(String pId);
        public abstract Builder setUuid(String pUuid);
        public abstract Builder setName(String pName);
        public abstract Builder setCircles(List<CircleShare> pCircles);
        public abstract Builder setActions(List<AutomatismAction> pActions);
        public abstract Builder setAdmin(boolean pAdmin);
        public abstract Scenario build();

    }
}

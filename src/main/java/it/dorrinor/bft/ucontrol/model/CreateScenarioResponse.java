/*
 * Two-level wrapper for a JSON object whose data key holds an object with a scenario key. The
 * outer adapter delegates to CreateScenarioInnerResponse, which in turn parses
 * CreateScenarioDataResponse.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CreateScenarioResponse {

    public static Builder builder() {
        return new $AutoValue_CreateScenarioResponse.Builder();
    }

    public static TypeAdapter<CreateScenarioResponse> typeAdapter(Gson gson) {
        return new AutoValue_CreateScenarioResponse.GsonTypeAdapter(gson);
    }

    /**
     * Required: the wrapper cannot be built with null data.
     */
    public abstract CreateScenarioInnerResponse data();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setData(CreateScenarioInnerResponse data);

        public abstract CreateScenarioResponse build();
    }

    /**
     * Middle layer under data. Its single scenario property is required.
     */
    @AutoValue
    public static abstract class CreateScenarioInnerResponse {

        public static Builder builder() {
            return new $AutoValue_CreateScenarioResponse_CreateScenarioInnerResponse.Builder();
        }

        public static TypeAdapter<CreateScenarioInnerResponse> typeAdapter(Gson gson) {
            return new AutoValue_CreateScenarioResponse_CreateScenarioInnerResponse.GsonTypeAdapter(gson);
        }

        public abstract CreateScenarioDataResponse scenario();

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder setScenario(CreateScenarioDataResponse scenario);

            public abstract CreateScenarioInnerResponse build();
        }
    }
}

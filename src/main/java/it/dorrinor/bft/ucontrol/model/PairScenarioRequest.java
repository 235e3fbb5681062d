/*
 * Request body that wraps a data object carrying automation actions and circle ids. The outer
 * AutoValue class has one required data property, and the nested class holds two optional lists.
 * Callers build the inner data with its own builder first, pass it to setData, then serialize the
 * whole through the Gson adapters. Each adapter takes the Gson instance so nested types reuse its
 * adapters.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class PairScenarioRequest {

    public abstract PairScenarioDataRequest data();

    public static PairScenarioRequest.Builder builder() {
        return new AutoValue_PairScenarioRequest.Builder();
    }

    public static TypeAdapter<PairScenarioRequest> typeAdapter(Gson gson) {
        return new AutoValue_PairScenarioRequest.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setData(PairScenarioDataRequest pPairScenarioDataRequest);

        public abstract PairScenarioRequest build();

    }

    @AutoValue
    public abstract static class PairScenarioDataRequest {

        @Nullable
        public abstract List<AutomatismActionRequest> automations();

        @Nullable
        public abstract List<Long> circles();

        public static PairScenarioRequest.PairScenarioDataRequest.Builder builder() {
            return new AutoValue_PairScenarioRequest_PairScenarioDataRequest.Builder();
        }

        public static TypeAdapter<PairScenarioRequest.PairScenarioDataRequest> typeAdapter(Gson gson) {
            return new AutoValue_PairScenarioRequest_PairScenarioDataRequest.GsonTypeAdapter(gson);
        }

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract PairScenarioRequest.PairScenarioDataRequest.Builder setAutomations(List<AutomatismActionRequest> pAutomations);

            public abstract PairScenarioRequest.PairScenarioDataRequest.Builder setCircles(List<Long> pCircles);

            public abstract PairScenarioRequest.PairScenarioDataRequest build();

        }

    }

}

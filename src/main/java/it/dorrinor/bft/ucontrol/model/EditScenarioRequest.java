/*
 * Request body for renaming a scenario, shaped as {"data":{"name":"..."}}. The caller builds
 * EditScenarioDataRequest, wraps it via setData, and Gson writes both levels through the generated
 * adapters.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EditScenarioRequest {

    public abstract EditScenarioDataRequest data();

    public static Builder builder() {
        return new AutoValue_EditScenarioRequest.Builder();
    }

    public static TypeAdapter<EditScenarioRequest> typeAdapter(Gson gson) {
        return new AutoValue_EditScenarioRequest.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class EditScenarioDataRequest {

        /**
         * name is required: the inner build() throws IllegalStateException when setName was
         * skipped.
         */
        public abstract String name();

        public static Builder builder() {
            return new AutoValue_EditScenarioRequest_EditScenarioDataRequest.Builder();
        }

        public static TypeAdapter<EditScenarioDataRequest> typeAdapter(Gson gson) {
            return new AutoValue_EditScenarioRequest_EditScenarioDataRequest.GsonTypeAdapter(gson);
        }

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract EditScenarioDataRequest.Builder setName(String name);

            public abstract EditScenarioDataRequest build();
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * data is required as well, so the outer build() fails the same way if setData is never
         * called.
         */
        public abstract Builder setData(EditScenarioDataRequest data);

        public abstract EditScenarioRequest build();
    }
}

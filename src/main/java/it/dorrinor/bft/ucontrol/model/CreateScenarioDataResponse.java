/*
 * Scenario record from JSON with numeric id, name, user_id and uuid. It can also be built in code
 * through the Builder.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CreateScenarioDataResponse {

    public static Builder builder() {
        return new $AutoValue_CreateScenarioDataResponse.Builder();
    }

    public static TypeAdapter<CreateScenarioDataResponse> typeAdapter(Gson gson) {
        return new AutoValue_CreateScenarioDataResponse.GsonTypeAdapter(gson);
    }


    /**
     * All four properties are required. The two long properties must be set on the Builder, and
     * the two strings must be non-null.
     */
    public abstract long id();

    public abstract String name();

    /**
     * Read from the snake_case key user_id.
     */
    @SerializedName("user_id")
    public abstract long userId();

    public abstract String uuid();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setId(long id);

        public abstract Builder setName(String name);

        public abstract Builder setUserId(long userId);

        public abstract Builder setUuid(String uuid);

        public abstract CreateScenarioDataResponse build();
    }
}

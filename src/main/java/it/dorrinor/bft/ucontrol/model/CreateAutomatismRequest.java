/*
 * Request body wrapping a single string id under a data key. Callers build the inner
 * CreateAutomatismDataRequest first, then pass it to the outer Builder, and the two Gson adapters
 * write the nested JSON.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CreateAutomatismRequest {

    public static Builder builder() {
        return new $AutoValue_CreateAutomatismRequest.Builder();
    }

    public static TypeAdapter<CreateAutomatismRequest> typeAdapter(Gson gson) {
        return new AutoValue_CreateAutomatismRequest.GsonTypeAdapter(gson);
    }

    /**
     * Required: the outer build() fails if data was never set.
     */
    public abstract CreateAutomatismDataRequest data();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setData(CreateAutomatismDataRequest data);

        public abstract CreateAutomatismRequest build();
    }

    /**
     * Inner object under data. It has one required property, written with the key id.
     */
    @AutoValue
    public static abstract class CreateAutomatismDataRequest {

        public static Builder builder() {
            return new $AutoValue_CreateAutomatismRequest_CreateAutomatismDataRequest.Builder();
        }

        public static TypeAdapter<CreateAutomatismDataRequest> typeAdapter(Gson gson) {
            return new AutoValue_CreateAutomatismRequest_CreateAutomatismDataRequest.GsonTypeAdapter(gson);
        }

        /**
         * The id is a String here, while AutomatismResponse reads its id as a long.
         */
        public abstract String id();

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder setId(String id);

            public abstract CreateAutomatismDataRequest build();
        }
    }
}

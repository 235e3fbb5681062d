/*
 * Request body wrapping a circle name under a data key. Callers build CreateCircleDataRequest
 * first, then give it to the outer Builder, and both Gson adapters write the nested JSON.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CreateCircleRequest {

    public static Builder builder() {
        return new $AutoValue_CreateCircleRequest.Builder();
    }

    public static TypeAdapter<CreateCircleRequest> typeAdapter(Gson gson) {
        return new AutoValue_CreateCircleRequest.GsonTypeAdapter(gson);
    }

    public abstract CreateCircleDataRequest data();

    /**
     * Inner object under data, holding only the required name.
     */
    @AutoValue
    public static abstract class CreateCircleDataRequest {

        public static Builder builder() {
            return new $AutoValue_CreateCircleRequest_CreateCircleDataRequest.Builder();
        }

        public static TypeAdapter<CreateCircleDataRequest> typeAdapter(Gson gson) {
            return new AutoValue_CreateCircleRequest_CreateCircleDataRequest.GsonTypeAdapter(gson);
        }

        public abstract String name();

        @AutoValue.Builder
        public static abstract class Builder {

            public abstract Builder setName(String name);

            public abstract CreateCircleDataRequest build();
        }
    }

    /**
     * This Builder sits after the inner class but still belongs to the outer type. Its build()
     * fails unless data was set.
     */
    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setData(CreateCircleDataRequest data);

        public abstract CreateCircleRequest build();
    }

}

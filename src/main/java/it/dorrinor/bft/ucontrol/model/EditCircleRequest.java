/*
 * Request body for renaming a circle, serialized as {"data":{"name":"..."}}. The caller builds
 * EditCircleDataRequest, passes it to the outer setData, and Gson uses the adapters from the two
 * typeAdapter factories.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EditCircleRequest {

    public abstract EditCircleDataRequest data();

    public static Builder builder() {
        return new AutoValue_EditCircleRequest.Builder();
    }

    public static TypeAdapter<EditCircleRequest> typeAdapter(Gson gson) {
        return new AutoValue_EditCircleRequest.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class EditCircleDataRequest {

        /**
         * Required: the inner build() throws IllegalStateException if setName was never called.
         */
        public abstract String name();

        public static Builder builder() {
            return new AutoValue_EditCircleRequest_EditCircleDataRequest.Builder();
        }

        public static TypeAdapter<EditCircleDataRequest> typeAdapter(Gson gson) {
            return new AutoValue_EditCircleRequest_EditCircleDataRequest.GsonTypeAdapter(gson);
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract EditCircleDataRequest.Builder setName(String name);

            public abstract EditCircleDataRequest build();
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Declared to return EditCircleRequest.Builder, which is the enclosing Builder type, so
         * calls chain straight into build().
         */
        public abstract EditCircleRequest.Builder setData(EditCircleDataRequest data);

        public abstract EditCircleRequest build();
    }
}

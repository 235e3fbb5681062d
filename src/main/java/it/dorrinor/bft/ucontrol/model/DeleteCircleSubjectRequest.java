/*
 * Describes a JSON body that wraps a single guest_id inside a data object, shaped as
 * {"data":{"guest_id":"..."}}. The caller builds the inner DeleteCircleSubjectDataRequest first
 * and passes it to setData on the outer builder. Gson reaches both types through their typeAdapter
 * factories, which return the AutoValue-generated adapters.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DeleteCircleSubjectRequest {

    public abstract DeleteCircleSubjectDataRequest data();

    public static Builder builder() {
        return new AutoValue_DeleteCircleSubjectRequest.Builder();
    }

    public static TypeAdapter<DeleteCircleSubjectRequest> typeAdapter(Gson gson) {
        return new AutoValue_DeleteCircleSubjectRequest.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class DeleteCircleSubjectDataRequest {
        public abstract String guest_id();

        public static DeleteCircleSubjectDataRequest.Builder builder() {
            return new AutoValue_DeleteCircleSubjectRequest_DeleteCircleSubjectDataRequest.Builder();
        }

        public static TypeAdapter<DeleteCircleSubjectDataRequest> typeAdapter(Gson gson) {
            return new AutoValue_DeleteCircleSubjectRequest_DeleteCircleSubjectDataRequest.GsonTypeAdapter(gson);
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract DeleteCircleSubjectDataRequest.Builder setGuest_id(String guest_id);

            public abstract DeleteCircleSubjectDataRequest build();
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * data is required too, so the outer build() fails the same way when this setter is
         * skipped.
         */
        public abstract Builder setData(DeleteCircleSubjectDataRequest data);

        public abstract DeleteCircleSubjectRequest build();
    }
}

/*
 * Request body for editing an automatism's name and support contact, nested as
 * {"data":{"uuid":...,"name":...,"support_name":...,"support_phone":...,"support_email":...}}. The
 * caller fills EditAutomatismLiteDataRequest through its builder and wraps it with the outer
 * builder's setData. Gson then writes it through the generated adapters returned by the
 * typeAdapter factories. Unlike EditAutomatismRequest, it carries no geofence or coordinates.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class EditAutomatismLiteRequest {

    public abstract EditAutomatismLiteDataRequest data();

    public static Builder builder() {
        return new AutoValue_EditAutomatismLiteRequest.Builder();
    }

    public static TypeAdapter<EditAutomatismLiteRequest> typeAdapter(Gson gson) {
        return new AutoValue_EditAutomatismLiteRequest.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class EditAutomatismLiteDataRequest {

        public abstract String uuid();
        public abstract String name();
        @SerializedName("support_name")
        public abstract String supportName();
        @SerializedName("support_phone")
        public abstract String supportPhone();
        /**
         * The accessor is supportMail but the JSON key is support_email. Renaming the method
         * leaves the wire format unchanged, while changing the annotation changes it.
         */
        @SerializedName("support_email")
        public abstract String supportMail();

        public static EditAutomatismLiteDataRequest.Builder builder() {
            return new AutoValue_EditAutomatismLiteRequest_EditAutomatismLiteDataRequest.Builder();
        }

        public static TypeAdapter<EditAutomatismLiteDataRequest> typeAdapter(Gson gson) {
            return new AutoValue_EditAutomatismLiteRequest_EditAutomatismLiteDataRequest.GsonTypeAdapter(gson);
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract EditAutomatismLiteDataRequest.Builder setUuid(String uuid);
            public abstract EditAutomatismLiteDataRequest.Builder setName(String name);
            public abstract EditAutomatismLiteDataRequest.Builder setSupportName(String supportName);
            public abstract EditAutomatismLiteDataRequest.Builder setSupportPhone(String supportPhone);
            public abstract EditAutomatismLiteDataRequest.Builder setSupportMail(String supportMail);
            public abstract EditAutomatismLiteDataRequest build();
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setData(EditAutomatismLiteDataRequest data);
        public abstract EditAutomatismLiteRequest build();
    }
}

/*
 * Request body for editing a full automatism record, wrapped under "data". It holds an identity
 * and name, geofence settings, an optional support e-mail and a latitude/longitude pair. The
 * caller builds EditAutomatismDataRequest, passes it to the outer setData, and Gson writes both
 * levels through the generated adapters.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class EditAutomatismRequest {

    public abstract EditAutomatismDataRequest data();

    public static Builder builder() {
        return new AutoValue_EditAutomatismRequest.Builder();
    }

    public static TypeAdapter<EditAutomatismRequest> typeAdapter(Gson gson) {
        return new AutoValue_EditAutomatismRequest.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class EditAutomatismDataRequest {

        public abstract String uuid();
        public abstract String name();
        /**
         * geofence_range is a float while the coordinates are doubles, so a double range passed in
         * is narrowed to float precision.
         */
        @SerializedName("geofence_range")
        public abstract float geofenceRange();
        /**
         * geofence_active is sent as a String rather than a boolean, so whatever text the caller
         * passes goes out unchanged.
         */
        @SerializedName("geofence_active")
        public abstract String geofenceActive();
        /**
         * This is the only optional property: setSupportMail may be skipped and the value is then
         * null. Every other property must be set before build() succeeds.
         */
        @Nullable
        @SerializedName("support_email")
        public abstract String supportMail();
        public abstract double latitude();
        public abstract double longitude();

        public static EditAutomatismDataRequest.Builder builder() {
            return new AutoValue_EditAutomatismRequest_EditAutomatismDataRequest.Builder();
        }

        public static TypeAdapter<EditAutomatismDataRequest> typeAdapter(Gson gson) {
            return new AutoValue_EditAutomatismRequest_EditAutomatismDataRequest.GsonTypeAdapter(gson);
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract EditAutomatismDataRequest.Builder setUuid(String uuid);
            public abstract EditAutomatismDataRequest.Builder setName(String name);
            /**
             * The parameter name range differs from the property name. AutoValue matches builder
             * setters by method name, so this still sets geofenceRange.
             */
            public abstract EditAutomatismDataRequest.Builder setGeofenceRange(float range);
            public abstract EditAutomatismDataRequest.Builder setGeofenceActive(String active);
            public abstract EditAutomatismDataRequest.Builder setSupportMail(String supportMail);
            public abstract EditAutomatismDataRequest.Builder setLatitude(double lat);
            public abstract EditAutomatismDataRequest.Builder setLongitude(double longitude);
            public abstract EditAutomatismDataRequest build();
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setData(EditAutomatismDataRequest data);
        public abstract EditAutomatismRequest build();
    }
}

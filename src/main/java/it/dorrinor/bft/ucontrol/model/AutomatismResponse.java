/*
 * Immutable form of one automatism record as JSON delivers it. The top level holds the numeric and
 * string identifiers, and a nested AutomatismInfoResponse holds the name, coordinates, geofence
 * settings and optional support contacts. Each level has its own Builder and Gson TypeAdapter.
 * When the outer adapter reads the info object, it asks the same Gson instance for the inner
 * type's adapter, so both must be reachable from that instance.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AutomatismResponse {

    public static Builder builder() {
        return new $AutoValue_AutomatismResponse.Builder();
    }

    public static TypeAdapter<AutomatismResponse> typeAdapter(Gson gson) {
        return new AutoValue_AutomatismResponse.GsonTypeAdapter(gson);
    }

    public abstract long id();

    public abstract String uuid();

    /**
     * circle_id and user_id are snake_case on the wire, while id and uuid use their accessor names
     * directly.
     */
    @SerializedName("circle_id")
    public abstract long circleId();

    @SerializedName("user_id")
    public abstract long userId();

    public abstract AutomatismInfoResponse info();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setId(long id);

        public abstract Builder setUuid(String uuid);

        public abstract Builder setCircleId(long circleId);

        public abstract Builder setUserId(long userId);

        public abstract Builder setInfo(AutomatismInfoResponse info);

        public abstract AutomatismResponse build();
    }

    /**
     * Nested value under the outer type's info key. It is built and parsed independently with its
     * own Builder and adapter.
     */
    @AutoValue
    public static abstract class AutomatismInfoResponse {

        public static Builder builder() {
            return new $AutoValue_AutomatismResponse_AutomatismInfoResponse.Builder();
        }

        public static TypeAdapter<AutomatismInfoResponse> typeAdapter(Gson gson) {
            return new AutoValue_AutomatismResponse_AutomatismInfoResponse.GsonTypeAdapter(gson);
        }

        public abstract String name();

        /**
         * Latitude and longitude are doubles, while geofenceRange below is a float with roughly
         * seven significant digits.
         */
        public abstract double latitude();

        public abstract double longitude();

        @SerializedName("geofence_range")
        public abstract float geofenceRange();

        /**
         * This is a primitive, so the Builder must be given a value for it before build()
         * succeeds.
         */
        @SerializedName("geofence_active")
        public abstract boolean geofenceActive();

        /**
         * The three support contacts are the only nullable properties in this document's
         * automatism record. They may be left out of the Builder or the JSON.
         */
        @SerializedName("support_name")
        @Nullable
        public abstract String supportName();

        @SerializedName("support_phone")
        @Nullable
        public abstract String supportPhone();

        /**
         * The accessor and setter say Mail, but the JSON key is support_email.
         */
        @SerializedName("support_email")
        @Nullable
        public abstract String supportMail();

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder setName(String name);

            public abstract Builder setLatitude(double latitude);

            public abstract Builder setLongitude(double longitude);

            public abstract Builder setGeofenceRange(float geofenceRange);

            public abstract Builder setGeofenceActive(boolean geofenceActive);

            public abstract Builder setSupportName(String supportName);

            public abstract Builder setSupportPhone(String supportPhone);

            public abstract Builder setSupportMail(String supportMail);

            public abstract AutomatismInfoResponse build();
        }
    }
}

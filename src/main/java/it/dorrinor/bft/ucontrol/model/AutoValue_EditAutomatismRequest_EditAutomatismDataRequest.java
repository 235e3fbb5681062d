/*
 * Converts an edit payload for an automatism to and from a flat JSON object through Gson. The
 * payload holds uuid, name, support mail, a latitude/longitude pair, a geofence range and a
 * geofence-active string. The outer class passes the seven values to its superclass constructor.
 * The nested adapter writes them under fixed snake_case keys and reads them back in any order.
 * Latitude, longitude and geofence range are primitives, unlike the String fields, so they are
 * boxed on write and unboxed on read, and their defaults start at zero rather than null.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EditAutomatismRequest_EditAutomatismDataRequest extends $AutoValue_EditAutomatismRequest_EditAutomatismDataRequest {

    /**
     * The argument order must match the constructor call in read. The two doubles, latitude then
     * longitude, can be swapped without any compile error.
     */
    @SuppressWarnings("unchecked")
    AutoValue_EditAutomatismRequest_EditAutomatismDataRequest(
            final String uuid,
            final String name,
            final String supportMail,
            final double latitude,
            final double longitude,
            final float geofenceRange,
            final String geofenceActive) {
        super(uuid, name, supportMail, latitude, longitude, geofenceRange, geofenceActive);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<EditAutomatismRequest.EditAutomatismDataRequest> {

        private final TypeAdapter<String> uuidAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> supportMailAdapter;
        /**
         * Boxed adapters are used because Gson adapters work on reference types. Double and Float
         * values carry the numbers between the JSON and the primitive fields.
         */
        private final TypeAdapter<Double> latitudeAdapter;
        private final TypeAdapter<Double> longitudeAdapter;
        private final TypeAdapter<Float> geofenceRangeAdapter;
        private final TypeAdapter<String> geofenceActiveAdapter;
        private String defaultUuid = null;
        private String defaultName = null;
        private String defaultSupportMail = null;
        /**
         * With zero defaults, a payload with no latitude or longitude key reads as 0.0, 0.0, and
         * the built object cannot tell a missing coordinate from a real 0.0.
         */
        private double defaultLatitude = 0.0d;
        private double defaultLongitude = 0.0d;
        private float defaultGeofenceRange = 0.0f;
        /**
         * geofenceActive is a String rather than a boolean, so its value passes through as text,
         * and its default for read is null.
         */
        private String defaultGeofenceActive = null;

        public GsonTypeAdapter(final Gson gson) {
            this.uuidAdapter = gson.getAdapter(String.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.supportMailAdapter = gson.getAdapter(String.class);
            this.latitudeAdapter = gson.getAdapter(Double.class);
            this.longitudeAdapter = gson.getAdapter(Double.class);
            this.geofenceRangeAdapter = gson.getAdapter(Float.class);
            this.geofenceActiveAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultUuid(String defaultUuid) {
            this.defaultUuid = defaultUuid;
            return this;
        }

        public GsonTypeAdapter setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public GsonTypeAdapter setDefaultSupportMail(String defaultSupportMail) {
            this.defaultSupportMail = defaultSupportMail;
            return this;
        }

        public GsonTypeAdapter setDefaultLatitude(double defaultLatitude) {
            this.defaultLatitude = defaultLatitude;
            return this;
        }

        public GsonTypeAdapter setDefaultLongitude(double defaultLongitude) {
            this.defaultLongitude = defaultLongitude;
            return this;
        }

        public GsonTypeAdapter setDefaultGeofenceRange(float defaultGeofenceRange) {
            this.defaultGeofenceRange = defaultGeofenceRange;
            return this;
        }

        public GsonTypeAdapter setDefaultGeofenceActive(String defaultGeofenceActive) {
            this.defaultGeofenceActive = defaultGeofenceActive;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final EditAutomatismRequest.EditAutomatismDataRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("uuid");
            this.uuidAdapter.write(jsonWriter, object.uuid());
            jsonWriter.name("name");
            this.nameAdapter.write(jsonWriter, object.name());
            // This uses the same support_email key as read, even though the property is named
            // supportMail.
            jsonWriter.name("support_email");
            this.supportMailAdapter.write(jsonWriter, object.supportMail());
            jsonWriter.name("latitude");
            this.latitudeAdapter.write(jsonWriter, object.latitude());
            jsonWriter.name("longitude");
            this.longitudeAdapter.write(jsonWriter, object.longitude());
            jsonWriter.name("geofence_range");
            this.geofenceRangeAdapter.write(jsonWriter, object.geofenceRange());
            jsonWriter.name("geofence_active");
            this.geofenceActiveAdapter.write(jsonWriter, object.geofenceActive());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public EditAutomatismRequest.EditAutomatismDataRequest read(final JsonReader jsonReader)
                throws IOException {
            // Null input returns null without reading any field. peek does not consume the token,
            // so nextNull is needed to advance past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String uuid = this.defaultUuid;
            String name = this.defaultName;
            String supportMail = this.defaultSupportMail;
            // Each primitive local starts at its zero default unless a setter changed it. The
            // cases below unbox the adapter's result, so the value under latitude, longitude or
            // geofence_range must not be JSON null: a null Double or Float would throw
            // NullPointerException on assignment.
            double latitude = this.defaultLatitude;
            double longitude = this.defaultLongitude;
            float geofenceRange = this.defaultGeofenceRange;
            String geofenceActive = this.defaultGeofenceActive;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                switch (_name) {
                    case "uuid":
                        uuid = this.uuidAdapter.read(jsonReader);
                        continue;
                    case "name":
                        name = this.nameAdapter.read(jsonReader);
                        continue;
                    case "support_email":
                        supportMail = this.supportMailAdapter.read(jsonReader);
                        continue;
                    case "latitude":
                        latitude = this.latitudeAdapter.read(jsonReader);
                        continue;
                    case "longitude":
                        longitude = this.longitudeAdapter.read(jsonReader);
                        continue;
                    case "geofence_range":
                        // Example: reading {"geofence_range": 250, "foo": [1,2]} gives
                        // geofenceRange 250.0f, skips foo entirely and leaves the other six fields
                        // at their defaults.
                        geofenceRange = this.geofenceRangeAdapter.read(jsonReader);
                        continue;
                    case "geofence_active":
                        geofenceActive = this.geofenceActiveAdapter.read(jsonReader);
                        continue;
                    // skipValue consumes the whole unknown value, nested arrays and objects
                    // included, which keeps the reader positioned at the next name.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_EditAutomatismRequest_EditAutomatismDataRequest(uuid, name,
                                                                                 supportMail, latitude, longitude, geofenceRange, geofenceActive);
        }
    }

}

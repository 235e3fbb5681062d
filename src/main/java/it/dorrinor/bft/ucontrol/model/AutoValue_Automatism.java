/*
 * Holds the concrete Automatism value, built by passing twelve fields up to $AutoValue_Automatism,
 * and a Gson TypeAdapter that converts it to and from a JSON object. The adapter asks Gson for one
 * sub-adapter per field, once, in its constructor. write emits every field under a fixed key. read
 * starts each field from a configurable default, overwrites it from the keys that are present,
 * skips unknown keys and builds a new instance. The default setters change adapter state used by
 * later reads, so set them before reading.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete implementation of {@link Automatism} with its Gson type adapter.
 */
final class AutoValue_Automatism extends $AutoValue_Automatism {

    /**
     * Package-private, so code outside this package gets instances through the adapter's read. The
     * twelve values pass straight to the superclass constructor, in the same order read supplies
     * them.
     */
    AutoValue_Automatism(
            String id,
            String uuid,
            String circleId,
            String name,
            boolean admin,
            double latitude,
            double longitude,
            float range,
            boolean geofence,
            String installerName,
            String installerMail,
            String installerPhone) {
        super(
                id,
                uuid,
                circleId,
                name,
                admin,
                latitude,
                longitude,
                range,
                geofence,
                installerName,
                installerMail,
                installerPhone);
    }

    /**
     * Static nested class, so it can be built from a Gson instance alone, with no enclosing
     * object. Its only mutable state is the set of default values.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Automatism> {
        /**
         * There is one adapter field per property even where the Java types match. The String
         * adapters come from separate but identical gson.getAdapter(String.class) lookups.
         */
        private final TypeAdapter<String> idAdapter;
        private final TypeAdapter<String> uuidAdapter;
        private final TypeAdapter<String> circleIdAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<Boolean> adminAdapter;
        private final TypeAdapter<Double> latitudeAdapter;
        private final TypeAdapter<Double> longitudeAdapter;
        private final TypeAdapter<Float> rangeAdapter;
        private final TypeAdapter<Boolean> geofenceAdapter;
        private final TypeAdapter<String> installerNameAdapter;
        private final TypeAdapter<String> installerMailAdapter;
        private final TypeAdapter<String> installerPhoneAdapter;
        /**
         * Fallbacks for keys missing from the JSON: null for strings, false for booleans and zero
         * for numbers, unless changed through the setters below. Example: reading {"id":"7"} with
         * no setter called gives id "7", a null name, latitude 0.0, range 0.0f and geofence false.
         */
        private String defaultId = null;
        private String defaultUuid = null;
        private String defaultCircleId = null;
        private String defaultName = null;
        private boolean defaultAdmin = false;
        private double defaultLatitude = 0.0d;
        private double defaultLongitude = 0.0d;
        private float defaultRange = 0.0f;
        private boolean defaultGeofence = false;
        private String defaultInstallerName = null;
        private String defaultInstallerMail = null;
        private String defaultInstallerPhone = null;

        /**
         * Adapters are resolved here, not on each call, so read and write do no lookups. Any
         * custom adapter that gson has for String, Boolean, Double or Float therefore decides how
         * these fields are encoded.
         */
        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(String.class);
            this.uuidAdapter = gson.getAdapter(String.class);
            this.circleIdAdapter = gson.getAdapter(String.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.adminAdapter = gson.getAdapter(Boolean.class);
            this.latitudeAdapter = gson.getAdapter(Double.class);
            this.longitudeAdapter = gson.getAdapter(Double.class);
            this.rangeAdapter = gson.getAdapter(Float.class);
            this.geofenceAdapter = gson.getAdapter(Boolean.class);
            this.installerNameAdapter = gson.getAdapter(String.class);
            this.installerMailAdapter = gson.getAdapter(String.class);
            this.installerPhoneAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter returns this, so calls can be chained. A new default affects only reads that
         * start afterwards, because read copies the defaults into locals when it begins.
         */
        public GsonTypeAdapter setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultUuid(String defaultUuid) {
            this.defaultUuid = defaultUuid;
            return this;
        }

        public GsonTypeAdapter setDefaultCircleId(String defaultCircleId) {
            this.defaultCircleId = defaultCircleId;
            return this;
        }

        public GsonTypeAdapter setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public GsonTypeAdapter setDefaultAdmin(boolean defaultAdmin) {
            this.defaultAdmin = defaultAdmin;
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

        public GsonTypeAdapter setDefaultRange(float defaultRange) {
            this.defaultRange = defaultRange;
            return this;
        }

        public GsonTypeAdapter setDefaultGeofence(boolean defaultGeofence) {
            this.defaultGeofence = defaultGeofence;
            return this;
        }

        public GsonTypeAdapter setDefaultInstallerName(String defaultInstallerName) {
            this.defaultInstallerName = defaultInstallerName;
            return this;
        }

        public GsonTypeAdapter setDefaultInstallerMail(String defaultInstallerMail) {
            this.defaultInstallerMail = defaultInstallerMail;
            return this;
        }

        public GsonTypeAdapter setDefaultInstallerPhone(String defaultInstallerPhone) {
            this.defaultInstallerPhone = defaultInstallerPhone;
            return this;
        }

        /**
         * Writes all twelve keys in a fixed order, including fields whose string value is null.
         * Whether those nulls appear as JSON null or are dropped depends on the JsonWriter's
         * serializeNulls setting.
         */
        @Override
        public void write(JsonWriter jsonWriter, Automatism object) throws IOException {
            // A null Automatism becomes a bare JSON null rather than an empty object, which read
            // turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("uuid");
            this.uuidAdapter.write(jsonWriter, object.uuid());
            // Key spelling varies: circle_id is snake case, while installerName, installerMail and
            // installerPhone are camel case. read matches these exact strings, so renaming a key
            // on one side alone breaks the round trip.
            jsonWriter.name("circle_id");
            this.circleIdAdapter.write(jsonWriter, object.circleId());
            jsonWriter.name("name");
            this.nameAdapter.write(jsonWriter, object.name());
            jsonWriter.name("admin");
            // Primitive fields such as admin, latitude and range are boxed so they can go through
            // the Boolean, Double and Float adapters.
            this.adminAdapter.write(jsonWriter, object.admin());
            jsonWriter.name("latitude");
            this.latitudeAdapter.write(jsonWriter, object.latitude());
            jsonWriter.name("longitude");
            this.longitudeAdapter.write(jsonWriter, object.longitude());
            jsonWriter.name("range");
            this.rangeAdapter.write(jsonWriter, object.range());
            jsonWriter.name("geofence");
            this.geofenceAdapter.write(jsonWriter, object.geofence());
            jsonWriter.name("installerName");
            this.installerNameAdapter.write(jsonWriter, object.installerName());
            jsonWriter.name("installerMail");
            this.installerMailAdapter.write(jsonWriter, object.installerMail());
            jsonWriter.name("installerPhone");
            this.installerPhoneAdapter.write(jsonWriter, object.installerPhone());
            jsonWriter.endObject();
        }

        /**
         * Expects either a JSON null or an object. For any other token, beginObject throws an
         * IllegalStateException.
         */
        @Override
        public Automatism read(JsonReader jsonReader) throws IOException {
            // peek lets a null be consumed without entering an object, so a JSON null gives a null
            // Automatism rather than an instance filled with defaults.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start at the current defaults. A key absent from the input keeps its default,
            // and a key repeated in the input keeps the last value read.
            String id = this.defaultId;
            String uuid = this.defaultUuid;
            String circleId = this.defaultCircleId;
            String name = this.defaultName;
            boolean admin = this.defaultAdmin;
            double latitude = this.defaultLatitude;
            double longitude = this.defaultLongitude;
            float range = this.defaultRange;
            boolean geofence = this.defaultGeofence;
            String installerName = this.defaultInstallerName;
            String installerMail = this.defaultInstallerMail;
            String installerPhone = this.defaultInstallerPhone;
            // Keys may come in any order; each is dispatched by exact, case-sensitive name.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "id":
                        id = this.idAdapter.read(jsonReader);
                        break;
                    case "uuid":
                        uuid = this.uuidAdapter.read(jsonReader);
                        break;
                    case "circle_id":
                        circleId = this.circleIdAdapter.read(jsonReader);
                        break;
                    case "name":
                        name = this.nameAdapter.read(jsonReader);
                        break;
                    case "admin":
                        admin = this.adminAdapter.read(jsonReader);
                        break;
                    case "latitude":
                        latitude = this.latitudeAdapter.read(jsonReader);
                        break;
                    case "longitude":
                        longitude = this.longitudeAdapter.read(jsonReader);
                        break;
                    case "range":
                        range = this.rangeAdapter.read(jsonReader);
                        break;
                    case "geofence":
                        geofence = this.geofenceAdapter.read(jsonReader);
                        break;
                    case "installerName":
                        installerName = this.installerNameAdapter.read(jsonReader);
                        break;
                    case "installerMail":
                        installerMail = this.installerMailAdapter.read(jsonReader);
                        break;
                    case "installerPhone":
                        installerPhone = this.installerPhoneAdapter.read(jsonReader);
                        break;
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields do not break parsing. This includes differently
                    // cased variants such as circleId.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace, leaving the reader just after this object. This matters
            // when the Automatism is one element of an enclosing array or object.
            jsonReader.endObject();
            // A new instance is built on every call, and nothing read is kept in the adapter.
            return new AutoValue_Automatism(
                    id,
                    uuid,
                    circleId,
                    name,
                    admin,
                    latitude,
                    longitude,
                    range,
                    geofence,
                    installerName,
                    installerMail,
                    installerPhone);
        }
    }
}

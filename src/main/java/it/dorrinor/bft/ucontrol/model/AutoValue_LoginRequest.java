/*
 * Converts LoginRequest values to and from a JSON object with the keys username, password,
 * device_id, grant_type and app_key, through the nested GsonTypeAdapter. Three properties use
 * snake_case keys that differ from their accessor names, so the mapping lives in matching strings
 * in write and read. Each property goes through the Gson String adapter. A key missing from the
 * input leaves its property at a default, which the chained setters can change for later reads on
 * the same adapter.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LoginRequest extends $AutoValue_LoginRequest {

    AutoValue_LoginRequest(
            final String username,
            final String password,
            final String deviceId,
            final String grantType,
            final String appKey) {
        super(username, password, deviceId, grantType, appKey);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LoginRequest> {
        private final TypeAdapter<String> usernameAdapter;
        private final TypeAdapter<String> passwordAdapter;
        private final TypeAdapter<String> deviceIdAdapter;
        private final TypeAdapter<String> grantTypeAdapter;
        private final TypeAdapter<String> appKeyAdapter;
        /**
         * All five defaults start at null, so an empty object {} reads as a LoginRequest with five
         * null properties unless setters changed them.
         */
        private String defaultUsername = null;
        private String defaultPassword = null;
        private String defaultDeviceId = null;
        private String defaultGrantType = null;
        private String defaultAppKey = null;

        /**
         * Five separate fields all hold the adapter gson returns for String, one per property,
         * keeping write and read symmetric per key.
         */
        public GsonTypeAdapter(Gson gson) {
            usernameAdapter = gson.getAdapter(String.class);
            passwordAdapter = gson.getAdapter(String.class);
            deviceIdAdapter = gson.getAdapter(String.class);
            grantTypeAdapter = gson.getAdapter(String.class);
            appKeyAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter returns this, so several defaults can be set in one chained expression
         * before reading.
         */
        public GsonTypeAdapter setDefaultUsername(String defaultUsername) {
            this.defaultUsername = defaultUsername;
            return this;
        }

        public GsonTypeAdapter setDefaultPassword(String defaultPassword) {
            this.defaultPassword = defaultPassword;
            return this;
        }

        public GsonTypeAdapter setDefaultDeviceId(String defaultDeviceId) {
            this.defaultDeviceId = defaultDeviceId;
            return this;
        }

        public GsonTypeAdapter setDefaultGrantType(String defaultGrantType) {
            this.defaultGrantType = defaultGrantType;
            return this;
        }

        public GsonTypeAdapter setDefaultAppKey(String defaultAppKey) {
            this.defaultAppKey = defaultAppKey;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final LoginRequest object) throws IOException {
            // A null request is written as a JSON null rather than an object with null fields.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("username");
            usernameAdapter.write(jsonWriter, object.username());
            jsonWriter.name("password");
            passwordAdapter.write(jsonWriter, object.password());
            // The key is device_id, not deviceId, and grant_type and app_key follow the same form.
            // The case labels in read must use the same strings, or those values will be skipped.
            jsonWriter.name("device_id");
            deviceIdAdapter.write(jsonWriter, object.deviceId());
            jsonWriter.name("grant_type");
            grantTypeAdapter.write(jsonWriter, object.grantType());
            jsonWriter.name("app_key");
            appKeyAdapter.write(jsonWriter, object.appKey());
            jsonWriter.endObject();
        }

        @Override
        public LoginRequest read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts at its default and is overwritten only when its key appears.
            String username = defaultUsername;
            String password = defaultPassword;
            String deviceId = defaultDeviceId;
            String grantType = defaultGrantType;
            String appKey = defaultAppKey;
            while (jsonReader.hasNext()) {
                // Matching is exact and case sensitive. A key spelled deviceId or DEVICE_ID falls
                // to default and is skipped, which leaves deviceId at its default.
                switch (jsonReader.nextName()) {
                    case "username":
                        username = usernameAdapter.read(jsonReader);
                        break;
                    case "password":
                        password = passwordAdapter.read(jsonReader);
                        break;
                    case "device_id":
                        deviceId = deviceIdAdapter.read(jsonReader);
                        break;
                    case "grant_type":
                        grantType = grantTypeAdapter.read(jsonReader);
                        break;
                    case "app_key":
                        appKey = appKeyAdapter.read(jsonReader);
                        break;
                    default:
                        // Skipping the full value of an unknown key keeps the reader aligned for
                        // the next name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_LoginRequest(username, password, deviceId, grantType, appKey);
        }
    }
}

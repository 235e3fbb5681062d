/*
 * Converts FirebaseTokenRequest.FirebaseTokenDataRequest values to and from a JSON object with the
 * single key token, using the Gson String adapter for the value. Reading starts from defaultToken,
 * which is null unless setDefaultToken changed it. That default is replaced only when a token key
 * appears.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FirebaseTokenRequest_FirebaseTokenDataRequest extends $AutoValue_FirebaseTokenRequest_FirebaseTokenDataRequest {

    AutoValue_FirebaseTokenRequest_FirebaseTokenDataRequest(
            final String token) {
        super(token);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FirebaseTokenRequest.FirebaseTokenDataRequest> {
        private final TypeAdapter<String> tokenAdapter;
        /**
         * A change made through setDefaultToken affects every later read on this adapter instance.
         */
        private String defaultToken = null;

        public GsonTypeAdapter(Gson gson) {
            tokenAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultToken(String defaultToken) {
            this.defaultToken = defaultToken;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final FirebaseTokenRequest.FirebaseTokenDataRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("token");
            tokenAdapter.write(jsonWriter, object.token());
            jsonWriter.endObject();
        }

        @Override
        public FirebaseTokenRequest.FirebaseTokenDataRequest read(final JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields null, matching what write emits for a null
            // value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String token = defaultToken;
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    // If token appears twice, the later value wins. For {"token":"a","x":1}, token
                    // is "a" and x is skipped.
                    case "token":
                        token = tokenAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys have their whole value skipped so the reader stays on a
                        // name boundary.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_FirebaseTokenRequest_FirebaseTokenDataRequest(token);
        }
    }
}

/*
 * Converts FirebaseTokenRequest values to and from a JSON object with one key, data, that holds
 * the nested FirebaseTokenDataRequest. The nested value is handed to whatever adapter the Gson
 * instance returns for that type, so the inner object's shape is decided there. A missing data key
 * yields defaultData, which is null unless setDefaultData set it.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FirebaseTokenRequest extends $AutoValue_FirebaseTokenRequest {

    AutoValue_FirebaseTokenRequest(
            final FirebaseTokenRequest.FirebaseTokenDataRequest data) {
        super(data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FirebaseTokenRequest> {
        private final TypeAdapter<FirebaseTokenRequest.FirebaseTokenDataRequest> dataAdapter;
        private FirebaseTokenRequest.FirebaseTokenDataRequest defaultData = null;

        public GsonTypeAdapter(Gson gson) {
            // The nested adapter comes from gson, so its registration decides the inner shape. If
            // it is that type's GsonTypeAdapter, the wire form is {"data":{"token":...}}.
            dataAdapter = gson.getAdapter(FirebaseTokenRequest.FirebaseTokenDataRequest.class);
        }

        public GsonTypeAdapter setDefaultData(FirebaseTokenRequest.FirebaseTokenDataRequest defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final FirebaseTokenRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("data");
            // A null data is passed on to dataAdapter, which decides how it is written.
            dataAdapter.write(jsonWriter, object.data());
            jsonWriter.endObject();
        }

        @Override
        public FirebaseTokenRequest read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            FirebaseTokenRequest.FirebaseTokenDataRequest data = defaultData;
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "data":
                        // A repeated data key replaces the earlier value, so only the last
                        // occurrence survives.
                        data = dataAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped whole so that the loop's next nextName call
                        // finds a name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_FirebaseTokenRequest(data);
        }
    }
}

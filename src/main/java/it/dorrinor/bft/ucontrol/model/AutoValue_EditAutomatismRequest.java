/*
 * Converts an edit request for an automatism, whose single property holds an
 * EditAutomatismDataRequest, to and from JSON of the form {"data": {...}}. The nested adapter
 * hands the inner object to whatever adapter the Gson instance returns for
 * EditAutomatismDataRequest, so that adapter decides the inner JSON shape. On read, a missing data
 * key leaves the configured default, which is null unless setDefaultData was called.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EditAutomatismRequest extends $AutoValue_EditAutomatismRequest {

    @SuppressWarnings("unchecked")
    AutoValue_EditAutomatismRequest(
            final EditAutomatismRequest.EditAutomatismDataRequest data) {
        super(data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<EditAutomatismRequest> {

        private final TypeAdapter<EditAutomatismRequest.EditAutomatismDataRequest> dataAdapter;
        private EditAutomatismRequest.EditAutomatismDataRequest defaultData = null;

        public GsonTypeAdapter(final Gson gson) {
            // Looked up once at construction and reused by every write and read.
            this.dataAdapter = gson.getAdapter(EditAutomatismRequest.EditAutomatismDataRequest.class);
        }

        public GsonTypeAdapter setDefaultData(EditAutomatismRequest.EditAutomatismDataRequest defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final EditAutomatismRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // The data value is always nested under the one key data, even when it is null.
            jsonWriter.beginObject();
            jsonWriter.name("data");
            this.dataAdapter.write(jsonWriter, object.data());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public EditAutomatismRequest read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Reading starts from the default, so {} yields a request holding defaultData. A
            // repeated data key keeps its last value, and other keys are skipped whole.
            EditAutomatismRequest.EditAutomatismDataRequest data = this.defaultData;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                switch (_name) {
                    case "data":
                        data = this.dataAdapter.read(jsonReader);
                        continue;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_EditAutomatismRequest(data);
        }
    }

}

/*
 * Converts a profile edit request, whose single property holds an EditProfileDataRequest, to and
 * from JSON of the form {"data": {...}}. The adapter Gson supplies for the inner type decides the
 * inner object's shape. Reading skips unknown keys and falls back to a configurable default when
 * data is absent.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EditProfileRequest extends $AutoValue_EditProfileRequest {

    @SuppressWarnings("unchecked")
    AutoValue_EditProfileRequest(
            final EditProfileRequest.EditProfileDataRequest data) {
        super(data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<EditProfileRequest> {

        private final TypeAdapter<EditProfileRequest.EditProfileDataRequest> dataAdapter;
        private EditProfileRequest.EditProfileDataRequest defaultData = null;

        public GsonTypeAdapter(final Gson gson) {
            // Looked up once when the adapter is built and reused by every write and read.
            this.dataAdapter = gson.getAdapter(EditProfileRequest.EditProfileDataRequest.class);
        }

        public GsonTypeAdapter setDefaultData(EditProfileRequest.EditProfileDataRequest defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final EditProfileRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("data");
            // The inner value is always written under the single key data, even when it is null.
            this.dataAdapter.write(jsonWriter, object.data());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public EditProfileRequest read(final JsonReader jsonReader) throws IOException {
            // peek leaves the token in place, so nextNull must consume it before a JSON null
            // request returns null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Reading starts from defaultData, and a data key overrides it, with the last
            // occurrence winning if the key repeats. Other keys are skipped whole.
            EditProfileRequest.EditProfileDataRequest data = this.defaultData;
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
            return new AutoValue_EditProfileRequest(data);
        }
    }

}

/*
 * Converts PairAutomatismResponse values to and from a JSON object with the single key id, whose
 * value is handled by the Gson String adapter. Reading starts from defaultId, which is null unless
 * setDefaultId changed it. The id is replaced only when an id key appears, and all other keys are
 * skipped.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PairAutomatismResponse extends $AutoValue_PairAutomatismResponse {

    AutoValue_PairAutomatismResponse(
            final String id) {
        super(id);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PairAutomatismResponse> {
        private final TypeAdapter<String> idAdapter;
        private String defaultId = null;

        public GsonTypeAdapter(Gson gson) {
            // The String adapter is taken from gson once and reused for every read and write.
            idAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final PairAutomatismResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.endObject();
        }

        @Override
        public PairAutomatismResponse read(final JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed and yields null, mirroring write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String id = defaultId;
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "id":
                        // A repeated id key overwrites the earlier value. For example,
                        // {"id":"a","id":"b"} gives id "b".
                        id = idAdapter.read(jsonReader);
                        break;
                    default:
                        // Skipping the whole value of an unknown key keeps the reader on a name
                        // boundary.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_PairAutomatismResponse(id);
        }
    }
}

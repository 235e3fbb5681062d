/*
 * Converts the circle edit payload, which carries only a name, to and from a one-key JSON object
 * {"name": ...} through Gson. The outer class just passes the name to its superclass constructor.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EditCircleRequest_EditCircleDataRequest extends $AutoValue_EditCircleRequest_EditCircleDataRequest {

    @SuppressWarnings("unchecked")
    AutoValue_EditCircleRequest_EditCircleDataRequest(
            final String name) {
        super(name);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<EditCircleRequest.EditCircleDataRequest> {

        private final TypeAdapter<String> nameAdapter;
        /**
         * read uses this when the name key is absent. It stays null unless setDefaultName was
         * called.
         */
        private String defaultName = null;

        public GsonTypeAdapter(final Gson gson) {
            this.nameAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final EditCircleRequest.EditCircleDataRequest object) throws IOException {
            // A null object becomes JSON null, mirrored by the null check at the start of read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("name");
            // A null name goes to the String adapter as a JSON null, and the writer's
            // serializeNulls setting decides whether the name key is kept.
            this.nameAdapter.write(jsonWriter, object.name());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public EditCircleRequest.EditCircleDataRequest read(final JsonReader jsonReader)
                throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: {"name":"A","id":7} yields name "A" with id skipped, while {} yields
            // defaultName. A repeated name key keeps its last value.
            String name = this.defaultName;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                switch (_name) {
                    case "name":
                        name = this.nameAdapter.read(jsonReader);
                        continue;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_EditCircleRequest_EditCircleDataRequest(name);
        }
    }

}

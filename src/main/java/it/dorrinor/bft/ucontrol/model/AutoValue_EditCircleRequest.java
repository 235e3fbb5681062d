/*
 * Converts a circle edit request, whose single property holds an EditCircleDataRequest, to and
 * from JSON of the form {"data": {...}}. Whatever adapter Gson returns for EditCircleDataRequest
 * decides the inner object's shape; this adapter only adds and strips the enclosing data key.
 * Reading skips unknown keys and uses a settable default when data is absent.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EditCircleRequest extends $AutoValue_EditCircleRequest {

    @SuppressWarnings("unchecked")
    AutoValue_EditCircleRequest(
            final EditCircleRequest.EditCircleDataRequest data) {
        super(data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<EditCircleRequest> {

        private final TypeAdapter<EditCircleRequest.EditCircleDataRequest> dataAdapter;
        private EditCircleRequest.EditCircleDataRequest defaultData = null;

        public GsonTypeAdapter(final Gson gson) {
            this.dataAdapter = gson.getAdapter(EditCircleRequest.EditCircleDataRequest.class);
        }

        /**
         * Returns this for chaining. The default applies only to later reads that lack a data key,
         * and write ignores it.
         */
        public GsonTypeAdapter setDefaultData(EditCircleRequest.EditCircleDataRequest defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final EditCircleRequest object) throws IOException {
            // A null request is written as JSON null, which read below turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("data");
            this.dataAdapter.write(jsonWriter, object.data());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public EditCircleRequest read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // With no data key, as in {}, the result holds defaultData. With several data keys the
            // last one wins, and every other key is skipped whole.
            EditCircleRequest.EditCircleDataRequest data = this.defaultData;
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
            return new AutoValue_EditCircleRequest(data);
        }
    }

}

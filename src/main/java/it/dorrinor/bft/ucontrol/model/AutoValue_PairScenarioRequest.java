/*
 * Converts PairScenarioRequest values to and from a JSON object with one key, data, that holds the
 * nested PairScenarioDataRequest. The nested value is handed to whatever adapter the Gson instance
 * returns for that type, so the inner object's shape is decided there. A missing data key yields
 * defaultData, which is null unless setDefaultData set it.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PairScenarioRequest extends $AutoValue_PairScenarioRequest {

    AutoValue_PairScenarioRequest(
            final PairScenarioRequest.PairScenarioDataRequest data) {
        super(data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PairScenarioRequest> {
        private final TypeAdapter<PairScenarioRequest.PairScenarioDataRequest> dataAdapter;
        private PairScenarioRequest.PairScenarioDataRequest defaultData = null;

        public GsonTypeAdapter(Gson gson) {
            // Because the nested adapter is looked up in gson, the wire form of data follows
            // whatever adapter is registered there for PairScenarioDataRequest.
            dataAdapter = gson.getAdapter(PairScenarioRequest.PairScenarioDataRequest.class);
        }

        public GsonTypeAdapter setDefaultData(PairScenarioRequest.PairScenarioDataRequest defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final PairScenarioRequest object) throws IOException {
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
        public PairScenarioRequest read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            PairScenarioRequest.PairScenarioDataRequest data = defaultData;
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "data":
                        // An explicit data value, JSON null included, is decoded by dataAdapter
                        // rather than replaced by the default.
                        data = dataAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped with their whole value so the next name can be
                        // read.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_PairScenarioRequest(data);
        }
    }
}

/*
 * Converts the pair-scenario data value, which holds a list of circle ids and a list of automation
 * action requests, to and from a JSON object with the keys "circles" and "automations". The nested
 * type adapter gets both list adapters from the Gson instance once, at construction, and uses them
 * for every write and read. When reading, each field starts from its configurable default, a
 * matching key in the JSON replaces it, unknown keys are skipped, and the collected lists build a
 * new instance.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_PairScenarioRequest_PairScenarioDataRequest extends $AutoValue_PairScenarioRequest_PairScenarioDataRequest {

    /**
     * Hands both lists to the superclass unchanged; this constructor does no copying or null
     * checks of its own.
     */
    AutoValue_PairScenarioRequest_PairScenarioDataRequest(
            List<Long> circles,
            List<AutomatismActionRequest> automations) {
        super(circles, automations);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PairScenarioRequest.PairScenarioDataRequest> {
        private final TypeAdapter<List<Long>> circlesAdapter;
        private final TypeAdapter<List<AutomatismActionRequest>> automationsAdapter;
        /**
         * Fallbacks that read uses when the JSON object lacks a key; they stay null until a setter
         * replaces them, so a missing key yields a null list.
         */
        private List<Long> defaultCircles = null;
        private List<AutomatismActionRequest> defaultAutomations = null;

        public GsonTypeAdapter(Gson gson) {
            this.circlesAdapter = gson.getAdapter(new TypeToken<List<Long>>() {
            });
            this.automationsAdapter = gson.getAdapter(new TypeToken<List<AutomatismActionRequest>>() {
            });
        }

        /**
         * Returns this so default setters can be chained; a default affects only reads made after
         * it is set.
         */
        public GsonTypeAdapter setDefaultCircles(List<Long> defaultCircles) {
            this.defaultCircles = defaultCircles;
            return this;
        }

        public GsonTypeAdapter setDefaultAutomations(List<AutomatismActionRequest> defaultAutomations) {
            this.defaultAutomations = defaultAutomations;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, PairScenarioRequest.PairScenarioDataRequest object) throws IOException {
            // A null value is written as JSON null, not as an empty object, and read maps JSON
            // null back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("circles");
            circlesAdapter.write(jsonWriter, object.circles());
            jsonWriter.name("automations");
            automationsAdapter.write(jsonWriter, object.automations());
            jsonWriter.endObject();
        }

        @Override
        public PairScenarioRequest.PairScenarioDataRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<Long> circles = defaultCircles;
            List<AutomatismActionRequest> automations = defaultAutomations;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                int _switchValue = -1;
                // The key's hash selects a case and equals then confirms the name, so a different
                // key with the same hash keeps -1 and falls to default.
                switch (_name.hashCode()) {
                    case 782949795:
                        if (_name.equals("circles")) {
                            _switchValue = 0;
                        }
                        break;
                    case 2080280124:
                        if (_name.equals("automations")) {
                            _switchValue = 1;
                        }
                        break;
                }
                switch (_switchValue) {
                    case 0:
                        circles = circlesAdapter.read(jsonReader);
                        // continue moves straight to the next key; only unrecognised keys reach
                        // skipValue, which consumes their whole value, including nested arrays or
                        // objects.
                        continue;
                    case 1:
                        automations = automationsAdapter.read(jsonReader);
                        continue;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // If a key appears twice in the JSON, the value read last is the one used.
            return new AutoValue_PairScenarioRequest_PairScenarioDataRequest(circles, automations);
        }
    }

}

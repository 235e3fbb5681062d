/*
 * Converts a list-of-posts response to and from a JSON object whose single "data" key holds an
 * array. Each element is handled by the list adapter that Gson resolves for PostResponse at
 * construction. read uses a configurable default when "data" is absent and skips any other key.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_PostsResponse extends $AutoValue_PostsResponse {

    AutoValue_PostsResponse(
            List<PostResponse> data) {
        super(data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PostsResponse> {
        private final TypeAdapter<List<PostResponse>> dataAdapter;
        /**
         * Unlike most defaults in these adapters, this one starts as an empty list, so a response
         * without a "data" key reads as an empty list rather than null; setDefaultData can replace
         * it, null included.
         */
        private List<PostResponse> defaultData = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            this.dataAdapter = gson.getAdapter(new TypeToken<List<PostResponse>>() {
            });
        }

        public GsonTypeAdapter setDefaultData(List<PostResponse> defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, PostsResponse object) throws IOException {
            // A null response is written as JSON null, and read maps JSON null back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("data");
            dataAdapter.write(jsonWriter, object.data());
            jsonWriter.endObject();
        }

        @Override
        public PostsResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays the default unless a "data" key is found below.
            List<PostResponse> data = defaultData;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                int _switchValue = -1;
                // The hash picks the case and equals confirms the name, so any other key keeps -1
                // and its value is skipped.
                switch (_name.hashCode()) {
                    case 3076010:
                        if (_name.equals("data")) {
                            _switchValue = 0;
                        }
                        break;
                }
                switch (_switchValue) {
                    case 0:
                        data = dataAdapter.read(jsonReader);
                        // break leaves only the inner switch; the while loop then reads the next
                        // key, which has the same effect as continue in the other adapters.
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // If "data" appears twice, the list read last is kept.
            return new AutoValue_PostsResponse(data);
        }
    }

}

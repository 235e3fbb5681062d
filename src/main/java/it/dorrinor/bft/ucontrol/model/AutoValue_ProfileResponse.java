/*
 * Converts a profile response to and from a JSON object whose single "data" key wraps the profile
 * data object. The inner object is delegated to whatever adapter Gson resolves for
 * ProfileDataResponse, so its field mapping lives there. read falls back to a configurable
 * default, null unless set, when "data" is absent, and skips any other key.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProfileResponse extends $AutoValue_ProfileResponse {

    AutoValue_ProfileResponse(
            ProfileResponse.ProfileDataResponse data) {
        super(data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ProfileResponse> {
        private final TypeAdapter<ProfileResponse.ProfileDataResponse> dataAdapter;
        /**
         * Null unless setDefaultData is called, so a response without "data" reads with null data.
         */
        private ProfileResponse.ProfileDataResponse defaultData = null;

        public GsonTypeAdapter(Gson gson) {
            // Resolved once at construction; its keys and format are decided by the adapter Gson
            // returns for the data type.
            this.dataAdapter = gson.getAdapter(ProfileResponse.ProfileDataResponse.class);
        }

        public GsonTypeAdapter setDefaultData(ProfileResponse.ProfileDataResponse defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ProfileResponse object) throws IOException {
            // A null response is written as JSON null rather than as an object with null data.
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
        public ProfileResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            ProfileResponse.ProfileDataResponse data = defaultData;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                int _switchValue = -1;
                // The key's hash selects the case and equals confirms "data"; every other key
                // keeps -1 and its value is skipped.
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
                        // break exits only the inner switch, and the loop then moves on to the
                        // next key.
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // If "data" occurs twice, the value read last is kept.
            return new AutoValue_ProfileResponse(data);
        }
    }

}

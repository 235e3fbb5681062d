/*
 * Converts FaqResponse values to and from a JSON object whose single key, data, holds a list of
 * FaqDataResponse, through the nested GsonTypeAdapter. The Gson instance's list adapter writes and
 * reads the list itself. A missing data key yields the default list, which is empty unless
 * setDefaultData changed it.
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

final class AutoValue_FaqResponse extends $AutoValue_FaqResponse {

    AutoValue_FaqResponse(
            final List<FaqDataResponse> data) {
        super(data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FaqResponse> {
        private final TypeAdapter<List<FaqDataResponse>> dataAdapter;
        /**
         * The default is an immutable empty list, so an object without a data key reads as an
         * empty list rather than null.
         */
        private List<FaqDataResponse> defaultData = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass keeps the element type, which erasure would lose
            // with List.class. This lets the elements be decoded as FaqDataResponse.
            dataAdapter = gson.getAdapter(new TypeToken<List<FaqDataResponse>>(){});
        }

        public GsonTypeAdapter setDefaultData(List<FaqDataResponse> defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final FaqResponse object) throws IOException {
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
        public FaqResponse read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<FaqDataResponse> data = defaultData;
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "data":
                        // An explicit data value, JSON null included, goes to dataAdapter and is
                        // not replaced by the default.
                        data = dataAdapter.read(jsonReader);
                        break;
                    default:
                        // Skipping the whole value of an unknown key keeps the reader aligned for
                        // the next name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_FaqResponse(data);
        }
    }
}

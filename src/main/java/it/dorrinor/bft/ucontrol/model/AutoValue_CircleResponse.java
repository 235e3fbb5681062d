/*
 * Converts a CircleResponse to and from a JSON object whose only key, "data", wraps a
 * CircleDataResponse. The nested value is handled by the adapter Gson supplies for
 * CircleDataResponse, which is fetched once in the constructor. This adapter adds only the outer
 * braces and the key.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CircleResponse extends $AutoValue_CircleResponse {
  AutoValue_CircleResponse(
      CircleDataResponse data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CircleResponse> {
    private final TypeAdapter<CircleDataResponse> dataAdapter;
    /**
     * Returned as the data of any response that lacks a "data" key, and null unless setDefaultData
     * is called before read.
     */
    private CircleDataResponse defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.dataAdapter = gson.getAdapter(CircleDataResponse.class);
    }

    public GsonTypeAdapter setDefaultData(CircleDataResponse defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CircleResponse object) throws IOException {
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
    public CircleResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CircleDataResponse data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          // Keys other than "data" are skipped, and a repeated "data" keeps the last value read.
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CircleResponse(data);
    }
  }
}

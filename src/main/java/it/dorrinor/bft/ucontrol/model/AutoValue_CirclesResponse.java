/*
 * Converts CirclesResponse to and from a JSON object with a single "data" key whose value is a
 * list of CircleDataResponse items. The list itself is handled by the adapter Gson resolves for
 * that generic type. read starts from the default list and replaces it only when "data" appears.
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

final class AutoValue_CirclesResponse extends $AutoValue_CirclesResponse {

  AutoValue_CirclesResponse(
      List<CircleDataResponse> data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CirclesResponse> {
    private final TypeAdapter<List<CircleDataResponse>> dataAdapter;
    /**
     * An empty list rather than null, so a response without "data" reads as zero circles. This
     * shared list from Collections.emptyList cannot be modified, and setDefaultData can swap in
     * any list, including null.
     */
    private List<CircleDataResponse> defaultData = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the element type at runtime, so Gson returns a list
      // adapter that decodes each item as CircleDataResponse.
      dataAdapter = gson.getAdapter(new TypeToken<List<CircleDataResponse>>() {});
    }

    public GsonTypeAdapter setDefaultData(List<CircleDataResponse> defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CirclesResponse object) throws IOException {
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
    public CirclesResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<CircleDataResponse> data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          // An explicit "data": null replaces the empty default with null, so callers can still
          // see a null list.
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
      return new AutoValue_CirclesResponse(data);
    }
  }

}

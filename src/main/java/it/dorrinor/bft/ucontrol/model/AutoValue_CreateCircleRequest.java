/*
 * Converts CreateCircleRequest to and from a JSON object that holds a single "data" key with a
 * nested CreateCircleRequest.CreateCircleDataRequest. write frames the object and hands the field
 * to the adapter Gson gives for the nested class. read starts from defaultData, reads the nested
 * value if the key is present, and wraps the result in a new instance.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CreateCircleRequest extends $AutoValue_CreateCircleRequest {

  AutoValue_CreateCircleRequest(
      CreateCircleRequest.CreateCircleDataRequest data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CreateCircleRequest> {
    private final TypeAdapter<CreateCircleRequest.CreateCircleDataRequest> dataAdapter;
    /**
     * Null unless setDefaultData was called earlier, so {} reads as a request with null data.
     */
    private CreateCircleRequest.CreateCircleDataRequest defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      dataAdapter = gson.getAdapter(CreateCircleRequest.CreateCircleDataRequest.class);
    }

    public GsonTypeAdapter setDefaultData(CreateCircleRequest.CreateCircleDataRequest defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateCircleRequest object) throws IOException {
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
    public CreateCircleRequest read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null short-circuits to a null result after consuming the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CreateCircleRequest.CreateCircleDataRequest data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Keys other than "data" are discarded with skipValue, including nested objects and
        // arrays. If "data" repeats, the last one wins.
        switch (_name) {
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
      return new AutoValue_CreateCircleRequest(data);
    }
  }

}

/*
 * Converts CreateCircleResponse to and from a JSON object with one key, "data", holding a
 * CreateCircleResponse.CreateCircleInnerResponse. The nested value goes through the adapter Gson
 * returns for that class, so the full shape is {"data":{...}}. read seeds data from defaultData
 * and replaces it only when the key is seen.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CreateCircleResponse extends $AutoValue_CreateCircleResponse {

  AutoValue_CreateCircleResponse(
      CreateCircleResponse.CreateCircleInnerResponse data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CreateCircleResponse> {
    private final TypeAdapter<CreateCircleResponse.CreateCircleInnerResponse> dataAdapter;
    /**
     * Null unless configured, so a response body of {} yields a CreateCircleResponse whose data()
     * is null.
     */
    private CreateCircleResponse.CreateCircleInnerResponse defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      dataAdapter = gson.getAdapter(CreateCircleResponse.CreateCircleInnerResponse.class);
    }

    public GsonTypeAdapter setDefaultData(CreateCircleResponse.CreateCircleInnerResponse defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateCircleResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("data");
      // A null data() is forwarded to the nested adapter rather than being dropped here.
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public CreateCircleResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CreateCircleResponse.CreateCircleInnerResponse data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Any key besides "data", such as a status field, is skipped whole. Repeating "data"
        // leaves the later value.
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
      return new AutoValue_CreateCircleResponse(data);
    }
  }

}

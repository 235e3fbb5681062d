/*
 * Converts CreateAutomatismRequest to and from a JSON object whose only key, "data", wraps a
 * nested CreateAutomatismRequest.CreateAutomatismDataRequest, giving the shape {"data":{...}}. The
 * outer adapter only frames the object and picks out the field. The nested value is read and
 * written by whatever adapter Gson returns for that class.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CreateAutomatismRequest extends $AutoValue_CreateAutomatismRequest {

  AutoValue_CreateAutomatismRequest(
      CreateAutomatismRequest.CreateAutomatismDataRequest data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CreateAutomatismRequest> {
    private final TypeAdapter<CreateAutomatismRequest.CreateAutomatismDataRequest> dataAdapter;
    /**
     * Null until setDefaultData is called, so input without "data" produces a request whose data()
     * is null.
     */
    private CreateAutomatismRequest.CreateAutomatismDataRequest defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      dataAdapter = gson.getAdapter(CreateAutomatismRequest.CreateAutomatismDataRequest.class);
    }

    public GsonTypeAdapter setDefaultData(CreateAutomatismRequest.CreateAutomatismDataRequest defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateAutomatismRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("data");
      // A null data value is passed to the nested adapter as it is, not dropped here.
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public CreateAutomatismRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CreateAutomatismRequest.CreateAutomatismDataRequest data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Only "data" is kept, and a repeated "data" key leaves the later value. Any other key's
        // value is consumed by skipValue, so the reader is positioned correctly for endObject.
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
      return new AutoValue_CreateAutomatismRequest(data);
    }
  }

}

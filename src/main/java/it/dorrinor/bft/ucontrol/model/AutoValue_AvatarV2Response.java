/*
 * Wraps an AvatarV2DataResponse payload under the JSON key data. The nested GsonTypeAdapter adds
 * only that outer object and leaves the payload to whichever adapter Gson supplies for its type.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AvatarV2Response extends $AutoValue_AvatarV2Response {

  AutoValue_AvatarV2Response(
      AvatarV2Response.AvatarV2DataResponse data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AvatarV2Response> {
    private final TypeAdapter<AvatarV2Response.AvatarV2DataResponse> dataAdapter;
    /**
     * Null unless setDefaultData is called, so input {} reads as an instance whose data is null.
     */
    private AvatarV2Response.AvatarV2DataResponse defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.dataAdapter = gson.getAdapter(AvatarV2Response.AvatarV2DataResponse.class);
    }

    public GsonTypeAdapter setDefaultData(AvatarV2Response.AvatarV2DataResponse defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    /**
     * Always emits the data key, handing even a null payload to the delegate.
     */
    @Override
    public void write(JsonWriter jsonWriter, AvatarV2Response object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    /**
     * A JSON null gives a null result. Otherwise only the data key is read, a repeated data key
     * keeps its last value, and any other key's value is skipped whole.
     */
    @Override
    public AvatarV2Response read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AvatarV2Response.AvatarV2DataResponse defaultData = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "data":
            defaultData = dataAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_AvatarV2Response(
          defaultData);
    }
  }
}

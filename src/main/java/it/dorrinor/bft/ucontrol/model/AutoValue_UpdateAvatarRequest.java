/*
 * Converts an UpdateAvatarRequest, which holds one nested UpdateAvatarDataRequest, to and from
 * JSON with a single "data" key. The nested adapter is taken from Gson once, in the constructor,
 * and used on both paths. Read starts from a settable default, replaces it only when "data" is
 * present, and skips every other key.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UpdateAvatarRequest extends $AutoValue_UpdateAvatarRequest {

  AutoValue_UpdateAvatarRequest(
      final UpdateAvatarRequest.UpdateAvatarDataRequest data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UpdateAvatarRequest> {
    private final TypeAdapter<UpdateAvatarRequest.UpdateAvatarDataRequest> dataAdapter;
    /**
     * Null unless set, so a payload without "data" yields a request whose data is null.
     */
    private UpdateAvatarRequest.UpdateAvatarDataRequest defaultData = null;

    public GsonTypeAdapter(final Gson gson) {
      this.dataAdapter = gson.getAdapter(UpdateAvatarRequest.UpdateAvatarDataRequest.class);
    }

    /**
     * Affects subsequent reads only, and returns this for chaining.
     */
    public GsonTypeAdapter setDefaultData(UpdateAvatarRequest.UpdateAvatarDataRequest defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final UpdateAvatarRequest object)
        throws IOException {
      // A null request becomes JSON null, the same case read turns back into null.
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
    public UpdateAvatarRequest read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Holds the default until a "data" key is read. With duplicates, the last one wins.
      UpdateAvatarRequest.UpdateAvatarDataRequest data = defaultData;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name) {
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped along with their nested content.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UpdateAvatarRequest(data);
    }
  }
}

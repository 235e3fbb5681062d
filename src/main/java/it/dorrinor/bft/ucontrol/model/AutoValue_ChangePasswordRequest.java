/*
 * Converts a ChangePasswordRequest to and from a JSON object whose single key "data" holds the
 * nested password payload. The GsonTypeAdapter looks up the adapter for the nested type once, when
 * it is built from a Gson instance, and passes the "data" value to it in both directions. read
 * builds its result through the package-private constructor.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ChangePasswordRequest extends $AutoValue_ChangePasswordRequest {
  AutoValue_ChangePasswordRequest(
      ChangePasswordRequest.ChangePasswordDataRequest data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ChangePasswordRequest> {
    private final TypeAdapter<ChangePasswordRequest.ChangePasswordDataRequest> dataAdapter;
    /**
     * Used when the incoming object has no "data" key, and stays null unless setDefaultData is
     * called before read.
     */
    private ChangePasswordRequest.ChangePasswordDataRequest defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.dataAdapter = gson.getAdapter(ChangePasswordRequest.ChangePasswordDataRequest.class);
    }

    public GsonTypeAdapter setDefaultData(ChangePasswordRequest.ChangePasswordDataRequest defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ChangePasswordRequest object) throws IOException {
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
    public ChangePasswordRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starting from the default means a missing key still yields an object. If "data" appears
      // twice the last value wins, and any other key is skipped rather than rejected.
      ChangePasswordRequest.ChangePasswordDataRequest data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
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
      return new AutoValue_ChangePasswordRequest(data);
    }
  }
}

/*
 * Maps a registration request to a JSON object whose only key, "data", holds the nested
 * registration details. The nested value is handed to the adapter Gson returns for
 * RegisterDataRequest, so reading and writing nest: the inner adapter runs inside this object's
 * braces.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RegisterRequest extends $AutoValue_RegisterRequest {

  AutoValue_RegisterRequest(RegisterRequest.RegisterDataRequest data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RegisterRequest> {
    private final TypeAdapter<RegisterRequest.RegisterDataRequest> dataAdapter;

    /**
     * Unlike list-valued fields, this default is null, so reading {} builds a request with null
     * data unless a default was set first.
     */
    private RegisterRequest.RegisterDataRequest defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.dataAdapter = gson.getAdapter(RegisterRequest.RegisterDataRequest.class);
    }

    public GsonTypeAdapter setDefaultData(RegisterRequest.RegisterDataRequest defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter writer, RegisterRequest object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("data");
      dataAdapter.write(writer, object.data());
      writer.endObject();
    }

    @Override
    public RegisterRequest read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      RegisterRequest.RegisterDataRequest data = this.defaultData; 
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Switching on the hash and then confirming with equals means only the exact key "data" is
        // read; any other key, even one with an equal hash, reaches default and is skipped.
        switch (_name.hashCode()) {
          case 3076010:
            if (_name.equals("data")) {
              data = dataAdapter.read(reader);
              continue;
            }

          default:
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_RegisterRequest(data);
    }
  }
}

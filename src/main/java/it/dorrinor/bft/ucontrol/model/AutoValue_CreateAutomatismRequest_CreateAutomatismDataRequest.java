/*
 * Converts CreateAutomatismRequest.CreateAutomatismDataRequest to and from the one-key JSON object
 * {"id": ...}. The string is read and written through Gson's String adapter, and the value is
 * built through the package-private constructor. read seeds id from defaultId and overwrites it
 * only when the key is present.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CreateAutomatismRequest_CreateAutomatismDataRequest extends $AutoValue_CreateAutomatismRequest_CreateAutomatismDataRequest {

  AutoValue_CreateAutomatismRequest_CreateAutomatismDataRequest(
      String id) {
    super(id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CreateAutomatismRequest.CreateAutomatismDataRequest> {
    private final TypeAdapter<String> idAdapter;
    /**
     * Starting value for read, null unless set. setDefaultId returns the adapter itself, so
     * configuration calls can be chained.
     */
    private String defaultId = null;

    public GsonTypeAdapter(Gson gson) {
      idAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateAutomatismRequest.CreateAutomatismDataRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.endObject();
    }

    @Override
    public CreateAutomatismRequest.CreateAutomatismDataRequest read(JsonReader jsonReader) throws IOException {
      // A JSON null reads as a null object, not as an object holding a null id.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = defaultId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Matching is case-sensitive, so a key written "ID" is skipped and id keeps its default.
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CreateAutomatismRequest_CreateAutomatismDataRequest(id);
    }
  }

}

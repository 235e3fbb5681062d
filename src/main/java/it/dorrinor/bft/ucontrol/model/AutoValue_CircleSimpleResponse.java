/*
 * Converts a CircleSimpleResponse, just a long id and a name, to and from a JSON object with keys
 * "id" and "name". Gson supplies the adapters for both fields at construction. write always emits
 * both keys in that order, while read accepts them in any order and skips keys it does not
 * recognise.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CircleSimpleResponse extends $AutoValue_CircleSimpleResponse {
  AutoValue_CircleSimpleResponse(
      long id,
      String name) {
    super(id, name);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CircleSimpleResponse> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    /**
     * Fallbacks for absent keys: id reads as 0 and name as null, unless the setters replace them
     * before read.
     */
    private long defaultId = 0;
    private String defaultName = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.nameAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CircleSimpleResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.endObject();
    }

    @Override
    public CircleSimpleResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null becomes a null result. Any other token that is not an object, such
      // as an array, makes beginObject throw.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = defaultId;
      String name = defaultName;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            // The Long is unboxed into the primitive id, so a null under "id" throws
            // NullPointerException instead of keeping the default.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CircleSimpleResponse(id, name);
    }
  }
}

/*
 * Converts CreateCircleRequest.CreateCircleDataRequest to and from the one-key JSON object
 * {"name": ...}. Gson's String adapter handles the value. read copies defaultName into a local
 * first, so a missing key falls back to the configured default, and then builds the value through
 * the package-private constructor.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CreateCircleRequest_CreateCircleDataRequest extends $AutoValue_CreateCircleRequest_CreateCircleDataRequest {

  AutoValue_CreateCircleRequest_CreateCircleDataRequest(
      String name) {
    super(name);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CreateCircleRequest.CreateCircleDataRequest> {
    private final TypeAdapter<String> nameAdapter;
    /**
     * Null unless setDefaultName was called, so {} reads as a value whose name is null.
     */
    private String defaultName = null;

    public GsonTypeAdapter(Gson gson) {
      nameAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateCircleRequest.CreateCircleDataRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.endObject();
    }

    @Override
    public CreateCircleRequest.CreateCircleDataRequest read(JsonReader jsonReader) throws IOException {
      // A JSON null gives a null object; any non-object token makes beginObject throw.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = defaultName;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The loop compares against the local _name, which holds the JSON key, not the field
        // value. Unmatched keys are skipped, and a repeated "name" keeps the later string.
        switch (_name) {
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
      return new AutoValue_CreateCircleRequest_CreateCircleDataRequest(name);
    }
  }

}

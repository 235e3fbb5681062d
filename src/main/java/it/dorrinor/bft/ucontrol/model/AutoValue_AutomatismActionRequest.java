/*
 * Converts an AutomatismActionRequest to and from a JSON object with the string keys "id" and
 * "action" using Gson. Writing emits both keys in order. Reading starts from the configurable
 * defaults, replaces each default with the value of a matching key and skips other keys, then
 * builds the concrete value type.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AutomatismActionRequest extends $AutoValue_AutomatismActionRequest {

  AutoValue_AutomatismActionRequest(
      String id,
      String action) {
    super(id, action);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AutomatismActionRequest> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> actionAdapter;
    /**
     * Defaults used only by read, both null until set; the setters return this so calls can be
     * chained.
     */
    private String defaultId = null;
    private String defaultAction = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.actionAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultAction(String defaultAction) {
      this.defaultAction = defaultAction;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AutomatismActionRequest object) throws IOException {
      // A null request is written as JSON null rather than as an empty object, and read turns that
      // token back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("action");
      actionAdapter.write(jsonWriter, object.action());
      jsonWriter.endObject();
    }

    @Override
    public AutomatismActionRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = defaultId;
      String action = defaultAction;
      // Both fields are strings, so a JSON null under a key sets that field to null instead of
      // keeping its default; a repeated key keeps its last value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "action": {
            action = actionAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AutomatismActionRequest(id, action);
    }
  }
}

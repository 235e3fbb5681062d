/*
 * Converts the nested scenario data, which carries just one string under the key "name", between
 * JSON and a Java object. write emits a single-key object, and read fills the name from that key
 * or else from the configurable default. For example {"name":"Night","x":1} yields name "Night"
 * and ignores "x".
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EditScenarioRequest_EditScenarioDataRequest
    extends $AutoValue_EditScenarioRequest_EditScenarioDataRequest {

  AutoValue_EditScenarioRequest_EditScenarioDataRequest(final String name) {
    super(name);
  }

  public static final class GsonTypeAdapter
      extends TypeAdapter<EditScenarioRequest.EditScenarioDataRequest> {

    private final TypeAdapter<String> nameAdapter;
    private String defaultName = null;

    public GsonTypeAdapter(final Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultName(final String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final EditScenarioRequest.EditScenarioDataRequest object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      // A null name is still paired with "name"; the writer's serializeNulls setting decides
      // whether the pair is emitted.
      this.nameAdapter.write(jsonWriter, object.name());
      jsonWriter.endObject();
    }

    @Override
    public EditScenarioRequest.EditScenarioDataRequest read(final JsonReader jsonReader)
        throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starts from the default, null unless setDefaultName was called, so an empty object {}
      // yields a null name.
      String defaultName = this.defaultName;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name) {
          case "name":
            {
              defaultName = this.nameAdapter.read(jsonReader);
              break;
            }
          default:
            {
              jsonReader.skipValue();
            }
        }
      }
      jsonReader.endObject();
      // The last "name" read wins when the key repeats, and an explicit null overrides the
      // default.
      return new AutoValue_EditScenarioRequest_EditScenarioDataRequest(defaultName);
    }
  }
}

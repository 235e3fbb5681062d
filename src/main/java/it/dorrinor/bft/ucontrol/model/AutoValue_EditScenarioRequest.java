/*
 * Converts a scenario-edit request between JSON and a Java object whose only content is a nested
 * data payload under the key "data". write passes the nested value to a delegate adapter for the
 * payload type that Gson supplies. read walks the object's keys, keeps the last "data" value it
 * finds and falls back to a configurable default when the key is missing.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EditScenarioRequest extends $AutoValue_EditScenarioRequest {

  AutoValue_EditScenarioRequest(final EditScenarioRequest.EditScenarioDataRequest data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EditScenarioRequest> {

    private final TypeAdapter<EditScenarioRequest.EditScenarioDataRequest> dataAdapter;
    /**
     * Used only when "data" is missing from the JSON; it stays null unless setDefaultData is
     * called before reading.
     */
    private EditScenarioRequest.EditScenarioDataRequest defaultData = null;

    public GsonTypeAdapter(final Gson gson) {
      this.dataAdapter = gson.getAdapter(EditScenarioRequest.EditScenarioDataRequest.class);
    }

    public GsonTypeAdapter setDefaultData(final EditScenarioRequest.EditScenarioDataRequest defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final EditScenarioRequest object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("data");
      this.dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public EditScenarioRequest read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A local copy, so a parse never changes the adapter's configured default.
      EditScenarioRequest.EditScenarioDataRequest defaultData = this.defaultData;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name) {
          case "data":
            {
              // The whole nested object is handed to the delegate, which reads until the object
              // ends, so this loop sees only the outer keys.
              defaultData = this.dataAdapter.read(jsonReader);
              break;
            }
          default:
            {
              // Any other key is skipped with its complete value.
              jsonReader.skipValue();
            }
        }
      }
      jsonReader.endObject();
      return new AutoValue_EditScenarioRequest(defaultData);
    }
  }
}

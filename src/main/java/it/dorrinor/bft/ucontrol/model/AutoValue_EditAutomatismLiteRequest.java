/*
 * Wraps the "data" member of a lite edit-automatism request and converts it to and from JSON
 * shaped as {"data": ...} using Gson. The nested adapter writes that one key and reads it back.
 * The inner EditAutomatismLiteDataRequest is handled by the adapter Gson returns for it. A default
 * set through a chained setter fills in when the key is absent.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EditAutomatismLiteRequest extends $AutoValue_EditAutomatismLiteRequest {

  AutoValue_EditAutomatismLiteRequest(
      final EditAutomatismLiteRequest.EditAutomatismLiteDataRequest data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EditAutomatismLiteRequest> {
    private final TypeAdapter<EditAutomatismLiteRequest.EditAutomatismLiteDataRequest> dataAdapter;
    /**
     * Stays null until setDefaultData is called. From then on it applies to every read made
     * through this adapter instance.
     */
    private EditAutomatismLiteRequest.EditAutomatismLiteDataRequest defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.dataAdapter = gson.getAdapter(EditAutomatismLiteRequest.EditAutomatismLiteDataRequest.class);
    }

    public GsonTypeAdapter setDefaultData(EditAutomatismLiteRequest.EditAutomatismLiteDataRequest defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter,
        EditAutomatismLiteRequest object) throws IOException {
      // Writes the JSON literal null for a null request, matching the null check at the start of
      // read.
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
    public EditAutomatismLiteRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // An input of {} yields a request whose data is this default.
      EditAutomatismLiteRequest.EditAutomatismLiteDataRequest data = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Keys other than "data" are skipped together with their values, so extra members sent
        // alongside it are ignored. If "data" occurs more than once, the final occurrence is kept.
        switch (_name) {
          case "data": {
            data = this.dataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_EditAutomatismLiteRequest(data);
    }
  }
}

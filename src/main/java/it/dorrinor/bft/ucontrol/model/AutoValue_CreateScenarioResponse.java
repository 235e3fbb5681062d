/*
 * Holds one nested value, the "data" part of a create-scenario reply, and converts it to and from
 * a JSON object of the form {"data": ...} with Gson. The nested adapter writes that single key
 * and, on read, rebuilds the response from it. Encoding of the inner value is delegated to
 * whatever adapter Gson supplies for CreateScenarioInnerResponse.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CreateScenarioResponse extends $AutoValue_CreateScenarioResponse {

  AutoValue_CreateScenarioResponse(
      final CreateScenarioResponse.CreateScenarioInnerResponse data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CreateScenarioResponse> {
    private final TypeAdapter<CreateScenarioResponse.CreateScenarioInnerResponse> dataAdapter;
    /**
     * Used by every later read on this adapter instance whenever the input has no "data" key; it
     * stays null unless setDefaultData changes it.
     */
    private CreateScenarioResponse.CreateScenarioInnerResponse defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.dataAdapter = gson.getAdapter(CreateScenarioResponse.CreateScenarioInnerResponse.class);
    }

    public GsonTypeAdapter setDefaultData(CreateScenarioResponse.CreateScenarioInnerResponse defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter,
        CreateScenarioResponse object) throws IOException {
      // A null response becomes a bare JSON null, not an empty object, and read maps that null
      // back to null.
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
    public CreateScenarioResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starts from the default so that input such as {} yields a response whose data is the
      // default (null unless set).
      CreateScenarioResponse.CreateScenarioInnerResponse data = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Unknown keys are skipped whole, so {"data":{...},"extra":[1,2]} reads like
        // {"data":{...}}; a repeated "data" key is read again and its last value wins.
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
      return new AutoValue_CreateScenarioResponse(data);
    }
  }
}

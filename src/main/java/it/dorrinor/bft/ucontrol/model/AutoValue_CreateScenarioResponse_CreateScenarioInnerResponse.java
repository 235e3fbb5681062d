/*
 * Wraps a single scenario value and maps it to and from JSON shaped as {"scenario": ...} using
 * Gson. The nested adapter writes that one key and, when reading, builds the wrapper from it. The
 * inner CreateScenarioDataResponse is handled by the adapter Gson returns for that class. A
 * default, settable through a chained setter, fills in when the key is absent.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CreateScenarioResponse_CreateScenarioInnerResponse extends $AutoValue_CreateScenarioResponse_CreateScenarioInnerResponse {

  AutoValue_CreateScenarioResponse_CreateScenarioInnerResponse(
      final CreateScenarioDataResponse scenario) {
    super(scenario);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CreateScenarioResponse.CreateScenarioInnerResponse> {
    private final TypeAdapter<CreateScenarioDataResponse> scenarioAdapter;
    /**
     * Shared by all reads made through this adapter instance after it is set, so changing it
     * mid-use affects every later parse.
     */
    private CreateScenarioDataResponse defaultScenario = null;

    public GsonTypeAdapter(Gson gson) {
      this.scenarioAdapter = gson.getAdapter(CreateScenarioDataResponse.class);
    }

    /**
     * Returns this so it can chain off the constructor, e.g. new
     * GsonTypeAdapter(gson).setDefaultScenario(s).
     */
    public GsonTypeAdapter setDefaultScenario(CreateScenarioDataResponse defaultScenario) {
      this.defaultScenario = defaultScenario;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter,
        CreateScenarioResponse.CreateScenarioInnerResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("scenario");
      this.scenarioAdapter.write(jsonWriter, object.scenario());
      jsonWriter.endObject();
    }

    @Override
    public CreateScenarioResponse.CreateScenarioInnerResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed rather than peeked past, so the reader moves on to the next token
      // and the caller receives null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CreateScenarioDataResponse scenario = this.defaultScenario;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Only the exact key "scenario" is recognised; any other key, such as "Scenario", is
        // skipped with its full value. If "scenario" appears twice, the second value replaces the
        // first.
        switch (_name) {
          case "scenario": {
            scenario = this.scenarioAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CreateScenarioResponse_CreateScenarioInnerResponse(scenario);
    }
  }
}

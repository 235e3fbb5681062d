/*
 * Holds a scenario response whose only property is a list of ScenarioDataResponse, and converts it
 * to and from JSON shaped like {"data": [...]}. The nested GsonTypeAdapter asks Gson for the list
 * adapter once, in its constructor, and reuses it for every read and write. When the "data" key is
 * missing on read, a configurable default list is used instead.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ScenarioResponse extends $AutoValue_ScenarioResponse {

  AutoValue_ScenarioResponse(
      final List<ScenarioDataResponse> data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ScenarioResponse> {
    private final TypeAdapter<List<ScenarioDataResponse>> dataAdapter;
    /**
     * Starts as an immutable empty list, so a missing key gives an empty list rather than null;
     * for example {"x": 1} reads back with data = [].
     */
    private List<ScenarioDataResponse> defaultData = Collections.emptyList();

    public GsonTypeAdapter(final Gson gson) {
      this.dataAdapter = gson.getAdapter(new TypeToken<List<ScenarioDataResponse>>() {});
    }

    /**
     * Affects only reads that run after this call. It returns this so it can be chained onto the
     * constructor.
     */
    public GsonTypeAdapter setDefaultData(List<ScenarioDataResponse> defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ScenarioResponse object)
        throws IOException {
      // A null response is written as JSON null, which is the same case read handles in its first
      // branch.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public ScenarioResponse read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Seeded with the default so that an absent key keeps it. If "data" appears twice, the later
      // value wins.
      List<ScenarioDataResponse> data = defaultData;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name) {
          case "data": {
            // An explicit "data": null replaces the default with null, because the list adapter
            // returns null for a JSON null.
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skips an unknown key's whole value, nested arrays and objects included, so the loop
            // resumes on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ScenarioResponse(data);
    }
  }
}

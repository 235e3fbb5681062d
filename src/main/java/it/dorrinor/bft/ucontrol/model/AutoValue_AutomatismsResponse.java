/*
 * Wraps a list of automatism records under the JSON key data and converts it through the nested
 * GsonTypeAdapter. The list delegate is built from a TypeToken so that Gson knows the element
 * type, and each element goes through whatever adapter Gson has for the record type.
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

final class AutoValue_AutomatismsResponse extends $AutoValue_AutomatismsResponse {

  AutoValue_AutomatismsResponse(
      List<AutomatismResponse> data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AutomatismsResponse> {
    private final TypeAdapter<List<AutomatismResponse>> dataAdapter;
    /**
     * A missing data key yields this shared immutable empty list instead of null. A list given to
     * setDefaultData is stored without copying and handed to every instance read without the key.
     */
    private List<AutomatismResponse> defaultData = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the generic argument available at runtime; a raw
      // List.class would lose the element type.
      this.dataAdapter = gson.getAdapter(new TypeToken<List<AutomatismResponse>>() {});
    }

    public GsonTypeAdapter setDefaultData(List<AutomatismResponse> defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AutomatismsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    /**
     * An explicit "data": null produces whatever the list adapter returns for null, unlike an
     * absent key, which keeps the default list; other keys are skipped.
     */
    @Override
    public AutomatismsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<AutomatismResponse> defaultData = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "data":
            defaultData = dataAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_AutomatismsResponse(
          defaultData);
    }
  }
}

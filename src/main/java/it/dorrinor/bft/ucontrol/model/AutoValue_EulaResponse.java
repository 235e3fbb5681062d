/*
 * Converts an agreements response, a single list of entries under the key "data", between JSON and
 * a Java object. The list adapter comes from Gson for the full generic type, so each element is
 * handled by whatever adapter Gson uses for the entry type. When "data" is absent, read falls back
 * to an empty list rather than null.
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

final class AutoValue_EulaResponse extends $AutoValue_EulaResponse {

  AutoValue_EulaResponse(final List<EulaDataResponse> data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EulaResponse> {

    private final TypeAdapter<List<EulaDataResponse>> dataAdapter;
    /**
     * With no setter call, a response with no "data" key yields Collections.emptyList(), which
     * cannot be modified; an explicit "data":null still gives null.
     */
    private List<EulaDataResponse> defaultData = Collections.emptyList();

    public GsonTypeAdapter(final Gson gson) {
      // The anonymous TypeToken subclass keeps the element type, so Gson returns an adapter for a
      // list of entries rather than for a raw List.
      this.dataAdapter = gson.getAdapter(new TypeToken<List<EulaDataResponse>>() {});
    }

    public GsonTypeAdapter setDefaultData(final List<EulaDataResponse> defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final EulaResponse object) throws IOException {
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
    public EulaResponse read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<EulaDataResponse> defaultData = this.defaultData;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name) {
          case "data":
            {
              // The delegate reads the whole JSON array, so [] gives an empty list and
              // [{...},{...}] gives two entries.
              defaultData = this.dataAdapter.read(jsonReader);
              break;
            }
          default:
            {
              jsonReader.skipValue();
            }
        }
      }
      jsonReader.endObject();
      return new AutoValue_EulaResponse(defaultData);
    }
  }
}

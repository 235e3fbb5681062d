/*
 * Wraps a SupportDataResponse under a single "data" key and converts it to and from JSON such as
 * {"data": {"email": ..., "language": ...}}. The constructor fetches the inner adapter from Gson
 * once. Read starts from a settable default, overwrites it only when "data" is present, and
 * ignores all other keys; write always emits the one key.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SupportResponse extends $AutoValue_SupportResponse {

  AutoValue_SupportResponse(
      final SupportDataResponse data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SupportResponse> {
    private final TypeAdapter<SupportDataResponse> dataAdapter;
    /**
     * Null unless set, so a response lacking "data" reads back with data() returning null.
     */
    private SupportDataResponse defaultData = null;

    public GsonTypeAdapter(final Gson gson) {
      this.dataAdapter = gson.getAdapter(SupportDataResponse.class);
    }

    /**
     * Affects only reads that happen after it is called, and returns this.
     */
    public GsonTypeAdapter setDefaultData(SupportDataResponse defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SupportResponse object)
        throws IOException {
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
    public SupportResponse read(final JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and mapped to a null response, mirroring write's null branch.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Seeded with the default. If "data" repeats, the last value is kept.
      SupportDataResponse data = defaultData;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name) {
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skips an unknown key's complete value, nested content included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SupportResponse(data);
    }
  }
}

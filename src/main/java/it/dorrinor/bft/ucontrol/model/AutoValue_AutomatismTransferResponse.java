/*
 * Wraps a single nested transfer payload under the JSON key data; the nested GsonTypeAdapter
 * writes and reads that one-key object. The payload itself goes through whichever adapter the Gson
 * instance supplies for the payload type, so this class only adds the outer object layer.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AutomatismTransferResponse extends $AutoValue_AutomatismTransferResponse {

  AutoValue_AutomatismTransferResponse(
      AutomatismTransferResponse.AutomatismTransferDataResponse data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AutomatismTransferResponse> {
    private final TypeAdapter<AutomatismTransferResponse.AutomatismTransferDataResponse> dataAdapter;
    /**
     * Used when data is missing. It is null unless setDefaultData is called, and then that same
     * payload reference goes into every instance read from input lacking the key.
     */
    private AutomatismTransferResponse.AutomatismTransferDataResponse defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.dataAdapter = gson.getAdapter(AutomatismTransferResponse.AutomatismTransferDataResponse.class);
    }

    public GsonTypeAdapter setDefaultData(AutomatismTransferResponse.AutomatismTransferDataResponse defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AutomatismTransferResponse object) throws IOException {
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
     * A JSON null yields null, and an object without data yields the default. An explicit "data":
     * null yields whatever the payload adapter returns for null. Any other key is skipped.
     */
    @Override
    public AutomatismTransferResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AutomatismTransferResponse.AutomatismTransferDataResponse defaultData = this.defaultData;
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
      return new AutoValue_AutomatismTransferResponse(
          defaultData);
    }
  }
}

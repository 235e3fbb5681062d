/*
 * Converts a TransferAutomationRequest, whose only property is a nested
 * TransferAutomationDataRequest, to and from JSON with a single "data" key. The nested adapter is
 * obtained from Gson once, in the constructor, and used for the inner object when reading and when
 * writing. On read, unknown keys are skipped, and a missing "data" key leaves the configurable
 * default in place.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TransferAutomationRequest extends $AutoValue_TransferAutomationRequest {

  AutoValue_TransferAutomationRequest(
      final TransferAutomationRequest.TransferAutomationDataRequest data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TransferAutomationRequest> {
    private final TypeAdapter<TransferAutomationRequest.TransferAutomationDataRequest> dataAdapter;
    /**
     * Null unless setDefaultData is called, so {} reads as a request with null data.
     */
    private TransferAutomationRequest.TransferAutomationDataRequest defaultData = null;

    public GsonTypeAdapter(final Gson gson) {
      this.dataAdapter = gson.getAdapter(TransferAutomationRequest.TransferAutomationDataRequest.class);
    }

    /**
     * Must be called before read to matter, and returns this for chaining.
     */
    public GsonTypeAdapter setDefaultData(TransferAutomationRequest.TransferAutomationDataRequest defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final TransferAutomationRequest object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("data");
      // The inner value is written entirely by the nested adapter; this method adds only the
      // surrounding object and the "data" name.
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public TransferAutomationRequest read(final JsonReader jsonReader) throws IOException {
      // Consumes the null token before returning null, so the reader is left after it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starts at the default and changes only if the key appears. With a duplicate key, the later
      // value wins.
      TransferAutomationRequest.TransferAutomationDataRequest data = defaultData;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name) {
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys are skipped together with their full value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TransferAutomationRequest(data);
    }
  }
}

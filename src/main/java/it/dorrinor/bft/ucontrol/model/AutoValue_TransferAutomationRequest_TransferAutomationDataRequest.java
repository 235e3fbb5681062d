/*
 * Converts the inner transfer payload, one ownership token string, to and from JSON such as
 * {"ownership_token": "..."}. The JSON key is snake_case while the Java accessor is
 * ownershipToken, and write and read each spell the key as the same literal, so changing one
 * without the other breaks round trips. A single String adapter from Gson handles the value; read
 * falls back to a settable default when the key is missing.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TransferAutomationRequest_TransferAutomationDataRequest extends $AutoValue_TransferAutomationRequest_TransferAutomationDataRequest {

  AutoValue_TransferAutomationRequest_TransferAutomationDataRequest(
      final String ownershipToken) {
    super(ownershipToken);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TransferAutomationRequest.TransferAutomationDataRequest> {
    private final TypeAdapter<String> ownershipTokenAdapter;
    /**
     * Null unless setDefaultOwnershipToken is called, so {} reads as a null token.
     */
    private String defaultOwnershipToken = null;

    public GsonTypeAdapter(final Gson gson) {
      this.ownershipTokenAdapter = gson.getAdapter(String.class);
    }

    /**
     * Only later reads see the new default; it returns this for chaining.
     */
    public GsonTypeAdapter setDefaultOwnershipToken(String defaultOwnershipToken) {
      this.defaultOwnershipToken = defaultOwnershipToken;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final TransferAutomationRequest.TransferAutomationDataRequest object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("ownership_token");
      // A null token is written as JSON null. Whether the key survives in the output depends on
      // the writer's serializeNulls setting.
      ownershipTokenAdapter.write(jsonWriter, object.ownershipToken());
      jsonWriter.endObject();
    }

    @Override
    public TransferAutomationRequest.TransferAutomationDataRequest read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Seeded with the default, and replaced only when "ownership_token" is read. A key spelled
      // "ownershipToken" is treated as unknown and skipped.
      String ownershipToken = defaultOwnershipToken;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name) {
          case "ownership_token": {
            ownershipToken = ownershipTokenAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skips an unknown key's entire value so the reader stays on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TransferAutomationRequest_TransferAutomationDataRequest(ownershipToken);
    }
  }
}

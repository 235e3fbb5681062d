/*
 * Holds one ownership token string, stored under the JSON key ownership_token by the nested
 * GsonTypeAdapter. The adapter writes a one-key object and reads it back, and keeps a fallback
 * that a setter can change for when the key is absent. Its type is the one the transfer response's
 * data field refers to.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AutomatismTransferResponse_AutomatismTransferDataResponse extends $AutoValue_AutomatismTransferResponse_AutomatismTransferDataResponse {

  AutoValue_AutomatismTransferResponse_AutomatismTransferDataResponse(
      String ownershipToken) {
    super(ownershipToken);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AutomatismTransferResponse.AutomatismTransferDataResponse> {
    private final TypeAdapter<String> ownershipTokenAdapter;
    /**
     * Null unless setDefaultOwnershipToken is called; for input {} the result's token is this
     * value.
     */
    private String defaultOwnershipToken = null;

    public GsonTypeAdapter(Gson gson) {
      this.ownershipTokenAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultOwnershipToken(String defaultOwnershipToken) {
      this.defaultOwnershipToken = defaultOwnershipToken;
      return this;
    }

    /**
     * Writes the token under ownership_token. A null token reaches the String adapter as null, and
     * whether the key then appears follows the writer's serializeNulls setting.
     */
    @Override
    public void write(JsonWriter jsonWriter, AutomatismTransferResponse.AutomatismTransferDataResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("ownership_token");
      ownershipTokenAdapter.write(jsonWriter, object.ownershipToken());
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null. Otherwise the last ownership_token value wins, an explicit
     * null there gives whatever the String adapter returns for null, and unknown keys are skipped.
     */
    @Override
    public AutomatismTransferResponse.AutomatismTransferDataResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String defaultOwnershipToken = this.defaultOwnershipToken;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "ownership_token":
            defaultOwnershipToken = ownershipTokenAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_AutomatismTransferResponse_AutomatismTransferDataResponse(
          defaultOwnershipToken);
    }
  }
}

/*
 * Serializes an AutomatismActionResponse through Gson as a JSON object with the keys "id",
 * "owner_id" and "action". The adapter pulls Long, Long and String delegates from Gson and writes
 * the three keys in a fixed order. It reads by seeding locals from per-adapter defaults,
 * overwriting them from matching keys and skipping unknown ones.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AutomatismActionResponse extends $AutoValue_AutomatismActionResponse {

  AutoValue_AutomatismActionResponse(
      long id,
      long ownerId,
      String action) {
    super(id, ownerId, action);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AutomatismActionResponse> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Long> ownerIdAdapter;
    private final TypeAdapter<String> actionAdapter;
    /**
     * Read defaults are 0 for both ids and null for the action, so a JSON object without "id"
     * reads as id 0 unless setDefaultId was called first.
     */
    private long defaultId = 0L;
    private long defaultOwnerId = 0L;
    private String defaultAction = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.ownerIdAdapter = gson.getAdapter(Long.class);
      this.actionAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultOwnerId(long defaultOwnerId) {
      this.defaultOwnerId = defaultOwnerId;
      return this;
    }

    public GsonTypeAdapter setDefaultAction(String defaultAction) {
      this.defaultAction = defaultAction;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AutomatismActionResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      // The key is "owner_id", not "ownerId"; read matches only this spelling, so the two must be
      // changed together.
      jsonWriter.name("owner_id");
      ownerIdAdapter.write(jsonWriter, object.ownerId());
      jsonWriter.name("action");
      actionAdapter.write(jsonWriter, object.action());
      jsonWriter.endObject();
    }

    @Override
    public AutomatismActionResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = defaultId;
      long ownerId = defaultOwnerId;
      String action = defaultAction;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            // The Long from the delegate is unboxed into a long, so "id" and "owner_id" must hold
            // numbers, not null.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "owner_id": {
            ownerId = ownerIdAdapter.read(jsonReader);
            break;
          }
          case "action": {
            action = actionAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped together with their whole value, nested objects included,
            // so extra fields do not stop the read.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AutomatismActionResponse(id, ownerId, action);
    }
  }
}

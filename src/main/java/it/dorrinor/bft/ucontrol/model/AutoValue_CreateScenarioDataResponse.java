/*
 * Converts CreateScenarioDataResponse to and from a JSON object with the keys "id", "user_id",
 * "uuid" and "name". The Java accessor userId() maps to the snake-case key "user_id". The two
 * numeric fields are primitive longs, but they pass through Gson's boxed Long adapter, so each
 * read and write boxes or unboxes. read seeds every field from the adapter's defaults, so missing
 * keys fall back to 0 for the numbers and null for the strings.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CreateScenarioDataResponse extends $AutoValue_CreateScenarioDataResponse {

  AutoValue_CreateScenarioDataResponse(
      long id,
      long userId,
      String uuid,
      String name) {
    super(id, userId, uuid, name);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CreateScenarioDataResponse> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Long> userIdAdapter;
    private final TypeAdapter<String> uuidAdapter;
    private final TypeAdapter<String> nameAdapter;
    /**
     * Primitive defaults cannot be null: without setDefaultId, input lacking "id" reads as 0L,
     * which looks the same as an explicit 0.
     */
    private long defaultId = 0L;
    private long defaultUserId = 0L;
    private String defaultUuid = null;
    private String defaultName = null;

    public GsonTypeAdapter(Gson gson) {
      idAdapter = gson.getAdapter(Long.class);
      userIdAdapter = gson.getAdapter(Long.class);
      uuidAdapter = gson.getAdapter(String.class);
      nameAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultUserId(long defaultUserId) {
      this.defaultUserId = defaultUserId;
      return this;
    }

    public GsonTypeAdapter setDefaultUuid(String defaultUuid) {
      this.defaultUuid = defaultUuid;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateScenarioDataResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The long from id() is autoboxed to Long for the adapter; userId() below is handled the
      // same way.
      idAdapter.write(jsonWriter, object.id());
      // The JSON key differs from the accessor name, so both write and read must use "user_id" for
      // a value to read back.
      jsonWriter.name("user_id");
      userIdAdapter.write(jsonWriter, object.userId());
      jsonWriter.name("uuid");
      uuidAdapter.write(jsonWriter, object.uuid());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.endObject();
    }

    @Override
    public CreateScenarioDataResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole object returns null, unlike a null inside the numeric fields,
      // which cannot be held.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = defaultId;
      long userId = defaultUserId;
      String uuid = defaultUuid;
      String name = defaultName;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          // idAdapter.read returns a Long that is unboxed into the primitive local. An explicit
          // "id": null therefore makes the Long adapter return null, and the unboxing throws
          // NullPointerException. An absent key instead keeps the default.
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          // Only the snake-case spelling matches; a key "userId" falls into the default branch and
          // is skipped, leaving userId at defaultUserId.
          case "user_id": {
            userId = userIdAdapter.read(jsonReader);
            break;
          }
          case "uuid": {
            uuid = uuidAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CreateScenarioDataResponse(id, userId, uuid, name);
    }
  }

}

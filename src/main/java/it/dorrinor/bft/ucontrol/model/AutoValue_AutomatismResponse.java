/*
 * Serializes an AutomatismResponse through Gson as a JSON object with the keys "id", "circle_id",
 * "user_id", "uuid" and "info". The info value is a nested AutomatismInfoResponse, handled by
 * whatever adapter Gson supplies for that type. The GsonTypeAdapter writes the five keys in a
 * fixed order. It reads by seeding locals from its defaults, replacing them from matching keys and
 * skipping any other key, then builds the concrete value type.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AutomatismResponse extends $AutoValue_AutomatismResponse {

  AutoValue_AutomatismResponse(
      long id,
      long circleId,
      long userId,
      String uuid,
      AutomatismInfoResponse info) {
    super(id, circleId, userId, uuid, info);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AutomatismResponse> {
    /**
     * Three Long delegates back the id fields; on read their results are unboxed into long locals.
     */
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Long> circleIdAdapter;
    private final TypeAdapter<Long> userIdAdapter;
    private final TypeAdapter<String> uuidAdapter;
    private final TypeAdapter<AutomatismInfoResponse> infoAdapter;
    /**
     * Read defaults are 0 for the ids and null for uuid and info. They live on the adapter
     * instance, so a setter call affects every later read made through it.
     */
    private long defaultId = 0L;
    private long defaultCircleId = 0L;
    private long defaultUserId = 0L;
    private String defaultUuid = null;
    private AutomatismInfoResponse defaultInfo = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.circleIdAdapter = gson.getAdapter(Long.class);
      this.userIdAdapter = gson.getAdapter(Long.class);
      this.uuidAdapter = gson.getAdapter(String.class);
      // The nested info adapter is looked up once here, so Gson must be able to supply an adapter
      // for AutomatismInfoResponse when this adapter is built.
      this.infoAdapter = gson.getAdapter(AutomatismInfoResponse.class);
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultCircleId(long defaultCircleId) {
      this.defaultCircleId = defaultCircleId;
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

    public GsonTypeAdapter setDefaultInfo(AutomatismInfoResponse defaultInfo) {
      this.defaultInfo = defaultInfo;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AutomatismResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      // The two compound ids use snake-case keys, and read matches exactly these spellings.
      jsonWriter.name("circle_id");
      circleIdAdapter.write(jsonWriter, object.circleId());
      jsonWriter.name("user_id");
      userIdAdapter.write(jsonWriter, object.userId());
      jsonWriter.name("uuid");
      uuidAdapter.write(jsonWriter, object.uuid());
      jsonWriter.name("info");
      infoAdapter.write(jsonWriter, object.info());
      jsonWriter.endObject();
    }

    @Override
    public AutomatismResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = defaultId;
      long circleId = defaultCircleId;
      long userId = defaultUserId;
      String uuid = defaultUuid;
      AutomatismInfoResponse info = defaultInfo;
      // Example: {"user_id":3,"id":7,"extra":[1,2]} with untouched defaults reads as id 7,
      // circleId 0, userId 3, uuid null and info null, and the extra array is skipped.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            // id, circle_id and user_id must hold numbers, not null, because the Long is unboxed
            // into a long.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "circle_id": {
            circleId = circleIdAdapter.read(jsonReader);
            break;
          }
          case "user_id": {
            userId = userIdAdapter.read(jsonReader);
            break;
          }
          case "uuid": {
            uuid = uuidAdapter.read(jsonReader);
            break;
          }
          case "info": {
            info = infoAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject consumes the closing brace, so a caller reading an enclosing array or object
      // continues at the right token.
      jsonReader.endObject();
      return new AutoValue_AutomatismResponse(
          id,
          circleId,
          userId,
          uuid,
          info);
    }
  }
}

/*
 * Holds one avatar string stored under the JSON key avatar. The nested GsonTypeAdapter writes a
 * one-key object and rebuilds an instance from it, falling back to a default that a setter can
 * change when the key is missing. AvatarV2Response keeps this type under its data key.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AvatarV2Response_AvatarV2DataResponse extends $AutoValue_AvatarV2Response_AvatarV2DataResponse {

  AutoValue_AvatarV2Response_AvatarV2DataResponse(
      String avatar) {
    super(avatar);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AvatarV2Response.AvatarV2DataResponse> {
    private final TypeAdapter<String> avatarAdapter;
    /**
     * Null unless setDefaultAvatar is called; input {} then yields an instance whose avatar is
     * that default.
     */
    private String defaultAvatar = null;

    public GsonTypeAdapter(Gson gson) {
      this.avatarAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultAvatar(String defaultAvatar) {
      this.defaultAvatar = defaultAvatar;
      return this;
    }

    /**
     * A null instance is written as JSON null; otherwise the avatar key is always emitted.
     */
    @Override
    public void write(JsonWriter jsonWriter, AvatarV2Response.AvatarV2DataResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("avatar");
      avatarAdapter.write(jsonWriter, object.avatar());
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null, and unknown keys are skipped whole. An explicit "avatar": null
     * sets the field to whatever the String adapter returns for null, not to the default.
     */
    @Override
    public AvatarV2Response.AvatarV2DataResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String defaultAvatar = this.defaultAvatar;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "avatar":
            defaultAvatar = avatarAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_AvatarV2Response_AvatarV2DataResponse(
          defaultAvatar);
    }
  }
}

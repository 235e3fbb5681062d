/*
 * Converts the inner avatar payload, a single "avatar" string, to and from a flat JSON object such
 * as {"avatar": "..."}. A String adapter obtained from Gson at construction writes and reads the
 * value. Read keeps a configurable default when the key is absent and ignores every other key.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UpdateAvatarRequest_UpdateAvatarDataRequest extends $AutoValue_UpdateAvatarRequest_UpdateAvatarDataRequest {

  AutoValue_UpdateAvatarRequest_UpdateAvatarDataRequest(
      final String avatar) {
    super(avatar);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UpdateAvatarRequest.UpdateAvatarDataRequest> {
    private final TypeAdapter<String> avatarAdapter;
    /**
     * Null unless setDefaultAvatar is called, so {} reads as a payload with a null avatar.
     */
    private String defaultAvatar = null;

    public GsonTypeAdapter(final Gson gson) {
      this.avatarAdapter = gson.getAdapter(String.class);
    }

    /**
     * Must run before read to have any effect, and returns this so it can be chained.
     */
    public GsonTypeAdapter setDefaultAvatar(String defaultAvatar) {
      this.defaultAvatar = defaultAvatar;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final UpdateAvatarRequest.UpdateAvatarDataRequest object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("avatar");
      // A null avatar is written as JSON null; whether the name is kept depends on the writer's
      // serializeNulls setting.
      avatarAdapter.write(jsonWriter, object.avatar());
      jsonWriter.endObject();
    }

    @Override
    public UpdateAvatarRequest.UpdateAvatarDataRequest read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Seeded with the default and replaced only when an "avatar" key is read, which may also set
      // it to null.
      String avatar = defaultAvatar;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name) {
          case "avatar": {
            avatar = avatarAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skips an unrecognised key's whole value so parsing continues at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UpdateAvatarRequest_UpdateAvatarDataRequest(avatar);
    }
  }
}

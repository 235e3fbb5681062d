/*
 * Converts CircleSubject values to and from a JSON object with the string keys "id", "name" and
 * "avatarUrl", and builds the immutable value through the package-private constructor. The nested
 * GsonTypeAdapter takes a Gson instance that supplies one String adapter per field. write emits
 * the three keys in a fixed order, and read fills locals seeded from the adapter's default fields
 * before constructing the value. The default setters change state shared by later reads, so they
 * must run before read for their values to apply.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CircleSubject extends $AutoValue_CircleSubject {

  AutoValue_CircleSubject(
      String id,
      String name,
      String avatarUrl) {
    super(id, name, avatarUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CircleSubject> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> avatarUrlAdapter;
    /**
     * Starting value for id when the key is absent from the input; null unless setDefaultId was
     * called.
     */
    private String defaultId = null;
    private String defaultName = null;
    private String defaultAvatarUrl = null;

    public GsonTypeAdapter(Gson gson) {
      idAdapter = gson.getAdapter(String.class);
      nameAdapter = gson.getAdapter(String.class);
      avatarUrlAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultAvatarUrl(String defaultAvatarUrl) {
      this.defaultAvatarUrl = defaultAvatarUrl;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CircleSubject object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("avatarUrl");
      avatarUrlAdapter.write(jsonWriter, object.avatarUrl());
      jsonWriter.endObject();
    }

    @Override
    public CircleSubject read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null CircleSubject instead of an error; any other token must open an
      // object, or beginObject throws.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = defaultId;
      String name = defaultName;
      String avatarUrl = defaultAvatarUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Keys match exactly and each occurrence overwrites, so {"id":"a","id":"b"} reads as "b".
        // A missing key keeps its default, and an unknown key such as "color" is skipped along
        // with its whole value.
        switch (_name) {
          case "id": { 
            id = idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "avatarUrl": {
            avatarUrl = avatarUrlAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CircleSubject(id, name, avatarUrl);
    }
  }

}

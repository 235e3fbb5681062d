/*
 * Converts an avatar record, a numeric id and a string named original, to and from a two-key JSON
 * object through the nested GsonTypeAdapter. Delegates come from Gson once per adapter. Fallbacks
 * start at 0 and null and can be changed by chainable setters, and each read starts from copies of
 * them.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AvatarResponse extends $AutoValue_AvatarResponse {

  AutoValue_AvatarResponse(
      long id,
      String original) {
    super(id, original);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AvatarResponse> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> originalAdapter;
    /**
     * An object lacking id reads as id 0L unless setDefaultId changed it.
     */
    private long defaultId = 0L;
    private String defaultOriginal = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.originalAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultOriginal(String defaultOriginal) {
      this.defaultOriginal = defaultOriginal;
      return this;
    }

    /**
     * A null instance becomes JSON null; otherwise both keys are always written, id first.
     */
    @Override
    public void write(JsonWriter jsonWriter, AvatarResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("original");
      originalAdapter.write(jsonWriter, object.original());
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null. Keys may come in any order, a repeated key keeps its last
     * value, and unknown keys are skipped.
     */
    @Override
    public AvatarResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long defaultId = this.defaultId;
      String defaultOriginal = this.defaultOriginal;
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "id":
            // The Long result is unboxed, so a delegate returning null for "id": null makes this
            // throw NullPointerException; the default applies only when id is absent.
            defaultId = idAdapter.read(jsonReader);
            break;
          case "original":
            defaultOriginal = originalAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_AvatarResponse(
          defaultId,
          defaultOriginal);
    }
  }
}

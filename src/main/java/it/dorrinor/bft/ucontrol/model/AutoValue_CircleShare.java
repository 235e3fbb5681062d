/*
 * Converts a CircleShare, which pairs a Circle with a boolean shared flag, to and from JSON keys
 * "circle" and "shared". The nested circle goes through whatever adapter Gson returns for Circle,
 * and the flag goes through Gson's Boolean adapter. Both adapters are fetched once in the
 * constructor. read fills any missing key from a default that the chained setters can change.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CircleShare extends $AutoValue_CircleShare {
  AutoValue_CircleShare(
      Circle circle,
      boolean shared) {
    super(circle, shared);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CircleShare> {
    private final TypeAdapter<Circle> circleAdapter;
    private final TypeAdapter<Boolean> sharedAdapter;
    private Circle defaultCircle = null;
    /**
     * An input without "shared" reads as false unless setDefaultShared has changed this.
     */
    private boolean defaultShared = false;

    public GsonTypeAdapter(Gson gson) {
      this.circleAdapter = gson.getAdapter(Circle.class);
      this.sharedAdapter = gson.getAdapter(Boolean.class);
    }

    public GsonTypeAdapter setDefaultCircle(Circle defaultCircle) {
      this.defaultCircle = defaultCircle;
      return this;
    }

    public GsonTypeAdapter setDefaultShared(boolean defaultShared) {
      this.defaultShared = defaultShared;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CircleShare object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("circle");
      circleAdapter.write(jsonWriter, object.circle());
      jsonWriter.name("shared");
      // The primitive flag is boxed to Boolean, so it is always written as true or false and never
      // as null.
      sharedAdapter.write(jsonWriter, object.shared());
      jsonWriter.endObject();
    }

    @Override
    public CircleShare read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Circle circle = defaultCircle;
      boolean shared = defaultShared;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "circle": {
            circle = circleAdapter.read(jsonReader);
            break;
          }
          case "shared": {
            // Because the Boolean is unboxed, a JSON null under "shared" throws
            // NullPointerException instead of using the default.
            shared = sharedAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CircleShare(circle, shared);
    }
  }
}

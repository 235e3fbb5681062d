/*
 * Converts a Circle, made of id, name, token, an int color and a list of CircleSubject, to and
 * from a JSON object keyed by those names. At construction the adapter takes from Gson a String
 * adapter for each text field, an Integer adapter for color and a list adapter for subjects. The
 * list adapter in turn defers to whatever Gson uses for CircleSubject. Fields missing from the
 * input fall back to per-adapter defaults, which the fluent setters can change before read.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_Circle extends $AutoValue_Circle {
  AutoValue_Circle(
      String id,
      String name,
      String token,
      int color,
      List<CircleSubject> subjects) {
    super(id, name, token, color, subjects);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Circle> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> tokenAdapter;
    private final TypeAdapter<Integer> colorAdapter;
    private final TypeAdapter<List<CircleSubject>> subjectsAdapter;
    private String defaultId = null;
    private String defaultName = null;
    private String defaultToken = null;
    /**
     * Used for a missing "color" key: with no setter call, an object read without color gets 0.
     */
    private int defaultColor = 0;
    /**
     * A missing "subjects" key yields this same empty list instance for every Circle read. Callers
     * therefore get an empty list, not null, unless setDefaultSubjects passes null.
     */
    private List<CircleSubject> defaultSubjects = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.tokenAdapter = gson.getAdapter(String.class);
      this.colorAdapter = gson.getAdapter(Integer.class);
      // The anonymous TypeToken subclass keeps the element type List<CircleSubject> at runtime, so
      // Gson picks a collection adapter that reads each element as CircleSubject.
      this.subjectsAdapter = gson.getAdapter(new TypeToken<List<CircleSubject>>() {});
    }

    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultToken(String defaultToken) {
      this.defaultToken = defaultToken;
      return this;
    }

    public GsonTypeAdapter setDefaultColor(int defaultColor) {
      this.defaultColor = defaultColor;
      return this;
    }

    public GsonTypeAdapter setDefaultSubjects(List<CircleSubject> defaultSubjects) {
      this.defaultSubjects = defaultSubjects;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Circle object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("token");
      tokenAdapter.write(jsonWriter, object.token());
      jsonWriter.name("color");
      // The int color is boxed to Integer to fit the adapter's type.
      colorAdapter.write(jsonWriter, object.color());
      jsonWriter.name("subjects");
      subjectsAdapter.write(jsonWriter, object.subjects());
      jsonWriter.endObject();
    }

    @Override
    public Circle read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = defaultId;
      String name = defaultName;
      String token = defaultToken;
      int color = defaultColor;
      List<CircleSubject> subjects = defaultSubjects;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "token": {
            token = tokenAdapter.read(jsonReader);
            break;
          }
          case "color": {
            // The Integer from the adapter is unboxed into an int. A JSON null under "color"
            // therefore throws NullPointerException here instead of falling back to the default.
            color = colorAdapter.read(jsonReader);
            break;
          }
          case "subjects": {
            subjects = subjectsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Circle(id, name, token, color, subjects);
    }
  }
}

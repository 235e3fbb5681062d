/*
 * Maps an AutomatismAction to and from a JSON object with the keys "automatism", "open" and
 * "active" through Gson. The nested GsonTypeAdapter gets one delegate adapter per field from Gson
 * and writes the keys in a fixed order. On reading, it starts each field from a configurable
 * default, overwrites it from a matching key and skips any other key, then builds the concrete
 * value type.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value type that read builds; its constructor only hands the three values to its
 * superclass.
 */
final class AutoValue_AutomatismAction extends $AutoValue_AutomatismAction {

  AutoValue_AutomatismAction(
      Automatism automatism,
      boolean open,
      boolean active) {
    super(automatism, open, active);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AutomatismAction> {
    private final TypeAdapter<Automatism> automatismAdapter;
    private final TypeAdapter<Boolean> openAdapter;
    private final TypeAdapter<Boolean> activeAdapter;
    /**
     * Starting values that read uses for keys absent from the JSON. Write ignores them, and a
     * setter call changes them for every later read on this adapter.
     */
    private Automatism defaultAutomatism = null;
    private boolean defaultOpen = false;
    private boolean defaultActive = false;

    public GsonTypeAdapter(Gson gson) {
      this.automatismAdapter = gson.getAdapter(Automatism.class);
      this.openAdapter = gson.getAdapter(Boolean.class);
      this.activeAdapter = gson.getAdapter(Boolean.class);
    }

    public GsonTypeAdapter setDefaultAutomatism(Automatism defaultAutomatism) {
      this.defaultAutomatism = defaultAutomatism;
      return this;
    }

    public GsonTypeAdapter setDefaultOpen(boolean defaultOpen) {
      this.defaultOpen = defaultOpen;
      return this;
    }

    public GsonTypeAdapter setDefaultActive(boolean defaultActive) {
      this.defaultActive = defaultActive;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AutomatismAction object) throws IOException {
      // A null action becomes JSON null; otherwise all three key names are written, and a null
      // automatism value is left to the Automatism adapter.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("automatism");
      automatismAdapter.write(jsonWriter, object.automatism());
      jsonWriter.name("open");
      openAdapter.write(jsonWriter, object.open());
      jsonWriter.name("active");
      activeAdapter.write(jsonWriter, object.active());
      jsonWriter.endObject();
    }

    @Override
    public AutomatismAction read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Automatism automatism = defaultAutomatism;
      boolean open = defaultOpen;
      boolean active = defaultActive;
      // Key order does not matter and a repeated key keeps its last value; e.g.
      // {"open":true,"x":1} with untouched defaults yields automatism null, open true and active
      // false, with x skipped.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "automatism": {
            automatism = automatismAdapter.read(jsonReader);
            break;
          }
          case "open": {
            // The Boolean read here is unboxed into a primitive, so the value must be a JSON
            // boolean rather than null.
            open = openAdapter.read(jsonReader);
            break;
          }
          case "active": {
            active = activeAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AutomatismAction(automatism, open, active);
    }
  }
}

/*
 * Converts an automatism's status (three flags, a float percentage and an rssi string) between
 * JSON and an instance through the nested GsonTypeAdapter. The adapter gets its delegates from
 * Gson once and holds a fallback per field, which chainable setters can change. Each read copies
 * those fallbacks before filling them from whatever keys arrive. Here the percentage key is
 * camelCase statusPercent, and write and read must keep the same spelling for a round trip to
 * work.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AutomatismStatus extends $AutoValue_AutomatismStatus {

  /**
   * Package-private, so code outside the package obtains instances through read; values pass
   * unchanged to the superclass.
   */
  AutoValue_AutomatismStatus(
      boolean moving,
      boolean opened,
      boolean closed,
      float statusPercent,
      String rssi) {
    super(moving, opened, closed, statusPercent, rssi);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AutomatismStatus> {
    private final TypeAdapter<Boolean> movingAdapter;
    private final TypeAdapter<Boolean> openedAdapter;
    private final TypeAdapter<Boolean> closedAdapter;
    private final TypeAdapter<Float> statusPercentAdapter;
    private final TypeAdapter<String> rssiAdapter;
    /**
     * Fallbacks for keys absent from the input are false for the flags, 0.0f for the percentage
     * and null for rssi, so {"moving":true} reads as moving, with opened and closed false and
     * statusPercent 0.0.
     */
    private boolean defaultMoving = false;
    private boolean defaultOpened = false;
    private boolean defaultClosed = false;
    private float defaultStatusPercent = 0.0f;
    private String defaultRssi = null;

    public GsonTypeAdapter(Gson gson) {
      this.movingAdapter = gson.getAdapter(Boolean.class);
      this.openedAdapter = gson.getAdapter(Boolean.class);
      this.closedAdapter = gson.getAdapter(Boolean.class);
      this.statusPercentAdapter = gson.getAdapter(Float.class);
      this.rssiAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultMoving(boolean defaultMoving) {
      this.defaultMoving = defaultMoving;
      return this;
    }

    public GsonTypeAdapter setDefaultOpened(boolean defaultOpened) {
      this.defaultOpened = defaultOpened;
      return this;
    }

    public GsonTypeAdapter setDefaultClosed(boolean defaultClosed) {
      this.defaultClosed = defaultClosed;
      return this;
    }

    public GsonTypeAdapter setDefaultStatusPercent(float defaultStatusPercent) {
      this.defaultStatusPercent = defaultStatusPercent;
      return this;
    }

    public GsonTypeAdapter setDefaultRssi(String defaultRssi) {
      this.defaultRssi = defaultRssi;
      return this;
    }

    /**
     * Emits JSON null for a null instance; otherwise it writes the five keys in a fixed order,
     * which read does not depend on.
     */
    @Override
    public void write(JsonWriter jsonWriter, AutomatismStatus object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("moving");
      movingAdapter.write(jsonWriter, object.moving());
      jsonWriter.name("opened");
      openedAdapter.write(jsonWriter, object.opened());
      jsonWriter.name("closed");
      closedAdapter.write(jsonWriter, object.closed());
      jsonWriter.name("statusPercent");
      statusPercentAdapter.write(jsonWriter, object.statusPercent());
      jsonWriter.name("rssi");
      rssiAdapter.write(jsonWriter, object.rssi());
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise each recognised key overwrites its local default,
     * and any other key's value is skipped whole, so added fields are tolerated.
     */
    @Override
    public AutomatismStatus read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      boolean defaultMoving = this.defaultMoving;
      boolean defaultOpened = this.defaultOpened;
      boolean defaultClosed = this.defaultClosed;
      float defaultStatusPercent = this.defaultStatusPercent;
      String defaultRssi = this.defaultRssi;
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "moving":
            // Boolean and Float results are unboxed into primitives, so a delegate that returns
            // null for an explicit JSON null makes this line and its siblings throw
            // NullPointerException; the defaults cover missing keys only.
            defaultMoving = movingAdapter.read(jsonReader);
            break;
          case "opened":
            defaultOpened = openedAdapter.read(jsonReader);
            break;
          case "closed":
            defaultClosed = closedAdapter.read(jsonReader);
            break;
          case "statusPercent":
            defaultStatusPercent = statusPercentAdapter.read(jsonReader);
            break;
          case "rssi":
            defaultRssi = rssiAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_AutomatismStatus(
          defaultMoving,
          defaultOpened,
          defaultClosed,
          defaultStatusPercent,
          defaultRssi);
    }
  }
}

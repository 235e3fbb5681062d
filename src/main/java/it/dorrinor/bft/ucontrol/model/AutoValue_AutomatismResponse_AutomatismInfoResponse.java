/*
 * Converts an automatism's info record to and from a JSON object for Gson. The package-private
 * constructor hands eight values to the superclass. The nested GsonTypeAdapter writes them in a
 * fixed key order and rebuilds an instance from keys in any order. The adapter gets one delegate
 * per field from Gson once, at construction, and keeps a fallback for each field; the setDefault
 * methods should run before read, because each read copies those fallbacks. JSON keys are
 * snake_case and differ from the accessor names in places, such as supportMail stored under
 * support_email.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AutomatismResponse_AutomatismInfoResponse extends $AutoValue_AutomatismResponse_AutomatismInfoResponse {

  /**
   * Takes the values as given and passes them unchanged, in the same order, to the superclass; in
   * the code shown, read is the only caller, passing parsed or default values.
   */
  AutoValue_AutomatismResponse_AutomatismInfoResponse(
      String name,
      double latitude,
      double longitude,
      @androidx.annotation.Nullable String supportName,
      @androidx.annotation.Nullable String supportMail,
      @androidx.annotation.Nullable String supportPhone,
      float geofenceRange,
      boolean geofenceActive) {
    super(name, latitude, longitude, supportName, supportMail, supportPhone, geofenceRange, geofenceActive);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AutomatismResponse.AutomatismInfoResponse> {
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Double> latitudeAdapter;
    private final TypeAdapter<Double> longitudeAdapter;
    private final TypeAdapter<String> supportNameAdapter;
    private final TypeAdapter<String> supportMailAdapter;
    private final TypeAdapter<String> supportPhoneAdapter;
    private final TypeAdapter<Float> geofenceRangeAdapter;
    private final TypeAdapter<Boolean> geofenceActiveAdapter;
    /**
     * Fallbacks for keys missing from the incoming object: primitives start at zero or false and
     * strings at null, so an object lacking latitude reads as 0.0 unless setDefaultLatitude
     * changed it.
     */
    private String defaultName = null;
    private double defaultLatitude = 0.0d;
    private double defaultLongitude = 0.0d;
    private String defaultSupportName = null;
    private String defaultSupportMail = null;
    private String defaultSupportPhone = null;
    private float defaultGeofenceRange = 0.0f;
    private boolean defaultGeofenceActive = false;

    /**
     * Delegates are looked up once here so that read and write do not ask Gson again for each
     * field; the three String fields each hold whatever adapter Gson returns for String.class.
     */
    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.latitudeAdapter = gson.getAdapter(Double.class);
      this.longitudeAdapter = gson.getAdapter(Double.class);
      this.supportNameAdapter = gson.getAdapter(String.class);
      this.supportMailAdapter = gson.getAdapter(String.class);
      this.supportPhoneAdapter = gson.getAdapter(String.class);
      this.geofenceRangeAdapter = gson.getAdapter(Float.class);
      this.geofenceActiveAdapter = gson.getAdapter(Boolean.class);
    }

    /**
     * Every setter returns this for chaining, as in new
     * GsonTypeAdapter(gson).setDefaultLatitude(45.0).setDefaultGeofenceActive(true); the value
     * affects later read calls only and is never used by write.
     */
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultLatitude(double defaultLatitude) {
      this.defaultLatitude = defaultLatitude;
      return this;
    }

    public GsonTypeAdapter setDefaultLongitude(double defaultLongitude) {
      this.defaultLongitude = defaultLongitude;
      return this;
    }

    public GsonTypeAdapter setDefaultSupportName(String defaultSupportName) {
      this.defaultSupportName = defaultSupportName;
      return this;
    }

    public GsonTypeAdapter setDefaultSupportMail(String defaultSupportMail) {
      this.defaultSupportMail = defaultSupportMail;
      return this;
    }

    public GsonTypeAdapter setDefaultSupportPhone(String defaultSupportPhone) {
      this.defaultSupportPhone = defaultSupportPhone;
      return this;
    }

    public GsonTypeAdapter setDefaultGeofenceRange(float defaultGeofenceRange) {
      this.defaultGeofenceRange = defaultGeofenceRange;
      return this;
    }

    public GsonTypeAdapter setDefaultGeofenceActive(boolean defaultGeofenceActive) {
      this.defaultGeofenceActive = defaultGeofenceActive;
      return this;
    }

    /**
     * Writes a null instance as JSON null; otherwise it emits all eight keys in a fixed order. The
     * key strings must match those in read, or a written object won't parse back into the same
     * fields. A null support string reaches the String adapter as a null value, so whether its key
     * appears depends on the writer's serializeNulls setting.
     */
    @Override
    public void write(JsonWriter jsonWriter, AutomatismResponse.AutomatismInfoResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("latitude");
      latitudeAdapter.write(jsonWriter, object.latitude());
      jsonWriter.name("longitude");
      longitudeAdapter.write(jsonWriter, object.longitude());
      jsonWriter.name("support_name");
      supportNameAdapter.write(jsonWriter, object.supportName());
      jsonWriter.name("support_email");
      supportMailAdapter.write(jsonWriter, object.supportMail());
      jsonWriter.name("support_phone");
      supportPhoneAdapter.write(jsonWriter, object.supportPhone());
      jsonWriter.name("geofence_range");
      geofenceRangeAdapter.write(jsonWriter, object.geofenceRange());
      jsonWriter.name("geofence_active");
      geofenceActiveAdapter.write(jsonWriter, object.geofenceActive());
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise it walks the object's keys in any order and
     * overwrites a local copy of each default. Because the defaults are copied into locals, this
     * call never changes the adapter's fields, and values from one read can't carry into the next.
     */
    @Override
    public AutomatismResponse.AutomatismInfoResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String defaultName = this.defaultName;
      double defaultLatitude = this.defaultLatitude;
      double defaultLongitude = this.defaultLongitude;
      @androidx.annotation.Nullable String defaultSupportName = this.defaultSupportName;
      @androidx.annotation.Nullable String defaultSupportMail = this.defaultSupportMail;
      @androidx.annotation.Nullable String defaultSupportPhone = this.defaultSupportPhone;
      float defaultGeofenceRange = this.defaultGeofenceRange;
      boolean defaultGeofenceActive = this.defaultGeofenceActive;
      // A key that appears twice keeps its last value.
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "name":
            defaultName = nameAdapter.read(jsonReader);
            break;
          case "latitude":
            // The delegate returns a boxed Double. If it returns null for a JSON null, as Gson's
            // built-in number adapters do, unboxing throws NullPointerException, so the default
            // covers only an absent key. The same holds for longitude, geofence_range and
            // geofence_active.
            defaultLatitude = latitudeAdapter.read(jsonReader);
            break;
          case "longitude":
            defaultLongitude = longitudeAdapter.read(jsonReader);
            break;
          case "support_name":
            defaultSupportName = supportNameAdapter.read(jsonReader);
            break;
          case "support_email":
            defaultSupportMail = supportMailAdapter.read(jsonReader);
            break;
          case "support_phone":
            defaultSupportPhone = supportPhoneAdapter.read(jsonReader);
            break;
          case "geofence_range":
            defaultGeofenceRange = geofenceRangeAdapter.read(jsonReader);
            break;
          case "geofence_active":
            defaultGeofenceActive = geofenceActiveAdapter.read(jsonReader);
            break;
          default:
            // Unrecognised keys are consumed together with their whole value, nested objects
            // included, so extra fields in the response don't break parsing.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // The instance is built only after endObject succeeds, so input that ends before the closing
      // brace throws without producing a result.
      return new AutoValue_AutomatismResponse_AutomatismInfoResponse(
          defaultName,
          defaultLatitude,
          defaultLongitude,
          defaultSupportName,
          defaultSupportMail,
          defaultSupportPhone,
          defaultGeofenceRange,
          defaultGeofenceActive);
    }
  }
}

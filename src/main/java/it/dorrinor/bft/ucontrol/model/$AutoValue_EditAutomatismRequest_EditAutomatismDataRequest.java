/*
 * Immutable value describing an automatism edit: a uuid, a name, an optional support mail address,
 * latitude and longitude, a geofence range and a geofence activity flag held as a string. The
 * nested Builder collects values in nullable fields, and build() checks that every required one is
 * set before calling the AutoValue_EditAutomatismRequest_EditAutomatismDataRequest constructor,
 * which leads into this class's own null checks. equals and hashCode use all seven values, and
 * they compare floating-point values by bit pattern.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_EditAutomatismRequest_EditAutomatismDataRequest extends EditAutomatismRequest.EditAutomatismDataRequest {

  private final String uuid;

  private final String name;

  private final String supportMail;

  private final double latitude;

  private final double longitude;

  private final float geofenceRange;

  private final String geofenceActive;

  /**
   * Throws NullPointerException, naming the field, for a null uuid, name or geofenceActive.
   * supportMail may be null, and the three numeric values are primitives, so they cannot be null.
   */
  $AutoValue_EditAutomatismRequest_EditAutomatismDataRequest(
      String uuid,
      String name,
      @Nullable String supportMail,
      double latitude,
      double longitude,
      float geofenceRange,
      String geofenceActive) {
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.supportMail = supportMail;
    this.latitude = latitude;
    this.longitude = longitude;
    this.geofenceRange = geofenceRange;
    if (geofenceActive == null) {
      throw new NullPointerException("Null geofenceActive");
    }
    this.geofenceActive = geofenceActive;
  }

  @Override
  public String uuid() {
    return uuid;
  }

  @Override
  public String name() {
    return name;
  }

  /**
   * The only optional property, with JSON key support_email, so readers of this accessor must
   * handle null.
   */
  @SerializedName("support_email")
  @Nullable
  @Override
  public String supportMail() {
    return supportMail;
  }

  @Override
  public double latitude() {
    return latitude;
  }

  @Override
  public double longitude() {
    return longitude;
  }

  /**
   * Tagged with JSON key geofence_range.
   */
  @SerializedName("geofence_range")
  @Override
  public float geofenceRange() {
    return geofenceRange;
  }

  /**
   * Tagged with JSON key geofence_active; the value is a String, not a boolean.
   */
  @SerializedName("geofence_active")
  @Override
  public String geofenceActive() {
    return geofenceActive;
  }

  @Override
  public String toString() {
    return "EditAutomatismDataRequest{"
        + "uuid=" + uuid + ", "
        + "name=" + name + ", "
        + "supportMail=" + supportMail + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "geofenceRange=" + geofenceRange + ", "
        + "geofenceActive=" + geofenceActive
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EditAutomatismRequest.EditAutomatismDataRequest) {
      EditAutomatismRequest.EditAutomatismDataRequest that = (EditAutomatismRequest.EditAutomatismDataRequest) o;
      // Accepts any EditAutomatismDataRequest implementation and reads its values through the
      // accessors. The doubles and the float are compared by raw bits rather than with ==, so NaN
      // equals NaN while 0.0 and -0.0 are unequal.
      return (this.uuid.equals(that.uuid()))
           && (this.name.equals(that.name()))
           && ((this.supportMail == null) ? (that.supportMail() == null) : this.supportMail.equals(that.supportMail()))
           && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude()))
           && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude()))
           && (Float.floatToIntBits(this.geofenceRange) == Float.floatToIntBits(that.geofenceRange()))
           && (this.geofenceActive.equals(that.geofenceActive()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field, so the order
    // of the fields affects the result; a null supportMail contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= uuid.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= (supportMail == null) ? 0 : supportMail.hashCode();
    h$ *= 1000003;
    // The 64-bit pattern is folded by XORing its upper half into its lower half, and the compound
    // assignment keeps only the low 32 bits. For 0.0 the bits are 0, which contributes 0; for -0.0
    // the bits are 0x8000000000000000, which contributes 0x80000000.
    h$ ^= (Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(geofenceRange);
    h$ *= 1000003;
    h$ ^= geofenceActive.hashCode();
    return h$;
  }

  static final class Builder extends EditAutomatismRequest.EditAutomatismDataRequest.Builder {
    private String uuid;
    private String name;
    private String supportMail;
    /**
     * Boxed types let an unset coordinate or range stay null, so build() can tell it apart from an
     * explicit 0.0.
     */
    private Double latitude;
    private Double longitude;
    private Float geofenceRange;
    private String geofenceActive;
    Builder() {
    }
    /**
     * Copies every property from an existing instance so a caller can change some values and build
     * a new one. The primitives are boxed on the way in, so every required field starts out set.
     */
    Builder(EditAutomatismRequest.EditAutomatismDataRequest source) {
      this.uuid = source.uuid();
      this.name = source.name();
      this.supportMail = source.supportMail();
      this.latitude = source.latitude();
      this.longitude = source.longitude();
      this.geofenceRange = source.geofenceRange();
      this.geofenceActive = source.geofenceActive();
    }
    @Override
    public EditAutomatismRequest.EditAutomatismDataRequest.Builder setUuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public EditAutomatismRequest.EditAutomatismDataRequest.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public EditAutomatismRequest.EditAutomatismDataRequest.Builder setSupportMail(@Nullable String supportMail) {
      this.supportMail = supportMail;
      return this;
    }
    @Override
    public EditAutomatismRequest.EditAutomatismDataRequest.Builder setLatitude(double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public EditAutomatismRequest.EditAutomatismDataRequest.Builder setLongitude(double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public EditAutomatismRequest.EditAutomatismDataRequest.Builder setGeofenceRange(float geofenceRange) {
      this.geofenceRange = geofenceRange;
      return this;
    }
    @Override
    public EditAutomatismRequest.EditAutomatismDataRequest.Builder setGeofenceActive(String geofenceActive) {
      this.geofenceActive = geofenceActive;
      return this;
    }
    @Override
    public EditAutomatismRequest.EditAutomatismDataRequest build() {
      // Collects the name of every unset required property before failing. For example, a builder
      // with no uuid and no latitude throws IllegalStateException "Missing required properties:
      // uuid latitude". supportMail is not checked.
      String missing = "";
      if (this.uuid == null) {
        missing += " uuid";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.latitude == null) {
        missing += " latitude";
      }
      if (this.longitude == null) {
        missing += " longitude";
      }
      if (this.geofenceRange == null) {
        missing += " geofenceRange";
      }
      if (this.geofenceActive == null) {
        missing += " geofenceActive";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The checks above make sure the boxed Double and Float values are non-null, so unboxing
      // them for the constructor cannot throw.
      return new AutoValue_EditAutomatismRequest_EditAutomatismDataRequest(
          this.uuid,
          this.name,
          this.supportMail,
          this.latitude,
          this.longitude,
          this.geofenceRange,
          this.geofenceActive);
    }
  }

}

/*
 * Holds the descriptive part of an automatism as an immutable value: a required name, coordinates,
 * three optional support contact strings, and geofence range and flag. Only name is null-checked
 * in the constructor; the three support fields may be null, and equals, hashCode and toString
 * treat null as a normal value. Floating-point fields are compared and hashed by their bit
 * patterns, so the two methods stay consistent. The Builder requires name, both coordinates and
 * both geofence fields, and leaves the support fields null when they are not set.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_AutomatismResponse_AutomatismInfoResponse extends AutomatismResponse.AutomatismInfoResponse {

  private final String name;
  private final double latitude;
  private final double longitude;
  /**
   * These three contact fields are optional and may hold null; every method that reads them checks
   * for null first.
   */
  private final String supportName;
  private final String supportMail;
  private final String supportPhone;
  private final float geofenceRange;
  private final boolean geofenceActive;

  $AutoValue_AutomatismResponse_AutomatismInfoResponse(
      String name,
      double latitude,
      double longitude,
      @Nullable String supportName,
      @Nullable String supportMail,
      @Nullable String supportPhone,
      float geofenceRange,
      boolean geofenceActive) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.latitude = latitude;
    this.longitude = longitude;
    this.supportName = supportName;
    this.supportMail = supportMail;
    this.supportPhone = supportPhone;
    this.geofenceRange = geofenceRange;
    this.geofenceActive = geofenceActive;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public double latitude() {
    return latitude;
  }

  @Override
  public double longitude() {
    return longitude;
  }

  @SerializedName(value = "support_name")
  @Nullable
  @Override
  public String supportName() {
    return supportName;
  }

  /**
   * The JSON key is support_email, while the property is named supportMail, so renaming either one
   * breaks the mapping.
   */
  @SerializedName(value = "support_email")
  @Nullable
  @Override
  public String supportMail() {
    return supportMail;
  }

  @SerializedName(value = "support_phone")
  @Nullable
  @Override
  public String supportPhone() {
    return supportPhone;
  }

  @SerializedName(value = "geofence_range")
  @Override
  public float geofenceRange() {
    return geofenceRange;
  }

  @SerializedName(value = "geofence_active")
  @Override
  public boolean geofenceActive() {
    return geofenceActive;
  }

  @Override
  public String toString() {
    return "AutomatismInfoResponse{"
        + "name=" + name + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "supportName=" + supportName + ", "
        + "supportMail=" + supportMail + ", "
        + "supportPhone=" + supportPhone + ", "
        + "geofenceRange=" + geofenceRange + ", "
        + "geofenceActive=" + geofenceActive
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutomatismResponse.AutomatismInfoResponse) {
      AutomatismResponse.AutomatismInfoResponse that = (AutomatismResponse.AutomatismInfoResponse) o;
      // Coordinates are compared by doubleToLongBits rather than ==, so NaN equals NaN and 0.0
      // differs from -0.0. This matches hashCode, which hashes the same bits.
      return (this.name.equals(that.name()))
           && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude()))
           && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude()))
           && ((this.supportName == null) ? (that.supportName() == null) : this.supportName.equals(that.supportName()))
           && ((this.supportMail == null) ? (that.supportMail() == null) : this.supportMail.equals(that.supportMail()))
           && ((this.supportPhone == null) ? (that.supportPhone() == null) : this.supportPhone.equals(that.supportPhone()))
           && (Float.floatToIntBits(this.geofenceRange) == Float.floatToIntBits(that.geofenceRange()))
           && (this.geofenceActive == that.geofenceActive());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    // Folds the 64 coordinate bits into 32 by XORing the high and low halves, the same scheme the
    // id fields use in AutomatismResponse.
    h ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
    h *= 1000003;
    // A null support field contributes 0, so an absent value still takes its place in the fixed
    // field order.
    h ^= (supportName == null) ? 0 : supportName.hashCode();
    h *= 1000003;
    h ^= (supportMail == null) ? 0 : supportMail.hashCode();
    h *= 1000003;
    h ^= (supportPhone == null) ? 0 : supportPhone.hashCode();
    h *= 1000003;
    // The float range is hashed by its raw bits, consistent with the floatToIntBits check in
    // equals.
    h ^= Float.floatToIntBits(geofenceRange);
    h *= 1000003;
    // The true/false constants 1231 and 1237 are the same values Boolean.hashCode uses.
    h ^= geofenceActive ? 1231 : 1237;
    return h;
  }

  static final class Builder extends AutomatismResponse.AutomatismInfoResponse.Builder {
    private String name;
    /**
     * Boxed primitives let build tell a coordinate or range that was never set apart from a
     * legitimate 0.
     */
    private Double latitude;
    private Double longitude;
    /**
     * The support fields are not checked in build, so an unset support field simply produces a
     * null accessor.
     */
    private String supportName;
    private String supportMail;
    private String supportPhone;
    private Float geofenceRange;
    private Boolean geofenceActive;
    Builder() {
    }
    Builder(AutomatismResponse.AutomatismInfoResponse source) {
      this.name = source.name();
      this.latitude = source.latitude();
      this.longitude = source.longitude();
      this.supportName = source.supportName();
      this.supportMail = source.supportMail();
      this.supportPhone = source.supportPhone();
      this.geofenceRange = source.geofenceRange();
      this.geofenceActive = source.geofenceActive();
    }
    @Override
    public AutomatismResponse.AutomatismInfoResponse.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public AutomatismResponse.AutomatismInfoResponse.Builder setLatitude(double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public AutomatismResponse.AutomatismInfoResponse.Builder setLongitude(double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public AutomatismResponse.AutomatismInfoResponse.Builder setSupportName(@Nullable String supportName) {
      this.supportName = supportName;
      return this;
    }
    @Override
    public AutomatismResponse.AutomatismInfoResponse.Builder setSupportMail(@Nullable String supportMail) {
      this.supportMail = supportMail;
      return this;
    }
    @Override
    public AutomatismResponse.AutomatismInfoResponse.Builder setSupportPhone(@Nullable String supportPhone) {
      this.supportPhone = supportPhone;
      return this;
    }
    @Override
    public AutomatismResponse.AutomatismInfoResponse.Builder setGeofenceRange(float geofenceRange) {
      this.geofenceRange = geofenceRange;
      return this;
    }
    @Override
    public AutomatismResponse.AutomatismInfoResponse.Builder setGeofenceActive(boolean geofenceActive) {
      this.geofenceActive = geofenceActive;
      return this;
    }
    @Override
    public AutomatismResponse.AutomatismInfoResponse build() {
      // For example, setting only name and latitude makes build throw "Missing required
      // properties: longitude geofenceRange geofenceActive".
      String missing = "";
      if (name == null) {
        missing += " name";
      }
      if (latitude == null) {
        missing += " latitude";
      }
      if (longitude == null) {
        missing += " longitude";
      }
      if (geofenceRange == null) {
        missing += " geofenceRange";
      }
      if (geofenceActive == null) {
        missing += " geofenceActive";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AutomatismResponse_AutomatismInfoResponse(
          this.name,
          this.latitude,
          this.longitude,
          this.supportName,
          this.supportMail,
          this.supportPhone,
          this.geofenceRange,
          this.geofenceActive);
    }
  }

}

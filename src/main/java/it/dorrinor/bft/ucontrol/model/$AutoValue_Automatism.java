/*
 * Holds twelve immutable Automatism properties behind accessor methods. The constructor rejects
 * null for every reference field except circleId. equals and hashCode are built from the same full
 * set of fields, so equal objects hash alike. The nested Builder gathers values in nullable fields
 * and checks them only in build. build then hands them to the AutoValue_Automatism constructor,
 * which in turn reaches this class's constructor. Because of this two-step check, a missing value
 * shows up as an IllegalStateException from build rather than a NullPointerException from here.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Automatism extends Automatism {

  private final String id;
  private final String uuid;
  private final String circleId;
  private final String name;
  private final boolean admin;
  private final double latitude;
  private final double longitude;
  private final float range;
  private final boolean geofence;
  private final String installerName;
  private final String installerMail;
  private final String installerPhone;

  /**
   * The null checks run in parameter order, so the first null argument names itself in the
   * exception. For example, null uuid and null name report only "Null uuid". Primitive fields need
   * no check.
   */
  $AutoValue_Automatism(
      String id,
      String uuid,
      @Nullable String circleId,
      String name,
      boolean admin,
      double latitude,
      double longitude,
      float range,
      boolean geofence,
      String installerName,
      String installerMail,
      String installerPhone) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    this.circleId = circleId;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.admin = admin;
    this.latitude = latitude;
    this.longitude = longitude;
    this.range = range;
    this.geofence = geofence;
    if (installerName == null) {
      throw new NullPointerException("Null installerName");
    }
    this.installerName = installerName;
    if (installerMail == null) {
      throw new NullPointerException("Null installerMail");
    }
    this.installerMail = installerMail;
    if (installerPhone == null) {
      throw new NullPointerException("Null installerPhone");
    }
    this.installerPhone = installerPhone;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String uuid() {
    return uuid;
  }

  /**
   * Marks circle_id as this property's serialized name. It is the only nullable property, so
   * callers must handle a null return.
   */
  @SerializedName("circle_id")
  @Nullable
  @Override
  public String circleId() {
    return circleId;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public boolean admin() {
    return admin;
  }

  @Override
  public double latitude() {
    return latitude;
  }

  @Override
  public double longitude() {
    return longitude;
  }

  @Override
  public float range() {
    return range;
  }

  @Override
  public boolean geofence() {
    return geofence;
  }

  @Override
  public String installerName() {
    return installerName;
  }

  @Override
  public String installerMail() {
    return installerMail;
  }

  @Override
  public String installerPhone() {
    return installerPhone;
  }

  /**
   * Lists every field in declaration order. A null circleId prints as the text null.
   */
  @Override
  public String toString() {
    return "Automatism{"
        + "id=" + id + ", "
        + "uuid=" + uuid + ", "
        + "circleId=" + circleId + ", "
        + "name=" + name + ", "
        + "admin=" + admin + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "range=" + range + ", "
        + "geofence=" + geofence + ", "
        + "installerName=" + installerName + ", "
        + "installerMail=" + installerMail + ", "
        + "installerPhone=" + installerPhone
        + "}";
  }

  /**
   * Any Automatism counts as a candidate, not just this class, because the other side is read
   * through its accessor methods.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Automatism) {
      Automatism that = (Automatism) o;
      // The doubles and the float are compared by their bit patterns, not with ==. This makes NaN
      // equal NaN, and makes 0.0 differ from -0.0, matching how hashCode folds the same bits.
      return (this.id.equals(that.id()))
           && (this.uuid.equals(that.uuid()))
           && ((this.circleId == null) ? (that.circleId() == null) : this.circleId.equals(that.circleId()))
           && (this.name.equals(that.name()))
           && (this.admin == that.admin())
           && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude()))
           && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude()))
           && (Float.floatToIntBits(this.range) == Float.floatToIntBits(that.range()))
           && (this.geofence == that.geofence())
           && (this.installerName.equals(that.installerName()))
           && (this.installerMail.equals(that.installerMail()))
           && (this.installerPhone.equals(that.installerPhone()));
    }
    return false;
  }

  /**
   * Starts at 1, then for each field in order multiplies by 1000003 and XORs in that field's hash.
   * Field order therefore affects the result, and int overflow simply wraps. A null circleId
   * contributes 0.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= uuid.hashCode();
    h$ *= 1000003;
    h$ ^= (circleId == null) ? 0 : circleId.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h$ ^= admin ? 1231 : 1237;
    h$ *= 1000003;
    // Folds the 64-bit pattern of the double into an int by XORing its high and low halves, the
    // same way Double.hashCode does.
    h$ ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(range);
    h$ *= 1000003;
    h$ ^= geofence ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= installerName.hashCode();
    h$ *= 1000003;
    h$ ^= installerMail.hashCode();
    h$ *= 1000003;
    h$ ^= installerPhone.hashCode();
    return h$;
  }

  /**
   * Primitive properties are kept as boxed types so that null can mean "never set". That is how
   * build tells an unset admin apart from one set to false.
   */
  static final class Builder extends Automatism.Builder {
    private String id;
    private String uuid;
    private String circleId;
    private String name;
    private Boolean admin;
    private Double latitude;
    private Double longitude;
    private Float range;
    private Boolean geofence;
    private String installerName;
    private String installerMail;
    private String installerPhone;
    Builder() {
    }
    /**
     * Copies every property from an existing Automatism. Primitives autobox here, so the resulting
     * builder passes build's checks unless a setter later clears a reference field.
     */
    Builder(Automatism source) {
      this.id = source.id();
      this.uuid = source.uuid();
      this.circleId = source.circleId();
      this.name = source.name();
      this.admin = source.admin();
      this.latitude = source.latitude();
      this.longitude = source.longitude();
      this.range = source.range();
      this.geofence = source.geofence();
      this.installerName = source.installerName();
      this.installerMail = source.installerMail();
      this.installerPhone = source.installerPhone();
    }
    @Override
    public Automatism.Builder setId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public Automatism.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Automatism.Builder setCircleId(@Nullable String circleId) {
      this.circleId = circleId;
      return this;
    }
    @Override
    public Automatism.Builder setInstallerName(String installerName) {
      this.installerName = installerName;
      return this;
    }
    @Override
    public Automatism.Builder setInstallerPhone(String installerPhone) {
      this.installerPhone = installerPhone;
      return this;
    }
    @Override
    public Automatism.Builder setInstallerMail(String installerMail) {
      this.installerMail = installerMail;
      return this;
    }
    @Override
    public Automatism.Builder setLatitude(double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public Automatism.Builder setLongitude(double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public Automatism.Builder setRange(float range) {
      this.range = range;
      return this;
    }
    @Override
    public Automatism.Builder setGeofence(boolean geofence) {
      this.geofence = geofence;
      return this;
    }
    @Override
    public Automatism.Builder setAdmin(boolean admin) {
      this.admin = admin;
      return this;
    }
    @Override
    public Automatism.Builder setUuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    /**
     * Collects the name of each unset required property, with a leading space, in a fixed order.
     * For example, leaving uuid and range unset throws "Missing required properties: uuid range".
     * circleId is never checked because it may be null. A null passed through a setter counts as
     * missing.
     */
    @Override
    public Automatism build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.uuid == null) {
        missing += " uuid";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.admin == null) {
        missing += " admin";
      }
      if (this.latitude == null) {
        missing += " latitude";
      }
      if (this.longitude == null) {
        missing += " longitude";
      }
      if (this.range == null) {
        missing += " range";
      }
      if (this.geofence == null) {
        missing += " geofence";
      }
      if (this.installerName == null) {
        missing += " installerName";
      }
      if (this.installerMail == null) {
        missing += " installerMail";
      }
      if (this.installerPhone == null) {
        missing += " installerPhone";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Boxed values unbox here, which is safe only because build has already thrown if any of
      // them is null.
      return new AutoValue_Automatism(
          this.id,
          this.uuid,
          this.circleId,
          this.name,
          this.admin,
          this.latitude,
          this.longitude,
          this.range,
          this.geofence,
          this.installerName,
          this.installerMail,
          this.installerPhone);
    }
  }

}

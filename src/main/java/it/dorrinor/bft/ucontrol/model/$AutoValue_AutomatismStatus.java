/*
 * Holds a snapshot of an automatism's state: three movement and position flags, a float
 * percentage, and an optional rssi string. The constructor checks nothing; every flag combination
 * and any percentage value are accepted as given. equals and hashCode compare the float by its
 * bits and treat a null rssi as a value. The Builder requires the four primitive properties and
 * leaves rssi null when it is not set.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

abstract class $AutoValue_AutomatismStatus extends AutomatismStatus {

  /**
   * The three flags are stored independently; the constructor does not relate moving, opened and
   * closed to each other.
   */
  private final boolean moving;
  private final boolean opened;
  private final boolean closed;
  /**
   * Stored without a range check, so any float, including NaN, can appear here.
   */
  private final float statusPercent;
  private final String rssi;

  $AutoValue_AutomatismStatus(
      boolean moving,
      boolean opened,
      boolean closed,
      float statusPercent,
      @Nullable String rssi) {
    this.moving = moving;
    this.opened = opened;
    this.closed = closed;
    this.statusPercent = statusPercent;
    // rssi is the only reference field, and it is allowed to be null.
    this.rssi = rssi;
  }

  @Override
  public boolean moving() {
    return moving;
  }

  @Override
  public boolean opened() {
    return opened;
  }

  @Override
  public boolean closed() {
    return closed;
  }

  @Override
  public float statusPercent() {
    return statusPercent;
  }

  @Nullable
  @Override
  public String rssi() {
    return rssi;
  }

  @Override
  public String toString() {
    return "AutomatismStatus{"
        + "moving=" + moving + ", "
        + "opened=" + opened + ", "
        + "closed=" + closed + ", "
        + "statusPercent=" + statusPercent + ", "
        + "rssi=" + rssi
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutomatismStatus) {
      AutomatismStatus that = (AutomatismStatus) o;
      // The float is compared by floatToIntBits, so NaN equals NaN and 0.0f differs from -0.0f, as
      // hashCode requires.
      return (this.moving == that.moving())
           && (this.opened == that.opened())
           && (this.closed == that.closed())
           && (Float.floatToIntBits(this.statusPercent) == Float.floatToIntBits(that.statusPercent()))
           && ((this.rssi == null) ? (that.rssi() == null) : this.rssi.equals(that.rssi()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each boolean adds 1231 for true or 1237 for false, after the multiply step that keeps field
    // order significant.
    h ^= moving ? 1231 : 1237;
    h *= 1000003;
    h ^= opened ? 1231 : 1237;
    h *= 1000003;
    h ^= closed ? 1231 : 1237;
    h *= 1000003;
    h ^= Float.floatToIntBits(statusPercent);
    h *= 1000003;
    // A null rssi contributes 0 to the hash.
    h ^= (rssi == null) ? 0 : rssi.hashCode();
    return h;
  }

  static final class Builder extends AutomatismStatus.Builder {
    /**
     * The fields are boxed so that build can detect which flags were never set.
     */
    private Boolean moving;
    private Boolean opened;
    private Boolean closed;
    private Float statusPercent;
    private String rssi;
    Builder() {
    }
    Builder(AutomatismStatus source) {
      this.moving = source.moving();
      this.opened = source.opened();
      this.closed = source.closed();
      this.statusPercent = source.statusPercent();
      this.rssi = source.rssi();
    }
    @Override
    public AutomatismStatus.Builder setMoving(boolean moving) {
      this.moving = moving;
      return this;
    }
    @Override
    public AutomatismStatus.Builder setOpened(boolean opened) {
      this.opened = opened;
      return this;
    }
    @Override
    public AutomatismStatus.Builder setClosed(boolean closed) {
      this.closed = closed;
      return this;
    }
    @Override
    public AutomatismStatus.Builder setStatusPercent(float statusPercent) {
      this.statusPercent = statusPercent;
      return this;
    }
    @Override
    public AutomatismStatus.Builder setRssi(@Nullable String rssi) {
      this.rssi = rssi;
      return this;
    }
    @Override
    public AutomatismStatus build() {
      // rssi is absent from these checks, so a status built without setRssi has a null rssi.
      // Missing flags are reported together, for example " moving closed".
      String missing = "";
      if (moving == null) {
        missing += " moving";
      }
      if (opened == null) {
        missing += " opened";
      }
      if (closed == null) {
        missing += " closed";
      }
      if (statusPercent == null) {
        missing += " statusPercent";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AutomatismStatus(
          this.moving,
          this.opened,
          this.closed,
          this.statusPercent,
          this.rssi);
    }
  }

}

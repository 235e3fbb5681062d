/*
 * Wraps one required AvatarV2DataResponse. Equality, hashing and string output delegate to it, and
 * the Builder checks that the data has been set before building.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_AvatarV2Response extends AvatarV2Response {

  private final AvatarV2DataResponse data;

  $AutoValue_AvatarV2Response(
      AvatarV2DataResponse data) {
    // Rejecting null here is what lets equals and hashCode call data's methods without checks.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public AvatarV2DataResponse data() {
    return data;
  }

  @Override
  public String toString() {
    return "AvatarV2Response{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AvatarV2Response) {
      AvatarV2Response that = (AvatarV2Response) o;
      // Two wrappers are equal exactly when their data objects are equal.
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= data.hashCode();
    return h;
  }

  static final class Builder extends AvatarV2Response.Builder {
    private AvatarV2DataResponse data;
    Builder() {
    }
    Builder(AvatarV2Response source) {
      this.data = source.data();
    }
    @Override
    public AvatarV2Response.Builder setData(AvatarV2DataResponse data) {
      this.data = data;
      return this;
    }
    @Override
    public AvatarV2Response build() {
      String missing = "";
      // An unset or null data value stops build with "Missing required properties: data".
      if (data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AvatarV2Response(
          this.data);
    }
  }

}

/*
 * Wraps one required ProfileDataResponse as data and gives ProfileResponse equality, hashing and
 * text from it. The constructor throws NullPointerException on null data, and the nested Builder's
 * build reports an unset data with IllegalStateException before constructing
 * AutoValue_ProfileResponse.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_ProfileResponse extends ProfileResponse {

  private final ProfileResponse.ProfileDataResponse data;

  $AutoValue_ProfileResponse(
      ProfileResponse.ProfileDataResponse data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public ProfileResponse.ProfileDataResponse data() {
    return data;
  }

  @Override
  public String toString() {
    return "ProfileResponse{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileResponse) {
      ProfileResponse that = (ProfileResponse) o;
      // Matches any ProfileResponse whose data() is equal, regardless of its concrete class.
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The seed 1 becomes 1000003 and data's hash is XORed in, so equal data gives equal hashes.
    h$ ^= data.hashCode();
    return h$;
  }

  static final class Builder extends ProfileResponse.Builder {
    private ProfileResponse.ProfileDataResponse data;
    Builder() {
    }
    /**
     * Takes the source's data reference as the builder's starting value.
     */
    Builder(ProfileResponse source) {
      this.data = source.data();
    }
    @Override
    public ProfileResponse.Builder setData(ProfileResponse.ProfileDataResponse data) {
      this.data = data;
      return this;
    }
    @Override
    public ProfileResponse build() {
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProfileResponse(
          this.data);
    }
  }

}

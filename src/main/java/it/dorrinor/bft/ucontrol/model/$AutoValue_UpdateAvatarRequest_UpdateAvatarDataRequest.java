/*
 * Immutable inner payload of an avatar update, holding one required avatar string. The constructor
 * rejects null, so equals and hashCode can dereference the field directly. The Builder collects
 * the value and throws IllegalStateException if it was never set, before it constructs
 * AutoValue_UpdateAvatarRequest_UpdateAvatarDataRequest.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_UpdateAvatarRequest_UpdateAvatarDataRequest extends UpdateAvatarRequest.UpdateAvatarDataRequest {

  private final String avatar;

  $AutoValue_UpdateAvatarRequest_UpdateAvatarDataRequest(
      String avatar) {
    if (avatar == null) {
      throw new NullPointerException("Null avatar");
    }
    this.avatar = avatar;
  }

  @Override
  public String avatar() {
    return avatar;
  }

  @Override
  public String toString() {
    return "UpdateAvatarDataRequest{"
        + "avatar=" + avatar
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateAvatarRequest.UpdateAvatarDataRequest) {
      UpdateAvatarRequest.UpdateAvatarDataRequest that = (UpdateAvatarRequest.UpdateAvatarDataRequest) o;
      // Avatars are compared with String.equals, so they must match character for character.
      return (this.avatar.equals(that.avatar()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For an avatar of "a" (hash 97) the result is 1000003 ^ 97 = 999970.
    h ^= this.avatar.hashCode();
    return h;
  }

  static final class Builder extends UpdateAvatarRequest.UpdateAvatarDataRequest.Builder {
    private String avatar;
    Builder() {
    }
    Builder(UpdateAvatarRequest.UpdateAvatarDataRequest source) {
      this.avatar = source.avatar();
    }
    @Override
    public UpdateAvatarRequest.UpdateAvatarDataRequest.Builder setAvatar(String avatar) {
      this.avatar = avatar;
      return this;
    }
    @Override
    public UpdateAvatarRequest.UpdateAvatarDataRequest build() {
      String missing = "";
      // A null avatar makes build fail with "Missing required properties: avatar".
      if (this.avatar == null) {
        missing += " avatar";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UpdateAvatarRequest_UpdateAvatarDataRequest(
          this.avatar);
    }
  }

}

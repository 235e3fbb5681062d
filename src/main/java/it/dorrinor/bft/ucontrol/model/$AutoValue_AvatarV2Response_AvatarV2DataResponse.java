/*
 * Wraps a single optional avatar string as an immutable value nested under AvatarV2Response.
 * equals, hashCode and toString all handle a null avatar. The nested Builder needs no values, so
 * build accepts an empty builder and creates an AutoValue_AvatarV2Response_AvatarV2DataResponse
 * whose avatar is null.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

abstract class $AutoValue_AvatarV2Response_AvatarV2DataResponse extends AvatarV2Response.AvatarV2DataResponse {

  private final String avatar;

  /**
   * No null check is made, since avatar is declared nullable.
   */
  $AutoValue_AvatarV2Response_AvatarV2DataResponse(
      @Nullable String avatar) {
    this.avatar = avatar;
  }

  @Nullable
  @Override
  public String avatar() {
    return avatar;
  }

  @Override
  public String toString() {
    return "AvatarV2DataResponse{"
        + "avatar=" + avatar
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AvatarV2Response.AvatarV2DataResponse) {
      AvatarV2Response.AvatarV2DataResponse that = (AvatarV2Response.AvatarV2DataResponse) o;
      // Two instances are equal when both avatars are null or when the strings match.
      return ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (avatar == null) ? 0 : avatar.hashCode();
    return h$;
  }

  static final class Builder extends AvatarV2Response.AvatarV2DataResponse.Builder {
    private String avatar;
    Builder() {
    }
    Builder(AvatarV2Response.AvatarV2DataResponse source) {
      this.avatar = source.avatar();
    }
    @Override
    public AvatarV2Response.AvatarV2DataResponse.Builder setAvatar(@Nullable String avatar) {
      this.avatar = avatar;
      return this;
    }
    @Override
    public AvatarV2Response.AvatarV2DataResponse build() {
      String missing = "";
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AvatarV2Response_AvatarV2DataResponse(
          this.avatar);
    }
  }

}

/*
 * Immutable request that wraps one required EditProfileDataRequest under data. The Builder stores
 * it until build() confirms it was set and then constructs AutoValue_EditProfileRequest. toString,
 * equals and hashCode all defer to the wrapped payload.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_EditProfileRequest extends EditProfileRequest {

  private final EditProfileRequest.EditProfileDataRequest data;

  /**
   * Throws NullPointerException for a null data. Even an all-null EditProfileDataRequest is
   * accepted here, because only the wrapper reference itself is checked.
   */
  $AutoValue_EditProfileRequest(
      EditProfileRequest.EditProfileDataRequest data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public EditProfileRequest.EditProfileDataRequest data() {
    return data;
  }

  @Override
  public String toString() {
    return "EditProfileRequest{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EditProfileRequest) {
      EditProfileRequest that = (EditProfileRequest) o;
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  static final class Builder extends EditProfileRequest.Builder {
    private EditProfileRequest.EditProfileDataRequest data;
    Builder() {
    }
    Builder(EditProfileRequest source) {
      this.data = source.data();
    }
    @Override
    public EditProfileRequest.Builder setData(EditProfileRequest.EditProfileDataRequest data) {
      this.data = data;
      return this;
    }
    @Override
    public EditProfileRequest build() {
      String missing = "";
      // Throws IllegalStateException "Missing required properties: data" when no payload was set.
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EditProfileRequest(
          this.data);
    }
  }

}

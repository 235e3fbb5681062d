/*
 * Immutable request body wrapping a required UpdateAvatarDataRequest under data. The constructor
 * rejects null, equals and hashCode delegate to the nested value, and the Builder checks that data
 * is present before it constructs AutoValue_UpdateAvatarRequest.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_UpdateAvatarRequest extends UpdateAvatarRequest {

  private final UpdateAvatarRequest.UpdateAvatarDataRequest data;

  $AutoValue_UpdateAvatarRequest(
      UpdateAvatarRequest.UpdateAvatarDataRequest data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public UpdateAvatarRequest.UpdateAvatarDataRequest data() {
    return data;
  }

  @Override
  public String toString() {
    return "UpdateAvatarRequest{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateAvatarRequest) {
      UpdateAvatarRequest that = (UpdateAvatarRequest) o;
      // Two requests are equal when their nested payloads are equal, and the other side is read
      // through its data accessor.
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The result is 1000003 XOR the hash of data, which wraps within int range.
    h ^= this.data.hashCode();
    return h;
  }

  static final class Builder extends UpdateAvatarRequest.Builder {
    private UpdateAvatarRequest.UpdateAvatarDataRequest data;
    Builder() {
    }
    /**
     * Copies the nested payload reference from the source, so the new Builder starts from the same
     * values.
     */
    Builder(UpdateAvatarRequest source) {
      this.data = source.data();
    }
    @Override
    public UpdateAvatarRequest.Builder setData(UpdateAvatarRequest.UpdateAvatarDataRequest data) {
      this.data = data;
      return this;
    }
    @Override
    public UpdateAvatarRequest build() {
      // Only null is treated as missing, so a payload whose avatar is an empty string still
      // passes.
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UpdateAvatarRequest(
          this.data);
    }
  }

}

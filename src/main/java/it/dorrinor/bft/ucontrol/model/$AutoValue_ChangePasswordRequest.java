/*
 * Wraps one required ChangePasswordDataRequest as the data property of an immutable value. The
 * constructor rejects a null data value. equals and hashCode pass through to the nested object,
 * and the Builder creates an AutoValue_ChangePasswordRequest only once data is set.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_ChangePasswordRequest extends ChangePasswordRequest {

  private final ChangePasswordRequest.ChangePasswordDataRequest data;

  $AutoValue_ChangePasswordRequest(
      ChangePasswordRequest.ChangePasswordDataRequest data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public ChangePasswordRequest.ChangePasswordDataRequest data() {
    return data;
  }

  @Override
  public String toString() {
    return "ChangePasswordRequest{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChangePasswordRequest) {
      ChangePasswordRequest that = (ChangePasswordRequest) o;
      // Equality depends entirely on the nested data object's equals.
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

  static final class Builder extends ChangePasswordRequest.Builder {
    private ChangePasswordRequest.ChangePasswordDataRequest data;
    Builder() {
    }
    Builder(ChangePasswordRequest source) {
      this.data = source.data();
    }
    @Override
    public ChangePasswordRequest.Builder setData(ChangePasswordRequest.ChangePasswordDataRequest data) {
      this.data = data;
      return this;
    }
    @Override
    public ChangePasswordRequest build() {
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ChangePasswordRequest(
          this.data);
    }
  }

}

/*
 * Wraps one non-null FirebaseTokenRequest.FirebaseTokenDataRequest as its data property, so the
 * token sits one level down rather than on this object. Instances come from the constructor or
 * from the nested Builder, whose build() rejects an unset data value before calling the
 * AutoValue_FirebaseTokenRequest constructor. equals and hashCode delegate to the nested object's
 * own.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_FirebaseTokenRequest extends FirebaseTokenRequest {

  private final FirebaseTokenRequest.FirebaseTokenDataRequest data;

  $AutoValue_FirebaseTokenRequest(
      FirebaseTokenRequest.FirebaseTokenDataRequest data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public FirebaseTokenRequest.FirebaseTokenDataRequest data() {
    return data;
  }

  @Override
  public String toString() {
    return "FirebaseTokenRequest{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FirebaseTokenRequest) {
      FirebaseTokenRequest that = (FirebaseTokenRequest) o;
      // Equality rests entirely on the nested object's equals, so two requests match when their
      // inner data objects compare equal.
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

  static final class Builder extends FirebaseTokenRequest.Builder {
    private FirebaseTokenRequest.FirebaseTokenDataRequest data;
    Builder() {
    }
    Builder(FirebaseTokenRequest source) {
      this.data = source.data();
    }
    @Override
    public FirebaseTokenRequest.Builder setData(FirebaseTokenRequest.FirebaseTokenDataRequest data) {
      this.data = data;
      return this;
    }
    @Override
    public FirebaseTokenRequest build() {
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FirebaseTokenRequest(
          this.data);
    }
  }

}

/*
 * Holds a single non-null token string as an immutable value, the inner object that
 * FirebaseTokenRequest carries as its data. The constructor rejects null. The nested Builder takes
 * the token through setToken and checks it in build() before the
 * AutoValue_FirebaseTokenRequest_FirebaseTokenDataRequest constructor runs.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_FirebaseTokenRequest_FirebaseTokenDataRequest extends FirebaseTokenRequest.FirebaseTokenDataRequest {

  private final String token;

  $AutoValue_FirebaseTokenRequest_FirebaseTokenDataRequest(
      String token) {
    // Only null is rejected; the content of the token is not checked.
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public String toString() {
    return "FirebaseTokenDataRequest{"
        + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FirebaseTokenRequest.FirebaseTokenDataRequest) {
      FirebaseTokenRequest.FirebaseTokenDataRequest that = (FirebaseTokenRequest.FirebaseTokenDataRequest) o;
      return (this.token.equals(that.token()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With one property the hash reduces to 1000003 XOR token.hashCode(), since the starting 1 is
    // multiplied once before the XOR.
    h$ ^= token.hashCode();
    return h$;
  }

  static final class Builder extends FirebaseTokenRequest.FirebaseTokenDataRequest.Builder {
    private String token;
    Builder() {
    }
    Builder(FirebaseTokenRequest.FirebaseTokenDataRequest source) {
      this.token = source.token();
    }
    @Override
    public FirebaseTokenRequest.FirebaseTokenDataRequest.Builder setToken(String token) {
      this.token = token;
      return this;
    }
    @Override
    public FirebaseTokenRequest.FirebaseTokenDataRequest build() {
      String missing = "";
      // Calling build() without setToken throws IllegalStateException with the message "Missing
      // required properties: token".
      if (this.token == null) {
        missing += " token";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FirebaseTokenRequest_FirebaseTokenDataRequest(
          this.token);
    }
  }

}

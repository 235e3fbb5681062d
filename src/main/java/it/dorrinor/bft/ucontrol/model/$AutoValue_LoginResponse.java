/*
 * Holds the result of a login as an immutable value. It has refresh, access and token-type strings
 * that must not be null, plus two long fields, createdAt and expiresIn, that accept any value.
 * Every accessor carries a snake_case Gson @SerializedName such as access_token or expires_in. The
 * nested Builder keeps the longs boxed so it can tell unset from zero. Its build() names every
 * unset property before calling the AutoValue_LoginResponse constructor, and equals and hashCode
 * use all five properties.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_LoginResponse extends LoginResponse {

  private final String refreshToken;
  private final String accessToken;
  private final String tokenType;
  private final long createdAt;
  private final long expiresIn;

  $AutoValue_LoginResponse(
      String refreshToken,
      String accessToken,
      String tokenType,
      long createdAt,
      long expiresIn) {
    if (refreshToken == null) {
      throw new NullPointerException("Null refreshToken");
    }
    this.refreshToken = refreshToken;
    if (accessToken == null) {
      throw new NullPointerException("Null accessToken");
    }
    this.accessToken = accessToken;
    if (tokenType == null) {
      throw new NullPointerException("Null tokenType");
    }
    this.tokenType = tokenType;
    // createdAt and expiresIn are primitives and are stored without any check, so 0 or negative
    // values are kept as given.
    this.createdAt = createdAt;
    this.expiresIn = expiresIn;
  }

  @SerializedName("refresh_token")
  @Override
  public String refreshToken() {
    return refreshToken;
  }

  @SerializedName("access_token")
  @Override
  public String accessToken() {
    return accessToken;
  }

  @SerializedName("token_type")
  @Override
  public String tokenType() {
    return tokenType;
  }

  @SerializedName("created_at")
  @Override
  public long createdAt() {
    return createdAt;
  }

  @SerializedName("expires_in")
  @Override
  public long expiresIn() {
    return expiresIn;
  }

  @Override
  public String toString() {
    return "LoginResponse{"
        + "refreshToken=" + refreshToken + ", "
        + "accessToken=" + accessToken + ", "
        + "tokenType=" + tokenType + ", "
        + "createdAt=" + createdAt + ", "
        + "expiresIn=" + expiresIn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoginResponse) {
      LoginResponse that = (LoginResponse) o;
      // Strings are compared with String.equals and the two longs with ==, so responses that
      // differ only in expiresIn are unequal.
      return (this.refreshToken.equals(that.refreshToken()))
           && (this.accessToken.equals(that.accessToken()))
           && (this.tokenType.equals(that.tokenType()))
           && (this.createdAt == that.createdAt())
           && (this.expiresIn == that.expiresIn());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= refreshToken.hashCode();
    h$ *= 1000003;
    h$ ^= accessToken.hashCode();
    h$ *= 1000003;
    h$ ^= tokenType.hashCode();
    h$ *= 1000003;
    // Each long is folded to 32 bits by XORing its high and low halves; a non-negative createdAt
    // below 2^32 has a high half of 0 and contributes its low 32 bits unchanged.
    h$ ^= (int) ((createdAt >>> 32) ^ createdAt);
    h$ *= 1000003;
    h$ ^= (int) ((expiresIn >>> 32) ^ expiresIn);
    return h$;
  }

  static final class Builder extends LoginResponse.Builder {
    private String refreshToken;
    private String accessToken;
    private String tokenType;
    /**
     * Boxed Long fields let null stand for never set, so setCreatedAt(0) still counts as provided.
     */
    private Long createdAt;
    private Long expiresIn;
    Builder() {
    }
    Builder(LoginResponse source) {
      this.refreshToken = source.refreshToken();
      this.accessToken = source.accessToken();
      this.tokenType = source.tokenType();
      // The primitive accessor values are autoboxed into the Long fields, so a builder copied from
      // a source starts with every property set.
      this.createdAt = source.createdAt();
      this.expiresIn = source.expiresIn();
    }
    @Override
    public LoginResponse.Builder setRefreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
      return this;
    }
    @Override
    public LoginResponse.Builder setAccessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }
    @Override
    public LoginResponse.Builder setTokenType(String tokenType) {
      this.tokenType = tokenType;
      return this;
    }
    @Override
    public LoginResponse.Builder setCreatedAt(long createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public LoginResponse.Builder setExpiresIn(long expiresIn) {
      this.expiresIn = expiresIn;
      return this;
    }
    @Override
    public LoginResponse build() {
      // A builder with only the three strings set fails with "Missing required properties:
      // createdAt expiresIn"; when all are present, the longs are unboxed as they are passed to
      // the constructor.
      String missing = "";
      if (this.refreshToken == null) {
        missing += " refreshToken";
      }
      if (this.accessToken == null) {
        missing += " accessToken";
      }
      if (this.tokenType == null) {
        missing += " tokenType";
      }
      if (this.createdAt == null) {
        missing += " createdAt";
      }
      if (this.expiresIn == null) {
        missing += " expiresIn";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LoginResponse(
          this.refreshToken,
          this.accessToken,
          this.tokenType,
          this.createdAt,
          this.expiresIn);
    }
  }

}

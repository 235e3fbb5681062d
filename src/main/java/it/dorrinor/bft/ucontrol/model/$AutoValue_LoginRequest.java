/*
 * Holds the five non-null strings of a login request as an immutable value: username, password,
 * deviceId, grantType and appKey. The three multi-word properties carry Gson @SerializedName
 * annotations with the snake_case names device_id, grant_type and app_key, while username and
 * password keep their own names. Values come from the constructor, which throws
 * NullPointerException on the first null in argument order. They can also come from the nested
 * Builder, whose build() reports every unset property at once before calling the
 * AutoValue_LoginRequest constructor. equals and hashCode cover all five strings.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_LoginRequest extends LoginRequest {

  private final String username;
  private final String password;
  private final String deviceId;
  private final String grantType;
  private final String appKey;

  $AutoValue_LoginRequest(
      String username,
      String password,
      String deviceId,
      String grantType,
      String appKey) {
    // Checks run in parameter order, so passing null for both password and appKey reports "Null
    // password".
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    if (grantType == null) {
      throw new NullPointerException("Null grantType");
    }
    this.grantType = grantType;
    if (appKey == null) {
      throw new NullPointerException("Null appKey");
    }
    this.appKey = appKey;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String password() {
    return password;
  }

  /**
   * Marks device_id as the serialized name for this property.
   */
  @SerializedName("device_id")
  @Override
  public String deviceId() {
    return deviceId;
  }

  @SerializedName("grant_type")
  @Override
  public String grantType() {
    return grantType;
  }

  @SerializedName("app_key")
  @Override
  public String appKey() {
    return appKey;
  }

  @Override
  public String toString() {
    return "LoginRequest{"
        + "username=" + username + ", "
        + "password=" + password + ", "
        + "deviceId=" + deviceId + ", "
        + "grantType=" + grantType + ", "
        + "appKey=" + appKey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoginRequest) {
      LoginRequest that = (LoginRequest) o;
      // Every property must match by String.equals, so two requests that differ only in appKey are
      // not equal.
      return (this.username.equals(that.username()))
           && (this.password.equals(that.password()))
           && (this.deviceId.equals(that.deviceId()))
           && (this.grantType.equals(that.grantType()))
           && (this.appKey.equals(that.appKey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the five steps multiplies the running value by 1000003 and XORs in one property's
    // hash, in declaration order from username to appKey.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    h$ ^= password.hashCode();
    h$ *= 1000003;
    h$ ^= deviceId.hashCode();
    h$ *= 1000003;
    h$ ^= grantType.hashCode();
    h$ *= 1000003;
    h$ ^= appKey.hashCode();
    return h$;
  }

  static final class Builder extends LoginRequest.Builder {
    private String username;
    private String password;
    private String deviceId;
    private String grantType;
    private String appKey;
    Builder() {
    }
    /**
     * Starts with every property taken from source, so calling one setter and then build() yields
     * a value differing only in that property.
     */
    Builder(LoginRequest source) {
      this.username = source.username();
      this.password = source.password();
      this.deviceId = source.deviceId();
      this.grantType = source.grantType();
      this.appKey = source.appKey();
    }
    @Override
    public LoginRequest.Builder setUsername(String username) {
      this.username = username;
      return this;
    }
    @Override
    public LoginRequest.Builder setPassword(String password) {
      this.password = password;
      return this;
    }
    @Override
    public LoginRequest.Builder setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }
    @Override
    public LoginRequest.Builder setGrantType(String grantType) {
      this.grantType = grantType;
      return this;
    }
    @Override
    public LoginRequest.Builder setAppKey(String appKey) {
      this.appKey = appKey;
      return this;
    }
    @Override
    public LoginRequest build() {
      // A builder given only username and password fails with "Missing required properties:
      // deviceId grantType appKey".
      String missing = "";
      if (this.username == null) {
        missing += " username";
      }
      if (this.password == null) {
        missing += " password";
      }
      if (this.deviceId == null) {
        missing += " deviceId";
      }
      if (this.grantType == null) {
        missing += " grantType";
      }
      if (this.appKey == null) {
        missing += " appKey";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LoginRequest(
          this.username,
          this.password,
          this.deviceId,
          this.grantType,
          this.appKey);
    }
  }

}

/*
 * Holds an immutable trio of required strings: passwordCurrent, password and passwordConfirmation.
 * Each is null-checked in the constructor and compared in equals and hashCode. The nested Builder
 * gathers them through setters, names any that are missing in build, and then creates an
 * AutoValue_ChangePasswordRequest_ChangePasswordDataRequest. Nothing here checks that password and
 * passwordConfirmation match; they are stored as separate values.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ChangePasswordRequest_ChangePasswordDataRequest extends ChangePasswordRequest.ChangePasswordDataRequest {

  private final String passwordCurrent;
  private final String password;
  private final String passwordConfirmation;

  $AutoValue_ChangePasswordRequest_ChangePasswordDataRequest(
      String passwordCurrent,
      String password,
      String passwordConfirmation) {
    // Checks run in parameter order, so the first null among the three is the one named in the
    // exception.
    if (passwordCurrent == null) {
      throw new NullPointerException("Null passwordCurrent");
    }
    this.passwordCurrent = passwordCurrent;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
    if (passwordConfirmation == null) {
      throw new NullPointerException("Null passwordConfirmation");
    }
    this.passwordConfirmation = passwordConfirmation;
  }

  /**
   * Marks password_current as the serialized name. passwordConfirmation below is likewise named
   * password_confirmation.
   */
  @SerializedName("password_current")
  @Override
  public String passwordCurrent() {
    return passwordCurrent;
  }

  @Override
  public String password() {
    return password;
  }

  @SerializedName("password_confirmation")
  @Override
  public String passwordConfirmation() {
    return passwordConfirmation;
  }

  @Override
  public String toString() {
    return "ChangePasswordDataRequest{"
        + "passwordCurrent=" + passwordCurrent + ", "
        + "password=" + password + ", "
        + "passwordConfirmation=" + passwordConfirmation
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChangePasswordRequest.ChangePasswordDataRequest) {
      ChangePasswordRequest.ChangePasswordDataRequest that = (ChangePasswordRequest.ChangePasswordDataRequest) o;
      // All three strings must match through String.equals. Since none can be null, no null
      // handling is needed.
      return (this.passwordCurrent.equals(that.passwordCurrent()))
           && (this.password.equals(that.password()))
           && (this.passwordConfirmation.equals(that.passwordConfirmation()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the three string hashes in declaration order. Swapping the password and confirmation
    // values can therefore change the hash even though the same strings are present.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= passwordCurrent.hashCode();
    h$ *= 1000003;
    h$ ^= password.hashCode();
    h$ *= 1000003;
    h$ ^= passwordConfirmation.hashCode();
    return h$;
  }

  static final class Builder extends ChangePasswordRequest.ChangePasswordDataRequest.Builder {
    private String passwordCurrent;
    private String password;
    private String passwordConfirmation;
    Builder() {
    }
    Builder(ChangePasswordRequest.ChangePasswordDataRequest source) {
      this.passwordCurrent = source.passwordCurrent();
      this.password = source.password();
      this.passwordConfirmation = source.passwordConfirmation();
    }
    @Override
    public ChangePasswordRequest.ChangePasswordDataRequest.Builder setPassword(String password) {
      this.password = password;
      return this;
    }
    @Override
    public ChangePasswordRequest.ChangePasswordDataRequest.Builder setPasswordConfirmation(String passwordConfirmation) {
      this.passwordConfirmation = passwordConfirmation;
      return this;
    }
    @Override
    public ChangePasswordRequest.ChangePasswordDataRequest.Builder setPasswordCurrent(String passwordCurrent) {
      this.passwordCurrent = passwordCurrent;
      return this;
    }
    @Override
    public ChangePasswordRequest.ChangePasswordDataRequest build() {
      String missing = "";
      if (this.passwordCurrent == null) {
        missing += " passwordCurrent";
      }
      if (this.password == null) {
        missing += " password";
      }
      if (this.passwordConfirmation == null) {
        missing += " passwordConfirmation";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ChangePasswordRequest_ChangePasswordDataRequest(
          this.passwordCurrent,
          this.password,
          this.passwordConfirmation);
    }
  }

}

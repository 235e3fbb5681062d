/*
 * Immutable set of optional profile fields: first and last name, language, original avatar,
 * marketing acceptance, EULA id and EULA acceptance. Every property is nullable and none is
 * validated, so the Builder can build with any subset set, including none, and a null value marks
 * the property as absent. equals and hashCode treat null as a value of its own, so two instances
 * match only when the same properties are null and the rest are equal.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_EditProfileRequest_EditProfileDataRequest extends EditProfileRequest.EditProfileDataRequest {

  private final String firstName;

  private final String lastName;

  private final String language;

  private final String originalAvatar;

  /**
   * Boxed Boolean rather than boolean, so an unset choice stays null instead of defaulting to
   * false.
   */
  private final Boolean marketingAcceptance;

  /**
   * Boxed Long for the same reason: null marks an absent EULA id rather than 0.
   */
  private final Long eulaId;

  private final Boolean eulaAcceptance;

  /**
   * Assigns all seven values exactly as given, with no null checks.
   */
  $AutoValue_EditProfileRequest_EditProfileDataRequest(
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String language,
      @Nullable String originalAvatar,
      @Nullable Boolean marketingAcceptance,
      @Nullable Long eulaId,
      @Nullable Boolean eulaAcceptance) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.language = language;
    this.originalAvatar = originalAvatar;
    this.marketingAcceptance = marketingAcceptance;
    this.eulaId = eulaId;
    this.eulaAcceptance = eulaAcceptance;
  }

  /**
   * The first name is paired with JSON key name, not a key such as first_name.
   */
  @SerializedName("name")
  @Nullable
  @Override
  public String firstName() {
    return firstName;
  }

  /**
   * The last name is paired with JSON key surname.
   */
  @SerializedName("surname")
  @Nullable
  @Override
  public String lastName() {
    return lastName;
  }

  /**
   * Language is paired with the short JSON key lan.
   */
  @SerializedName("lan")
  @Nullable
  @Override
  public String language() {
    return language;
  }

  @SerializedName("avatar_original")
  @Nullable
  @Override
  public String originalAvatar() {
    return originalAvatar;
  }

  @SerializedName("marketing_acceptance")
  @Nullable
  @Override
  public Boolean marketingAcceptance() {
    return marketingAcceptance;
  }

  @SerializedName("eula_id")
  @Nullable
  @Override
  public Long eulaId() {
    return eulaId;
  }

  @SerializedName("eula_acceptance")
  @Nullable
  @Override
  public Boolean eulaAcceptance() {
    return eulaAcceptance;
  }

  @Override
  public String toString() {
    return "EditProfileDataRequest{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "language=" + language + ", "
        + "originalAvatar=" + originalAvatar + ", "
        + "marketingAcceptance=" + marketingAcceptance + ", "
        + "eulaId=" + eulaId + ", "
        + "eulaAcceptance=" + eulaAcceptance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EditProfileRequest.EditProfileDataRequest) {
      EditProfileRequest.EditProfileDataRequest that = (EditProfileRequest.EditProfileDataRequest) o;
      // Each property is compared null-safely: two nulls count as equal, while one null does not.
      // Boolean and Long use their own equals, so a Long is matched only by an equal Long.
      return ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.language == null) ? (that.language() == null) : this.language.equals(that.language()))
           && ((this.originalAvatar == null) ? (that.originalAvatar() == null) : this.originalAvatar.equals(that.originalAvatar()))
           && ((this.marketingAcceptance == null) ? (that.marketingAcceptance() == null) : this.marketingAcceptance.equals(that.marketingAcceptance()))
           && ((this.eulaId == null) ? (that.eulaId() == null) : this.eulaId.equals(that.eulaId()))
           && ((this.eulaAcceptance == null) ? (that.eulaAcceptance() == null) : this.eulaAcceptance.equals(that.eulaAcceptance()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null property still goes through the multiply step but XORs in 0, so each field's position
    // in the sequence affects the hash. Instances that are all null are equal and hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (language == null) ? 0 : language.hashCode();
    h$ *= 1000003;
    h$ ^= (originalAvatar == null) ? 0 : originalAvatar.hashCode();
    h$ *= 1000003;
    h$ ^= (marketingAcceptance == null) ? 0 : marketingAcceptance.hashCode();
    h$ *= 1000003;
    h$ ^= (eulaId == null) ? 0 : eulaId.hashCode();
    h$ *= 1000003;
    h$ ^= (eulaAcceptance == null) ? 0 : eulaAcceptance.hashCode();
    return h$;
  }

  static final class Builder extends EditProfileRequest.EditProfileDataRequest.Builder {
    private String firstName;
    private String lastName;
    private String language;
    private String originalAvatar;
    private Boolean marketingAcceptance;
    private Long eulaId;
    private Boolean eulaAcceptance;
    /**
     * An empty builder is valid: calling build() with no setters returns an instance whose
     * accessors all return null.
     */
    Builder() {
    }
    /**
     * Copies all seven values, nulls included, from an existing instance so that individual fields
     * can be changed before rebuilding.
     */
    Builder(EditProfileRequest.EditProfileDataRequest source) {
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.language = source.language();
      this.originalAvatar = source.originalAvatar();
      this.marketingAcceptance = source.marketingAcceptance();
      this.eulaId = source.eulaId();
      this.eulaAcceptance = source.eulaAcceptance();
    }
    @Override
    public EditProfileRequest.EditProfileDataRequest.Builder setFirstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public EditProfileRequest.EditProfileDataRequest.Builder setLastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public EditProfileRequest.EditProfileDataRequest.Builder setLanguage(@Nullable String language) {
      this.language = language;
      return this;
    }
    @Override
    public EditProfileRequest.EditProfileDataRequest.Builder setOriginalAvatar(@Nullable String originalAvatar) {
      this.originalAvatar = originalAvatar;
      return this;
    }
    @Override
    public EditProfileRequest.EditProfileDataRequest.Builder setMarketingAcceptance(@Nullable Boolean marketingAcceptance) {
      this.marketingAcceptance = marketingAcceptance;
      return this;
    }
    @Override
    public EditProfileRequest.EditProfileDataRequest.Builder setEulaId(@Nullable Long eulaId) {
      this.eulaId = eulaId;
      return this;
    }
    @Override
    public EditProfileRequest.EditProfileDataRequest.Builder setEulaAcceptance(@Nullable Boolean eulaAcceptance) {
      this.eulaAcceptance = eulaAcceptance;
      return this;
    }
    /**
     * No missing-property check is made here, because every property is optional.
     */
    @Override
    public EditProfileRequest.EditProfileDataRequest build() {
      return new AutoValue_EditProfileRequest_EditProfileDataRequest(
          this.firstName,
          this.lastName,
          this.language,
          this.originalAvatar,
          this.marketingAcceptance,
          this.eulaId,
          this.eulaAcceptance);
    }
  }

}

/*
 * Holds a user profile of ten properties and gives Profile equality, hashing and text over all of
 * them in declaration order. avatarUrl is the only optional one; the five strings id, email,
 * firstName, lastName and role and the boxed marketingAcceptance must be non-null, while the three
 * int counters take any value. The nested Builder gathers values through its setters in any order,
 * and its build names every absent required property at once before handing the values to the
 * AutoValue_Profile subclass, whose constructor repeats the null checks one by one.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

abstract class $AutoValue_Profile extends Profile {

  private final String id;
  private final String email;
  private final String firstName;
  private final String lastName;
  private final String role;
  private final String avatarUrl;
  private final int automatisms;
  private final int scenarios;
  private final int circles;
  /**
   * Boxed Boolean, yet the constructor and build both treat null as missing.
   */
  private final Boolean marketingAcceptance;

  /**
   * Checks run in parameter order, so with several nulls only the first, such as id before email,
   * is named in the NullPointerException.
   */
  $AutoValue_Profile(
      String id,
      String email,
      String firstName,
      String lastName,
      String role,
      @Nullable String avatarUrl,
      int automatisms,
      int scenarios,
      int circles,
      Boolean marketingAcceptance) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    if (role == null) {
      throw new NullPointerException("Null role");
    }
    this.role = role;
    // avatarUrl is stored without a check and may be null; the int counters also go unchecked, so
    // zero and negative counts are kept.
    this.avatarUrl = avatarUrl;
    this.automatisms = automatisms;
    this.scenarios = scenarios;
    this.circles = circles;
    if (marketingAcceptance == null) {
      throw new NullPointerException("Null marketingAcceptance");
    }
    this.marketingAcceptance = marketingAcceptance;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String firstName() {
    return firstName;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public String role() {
    return role;
  }

  @Nullable
  @Override
  public String avatarUrl() {
    return avatarUrl;
  }

  @Override
  public int automatisms() {
    return automatisms;
  }

  @Override
  public int scenarios() {
    return scenarios;
  }

  @Override
  public int circles() {
    return circles;
  }

  @Override
  public Boolean marketingAcceptance() {
    return marketingAcceptance;
  }

  @Override
  public String toString() {
    return "Profile{"
        + "id=" + id + ", "
        + "email=" + email + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "role=" + role + ", "
        + "avatarUrl=" + avatarUrl + ", "
        + "automatisms=" + automatisms + ", "
        + "scenarios=" + scenarios + ", "
        + "circles=" + circles + ", "
        + "marketingAcceptance=" + marketingAcceptance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Profile) {
      Profile that = (Profile) o;
      // avatarUrl uses a null-safe test where null equals only null; the counters compare with ==
      // and marketingAcceptance with Boolean.equals.
      return (this.id.equals(that.id()))
           && (this.email.equals(that.email()))
           && (this.firstName.equals(that.firstName()))
           && (this.lastName.equals(that.lastName()))
           && (this.role.equals(that.role()))
           && ((this.avatarUrl == null) ? (that.avatarUrl() == null) : this.avatarUrl.equals(that.avatarUrl()))
           && (this.automatisms == that.automatisms())
           && (this.scenarios == that.scenarios())
           && (this.circles == that.circles())
           && (this.marketingAcceptance.equals(that.marketingAcceptance()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the ten steps multiplies by 1000003 and XORs in one field, so field order affects
    // the result; the products wrap around in int arithmetic, and a null avatarUrl contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= email.hashCode();
    h$ *= 1000003;
    h$ ^= firstName.hashCode();
    h$ *= 1000003;
    h$ ^= lastName.hashCode();
    h$ *= 1000003;
    h$ ^= role.hashCode();
    h$ *= 1000003;
    h$ ^= (avatarUrl == null) ? 0 : avatarUrl.hashCode();
    h$ *= 1000003;
    // int counters are XORed in directly as their own values.
    h$ ^= automatisms;
    h$ *= 1000003;
    h$ ^= scenarios;
    h$ *= 1000003;
    h$ ^= circles;
    h$ *= 1000003;
    h$ ^= marketingAcceptance.hashCode();
    return h$;
  }

  static final class Builder extends Profile.Builder {
    private String id;
    private String email;
    private String firstName;
    private String lastName;
    private String role;
    private String avatarUrl;
    /**
     * Boxed Integer so that null can mark a counter as never set, which build then reports.
     */
    private Integer automatisms;
    private Integer scenarios;
    private Integer circles;
    private Boolean marketingAcceptance;
    Builder() {
    }
    /**
     * Autoboxes the source's int counters, so a builder seeded from a Profile whose required
     * values are non-null can build at once.
     */
    Builder(Profile source) {
      this.id = source.id();
      this.email = source.email();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.role = source.role();
      this.avatarUrl = source.avatarUrl();
      this.automatisms = source.automatisms();
      this.scenarios = source.scenarios();
      this.circles = source.circles();
      this.marketingAcceptance = source.marketingAcceptance();
    }
    /**
     * Setters store without checks; a null passed to a required setter only surfaces at build.
     */
    @Override
    public Profile.Builder setEmail(String email) {
      this.email = email;
      return this;
    }
    @Override
    public Profile.Builder setLastName(String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public Profile.Builder setFirstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public Profile.Builder setId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public Profile.Builder setAvatarUrl(@Nullable String avatarUrl) {
      this.avatarUrl = avatarUrl;
      return this;
    }
    @Override
    public Profile.Builder setRole(String role) {
      this.role = role;
      return this;
    }
    @Override
    public Profile.Builder setScenarios(int scenarios) {
      this.scenarios = scenarios;
      return this;
    }
    @Override
    public Profile.Builder setCircles(int circles) {
      this.circles = circles;
      return this;
    }
    @Override
    public Profile.Builder setAutomatisms(int automatisms) {
      this.automatisms = automatisms;
      return this;
    }
    @Override
    public Profile.Builder setMarketingAcceptance(Boolean marketingAcceptance) {
      this.marketingAcceptance = marketingAcceptance;
      return this;
    }
    @Override
    public Profile build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.email == null) {
        missing += " email";
      }
      if (this.firstName == null) {
        missing += " firstName";
      }
      if (this.lastName == null) {
        missing += " lastName";
      }
      if (this.role == null) {
        missing += " role";
      }
      // avatarUrl has no check in this list, and the counters are tested only for never being set,
      // not for their value; with only automatisms and circles unset the message is "Missing
      // required properties: automatisms circles".
      if (this.automatisms == null) {
        missing += " automatisms";
      }
      if (this.scenarios == null) {
        missing += " scenarios";
      }
      if (this.circles == null) {
        missing += " circles";
      }
      if (this.marketingAcceptance == null) {
        missing += " marketingAcceptance";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer counters unbox to int for the constructor; the checks above ensure none of
      // them is null at this point.
      return new AutoValue_Profile(
          this.id,
          this.email,
          this.firstName,
          this.lastName,
          this.role,
          this.avatarUrl,
          this.automatisms,
          this.scenarios,
          this.circles,
          this.marketingAcceptance);
    }
  }

}

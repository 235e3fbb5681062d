/*
 * Immutable value pairing a support email with a language, both required strings. The constructor
 * rejects nulls, so equals and hashCode can use both fields without null checks. The nested
 * Builder gathers the values through chained setters and checks them all in build.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_SupportDataResponse extends SupportDataResponse {

  private final String email;

  private final String language;

  $AutoValue_SupportDataResponse(
      String email,
      String language) {
    // Checks run in field order, so when both arguments are null the exception names email only.
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String language() {
    return language;
  }

  @Override
  public String toString() {
    return "SupportDataResponse{"
        + "email=" + email + ", "
        + "language=" + language
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SupportDataResponse) {
      SupportDataResponse that = (SupportDataResponse) o;
      // The other object's values are read through its accessors, so any SupportDataResponse with
      // equal email and language counts as equal.
      return (this.email.equals(that.email()))
           && (this.language.equals(that.language()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying and then XOR-ing, and int overflow wraps silently; for
    // an email of "a" (hash 97) the value after the first XOR is 1000003 ^ 97 = 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.email.hashCode();
    h *= 1000003;
    h ^= this.language.hashCode();
    return h;
  }

  static final class Builder extends SupportDataResponse.Builder {
    private String email;
    private String language;
    Builder() {
    }
    Builder(SupportDataResponse source) {
      this.email = source.email();
      this.language = source.language();
    }
    @Override
    public SupportDataResponse.Builder setEmail(String email) {
      this.email = email;
      return this;
    }
    @Override
    public SupportDataResponse.Builder setLanguage(String language) {
      this.language = language;
      return this;
    }
    @Override
    public SupportDataResponse build() {
      // Names of missing fields are appended in field order, so if neither setter was called the
      // message reads "Missing required properties: email language".
      String missing = "";
      if (this.email == null) {
        missing += " email";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SupportDataResponse(
          this.email,
          this.language);
    }
  }

}

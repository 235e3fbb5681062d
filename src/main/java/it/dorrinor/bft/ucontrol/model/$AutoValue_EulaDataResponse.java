/*
 * Holds an immutable value made of a long id and three non-null strings: description, marketing
 * and language. Callers read it through the accessors that EulaDataResponse declares. Instances
 * come either from the constructor, which rejects null strings, or from the nested Builder. The
 * Builder's build() checks that every property was set and then calls the
 * AutoValue_EulaDataResponse constructor. equals and hashCode both use all four properties, so
 * instances with the same values act as one key in hash-based collections.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_EulaDataResponse extends EulaDataResponse {

  private final long id;
  private final String description;
  private final String marketing;
  private final String language;

  $AutoValue_EulaDataResponse(
      long id,
      String description,
      String marketing,
      String language) {
    this.id = id;
    // Strings are checked in declaration order, so when several are null the exception names only
    // the first one found, description before marketing before language.
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (marketing == null) {
      throw new NullPointerException("Null marketing");
    }
    this.marketing = marketing;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String marketing() {
    return marketing;
  }

  @Override
  public String language() {
    return language;
  }

  @Override
  public String toString() {
    return "EulaDataResponse{"
        + "id=" + id + ", "
        + "description=" + description + ", "
        + "marketing=" + marketing + ", "
        + "language=" + language
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the abstract EulaDataResponse and reads the other side through its
    // accessors, so any implementation with equal values matches; a null argument fails instanceof
    // and yields false.
    if (o instanceof EulaDataResponse) {
      EulaDataResponse that = (EulaDataResponse) o;
      return (this.id == that.id())
           && (this.description.equals(that.description()))
           && (this.marketing.equals(that.marketing()))
           && (this.language.equals(that.language()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves: id 5 gives 5, and id
    // 4294967296 (1 << 32) gives 1.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= marketing.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    return h$;
  }

  static final class Builder extends EulaDataResponse.Builder {
    /**
     * Boxed Long so that null can mean the id was never set, which a primitive long cannot
     * express.
     */
    private Long id;
    private String description;
    private String marketing;
    private String language;
    Builder() {
    }
    Builder(EulaDataResponse source) {
      this.id = source.id();
      this.description = source.description();
      this.marketing = source.marketing();
      this.language = source.language();
    }
    @Override
    public EulaDataResponse.Builder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public EulaDataResponse.Builder setDescription(String description) {
      this.description = description;
      return this;
    }
    @Override
    public EulaDataResponse.Builder setMarketing(String marketing) {
      this.marketing = marketing;
      return this;
    }
    @Override
    public EulaDataResponse.Builder setLanguage(String language) {
      this.language = language;
      return this;
    }
    @Override
    public EulaDataResponse build() {
      // Collects every unset property before failing, so a builder with only id set throws
      // "Missing required properties: description marketing language".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.marketing == null) {
        missing += " marketing";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EulaDataResponse(
          this.id,
          this.description,
          this.marketing,
          this.language);
    }
  }

}

/*
 * Holds one post as a long id and three required strings, title, description and language, and
 * gives PostResponse equality, hashing and text over all four in that order. The nested Builder
 * keeps each value until build, which lists every unset one in a single IllegalStateException
 * before constructing AutoValue_PostResponse; the constructor itself null-checks only the strings.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_PostResponse extends PostResponse {

  private final long id;
  private final String title;
  private final String description;
  private final String language;

  $AutoValue_PostResponse(
      long id,
      String title,
      String description,
      String language) {
    // id is a primitive, so it needs no null check; the strings are checked in order and the first
    // null one is named in the exception.
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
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
  public String title() {
    return title;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String language() {
    return language;
  }

  @Override
  public String toString() {
    return "PostResponse{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "language=" + language
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostResponse) {
      PostResponse that = (PostResponse) o;
      // id is compared with == as a primitive, and the && chain stops at the first differing
      // field.
      return (this.id == that.id())
           && (this.title.equals(that.title()))
           && (this.description.equals(that.description()))
           && (this.language.equals(that.language()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves: id 5 gives 5, while id
    // 4294967296 (1 << 32) gives 1, the same term as id 1.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= language.hashCode();
    return h$;
  }

  static final class Builder extends PostResponse.Builder {
    /**
     * Boxed Long so that null can mean the id was never set, which a primitive long could not
     * express.
     */
    private Long id;
    private String title;
    private String description;
    private String language;
    Builder() {
    }
    Builder(PostResponse source) {
      this.id = source.id();
      this.title = source.title();
      this.description = source.description();
      this.language = source.language();
    }
    @Override
    public PostResponse.Builder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public PostResponse.Builder setLanguage(String language) {
      this.language = language;
      return this;
    }
    @Override
    public PostResponse.Builder setTitle(String title) {
      this.title = title;
      return this;
    }
    @Override
    public PostResponse.Builder setDescription(String description) {
      this.description = description;
      return this;
    }
    @Override
    public PostResponse build() {
      String missing = "";
      // Each unset property adds its name, so with only title and language unset the message is
      // "Missing required properties: title language".
      if (this.id == null) {
        missing += " id";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.language == null) {
        missing += " language";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PostResponse(
          this.id,
          this.title,
          this.description,
          this.language);
    }
  }

}

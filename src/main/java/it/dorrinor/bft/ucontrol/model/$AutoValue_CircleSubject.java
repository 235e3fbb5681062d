package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

/**
 * Holds an immutable subject made of an id, a name and an optional avatar URL, with a builder for
 * all three. Unlike the other properties, avatarUrl may be null: the constructor does not check
 * it, and build does not require it to be set. equals and hashCode therefore treat a null
 * avatarUrl as a valid value of its own, distinct from any string.
 */
abstract class $AutoValue_CircleSubject extends CircleSubject {

  private final String id;
  private final String name;
  private final String avatarUrl;

  $AutoValue_CircleSubject(
      String id,
      String name,
      @Nullable String avatarUrl) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    // Stored without a null check; a null here means the subject has no avatar URL.
    this.avatarUrl = avatarUrl;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String avatarUrl() {
    return avatarUrl;
  }

  @Override
  public String toString() {
    return "CircleSubject{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "avatarUrl=" + avatarUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CircleSubject) {
      CircleSubject that = (CircleSubject) o;
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && ((this.avatarUrl == null) ? (that.avatarUrl() == null) : this.avatarUrl.equals(that.avatarUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    // A null avatarUrl contributes 0 to the hash, which keeps the hash consistent with equals,
    // where two null URLs match.
    h$ ^= (avatarUrl == null) ? 0 : avatarUrl.hashCode();
    return h$;
  }

  static final class Builder extends CircleSubject.Builder {
    private String id;
    private String name;
    private String avatarUrl;
    Builder() {
    }
    Builder(CircleSubject source) {
      this.id = source.id();
      this.name = source.name();
      this.avatarUrl = source.avatarUrl();
    }
    @Override
    public CircleSubject.Builder setId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public CircleSubject.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public CircleSubject.Builder setAvatarUrl(@Nullable String avatarUrl) {
      this.avatarUrl = avatarUrl;
      return this;
    }
    @Override
    public CircleSubject build() {
      // Only id and name are checked here. A builder that never received setAvatarUrl still
      // builds, and the result has a null avatarUrl.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CircleSubject(
          this.id,
          this.name,
          this.avatarUrl);
    }
  }

}

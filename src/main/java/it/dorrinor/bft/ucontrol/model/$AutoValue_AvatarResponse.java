/*
 * Holds an avatar record: a numeric id and an optional original string. The constructor stores
 * both without checks, and equals and hashCode treat a null original as a value. The Builder
 * requires only the id.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

abstract class $AutoValue_AvatarResponse extends AvatarResponse {

  private final long id;
  private final String original;

  $AutoValue_AvatarResponse(
      long id,
      @Nullable String original) {
    this.id = id;
    // original may be null; every reader checks for that before use.
    this.original = original;
  }

  @Override
  public long id() {
    return id;
  }

  @Nullable
  @Override
  public String original() {
    return original;
  }

  @Override
  public String toString() {
    return "AvatarResponse{"
        + "id=" + id + ", "
        + "original=" + original
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AvatarResponse) {
      AvatarResponse that = (AvatarResponse) o;
      // Null-safe match on original: two nulls count as equal.
      return (this.id == that.id())
           && ((this.original == null) ? (that.original() == null) : this.original.equals(that.original()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The 64-bit id is folded to 32 bits by XORing its high and low halves before being mixed in.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= (original == null) ? 0 : original.hashCode();
    return h;
  }

  static final class Builder extends AvatarResponse.Builder {
    private Long id;
    private String original;
    Builder() {
    }
    Builder(AvatarResponse source) {
      this.id = source.id();
      this.original = source.original();
    }
    @Override
    public AvatarResponse.Builder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public AvatarResponse.Builder setOriginal(@Nullable String original) {
      this.original = original;
      return this;
    }
    @Override
    public AvatarResponse build() {
      String missing = "";
      // id is the only required property; an unset original stays null instead of causing an
      // error.
      if (id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AvatarResponse(
          this.id,
          this.original);
    }
  }

}

/*
 * Holds an immutable circle value made of id, name, token, color and a list of subjects, plus a
 * mutable builder that collects the same five properties before creating it. The constructor
 * rejects null for every reference property, so equals, hashCode and toString can dereference
 * those fields without null checks. equals accepts any Circle and compares through its accessors,
 * so two different Circle subclasses with equal properties count as equal. The builder keeps color
 * boxed so that build can tell an unset color from zero, and build reports every unset property at
 * once before it calls the constructor.
 */
package it.dorrinor.bft.ucontrol.model;

import java.util.List;

abstract class $AutoValue_Circle extends Circle {

  private final String id;
  private final String name;
  private final String token;
  private final int color;
  /**
   * The list reference is stored exactly as passed, with no copy, so later changes to the caller's
   * list show through subjects(), equals and hashCode.
   */
  private final List<CircleSubject> subjects;

  $AutoValue_Circle(
      String id,
      String name,
      String token,
      int color,
      List<CircleSubject> subjects) {
    // The checks run in declaration order, so when several arguments are null the exception names
    // only the first of them, here id.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    this.color = color;
    if (subjects == null) {
      throw new NullPointerException("Null subjects");
    }
    this.subjects = subjects;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public int color() {
    return color;
  }

  @Override
  public List<CircleSubject> subjects() {
    return subjects;
  }

  @Override
  public String toString() {
    return "Circle{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "token=" + token + ", "
        + "color=" + color + ", "
        + "subjects=" + subjects
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Circle) {
      Circle that = (Circle) o;
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.token.equals(that.token()))
           && (this.color == that.color())
           && (this.subjects.equals(that.subjects()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and then XORs in the next property's hash,
    // so the order of properties matters and int overflow simply wraps. Before id is mixed in, the
    // value is 1 * 1000003 = 1000003, and color is XORed in directly as its int value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= token.hashCode();
    h$ *= 1000003;
    h$ ^= color;
    h$ *= 1000003;
    h$ ^= subjects.hashCode();
    return h$;
  }

  static final class Builder extends Circle.Builder {
    private String id;
    private String name;
    private String token;
    /**
     * The boxed Integer stays null until setColor is called, which lets build report an unset
     * color separately from a color of 0.
     */
    private Integer color;
    private List<CircleSubject> subjects;
    Builder() {
    }
    /**
     * Starts a builder from an existing value so a copy with a few changed properties can be
     * built; the subjects list reference is shared with the source, not copied.
     */
    Builder(Circle source) {
      this.id = source.id();
      this.name = source.name();
      this.token = source.token();
      this.color = source.color();
      this.subjects = source.subjects();
    }
    @Override
    public Circle.Builder setId(String id) {
      // Passing null here leaves the id unset, so build will then report it.
      this.id = id;
      return this;
    }
    @Override
    public Circle.Builder setToken(String token) {
      this.token = token;
      return this;
    }
    @Override
    public Circle.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Circle.Builder setColor(int color) {
      this.color = color;
      return this;
    }
    @Override
    public Circle.Builder setSubjects(List<CircleSubject> subjects) {
      this.subjects = subjects;
      return this;
    }
    @Override
    public Circle build() {
      // Names of unset properties are appended with a leading space. For example, with name and
      // color unset this becomes " name color" and the message reads "Missing required properties:
      // name color".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.token == null) {
        missing += " token";
      }
      if (this.color == null) {
        missing += " color";
      }
      if (this.subjects == null) {
        missing += " subjects";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Circle(
          this.id,
          this.name,
          this.token,
          this.color,
          this.subjects);
    }
  }

}

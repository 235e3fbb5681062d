/*
 * Immutable scenario record with a string id, uuid, name, an admin flag, and lists of
 * AutomatismAction and CircleShare entries, plus a Builder for assembling or copying one. Every
 * reference property must be non-null. admin is a primitive boolean in the value but is held as a
 * Boolean in the Builder, so an unset flag can be detected. The lists are stored as given rather
 * than copied, so changes made through the caller's list references show up in the accessors,
 * equals and hashCode.
 */
package it.dorrinor.bft.ucontrol.model;

import java.util.List;

@SuppressWarnings("all")
abstract class $AutoValue_Scenario extends Scenario {

  private final String id;
  private final String uuid;
  private final String name;
  /**
   * Primitive, so it needs no null check and is compared with == in equals.
   */
  private final boolean admin;
  private final List<AutomatismAction> actions;
  private final List<CircleShare> circles;

  $AutoValue_Scenario(
      String id,
      String uuid,
      String name,
      boolean admin,
      List<AutomatismAction> actions,
      List<CircleShare> circles) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.admin = admin;
    if (actions == null) {
      throw new NullPointerException("Null actions");
    }
    this.actions = actions;
    if (circles == null) {
      throw new NullPointerException("Null circles");
    }
    // An empty list passes; only null is rejected.
    this.circles = circles;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String uuid() {
    return uuid;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public boolean admin() {
    return admin;
  }

  @Override
  public List<AutomatismAction> actions() {
    return actions;
  }

  @Override
  public List<CircleShare> circles() {
    return circles;
  }

  @Override
  public String toString() {
    return "Scenario{"
        + "id=" + id + ", "
        + "uuid=" + uuid + ", "
        + "name=" + name + ", "
        + "admin=" + admin + ", "
        + "actions=" + actions + ", "
        + "circles=" + circles
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Scenario) {
      Scenario that = (Scenario) o;
      return (this.id.equals(that.id()))
           && (this.uuid.equals(that.uuid()))
           && (this.name.equals(that.name()))
           && (this.admin == that.admin())
           && (this.actions.equals(that.actions()))
           && (this.circles.equals(that.circles()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= uuid.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    // Mixes in 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
    h$ ^= admin ? 1231 : 1237;
    h$ *= 1000003;
    // List.hashCode depends on element order and on each element's hashCode, so two scenarios with
    // the same actions in a different order usually hash differently, and List.equals makes them
    // unequal.
    h$ ^= actions.hashCode();
    h$ *= 1000003;
    h$ ^= circles.hashCode();
    return h$;
  }

  static final class Builder extends Scenario.Builder {
    private String id;
    private String uuid;
    private String name;
    /**
     * Boxed so that null means setAdmin was never called; a primitive would default to false and
     * pass build() unnoticed.
     */
    private Boolean admin;
    private List<AutomatismAction> actions;
    private List<CircleShare> circles;
    Builder() {
    }
    Builder(Scenario source) {
      this.id = source.id();
      this.uuid = source.uuid();
      this.name = source.name();
      // Autoboxes the source's primitive admin, so a builder copied from a scenario always starts
      // with the flag set.
      this.admin = source.admin();
      this.actions = source.actions();
      this.circles = source.circles();
    }
    @Override
    public Scenario.Builder setId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public Scenario.Builder setUuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public Scenario.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Scenario.Builder setAdmin(boolean admin) {
      this.admin = admin;
      return this;
    }
    @Override
    public Scenario.Builder setActions(List<AutomatismAction> actions) {
      this.actions = actions;
      return this;
    }
    @Override
    public Scenario.Builder setCircles(List<CircleShare> circles) {
      this.circles = circles;
      return this;
    }
    @Override
    public Scenario build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.uuid == null) {
        missing += " uuid";
      }
      if (this.name == null) {
        missing += " name";
      }
      // Without a setAdmin call this field stays null and build() fails, even though the built
      // value holds a plain boolean.
      if (this.admin == null) {
        missing += " admin";
      }
      if (this.actions == null) {
        missing += " actions";
      }
      if (this.circles == null) {
        missing += " circles";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.admin is unboxed here; the null check above ensures it has a value.
      return new AutoValue_Scenario(
          this.id,
          this.uuid,
          this.name,
          this.admin,
          this.actions,
          this.circles);
    }
  }

}

/*
 * Pairs a non-null Automatism with two flags, open and active, as an immutable value. equals and
 * hashCode cover all three fields. The nested Builder holds the flags as Boolean so it can detect
 * unset ones, and build creates an AutoValue_AutomatismAction once all three are present.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_AutomatismAction extends AutomatismAction {

  private final Automatism automatism;
  private final boolean open;
  private final boolean active;

  $AutoValue_AutomatismAction(
      Automatism automatism,
      boolean open,
      boolean active) {
    // Only automatism can be null here, since the flags are primitives.
    if (automatism == null) {
      throw new NullPointerException("Null automatism");
    }
    this.automatism = automatism;
    this.open = open;
    this.active = active;
  }

  @Override
  public Automatism automatism() {
    return automatism;
  }

  @Override
  public boolean open() {
    return open;
  }

  @Override
  public boolean active() {
    return active;
  }

  @Override
  public String toString() {
    return "AutomatismAction{"
        + "automatism=" + automatism + ", "
        + "open=" + open + ", "
        + "active=" + active
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutomatismAction) {
      AutomatismAction that = (AutomatismAction) o;
      // Automatism equality is delegated to that object's own equals. The two flags are then
      // compared directly.
      return (this.automatism.equals(that.automatism()))
           && (this.open == that.open())
           && (this.active == that.active());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= automatism.hashCode();
    h$ *= 1000003;
    h$ ^= open ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= active ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends AutomatismAction.Builder {
    private Automatism automatism;
    private Boolean open;
    private Boolean active;
    Builder() {
    }
    Builder(AutomatismAction source) {
      this.automatism = source.automatism();
      this.open = source.open();
      this.active = source.active();
    }
    @Override
    public AutomatismAction.Builder setAutomatism(Automatism automatism) {
      this.automatism = automatism;
      return this;
    }
    @Override
    public AutomatismAction.Builder setOpen(boolean open) {
      this.open = open;
      return this;
    }
    @Override
    public AutomatismAction.Builder setActive(boolean active) {
      this.active = active;
      return this;
    }
    @Override
    public AutomatismAction build() {
      String missing = "";
      if (this.automatism == null) {
        missing += " automatism";
      }
      if (this.open == null) {
        missing += " open";
      }
      if (this.active == null) {
        missing += " active";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AutomatismAction(
          this.automatism,
          this.open,
          this.active);
    }
  }

}

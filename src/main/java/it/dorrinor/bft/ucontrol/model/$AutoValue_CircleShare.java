/*
 * Pairs a Circle with a boolean shared flag as an immutable value and supplies a builder for it.
 * The constructor refuses a null circle, while shared, being primitive, needs no check. The
 * builder keeps shared as a boxed Boolean so that build can tell an unset flag from false and
 * report both properties when neither has been set.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_CircleShare extends CircleShare {

  private final Circle circle;
  private final boolean shared;

  $AutoValue_CircleShare(
      Circle circle,
      boolean shared) {
    if (circle == null) {
      throw new NullPointerException("Null circle");
    }
    this.circle = circle;
    this.shared = shared;
  }

  @Override
  public Circle circle() {
    return circle;
  }

  @Override
  public boolean shared() {
    return shared;
  }

  @Override
  public String toString() {
    return "CircleShare{"
        + "circle=" + circle + ", "
        + "shared=" + shared
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CircleShare) {
      CircleShare that = (CircleShare) o;
      // The Circle is compared with its own equals, so two shares with equal circle contents and
      // the same flag are equal even if they hold different Circle objects.
      return (this.circle.equals(that.circle()))
           && (this.shared == that.shared());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= circle.hashCode();
    h$ *= 1000003;
    // A boolean has no hashCode of its own, so true contributes 1231 and false contributes 1237,
    // the same constants Boolean.hashCode uses.
    h$ ^= shared ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends CircleShare.Builder {
    private Circle circle;
    /**
     * Stays null until setShared is called, because false alone could not show whether the flag
     * was ever set.
     */
    private Boolean shared;
    Builder() {
    }
    Builder(CircleShare source) {
      this.circle = source.circle();
      this.shared = source.shared();
    }
    @Override
    public CircleShare.Builder setCircle(Circle circle) {
      this.circle = circle;
      return this;
    }
    @Override
    public CircleShare.Builder setShared(boolean shared) {
      this.shared = shared;
      return this;
    }
    @Override
    public CircleShare build() {
      // If neither setter was called, this builds " circle shared" and the exception reads
      // "Missing required properties: circle shared".
      String missing = "";
      if (this.circle == null) {
        missing += " circle";
      }
      if (this.shared == null) {
        missing += " shared";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CircleShare(
          this.circle,
          this.shared);
    }
  }

}

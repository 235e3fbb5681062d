/*
 * Holds an immutable pair of required strings, id and action. Both are null-checked in the
 * constructor and both take part in equals, hashCode and toString. The nested Builder gathers
 * them, reports any that are missing in build, and then creates an
 * AutoValue_AutomatismActionRequest.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_AutomatismActionRequest extends AutomatismActionRequest {

  private final String id;
  private final String action;

  $AutoValue_AutomatismActionRequest(
      String id,
      String action) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String action() {
    return action;
  }

  @Override
  public String toString() {
    return "AutomatismActionRequest{"
        + "id=" + id + ", "
        + "action=" + action
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutomatismActionRequest) {
      AutomatismActionRequest that = (AutomatismActionRequest) o;
      // Compares against the other object's accessors, so any AutomatismActionRequest with
      // matching strings is equal.
      return (this.id.equals(that.id()))
           && (this.action.equals(that.action()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= action.hashCode();
    return h$;
  }

  static final class Builder extends AutomatismActionRequest.Builder {
    private String id;
    private String action;
    Builder() {
    }
    Builder(AutomatismActionRequest source) {
      this.id = source.id();
      this.action = source.action();
    }
    @Override
    public AutomatismActionRequest.Builder setId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public AutomatismActionRequest.Builder setAction(String action) {
      this.action = action;
      return this;
    }
    @Override
    public AutomatismActionRequest build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.action == null) {
        missing += " action";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AutomatismActionRequest(
          this.id,
          this.action);
    }
  }

}

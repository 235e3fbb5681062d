/*
 * Immutable payload holding a single required name string. Builder.build() reports an unset name
 * as an IllegalStateException before it constructs
 * AutoValue_EditCircleRequest_EditCircleDataRequest. This constructor also rejects null.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_EditCircleRequest_EditCircleDataRequest extends EditCircleRequest.EditCircleDataRequest {

  private final String name;

  $AutoValue_EditCircleRequest_EditCircleDataRequest(
      String name) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "EditCircleDataRequest{"
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EditCircleRequest.EditCircleDataRequest) {
      EditCircleRequest.EditCircleDataRequest that = (EditCircleRequest.EditCircleDataRequest) o;
      // Any EditCircleDataRequest with an equal name matches, regardless of its concrete class;
      // the comparison uses case-sensitive String.equals.
      return (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is (1 * 1000003) ^ name.hashCode(), so instances with equal names always hash
    // alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    return h$;
  }

  static final class Builder extends EditCircleRequest.EditCircleDataRequest.Builder {
    private String name;
    Builder() {
    }
    /**
     * Copies the name from an existing instance so that it can be changed and rebuilt.
     */
    Builder(EditCircleRequest.EditCircleDataRequest source) {
      this.name = source.name();
    }
    @Override
    public EditCircleRequest.EditCircleDataRequest.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public EditCircleRequest.EditCircleDataRequest build() {
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EditCircleRequest_EditCircleDataRequest(
          this.name);
    }
  }

}

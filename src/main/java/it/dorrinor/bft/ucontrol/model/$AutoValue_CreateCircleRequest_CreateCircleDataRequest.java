/*
 * Holds the inner part of a create-circle request, which is a single non-null name, along with a
 * builder that requires the name before building. Only null is rejected, so an empty name is
 * accepted. Equality and hashing depend on the name alone.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_CreateCircleRequest_CreateCircleDataRequest extends CreateCircleRequest.CreateCircleDataRequest {

  private final String name;

  $AutoValue_CreateCircleRequest_CreateCircleDataRequest(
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
    return "CreateCircleDataRequest{"
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateCircleRequest.CreateCircleDataRequest) {
      CreateCircleRequest.CreateCircleDataRequest that = (CreateCircleRequest.CreateCircleDataRequest) o;
      // Compares only the name, against any CreateCircleDataRequest through its accessor.
      return (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The hash is 1000003 ^ name.hashCode(), so requests with equal names hash alike.
    h$ ^= name.hashCode();
    return h$;
  }

  static final class Builder extends CreateCircleRequest.CreateCircleDataRequest.Builder {
    private String name;
    Builder() {
    }
    Builder(CreateCircleRequest.CreateCircleDataRequest source) {
      this.name = source.name();
    }
    @Override
    public CreateCircleRequest.CreateCircleDataRequest.Builder setName(String name) {
      // Null here leaves the name unset, which build then reports.
      this.name = name;
      return this;
    }
    @Override
    public CreateCircleRequest.CreateCircleDataRequest build() {
      // The exception message is "Missing required properties: name" when no name has been set.
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateCircleRequest_CreateCircleDataRequest(
          this.name);
    }
  }

}

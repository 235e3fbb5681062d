/*
 * Immutable payload holding a single required name string. Builder.build() turns an unset name
 * into an IllegalStateException before constructing
 * AutoValue_EditScenarioRequest_EditScenarioDataRequest, and this constructor rejects null with a
 * NullPointerException.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_EditScenarioRequest_EditScenarioDataRequest extends EditScenarioRequest.EditScenarioDataRequest {

  private final String name;

  $AutoValue_EditScenarioRequest_EditScenarioDataRequest(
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
    return "EditScenarioDataRequest{"
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EditScenarioRequest.EditScenarioDataRequest) {
      EditScenarioRequest.EditScenarioDataRequest that = (EditScenarioRequest.EditScenarioDataRequest) o;
      // The names are compared with case-sensitive String.equals, so a name that differs only in
      // case does not match.
      return (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The result is (1 * 1000003) ^ name.hashCode(), so equal names always give equal hashes.
    h$ ^= name.hashCode();
    return h$;
  }

  static final class Builder extends EditScenarioRequest.EditScenarioDataRequest.Builder {
    private String name;
    Builder() {
    }
    /**
     * Copies the name from an existing instance so it can be changed and rebuilt.
     */
    Builder(EditScenarioRequest.EditScenarioDataRequest source) {
      this.name = source.name();
    }
    @Override
    public EditScenarioRequest.EditScenarioDataRequest.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public EditScenarioRequest.EditScenarioDataRequest build() {
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EditScenarioRequest_EditScenarioDataRequest(
          this.name);
    }
  }

}

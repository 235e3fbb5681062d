/*
 * Immutable request that carries one required EditScenarioDataRequest under data. The Builder
 * keeps that value until build() confirms it is present and constructs
 * AutoValue_EditScenarioRequest. Equality, hashing and toString all pass through to the wrapped
 * payload.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_EditScenarioRequest extends EditScenarioRequest {

  private final EditScenarioRequest.EditScenarioDataRequest data;

  /**
   * Throws NullPointerException for a null data, so data() never returns null.
   */
  $AutoValue_EditScenarioRequest(
      EditScenarioRequest.EditScenarioDataRequest data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public EditScenarioRequest.EditScenarioDataRequest data() {
    return data;
  }

  @Override
  public String toString() {
    return "EditScenarioRequest{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EditScenarioRequest) {
      EditScenarioRequest that = (EditScenarioRequest) o;
      // Matches any EditScenarioRequest whose payload is equal, regardless of its concrete class.
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  static final class Builder extends EditScenarioRequest.Builder {
    private EditScenarioRequest.EditScenarioDataRequest data;
    Builder() {
    }
    Builder(EditScenarioRequest source) {
      this.data = source.data();
    }
    @Override
    public EditScenarioRequest.Builder setData(EditScenarioRequest.EditScenarioDataRequest data) {
      this.data = data;
      return this;
    }
    @Override
    public EditScenarioRequest build() {
      // Throws IllegalStateException "Missing required properties: data" when setData was never
      // called or was called with null.
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EditScenarioRequest(
          this.data);
    }
  }

}

/*
 * Wraps one required PairScenarioDataRequest as data, giving PairScenarioRequest equality, hashing
 * and text based on it. The constructor throws NullPointerException for null data, and the nested
 * Builder's build throws IllegalStateException naming data when setData was never called or was
 * given null.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_PairScenarioRequest extends PairScenarioRequest {

  private final PairScenarioRequest.PairScenarioDataRequest data;

  $AutoValue_PairScenarioRequest(
      PairScenarioRequest.PairScenarioDataRequest data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public PairScenarioRequest.PairScenarioDataRequest data() {
    return data;
  }

  @Override
  public String toString() {
    return "PairScenarioRequest{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PairScenarioRequest) {
      PairScenarioRequest that = (PairScenarioRequest) o;
      // Delegates to the inner request's equals, so it inherits that object's null-aware
      // comparison of circles and automations.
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

  static final class Builder extends PairScenarioRequest.Builder {
    private PairScenarioRequest.PairScenarioDataRequest data;
    Builder() {
    }
    /**
     * Reuses the source's data reference as the builder's starting value.
     */
    Builder(PairScenarioRequest source) {
      this.data = source.data();
    }
    @Override
    public PairScenarioRequest.Builder setData(PairScenarioRequest.PairScenarioDataRequest data) {
      this.data = data;
      return this;
    }
    @Override
    public PairScenarioRequest build() {
      String missing = "";
      // A data set to null counts the same as one never set.
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PairScenarioRequest(
          this.data);
    }
  }

}

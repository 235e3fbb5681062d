/*
 * Wraps one required CreateScenarioDataResponse as scenario, giving CreateScenarioInnerResponse
 * equality, hashing and text built from that field alone. The nested Builder holds scenario until
 * build, which throws IllegalStateException if it was never set and otherwise passes it to the
 * AutoValue_CreateScenarioResponse_CreateScenarioInnerResponse subclass; the constructor rejects
 * null with a NullPointerException.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_CreateScenarioResponse_CreateScenarioInnerResponse extends CreateScenarioResponse.CreateScenarioInnerResponse {

  private final CreateScenarioDataResponse scenario;

  $AutoValue_CreateScenarioResponse_CreateScenarioInnerResponse(
      CreateScenarioDataResponse scenario) {
    if (scenario == null) {
      throw new NullPointerException("Null scenario");
    }
    this.scenario = scenario;
  }

  @Override
  public CreateScenarioDataResponse scenario() {
    return scenario;
  }

  @Override
  public String toString() {
    return "CreateScenarioInnerResponse{"
        + "scenario=" + scenario
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CreateScenarioInnerResponse, whatever its concrete class, compares equal when scenario()
    // is equal.
    if (o instanceof CreateScenarioResponse.CreateScenarioInnerResponse) {
      CreateScenarioResponse.CreateScenarioInnerResponse that = (CreateScenarioResponse.CreateScenarioInnerResponse) o;
      return (this.scenario.equals(that.scenario()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= scenario.hashCode();
    return h$;
  }

  static final class Builder extends CreateScenarioResponse.CreateScenarioInnerResponse.Builder {
    private CreateScenarioDataResponse scenario;
    Builder() {
    }
    /**
     * Seeds the builder with the source's scenario reference, so setScenario can replace it before
     * another build.
     */
    Builder(CreateScenarioResponse.CreateScenarioInnerResponse source) {
      this.scenario = source.scenario();
    }
    @Override
    public CreateScenarioResponse.CreateScenarioInnerResponse.Builder setScenario(CreateScenarioDataResponse scenario) {
      this.scenario = scenario;
      return this;
    }
    @Override
    public CreateScenarioResponse.CreateScenarioInnerResponse build() {
      String missing = "";
      // setScenario takes null without complaint; the absence only surfaces here, as "Missing
      // required properties: scenario".
      if (this.scenario == null) {
        missing += " scenario";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateScenarioResponse_CreateScenarioInnerResponse(
          this.scenario);
    }
  }

}

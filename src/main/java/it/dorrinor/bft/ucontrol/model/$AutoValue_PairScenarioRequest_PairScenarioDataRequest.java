/*
 * Holds two optional lists, circles of Long values and automations of AutomatismActionRequest
 * values, for PairScenarioDataRequest, and bases equality, hashing and text on both. Either list
 * may be null at every step: the constructor stores what it gets, and the nested Builder's build
 * passes both to AutoValue_PairScenarioRequest_PairScenarioDataRequest with no required property
 * to check.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_PairScenarioRequest_PairScenarioDataRequest extends PairScenarioRequest.PairScenarioDataRequest {

  private final List<Long> circles;
  private final List<AutomatismActionRequest> automations;

  $AutoValue_PairScenarioRequest_PairScenarioDataRequest(
      @Nullable List<Long> circles,
      @Nullable List<AutomatismActionRequest> automations) {
    // Both lists are kept as the same references the caller passed, with no copy.
    this.circles = circles;
    this.automations = automations;
  }

  @Nullable
  @Override
  public List<Long> circles() {
    return circles;
  }

  @Nullable
  @Override
  public List<AutomatismActionRequest> automations() {
    return automations;
  }

  @Override
  public String toString() {
    return "PairScenarioDataRequest{"
        + "circles=" + circles + ", "
        + "automations=" + automations
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PairScenarioRequest.PairScenarioDataRequest) {
      PairScenarioRequest.PairScenarioDataRequest that = (PairScenarioRequest.PairScenarioDataRequest) o;
      // A null list equals only a null list, and a non-null list uses List.equals, which compares
      // elements in order; so null and an empty list are unequal.
      return ((this.circles == null) ? (that.circles() == null) : this.circles.equals(that.circles()))
           && ((this.automations == null) ? (that.automations() == null) : this.automations.equals(that.automations()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null list adds 0; with both null the hash is 1000003 * 1000003, which wraps in int
    // arithmetic to -721379959.
    h$ ^= (circles == null) ? 0 : circles.hashCode();
    h$ *= 1000003;
    h$ ^= (automations == null) ? 0 : automations.hashCode();
    return h$;
  }

  static final class Builder extends PairScenarioRequest.PairScenarioDataRequest.Builder {
    private List<Long> circles;
    private List<AutomatismActionRequest> automations;
    Builder() {
    }
    Builder(PairScenarioRequest.PairScenarioDataRequest source) {
      this.circles = source.circles();
      this.automations = source.automations();
    }
    @Override
    public PairScenarioRequest.PairScenarioDataRequest.Builder setAutomations(@Nullable List<AutomatismActionRequest> automations) {
      this.automations = automations;
      return this;
    }
    @Override
    public PairScenarioRequest.PairScenarioDataRequest.Builder setCircles(@Nullable List<Long> circles) {
      this.circles = circles;
      return this;
    }
    @Override
    public PairScenarioRequest.PairScenarioDataRequest build() {
      String missing = "";
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The setters come in a different order from the fields, but circles is passed first here,
      // as the constructor expects.
      return new AutoValue_PairScenarioRequest_PairScenarioDataRequest(
          this.circles,
          this.automations);
    }
  }

}

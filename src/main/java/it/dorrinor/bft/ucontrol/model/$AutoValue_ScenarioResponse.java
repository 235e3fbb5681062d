/*
 * Wraps a list of ScenarioDataResponse entries under the property data, with a Builder that
 * requires the list before build(). The list is kept as given, so an empty list is valid, and
 * equality follows List.equals, which compares elements in order.
 */
package it.dorrinor.bft.ucontrol.model;

import java.util.List;

@SuppressWarnings("all")
abstract class $AutoValue_ScenarioResponse extends ScenarioResponse {

  private final List<ScenarioDataResponse> data;

  $AutoValue_ScenarioResponse(
      List<ScenarioDataResponse> data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    // Stores the caller's list reference itself, so later changes to that list are visible through
    // data().
    this.data = data;
  }

  @Override
  public List<ScenarioDataResponse> data() {
    return data;
  }

  @Override
  public String toString() {
    return "ScenarioResponse{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScenarioResponse) {
      ScenarioResponse that = (ScenarioResponse) o;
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

  static final class Builder extends ScenarioResponse.Builder {
    private List<ScenarioDataResponse> data;
    Builder() {
    }
    Builder(ScenarioResponse source) {
      this.data = source.data();
    }
    @Override
    public ScenarioResponse.Builder setData(List<ScenarioDataResponse> data) {
      this.data = data;
      return this;
    }
    @Override
    public ScenarioResponse build() {
      String missing = "";
      // Only null fails; an empty list passes and builds a response with no entries.
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ScenarioResponse(
          this.data);
    }
  }

}

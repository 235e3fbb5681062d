/*
 * Wraps a list of CircleDataResponse records under the property data. Construction and build both
 * reject a null list, but an empty list is accepted. equals and hashCode delegate to the list, so
 * two responses are equal when their lists hold equal records in the same order.
 */
package it.dorrinor.bft.ucontrol.model;

import java.util.List;

abstract class $AutoValue_CirclesResponse extends CirclesResponse {

  private final List<CircleDataResponse> data;

  $AutoValue_CirclesResponse(
      List<CircleDataResponse> data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    // The list is kept by reference and is not copied, so changes made to it later show through
    // data().
    this.data = data;
  }

  @Override
  public List<CircleDataResponse> data() {
    return data;
  }

  @Override
  public String toString() {
    return "CirclesResponse{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CirclesResponse) {
      CirclesResponse that = (CirclesResponse) o;
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The result is (1 * 1000003) ^ data.hashCode(), so the list's own order-sensitive hash
    // decides it.
    h$ ^= data.hashCode();
    return h$;
  }

  static final class Builder extends CirclesResponse.Builder {
    private List<CircleDataResponse> data;
    Builder() {
    }
    Builder(CirclesResponse source) {
      this.data = source.data();
    }
    @Override
    public CirclesResponse.Builder setData(List<CircleDataResponse> data) {
      this.data = data;
      return this;
    }
    @Override
    public CirclesResponse build() {
      // build fails only when no list was set; an empty list passes.
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CirclesResponse(
          this.data);
    }
  }

}

/*
 * Wraps one non-null list of FaqDataResponse items as the data property, created directly or
 * through the nested Builder, whose build() rejects an unset list. The stored list is the
 * reference passed in, so equality, hashing and toString follow that list's contents at the time
 * of the call.
 */
package it.dorrinor.bft.ucontrol.model;

import java.util.List;

abstract class $AutoValue_FaqResponse extends FaqResponse {

  private final List<FaqDataResponse> data;

  $AutoValue_FaqResponse(
      List<FaqDataResponse> data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public List<FaqDataResponse> data() {
    return data;
  }

  @Override
  public String toString() {
    return "FaqResponse{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FaqResponse) {
      FaqResponse that = (FaqResponse) o;
      // Two instances are equal when their lists are equal by List.equals, meaning the same
      // elements in the same order.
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

  static final class Builder extends FaqResponse.Builder {
    private List<FaqDataResponse> data;
    Builder() {
    }
    Builder(FaqResponse source) {
      this.data = source.data();
    }
    @Override
    public FaqResponse.Builder setData(List<FaqDataResponse> data) {
      this.data = data;
      return this;
    }
    @Override
    public FaqResponse build() {
      String missing = "";
      // Only a missing list is rejected; an empty list is accepted.
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FaqResponse(
          this.data);
    }
  }

}

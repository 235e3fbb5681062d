/*
 * Wraps a required list of AutomatismResponse records. Equality, hashing and string output follow
 * the list's own methods, and the Builder refuses to build until a list has been set.
 */
package it.dorrinor.bft.ucontrol.model;

import java.util.List;

abstract class $AutoValue_AutomatismsResponse extends AutomatismsResponse {

  private final List<AutomatismResponse> data;

  $AutoValue_AutomatismsResponse(
      List<AutomatismResponse> data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    // The list reference is stored as passed, without a copy. Later changes made through the
    // caller's reference show up in data(), equals and hashCode.
    this.data = data;
  }

  @Override
  public List<AutomatismResponse> data() {
    return data;
  }

  @Override
  public String toString() {
    return "AutomatismsResponse{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutomatismsResponse) {
      AutomatismsResponse that = (AutomatismsResponse) o;
      // Uses List.equals, which compares elements pairwise in order, so the same records in a
      // different order are not equal.
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= data.hashCode();
    return h;
  }

  static final class Builder extends AutomatismsResponse.Builder {
    private List<AutomatismResponse> data;
    Builder() {
    }
    Builder(AutomatismsResponse source) {
      this.data = source.data();
    }
    @Override
    public AutomatismsResponse.Builder setData(List<AutomatismResponse> data) {
      this.data = data;
      return this;
    }
    @Override
    public AutomatismsResponse build() {
      String missing = "";
      // Only a null list is rejected; an empty list passes and builds normally.
      if (data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AutomatismsResponse(
          this.data);
    }
  }

}

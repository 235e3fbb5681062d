/*
 * Wraps a single non-null list of EulaDataResponse items as the data property, built either
 * directly or through the nested Builder, whose build() fails if no list was set. The list
 * reference passed in is stored as given, so equals, hashCode and toString follow that list's
 * current contents.
 */
package it.dorrinor.bft.ucontrol.model;

import java.util.List;

abstract class $AutoValue_EulaResponse extends EulaResponse {

  private final List<EulaDataResponse> data;

  $AutoValue_EulaResponse(
      List<EulaDataResponse> data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public List<EulaDataResponse> data() {
    return data;
  }

  @Override
  public String toString() {
    return "EulaResponse{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EulaResponse) {
      EulaResponse that = (EulaResponse) o;
      // Delegates to List.equals, so equality needs the same items in the same order; an empty
      // list equals any other empty list.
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

  static final class Builder extends EulaResponse.Builder {
    private List<EulaDataResponse> data;
    Builder() {
    }
    Builder(EulaResponse source) {
      this.data = source.data();
    }
    @Override
    public EulaResponse.Builder setData(List<EulaDataResponse> data) {
      this.data = data;
      return this;
    }
    @Override
    public EulaResponse build() {
      String missing = "";
      // Only null counts as missing; an empty list passes and builds normally.
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EulaResponse(
          this.data);
    }
  }

}

/*
 * Immutable request that wraps a single required EditCircleDataRequest under data. The Builder
 * holds that value until build() confirms it is set and constructs AutoValue_EditCircleRequest.
 * Equality and hashing delegate to the wrapped value.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_EditCircleRequest extends EditCircleRequest {

  private final EditCircleRequest.EditCircleDataRequest data;

  /**
   * Throws NullPointerException for a null data, so every instance carries a payload.
   */
  $AutoValue_EditCircleRequest(
      EditCircleRequest.EditCircleDataRequest data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public EditCircleRequest.EditCircleDataRequest data() {
    return data;
  }

  @Override
  public String toString() {
    return "EditCircleRequest{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EditCircleRequest) {
      EditCircleRequest that = (EditCircleRequest) o;
      // Two requests match when their payloads are equal, whatever their concrete class.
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

  static final class Builder extends EditCircleRequest.Builder {
    private EditCircleRequest.EditCircleDataRequest data;
    Builder() {
    }
    Builder(EditCircleRequest source) {
      this.data = source.data();
    }
    @Override
    public EditCircleRequest.Builder setData(EditCircleRequest.EditCircleDataRequest data) {
      this.data = data;
      return this;
    }
    @Override
    public EditCircleRequest build() {
      // A builder whose setData was never called, or was called with null, throws
      // IllegalStateException "Missing required properties: data".
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EditCircleRequest(
          this.data);
    }
  }

}

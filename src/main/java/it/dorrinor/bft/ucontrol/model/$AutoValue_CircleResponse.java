/*
 * Wraps exactly one CircleDataResponse under the property data. The constructor and the builder
 * both refuse a null data, so every instance holds a circle record. equals and hashCode delegate
 * to that record.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_CircleResponse extends CircleResponse {

  private final CircleDataResponse data;

  $AutoValue_CircleResponse(
      CircleDataResponse data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public CircleDataResponse data() {
    return data;
  }

  @Override
  public String toString() {
    return "CircleResponse{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CircleResponse) {
      CircleResponse that = (CircleResponse) o;
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a single property the hash works out to (1 * 1000003) ^ data.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  static final class Builder extends CircleResponse.Builder {
    private CircleDataResponse data;
    Builder() {
    }
    Builder(CircleResponse source) {
      this.data = source.data();
    }
    @Override
    public CircleResponse.Builder setData(CircleDataResponse data) {
      this.data = data;
      return this;
    }
    @Override
    public CircleResponse build() {
      // The only possible message here is "Missing required properties: data", thrown when setData
      // was never called or was called with null.
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CircleResponse(
          this.data);
    }
  }

}

/*
 * Wraps one CreateCircleInnerResponse under the property data, forming the outer layer of a
 * create-circle response. The inner response in turn holds the created circle's record. Null data
 * is rejected in the constructor and in build, and equals and hashCode delegate to the inner
 * response.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_CreateCircleResponse extends CreateCircleResponse {

  private final CreateCircleResponse.CreateCircleInnerResponse data;

  $AutoValue_CreateCircleResponse(
      CreateCircleResponse.CreateCircleInnerResponse data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public CreateCircleResponse.CreateCircleInnerResponse data() {
    return data;
  }

  @Override
  public String toString() {
    return "CreateCircleResponse{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateCircleResponse) {
      CreateCircleResponse that = (CreateCircleResponse) o;
      // Two responses are equal when their inner responses are equal, even if they are different
      // objects.
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The hash is 1000003 XORed with the inner response's hash.
    h$ ^= data.hashCode();
    return h$;
  }

  static final class Builder extends CreateCircleResponse.Builder {
    private CreateCircleResponse.CreateCircleInnerResponse data;
    Builder() {
    }
    Builder(CreateCircleResponse source) {
      this.data = source.data();
    }
    @Override
    public CreateCircleResponse.Builder setData(CreateCircleResponse.CreateCircleInnerResponse data) {
      this.data = data;
      return this;
    }
    @Override
    public CreateCircleResponse build() {
      // Reports "Missing required properties: data" if setData was never given a non-null value.
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateCircleResponse(
          this.data);
    }
  }

}

/*
 * Wraps one CreateCircleDataRequest under the property data, forming the outer layer of a
 * create-circle request. Both the constructor and build reject a null data, so every instance
 * carries an inner request. equals and hashCode delegate to the inner request, which means
 * wrappers around equal inner requests are interchangeable as map keys.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_CreateCircleRequest extends CreateCircleRequest {

  private final CreateCircleRequest.CreateCircleDataRequest data;

  $AutoValue_CreateCircleRequest(
      CreateCircleRequest.CreateCircleDataRequest data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public CreateCircleRequest.CreateCircleDataRequest data() {
    return data;
  }

  @Override
  public String toString() {
    return "CreateCircleRequest{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateCircleRequest) {
      CreateCircleRequest that = (CreateCircleRequest) o;
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The hash is 1000003 XORed with the inner request's hash.
    h$ ^= data.hashCode();
    return h$;
  }

  static final class Builder extends CreateCircleRequest.Builder {
    private CreateCircleRequest.CreateCircleDataRequest data;
    Builder() {
    }
    Builder(CreateCircleRequest source) {
      // Copies the data reference from an existing request so a builder can start from it.
      this.data = source.data();
    }
    @Override
    public CreateCircleRequest.Builder setData(CreateCircleRequest.CreateCircleDataRequest data) {
      this.data = data;
      return this;
    }
    @Override
    public CreateCircleRequest build() {
      // Throws "Missing required properties: data" if data is still null at this point.
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateCircleRequest(
          this.data);
    }
  }

}

/*
 * Wraps one CreateAutomatismDataRequest under the property data, forming the outer layer of a
 * create-automatism request. The constructor refuses null, and build refuses to run until setData
 * has been given a non-null value. equals and hashCode depend only on the wrapped request, so two
 * wrappers around equal inner requests are equal.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_CreateAutomatismRequest extends CreateAutomatismRequest {

  private final CreateAutomatismRequest.CreateAutomatismDataRequest data;

  $AutoValue_CreateAutomatismRequest(
      CreateAutomatismRequest.CreateAutomatismDataRequest data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public CreateAutomatismRequest.CreateAutomatismDataRequest data() {
    return data;
  }

  @Override
  public String toString() {
    return "CreateAutomatismRequest{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateAutomatismRequest) {
      CreateAutomatismRequest that = (CreateAutomatismRequest) o;
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With one property the hash reduces to 1000003 XORed with the inner request's hash.
    h$ ^= data.hashCode();
    return h$;
  }

  static final class Builder extends CreateAutomatismRequest.Builder {
    private CreateAutomatismRequest.CreateAutomatismDataRequest data;
    Builder() {
    }
    Builder(CreateAutomatismRequest source) {
      this.data = source.data();
    }
    @Override
    public CreateAutomatismRequest.Builder setData(CreateAutomatismRequest.CreateAutomatismDataRequest data) {
      this.data = data;
      return this;
    }
    @Override
    public CreateAutomatismRequest build() {
      // The message can only be "Missing required properties: data".
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateAutomatismRequest(
          this.data);
    }
  }

}

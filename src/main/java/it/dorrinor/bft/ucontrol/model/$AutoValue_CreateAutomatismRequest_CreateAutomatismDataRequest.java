/*
 * Holds the inner part of a create-automatism request, a single non-null id string, with a builder
 * that requires it. The id is checked for null in the constructor and again by build before
 * construction, so every instance holds one. equals compares only the id, and hashCode is derived
 * from it alone.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_CreateAutomatismRequest_CreateAutomatismDataRequest extends CreateAutomatismRequest.CreateAutomatismDataRequest {

  private final String id;

  $AutoValue_CreateAutomatismRequest_CreateAutomatismDataRequest(
      String id) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String toString() {
    return "CreateAutomatismDataRequest{"
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateAutomatismRequest.CreateAutomatismDataRequest) {
      CreateAutomatismRequest.CreateAutomatismDataRequest that = (CreateAutomatismRequest.CreateAutomatismDataRequest) o;
      // Any CreateAutomatismDataRequest with an equal id matches, whatever its concrete class.
      return (this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The hash is 1000003 ^ id.hashCode().
    h$ ^= id.hashCode();
    return h$;
  }

  static final class Builder extends CreateAutomatismRequest.CreateAutomatismDataRequest.Builder {
    private String id;
    Builder() {
    }
    Builder(CreateAutomatismRequest.CreateAutomatismDataRequest source) {
      this.id = source.id();
    }
    @Override
    public CreateAutomatismRequest.CreateAutomatismDataRequest.Builder setId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public CreateAutomatismRequest.CreateAutomatismDataRequest build() {
      // Fails with "Missing required properties: id" when setId was never called or was called
      // with null.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateAutomatismRequest_CreateAutomatismDataRequest(
          this.id);
    }
  }

}

/*
 * Holds the middle layer of a create-circle response, which is a single non-null
 * CircleDataResponse under the property circle. The constructor and build both refuse null, so
 * circle() never returns null. equals and hashCode depend only on the circle record, so their
 * result follows that record's id, name, token and guests.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_CreateCircleResponse_CreateCircleInnerResponse extends CreateCircleResponse.CreateCircleInnerResponse {

  private final CircleDataResponse circle;

  $AutoValue_CreateCircleResponse_CreateCircleInnerResponse(
      CircleDataResponse circle) {
    // Rejects null here so that equals and hashCode can call methods on circle without checks.
    if (circle == null) {
      throw new NullPointerException("Null circle");
    }
    this.circle = circle;
  }

  @Override
  public CircleDataResponse circle() {
    return circle;
  }

  @Override
  public String toString() {
    return "CreateCircleInnerResponse{"
        + "circle=" + circle
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateCircleResponse.CreateCircleInnerResponse) {
      CreateCircleResponse.CreateCircleInnerResponse that = (CreateCircleResponse.CreateCircleInnerResponse) o;
      // Delegates to CircleDataResponse equality, which compares id, name, token and guests.
      return (this.circle.equals(that.circle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The hash is 1000003 ^ circle.hashCode().
    h$ ^= circle.hashCode();
    return h$;
  }

  static final class Builder extends CreateCircleResponse.CreateCircleInnerResponse.Builder {
    private CircleDataResponse circle;
    Builder() {
    }
    Builder(CreateCircleResponse.CreateCircleInnerResponse source) {
      // Copies the circle reference from an existing response so it can be rebuilt with changes.
      this.circle = source.circle();
    }
    @Override
    public CreateCircleResponse.CreateCircleInnerResponse.Builder setCircle(CircleDataResponse circle) {
      this.circle = circle;
      return this;
    }
    @Override
    public CreateCircleResponse.CreateCircleInnerResponse build() {
      // Throws "Missing required properties: circle" when no circle has been set.
      String missing = "";
      if (this.circle == null) {
        missing += " circle";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateCircleResponse_CreateCircleInnerResponse(
          this.circle);
    }
  }

}

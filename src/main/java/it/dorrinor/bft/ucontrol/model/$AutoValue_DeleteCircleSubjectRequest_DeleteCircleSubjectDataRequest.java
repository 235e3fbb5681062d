/*
 * Holds one required String guest_id for DeleteCircleSubjectDataRequest, with equality, hashing
 * and text all based on it. The nested Builder takes guest_id through setGuest_id and build
 * refuses to construct AutoValue_DeleteCircleSubjectRequest_DeleteCircleSubjectDataRequest until
 * it is set; the constructor separately rejects null with a NullPointerException.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_DeleteCircleSubjectRequest_DeleteCircleSubjectDataRequest extends DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest {

  private final String guest_id;

  $AutoValue_DeleteCircleSubjectRequest_DeleteCircleSubjectDataRequest(
      String guest_id) {
    // Only null is checked; the string's content is not validated.
    if (guest_id == null) {
      throw new NullPointerException("Null guest_id");
    }
    this.guest_id = guest_id;
  }

  @Override
  public String guest_id() {
    return guest_id;
  }

  @Override
  public String toString() {
    return "DeleteCircleSubjectDataRequest{"
        + "guest_id=" + guest_id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest) {
      DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest that = (DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest) o;
      // Compares with String.equals, so case and whitespace differences make values unequal.
      return (this.guest_id.equals(that.guest_id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For guest_id "a", whose String hash is 97, the result is 1000003 ^ 97 = 999970.
    h$ ^= guest_id.hashCode();
    return h$;
  }

  static final class Builder extends DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest.Builder {
    private String guest_id;
    Builder() {
    }
    Builder(DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest source) {
      this.guest_id = source.guest_id();
    }
    @Override
    public DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest.Builder setGuest_id(String guest_id) {
      this.guest_id = guest_id;
      return this;
    }
    @Override
    public DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest build() {
      String missing = "";
      // An unset guest_id produces the message "Missing required properties: guest_id".
      if (this.guest_id == null) {
        missing += " guest_id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DeleteCircleSubjectRequest_DeleteCircleSubjectDataRequest(
          this.guest_id);
    }
  }

}

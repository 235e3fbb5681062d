/*
 * Wraps one required DeleteCircleSubjectDataRequest as data and gives DeleteCircleSubjectRequest
 * equality, hashing and text derived from it. Direct construction throws NullPointerException on
 * null data; through the nested Builder, setData stores anything and build reports an unset data
 * with an IllegalStateException before constructing AutoValue_DeleteCircleSubjectRequest.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_DeleteCircleSubjectRequest extends DeleteCircleSubjectRequest {

  private final DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest data;

  $AutoValue_DeleteCircleSubjectRequest(
      DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest data() {
    return data;
  }

  @Override
  public String toString() {
    return "DeleteCircleSubjectRequest{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeleteCircleSubjectRequest) {
      DeleteCircleSubjectRequest that = (DeleteCircleSubjectRequest) o;
      // Uses the other object's data() accessor, so equality spans every
      // DeleteCircleSubjectRequest implementation, and a null argument fails instanceof.
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The multiply turns the seed 1 into 1000003 before data's hash is XORed in.
    h$ ^= data.hashCode();
    return h$;
  }

  static final class Builder extends DeleteCircleSubjectRequest.Builder {
    private DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest data;
    Builder() {
    }
    /**
     * Copies the source's data reference as the builder's starting value.
     */
    Builder(DeleteCircleSubjectRequest source) {
      this.data = source.data();
    }
    @Override
    public DeleteCircleSubjectRequest.Builder setData(DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest data) {
      this.data = data;
      return this;
    }
    @Override
    public DeleteCircleSubjectRequest build() {
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DeleteCircleSubjectRequest(
          this.data);
    }
  }

}

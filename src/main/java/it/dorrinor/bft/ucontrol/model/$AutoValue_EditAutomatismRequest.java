/*
 * Immutable request value carrying one non-null EditAutomatismDataRequest returned by data().
 * equals, hashCode and toString depend only on that payload, and the nested Builder refuses to
 * build until data is set, then creates an AutoValue_EditAutomatismRequest.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_EditAutomatismRequest extends EditAutomatismRequest {

  private final EditAutomatismRequest.EditAutomatismDataRequest data;

  $AutoValue_EditAutomatismRequest(
      EditAutomatismRequest.EditAutomatismDataRequest data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public EditAutomatismRequest.EditAutomatismDataRequest data() {
    return data;
  }

  @Override
  public String toString() {
    return "EditAutomatismRequest{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any EditAutomatismRequest, including other subclasses, whose data() equals this
    // payload.
    if (o instanceof EditAutomatismRequest) {
      EditAutomatismRequest that = (EditAutomatismRequest) o;
      return (this.data.equals(that.data()));
    }
    return false;
  }

  /**
   * The result is 1000003 XOR the payload's hash, so two requests with equal payloads hash alike.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  static final class Builder extends EditAutomatismRequest.Builder {
    private EditAutomatismRequest.EditAutomatismDataRequest data;
    Builder() {
    }
    /**
     * Only the payload reference is carried over from the source request; the payload object
     * itself is shared.
     */
    Builder(EditAutomatismRequest source) {
      this.data = source.data();
    }
    @Override
    public EditAutomatismRequest.Builder setData(
        EditAutomatismRequest.EditAutomatismDataRequest data) {
      this.data = data;
      return this;
    }
    /**
     * Fails with an IllegalStateException naming data when it is unset or was set to null.
     */
    @Override
    public EditAutomatismRequest build() {
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EditAutomatismRequest(
          this.data);
    }
  }

}

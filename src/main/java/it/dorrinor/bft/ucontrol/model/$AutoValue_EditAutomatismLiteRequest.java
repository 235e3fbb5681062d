/*
 * Wraps one non-null EditAutomatismLiteDataRequest payload as an immutable request value, exposed
 * through data(). Equality, hashing and toString all delegate to that payload, and the nested
 * Builder requires data to be set before build() creates an AutoValue_EditAutomatismLiteRequest.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_EditAutomatismLiteRequest extends EditAutomatismLiteRequest {

  private final EditAutomatismLiteRequest.EditAutomatismLiteDataRequest data;

  /**
   * A null payload is rejected here, so data() never returns null and equals and hashCode call
   * into it directly.
   */
  $AutoValue_EditAutomatismLiteRequest(
      EditAutomatismLiteRequest.EditAutomatismLiteDataRequest data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public EditAutomatismLiteRequest.EditAutomatismLiteDataRequest data() {
    return data;
  }

  @Override
  public String toString() {
    return "EditAutomatismLiteRequest{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any EditAutomatismLiteRequest whose data() equals this payload counts as equal, whatever its
    // concrete class.
    if (o instanceof EditAutomatismLiteRequest) {
      EditAutomatismLiteRequest that = (EditAutomatismLiteRequest) o;
      return (this.data.equals(that.data()));
    }
    return false;
  }

  /**
   * With one property the hash is 1000003 XOR data.hashCode(); a payload hashing to 0 gives
   * 1000003.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  static final class Builder extends EditAutomatismLiteRequest.Builder {
    private EditAutomatismLiteRequest.EditAutomatismLiteDataRequest data;
    Builder() {
    }
    Builder(EditAutomatismLiteRequest source) {
      this.data = source.data();
    }
    @Override
    public EditAutomatismLiteRequest.Builder setData(
        EditAutomatismLiteRequest.EditAutomatismLiteDataRequest data) {
      this.data = data;
      return this;
    }
    /**
     * A builder whose data was never set, or was set to null, fails with "Missing required
     * properties: data".
     */
    @Override
    public EditAutomatismLiteRequest build() {
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EditAutomatismLiteRequest(
          this.data);
    }
  }

}

/*
 * Immutable request body holding one required TransferAutomationDataRequest under data. The
 * constructor refuses null, and the Builder reports a missing data value as an
 * IllegalStateException before it calls AutoValue_TransferAutomationRequest. Equality and hashing
 * pass through to the nested request.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_TransferAutomationRequest extends TransferAutomationRequest {

  private final TransferAutomationRequest.TransferAutomationDataRequest data;

  $AutoValue_TransferAutomationRequest(
      TransferAutomationRequest.TransferAutomationDataRequest data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public TransferAutomationRequest.TransferAutomationDataRequest data() {
    return data;
  }

  @Override
  public String toString() {
    return "TransferAutomationRequest{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TransferAutomationRequest implementation can compare equal, because its data is read
    // through the accessor.
    if (o instanceof TransferAutomationRequest) {
      TransferAutomationRequest that = (TransferAutomationRequest) o;
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash is 1000003 XOR the hash of data, so equal nested requests always give equal outer
    // hashes.
    h ^= this.data.hashCode();
    return h;
  }

  static final class Builder extends TransferAutomationRequest.Builder {
    private TransferAutomationRequest.TransferAutomationDataRequest data;
    Builder() {
    }
    /**
     * Copies data from an existing request, so a caller can change one value and build a new
     * instance while the source stays unchanged.
     */
    Builder(TransferAutomationRequest source) {
      this.data = source.data();
    }
    @Override
    public TransferAutomationRequest.Builder setData(TransferAutomationRequest.TransferAutomationDataRequest data) {
      this.data = data;
      return this;
    }
    @Override
    public TransferAutomationRequest build() {
      // The missing-field string only grows when data is null, so an empty string here means the
      // value is present.
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TransferAutomationRequest(
          this.data);
    }
  }

}

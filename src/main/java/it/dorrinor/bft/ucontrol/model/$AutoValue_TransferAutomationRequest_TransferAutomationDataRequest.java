/*
 * Immutable inner payload of a transfer request, carrying one required ownership token string. The
 * accessor is annotated so Gson uses the JSON key ownership_token, while toString, equals and
 * hashCode use the Java name. The Builder checks that the token was set and then constructs
 * AutoValue_TransferAutomationRequest_TransferAutomationDataRequest.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TransferAutomationRequest_TransferAutomationDataRequest extends TransferAutomationRequest.TransferAutomationDataRequest {

  private final String ownershipToken;

  $AutoValue_TransferAutomationRequest_TransferAutomationDataRequest(
      String ownershipToken) {
    if (ownershipToken == null) {
      throw new NullPointerException("Null ownershipToken");
    }
    this.ownershipToken = ownershipToken;
  }

  /**
   * The JSON key is ownership_token, in snake case, so renaming the Java method does not change
   * the wire format.
   */
  @SerializedName(value="ownership_token")
  @Override
  public String ownershipToken() {
    return ownershipToken;
  }

  @Override
  public String toString() {
    // The token value is written into the string as it is, so logging this object shows the full
    // token.
    return "TransferAutomationDataRequest{"
        + "ownershipToken=" + ownershipToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransferAutomationRequest.TransferAutomationDataRequest) {
      TransferAutomationRequest.TransferAutomationDataRequest that = (TransferAutomationRequest.TransferAutomationDataRequest) o;
      // Token comparison uses String.equals, so it is case-sensitive and exact.
      return (this.ownershipToken.equals(that.ownershipToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ownershipToken.hashCode();
    return h;
  }

  /**
   * The Builder keeps its field mutable and nullable until build, unlike the final field of the
   * value class.
   */
  static final class Builder extends TransferAutomationRequest.TransferAutomationDataRequest.Builder {
    private String ownershipToken;
    Builder() {
    }
    Builder(TransferAutomationRequest.TransferAutomationDataRequest source) {
      this.ownershipToken = source.ownershipToken();
    }
    @Override
    public TransferAutomationRequest.TransferAutomationDataRequest.Builder setOwnershipToken(String ownershipToken) {
      this.ownershipToken = ownershipToken;
      return this;
    }
    @Override
    public TransferAutomationRequest.TransferAutomationDataRequest build() {
      String missing = "";
      // A null token is caught here and reported as "Missing required properties: ownershipToken".
      if (this.ownershipToken == null) {
        missing += " ownershipToken";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TransferAutomationRequest_TransferAutomationDataRequest(
          this.ownershipToken);
    }
  }

}

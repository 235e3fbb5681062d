/*
 * Carries one required ownership token string, mapped from the JSON key ownership_token. The
 * constructor and the Builder both reject a missing token, and equality and hashing depend only on
 * the token's contents.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_AutomatismTransferResponse_AutomatismTransferDataResponse extends AutomatismTransferResponse.AutomatismTransferDataResponse {

  private final String ownershipToken;

  $AutoValue_AutomatismTransferResponse_AutomatismTransferDataResponse(
      String ownershipToken) {
    // The null check is what lets equals and hashCode dereference the token freely.
    if (ownershipToken == null) {
      throw new NullPointerException("Null ownershipToken");
    }
    this.ownershipToken = ownershipToken;
  }

  /**
   * Gson reads this property from the ownership_token key, not from the Java name.
   */
  @SerializedName(value = "ownership_token")
  @Override
  public String ownershipToken() {
    return ownershipToken;
  }

  @Override
  public String toString() {
    return "AutomatismTransferDataResponse{"
        + "ownershipToken=" + ownershipToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutomatismTransferResponse.AutomatismTransferDataResponse) {
      AutomatismTransferResponse.AutomatismTransferDataResponse that = (AutomatismTransferResponse.AutomatismTransferDataResponse) o;
      // Tokens are compared by content with String.equals, not by reference.
      return (this.ownershipToken.equals(that.ownershipToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= ownershipToken.hashCode();
    return h;
  }

  static final class Builder extends AutomatismTransferResponse.AutomatismTransferDataResponse.Builder {
    private String ownershipToken;
    Builder() {
    }
    Builder(AutomatismTransferResponse.AutomatismTransferDataResponse source) {
      this.ownershipToken = source.ownershipToken();
    }
    @Override
    public AutomatismTransferResponse.AutomatismTransferDataResponse.Builder setOwnershipToken(String ownershipToken) {
      this.ownershipToken = ownershipToken;
      return this;
    }
    @Override
    public AutomatismTransferResponse.AutomatismTransferDataResponse build() {
      String missing = "";
      // setOwnershipToken accepts null, so an unset or null token is reported here rather than in
      // the setter.
      if (ownershipToken == null) {
        missing += " ownershipToken";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AutomatismTransferResponse_AutomatismTransferDataResponse(
          this.ownershipToken);
    }
  }

}

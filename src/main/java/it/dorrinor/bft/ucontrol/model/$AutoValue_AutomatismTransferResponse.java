/*
 * Wraps a single required transfer-data object. It forwards equality, hashing and string output to
 * that object, and its Builder refuses to build until the data has been set.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_AutomatismTransferResponse extends AutomatismTransferResponse {

  private final AutomatismTransferDataResponse data;

  $AutoValue_AutomatismTransferResponse(
      AutomatismTransferDataResponse data) {
    // Because a null is rejected here, equals and hashCode can call data's methods directly.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public AutomatismTransferDataResponse data() {
    return data;
  }

  @Override
  public String toString() {
    return "AutomatismTransferResponse{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutomatismTransferResponse) {
      AutomatismTransferResponse that = (AutomatismTransferResponse) o;
      // Equality is exactly the wrapped data's equality, so two wrappers around equal data are
      // equal.
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash is the constant 1000003 XORed with the data's hash.
    h ^= data.hashCode();
    return h;
  }

  static final class Builder extends AutomatismTransferResponse.Builder {
    private AutomatismTransferDataResponse data;
    Builder() {
    }
    Builder(AutomatismTransferResponse source) {
      this.data = source.data();
    }
    @Override
    public AutomatismTransferResponse.Builder setData(AutomatismTransferDataResponse data) {
      this.data = data;
      return this;
    }
    @Override
    public AutomatismTransferResponse build() {
      String missing = "";
      // A Builder with no setData call, or with setData(null), fails here with "Missing required
      // properties: data".
      if (data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AutomatismTransferResponse(
          this.data);
    }
  }

}

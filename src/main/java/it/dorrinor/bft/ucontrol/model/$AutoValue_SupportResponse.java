/*
 * Immutable wrapper holding a single required SupportDataResponse under data. Equality and hashing
 * delegate to that nested value, and the Builder checks that data was set before it constructs
 * AutoValue_SupportResponse.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_SupportResponse extends SupportResponse {

  private final SupportDataResponse data;

  $AutoValue_SupportResponse(
      SupportDataResponse data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public SupportDataResponse data() {
    return data;
  }

  @Override
  public String toString() {
    return "SupportResponse{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SupportResponse) {
      SupportResponse that = (SupportResponse) o;
      // Equality rests on SupportDataResponse.equals, so two wrappers match whenever their email
      // and language match.
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field the result is 1000003 XOR the hash of data, for example 1000003 ^ 97 = 999970
    // when that hash is 97.
    int h = 1;
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

  static final class Builder extends SupportResponse.Builder {
    private SupportDataResponse data;
    Builder() {
    }
    Builder(SupportResponse source) {
      this.data = source.data();
    }
    @Override
    public SupportResponse.Builder setData(SupportDataResponse data) {
      this.data = data;
      return this;
    }
    @Override
    public SupportResponse build() {
      // If setData was never called, or was called with null, build throws IllegalStateException
      // instead of letting the constructor throw a NullPointerException.
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SupportResponse(
          this.data);
    }
  }

}

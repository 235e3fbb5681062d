/*
 * Wraps one required CreateScenarioInnerResponse as data and gives CreateScenarioResponse value
 * behaviour, with equals, hashCode and toString all computed from that field. A null data is
 * refused by the constructor with a NullPointerException, and by the nested Builder's build with
 * an IllegalStateException before AutoValue_CreateScenarioResponse is constructed.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_CreateScenarioResponse extends CreateScenarioResponse {

  private final CreateScenarioResponse.CreateScenarioInnerResponse data;

  $AutoValue_CreateScenarioResponse(
      CreateScenarioResponse.CreateScenarioInnerResponse data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public CreateScenarioResponse.CreateScenarioInnerResponse data() {
    return data;
  }

  @Override
  public String toString() {
    return "CreateScenarioResponse{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateScenarioResponse) {
      CreateScenarioResponse that = (CreateScenarioResponse) o;
      // Reads the other side through data(), so any CreateScenarioResponse with equal data
      // matches; a null argument fails instanceof and gives false.
      return (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1 times 1000003 is 1000003, which is XORed with data's hash, so equal data always gives
    // equal hashes.
    h$ ^= data.hashCode();
    return h$;
  }

  static final class Builder extends CreateScenarioResponse.Builder {
    private CreateScenarioResponse.CreateScenarioInnerResponse data;
    Builder() {
    }
    Builder(CreateScenarioResponse source) {
      this.data = source.data();
    }
    @Override
    public CreateScenarioResponse.Builder setData(CreateScenarioResponse.CreateScenarioInnerResponse data) {
      this.data = data;
      return this;
    }
    @Override
    public CreateScenarioResponse build() {
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateScenarioResponse(
          this.data);
    }
  }

}

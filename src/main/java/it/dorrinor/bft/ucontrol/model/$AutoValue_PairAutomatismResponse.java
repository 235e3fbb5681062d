/*
 * Holds one required String id for PairAutomatismResponse and bases equality, hashing and text on
 * it alone. Builder.setId accepts null, and build turns an unset id into an IllegalStateException;
 * the constructor throws NullPointerException for null.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_PairAutomatismResponse extends PairAutomatismResponse {

  private final String id;

  $AutoValue_PairAutomatismResponse(
      String id) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String toString() {
    return "PairAutomatismResponse{"
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PairAutomatismResponse) {
      PairAutomatismResponse that = (PairAutomatismResponse) o;
      // Two PairAutomatismResponse values of any implementation are equal exactly when their id
      // strings are equal.
      return (this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Equal ids give equal hashes; id "a" (String hash 97) gives 1000003 ^ 97 = 999970.
    h$ ^= id.hashCode();
    return h$;
  }

  static final class Builder extends PairAutomatismResponse.Builder {
    private String id;
    Builder() {
    }
    /**
     * Starts the builder from the source's id.
     */
    Builder(PairAutomatismResponse source) {
      this.id = source.id();
    }
    @Override
    public PairAutomatismResponse.Builder setId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public PairAutomatismResponse build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PairAutomatismResponse(
          this.id);
    }
  }

}

/*
 * Holds a minimal circle record made of a numeric id and a name, with a builder that gathers both
 * before creating it. Only name is checked for null in the constructor, because the id is a
 * primitive long. The builder keeps the id as a boxed Long so that build can catch an id that was
 * never set. equals compares the id with == and the name with equals.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_CircleSimpleResponse extends CircleSimpleResponse {

  private final long id;
  private final String name;

  $AutoValue_CircleSimpleResponse(
      long id,
      String name) {
    // Any long value is accepted here, including 0.
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "CircleSimpleResponse{"
        + "id=" + id + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CircleSimpleResponse) {
      CircleSimpleResponse that = (CircleSimpleResponse) o;
      return (this.id == that.id())
           && (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The long id is reduced to an int by XORing its upper 32 bits into its lower 32 bits. For
    // example, id 0x100000001 gives 1 ^ 1 = 0, so that id contributes nothing beyond the
    // multiplication.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= name.hashCode();
    return h$;
  }

  static final class Builder extends CircleSimpleResponse.Builder {
    /**
     * Null marks an id that was never set through setId.
     */
    private Long id;
    private String name;
    Builder() {
    }
    Builder(CircleSimpleResponse source) {
      this.id = source.id();
      this.name = source.name();
    }
    @Override
    public CircleSimpleResponse.Builder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public CircleSimpleResponse.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public CircleSimpleResponse build() {
      // With both properties unset the result is " id name", giving the message "Missing required
      // properties: id name".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CircleSimpleResponse(
          this.id,
          this.name);
    }
  }

}

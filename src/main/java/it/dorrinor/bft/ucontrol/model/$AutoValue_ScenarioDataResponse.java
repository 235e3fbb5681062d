/*
 * Immutable view of one scenario's data with a numeric id, uuid, name, and lists of
 * AutomatismActionResponse and CircleSimpleResponse items, plus a Builder for creating or copying
 * it. The long id is primitive in the value, so only uuid, name and the two lists get null checks
 * in the constructor. The Builder keeps id as a Long so that an unset id is caught in build().
 * equals and hashCode use every property in the same order.
 */
package it.dorrinor.bft.ucontrol.model;

import java.util.List;

@SuppressWarnings("all")
abstract class $AutoValue_ScenarioDataResponse extends ScenarioDataResponse {

  private final long id;
  private final String uuid;
  private final String name;
  private final List<AutomatismActionResponse> automations;
  private final List<CircleSimpleResponse> circles;

  $AutoValue_ScenarioDataResponse(
      long id,
      String uuid,
      String name,
      List<AutomatismActionResponse> automations,
      List<CircleSimpleResponse> circles) {
    // No check here because a primitive long cannot be null; 0 is accepted like any other id.
    this.id = id;
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (automations == null) {
      throw new NullPointerException("Null automations");
    }
    this.automations = automations;
    if (circles == null) {
      throw new NullPointerException("Null circles");
    }
    this.circles = circles;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String uuid() {
    return uuid;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public List<AutomatismActionResponse> automations() {
    return automations;
  }

  @Override
  public List<CircleSimpleResponse> circles() {
    return circles;
  }

  @Override
  public String toString() {
    return "ScenarioDataResponse{"
        + "id=" + id + ", "
        + "uuid=" + uuid + ", "
        + "name=" + name + ", "
        + "automations=" + automations + ", "
        + "circles=" + circles
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScenarioDataResponse) {
      ScenarioDataResponse that = (ScenarioDataResponse) o;
      // Compares the id with == as a primitive, then the remaining properties with equals.
      return (this.id == that.id())
           && (this.uuid.equals(that.uuid()))
           && (this.name.equals(that.name()))
           && (this.automations.equals(that.automations()))
           && (this.circles.equals(that.circles()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the upper 32 bits into the lower ones, as Long.hashCode does, and the compound ^=
    // narrows the result to int; an id of 5 adds 5, and an id of 4294967296 (2^32) leaves 1 in the
    // low bits.
    h$ ^= (id >>> 32) ^ id;
    h$ *= 1000003;
    h$ ^= uuid.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= automations.hashCode();
    h$ *= 1000003;
    h$ ^= circles.hashCode();
    return h$;
  }

  static final class Builder extends ScenarioDataResponse.Builder {
    /**
     * Boxed so build() can tell an id that was never set from one set to 0.
     */
    private Long id;
    private String uuid;
    private String name;
    private List<AutomatismActionResponse> automations;
    private List<CircleSimpleResponse> circles;
    Builder() {
    }
    Builder(ScenarioDataResponse source) {
      // The source's primitive id is autoboxed, so a copied builder always has an id.
      this.id = source.id();
      this.uuid = source.uuid();
      this.name = source.name();
      this.automations = source.automations();
      this.circles = source.circles();
    }
    @Override
    public ScenarioDataResponse.Builder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public ScenarioDataResponse.Builder setUuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public ScenarioDataResponse.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public ScenarioDataResponse.Builder setAutomations(List<AutomatismActionResponse> automations) {
      this.automations = automations;
      return this;
    }
    @Override
    public ScenarioDataResponse.Builder setCircles(List<CircleSimpleResponse> circles) {
      this.circles = circles;
      return this;
    }
    @Override
    public ScenarioDataResponse build() {
      String missing = "";
      // An id is reported missing only when setId was never called; setId(0) counts as set.
      if (this.id == null) {
        missing += " id";
      }
      if (this.uuid == null) {
        missing += " uuid";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.automations == null) {
        missing += " automations";
      }
      if (this.circles == null) {
        missing += " circles";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Long id is unboxed on this call; the check above ensures it is not null.
      return new AutoValue_ScenarioDataResponse(
          this.id,
          this.uuid,
          this.name,
          this.automations,
          this.circles);
    }
  }

}

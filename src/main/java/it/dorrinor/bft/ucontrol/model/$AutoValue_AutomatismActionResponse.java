/*
 * Holds an immutable record of two long values, id and ownerId, plus a required action string.
 * equals and hashCode compare all three. The nested Builder stores the longs boxed so that an
 * unset value stays null, and build creates an AutoValue_AutomatismActionResponse once nothing is
 * missing.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_AutomatismActionResponse extends AutomatismActionResponse {

  private final long id;
  private final long ownerId;
  private final String action;

  $AutoValue_AutomatismActionResponse(
      long id,
      long ownerId,
      String action) {
    this.id = id;
    this.ownerId = ownerId;
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
  }

  @Override
  public long id() {
    return id;
  }

  /**
   * Marks owner_id as the serialized name of this property.
   */
  @SerializedName("owner_id")
  @Override
  public long ownerId() {
    return ownerId;
  }

  @Override
  public String action() {
    return action;
  }

  @Override
  public String toString() {
    return "AutomatismActionResponse{"
        + "id=" + id + ", "
        + "ownerId=" + ownerId + ", "
        + "action=" + action
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutomatismActionResponse) {
      AutomatismActionResponse that = (AutomatismActionResponse) o;
      // The longs are compared with ==, and action with String.equals.
      return (this.id == that.id())
           && (this.ownerId == that.ownerId())
           && (this.action.equals(that.action()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds each long into an int by XORing its high and low 32 bits. For example, ownerId
    // 4294967297 has a high half of 1 and a low half of 1, which XOR to 0. So that value adds 0,
    // just like ownerId 0.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (int) ((ownerId >>> 32) ^ ownerId);
    h$ *= 1000003;
    h$ ^= action.hashCode();
    return h$;
  }

  /**
   * Long rather than long, so that build can tell a missing id or ownerId apart from an explicit
   * 0.
   */
  static final class Builder extends AutomatismActionResponse.Builder {
    private Long id;
    private Long ownerId;
    private String action;
    Builder() {
    }
    Builder(AutomatismActionResponse source) {
      this.id = source.id();
      this.ownerId = source.ownerId();
      this.action = source.action();
    }
    @Override
    public AutomatismActionResponse.Builder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public AutomatismActionResponse.Builder setAction(String action) {
      this.action = action;
      return this;
    }
    @Override
    public AutomatismActionResponse.Builder setOwnerId(long ownerId) {
      this.ownerId = ownerId;
      return this;
    }
    @Override
    public AutomatismActionResponse build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.ownerId == null) {
        missing += " ownerId";
      }
      if (this.action == null) {
        missing += " action";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AutomatismActionResponse(
          this.id,
          this.ownerId,
          this.action);
    }
  }

}

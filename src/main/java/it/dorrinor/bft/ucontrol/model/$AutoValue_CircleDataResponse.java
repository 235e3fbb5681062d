/*
 * Holds an immutable circle record with a numeric id, a name, a token and a list of guest
 * profiles, together with a builder that collects those four properties. The id is a primitive
 * long, so only name, token and guests are checked for null in the constructor. The builder keeps
 * id as a boxed Long so that build can reject an id that was never set while still accepting 0.
 * equals and hashCode cover all four properties in declaration order.
 */
package it.dorrinor.bft.ucontrol.model;

import java.util.List;

abstract class $AutoValue_CircleDataResponse extends CircleDataResponse {

  private final long id;
  private final String name;
  private final String token;
  private final List<ProfileResponse.ProfileDataResponse> guests;

  $AutoValue_CircleDataResponse(
      long id,
      String name,
      String token,
      List<ProfileResponse.ProfileDataResponse> guests) {
    // A primitive long cannot be null, so any value, including 0 or a negative number, is accepted
    // without a check.
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    if (guests == null) {
      throw new NullPointerException("Null guests");
    }
    // The guests list is kept by reference, so changes the caller makes to it later are visible
    // through guests() and affect equality.
    this.guests = guests;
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
  public String token() {
    return token;
  }

  @Override
  public List<ProfileResponse.ProfileDataResponse> guests() {
    return guests;
  }

  @Override
  public String toString() {
    return "CircleDataResponse{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "token=" + token + ", "
        + "guests=" + guests
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CircleDataResponse) {
      CircleDataResponse that = (CircleDataResponse) o;
      // The id is compared with == because it is a primitive, and the remaining reference
      // properties are compared with equals, which never sees null because the constructor rejects
      // it.
      return (this.id == that.id())
           && (this.name.equals(that.name()))
           && (this.token.equals(that.token()))
           && (this.guests.equals(that.guests()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high half into its low half, the same mix
    // Long.hashCode uses. For id 5 the high half is 0, so the value mixed in is 0 ^ 5 = 5.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= token.hashCode();
    h$ *= 1000003;
    h$ ^= guests.hashCode();
    return h$;
  }

  static final class Builder extends CircleDataResponse.Builder {
    /**
     * Null means setId has not been called yet; setId autoboxes its long argument into this field.
     */
    private Long id;
    private String name;
    private String token;
    private List<ProfileResponse.ProfileDataResponse> guests;
    Builder() {
    }
    Builder(CircleDataResponse source) {
      this.id = source.id();
      this.name = source.name();
      this.token = source.token();
      this.guests = source.guests();
    }
    @Override
    public CircleDataResponse.Builder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public CircleDataResponse.Builder setToken(String token) {
      this.token = token;
      return this;
    }
    @Override
    public CircleDataResponse.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public CircleDataResponse.Builder setGuests(List<ProfileResponse.ProfileDataResponse> guests) {
      this.guests = guests;
      return this;
    }
    @Override
    public CircleDataResponse build() {
      // Each unset property adds " " plus its name. With only token and guests unset, the message
      // becomes "Missing required properties: token guests".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.token == null) {
        missing += " token";
      }
      if (this.guests == null) {
        missing += " guests";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CircleDataResponse(
          this.id,
          this.name,
          this.token,
          this.guests);
    }
  }

}

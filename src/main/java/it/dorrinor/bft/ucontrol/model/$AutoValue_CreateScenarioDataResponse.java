/*
 * Holds an immutable scenario record made of a numeric id, a numeric user id, a uuid string and a
 * name, together with a builder for all four. Both numbers are primitive longs, so only uuid and
 * name are null-checked in the constructor. The builder keeps the two numbers boxed so that build
 * can report any that were never set. The userId accessor carries a Gson SerializedName annotation
 * with the key "user_id", and no other accessor here has one.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CreateScenarioDataResponse extends CreateScenarioDataResponse {

  private final long id;
  private final long userId;
  private final String uuid;
  private final String name;

  $AutoValue_CreateScenarioDataResponse(
      long id,
      long userId,
      String uuid,
      String name) {
    // Both long ids are accepted as given, including 0.
    this.id = id;
    this.userId = userId;
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public long id() {
    return id;
  }

  /**
   * Gson's SerializedName ties this property to the JSON key "user_id" instead of the accessor
   * name.
   */
  @SerializedName("user_id")
  @Override
  public long userId() {
    return userId;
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
  public String toString() {
    return "CreateScenarioDataResponse{"
        + "id=" + id + ", "
        + "userId=" + userId + ", "
        + "uuid=" + uuid + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateScenarioDataResponse) {
      CreateScenarioDataResponse that = (CreateScenarioDataResponse) o;
      // The two longs are compared with == and the two strings with equals; none of them can be
      // null at this point.
      return (this.id == that.id())
           && (this.userId == that.userId())
           && (this.uuid.equals(that.uuid()))
           && (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each long is folded to an int by XORing its high 32 bits into its low 32 bits before mixing.
    // For example, userId 7 contributes 0 ^ 7 = 7.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (int) ((userId >>> 32) ^ userId);
    h$ *= 1000003;
    h$ ^= uuid.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    return h$;
  }

  static final class Builder extends CreateScenarioDataResponse.Builder {
    /**
     * Both ids are boxed Longs so that null means the setter was never called.
     */
    private Long id;
    private Long userId;
    private String uuid;
    private String name;
    Builder() {
    }
    Builder(CreateScenarioDataResponse source) {
      this.id = source.id();
      this.userId = source.userId();
      this.uuid = source.uuid();
      this.name = source.name();
    }
    @Override
    public CreateScenarioDataResponse.Builder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public CreateScenarioDataResponse.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public CreateScenarioDataResponse.Builder setUserId(long userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public CreateScenarioDataResponse.Builder setUuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public CreateScenarioDataResponse build() {
      // Properties are checked in declaration order. For example, if only userId and uuid are
      // unset, the message reads "Missing required properties: userId uuid".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.uuid == null) {
        missing += " uuid";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CreateScenarioDataResponse(
          this.id,
          this.userId,
          this.uuid,
          this.name);
    }
  }

}

/*
 * Holds one automatism record as an immutable value: three numeric ids, a required uuid string and
 * a required nested info object. The constructor rejects a null uuid or info, so equals, hashCode
 * and toString can use them without null checks. The accessors carry Gson SerializedName mappings,
 * so circleId and userId use the JSON keys circle_id and user_id. The nested Builder keeps every
 * field in a nullable slot, lists all unset fields at once in build, and only then calls the
 * concrete AutoValue_AutomatismResponse constructor.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_AutomatismResponse extends AutomatismResponse {

  private final long id;
  private final long circleId;
  private final long userId;
  private final String uuid;
  private final AutomatismInfoResponse info;

  $AutoValue_AutomatismResponse(
      long id,
      long circleId,
      long userId,
      String uuid,
      AutomatismInfoResponse info) {
    this.id = id;
    this.circleId = circleId;
    this.userId = userId;
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    if (info == null) {
      throw new NullPointerException("Null info");
    }
    this.info = info;
  }

  @Override
  public long id() {
    return id;
  }

  @SerializedName(value = "circle_id")
  @Override
  public long circleId() {
    return circleId;
  }

  @SerializedName(value = "user_id")
  @Override
  public long userId() {
    return userId;
  }

  @Override
  public String uuid() {
    return uuid;
  }

  @Override
  public AutomatismInfoResponse info() {
    return info;
  }

  @Override
  public String toString() {
    return "AutomatismResponse{"
        + "id=" + id + ", "
        + "circleId=" + circleId + ", "
        + "userId=" + userId + ", "
        + "uuid=" + uuid + ", "
        + "info=" + info
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutomatismResponse) {
      AutomatismResponse that = (AutomatismResponse) o;
      // Compares through the other object's accessors, so any AutomatismResponse with the same
      // five values is equal, not only instances of this class.
      return (this.id == that.id())
           && (this.circleId == that.circleId())
           && (this.userId == that.userId())
           && (this.uuid.equals(that.uuid()))
           && (this.info.equals(that.info()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by the prime 1000003 before folding in each field, so field order
    // matters. A long is folded to an int by XORing its high and low 32 bits: id 0x1_00000002
    // contributes 1 ^ 2 = 3.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= (int) ((circleId >>> 32) ^ circleId);
    h *= 1000003;
    h ^= (int) ((userId >>> 32) ^ userId);
    h *= 1000003;
    h ^= uuid.hashCode();
    h *= 1000003;
    h ^= info.hashCode();
    return h;
  }

  static final class Builder extends AutomatismResponse.Builder {
    /**
     * Boxed types let null mean "never set"; a primitive long would default to 0 and build could
     * not detect a missing id.
     */
    private Long id;
    private Long circleId;
    private Long userId;
    private String uuid;
    private AutomatismInfoResponse info;
    Builder() {
    }
    /**
     * Copies every property from an existing instance, so a caller can change a few fields and
     * build a new value.
     */
    Builder(AutomatismResponse source) {
      this.id = source.id();
      this.circleId = source.circleId();
      this.userId = source.userId();
      this.uuid = source.uuid();
      this.info = source.info();
    }
    @Override
    public AutomatismResponse.Builder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public AutomatismResponse.Builder setCircleId(long circleId) {
      this.circleId = circleId;
      return this;
    }
    @Override
    public AutomatismResponse.Builder setUserId(long userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public AutomatismResponse.Builder setUuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public AutomatismResponse.Builder setInfo(AutomatismInfoResponse info) {
      this.info = info;
      return this;
    }
    @Override
    public AutomatismResponse build() {
      // Collects every unset name before throwing. For example, with neither uuid nor info set,
      // the message is "Missing required properties: uuid info". The setters accept null, so a
      // null uuid passed to setUuid is reported here, not in the setter.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (circleId == null) {
        missing += " circleId";
      }
      if (userId == null) {
        missing += " userId";
      }
      if (uuid == null) {
        missing += " uuid";
      }
      if (info == null) {
        missing += " info";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AutomatismResponse(
          this.id,
          this.circleId,
          this.userId,
          this.uuid,
          this.info);
    }
  }

}

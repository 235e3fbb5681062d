/*
 * Immutable five-string value holding a uuid, a name and a support name, mail and phone, carried
 * as the payload of EditAutomatismLiteRequest. The constructor rejects null for every field, which
 * lets equals, hashCode and toString use the fields without checks. The nested Builder accepts
 * values in any order, reports every unset field at once in build(), and otherwise creates an
 * AutoValue_EditAutomatismLiteRequest_EditAutomatismLiteDataRequest. Three accessors carry
 * @SerializedName keys, and supportMail maps to support_email rather than support_mail.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_EditAutomatismLiteRequest_EditAutomatismLiteDataRequest extends EditAutomatismLiteRequest.EditAutomatismLiteDataRequest {

  private final String uuid;

  private final String name;

  private final String supportName;

  private final String supportMail;

  private final String supportPhone;

  /**
   * Parameters follow field order and the first null in that order names the exception: a null
   * name together with a null supportPhone gives "Null name". Empty strings pass, since only null
   * is rejected.
   */
  $AutoValue_EditAutomatismLiteRequest_EditAutomatismLiteDataRequest(
      String uuid,
      String name,
      String supportName,
      String supportMail,
      String supportPhone) {
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (supportName == null) {
      throw new NullPointerException("Null supportName");
    }
    this.supportName = supportName;
    if (supportMail == null) {
      throw new NullPointerException("Null supportMail");
    }
    this.supportMail = supportMail;
    if (supportPhone == null) {
      throw new NullPointerException("Null supportPhone");
    }
    this.supportPhone = supportPhone;
  }

  @Override
  public String uuid() {
    return uuid;
  }

  @Override
  public String name() {
    return name;
  }

  @SerializedName("support_name")
  @Override
  public String supportName() {
    return supportName;
  }

  /**
   * The JSON key support_email differs from the property name supportMail, so anything matching
   * JSON by key has to use support_email.
   */
  @SerializedName("support_email")
  @Override
  public String supportMail() {
    return supportMail;
  }

  @SerializedName("support_phone")
  @Override
  public String supportPhone() {
    return supportPhone;
  }

  @Override
  public String toString() {
    return "EditAutomatismLiteDataRequest{"
        + "uuid=" + uuid + ", "
        + "name=" + name + ", "
        + "supportName=" + supportName + ", "
        + "supportMail=" + supportMail + ", "
        + "supportPhone=" + supportPhone
        + "}";
  }

  /**
   * Compares field by field through the other object's accessors, so any
   * EditAutomatismLiteDataRequest with equal strings matches; the match is case-sensitive because
   * it uses String.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EditAutomatismLiteRequest.EditAutomatismLiteDataRequest) {
      EditAutomatismLiteRequest.EditAutomatismLiteDataRequest that = (EditAutomatismLiteRequest.EditAutomatismLiteDataRequest) o;
      return (this.uuid.equals(that.uuid()))
           && (this.name.equals(that.name()))
           && (this.supportName.equals(that.supportName()))
           && (this.supportMail.equals(that.supportMail()))
           && (this.supportPhone.equals(that.supportPhone()));
    }
    return false;
  }

  /**
   * Uses the same order as equals: five rounds of multiplying by 1000003 and XORing in the next
   * string's hash, with int overflow wrapping silently.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= uuid.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= supportName.hashCode();
    h$ *= 1000003;
    h$ ^= supportMail.hashCode();
    h$ *= 1000003;
    h$ ^= supportPhone.hashCode();
    return h$;
  }

  /**
   * Setters only store and return this for chaining; a null passes through and is caught as
   * missing only in build().
   */
  static final class Builder extends EditAutomatismLiteRequest.EditAutomatismLiteDataRequest.Builder {
    private String uuid;
    private String name;
    private String supportName;
    private String supportMail;
    private String supportPhone;
    Builder() {
    }
    /**
     * Copy constructor seeds every field from an existing payload, so one field can be changed
     * with a setter before building a new value.
     */
    Builder(EditAutomatismLiteRequest.EditAutomatismLiteDataRequest source) {
      this.uuid = source.uuid();
      this.name = source.name();
      this.supportName = source.supportName();
      this.supportMail = source.supportMail();
      this.supportPhone = source.supportPhone();
    }
    @Override
    public EditAutomatismLiteRequest.EditAutomatismLiteDataRequest.Builder setUuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public EditAutomatismLiteRequest.EditAutomatismLiteDataRequest.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public EditAutomatismLiteRequest.EditAutomatismLiteDataRequest.Builder setSupportName(String supportName) {
      this.supportName = supportName;
      return this;
    }
    @Override
    public EditAutomatismLiteRequest.EditAutomatismLiteDataRequest.Builder setSupportMail(String supportMail) {
      this.supportMail = supportMail;
      return this;
    }
    @Override
    public EditAutomatismLiteRequest.EditAutomatismLiteDataRequest.Builder setSupportPhone(String supportPhone) {
      this.supportPhone = supportPhone;
      return this;
    }
    /**
     * Names appear in field order, not the order setters were called: with uuid and supportPhone
     * unset the message is "Missing required properties: uuid supportPhone".
     */
    @Override
    public EditAutomatismLiteRequest.EditAutomatismLiteDataRequest build() {
      String missing = "";
      if (this.uuid == null) {
        missing += " uuid";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.supportName == null) {
        missing += " supportName";
      }
      if (this.supportMail == null) {
        missing += " supportMail";
      }
      if (this.supportPhone == null) {
        missing += " supportPhone";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EditAutomatismLiteRequest_EditAutomatismLiteDataRequest(
          this.uuid,
          this.name,
          this.supportName,
          this.supportMail,
          this.supportPhone);
    }
  }

}

/*
 * Holds a profile's nine values and converts them to and from a JSON object through its nested
 * Gson adapter. The constructor passes every value unchanged to the superclass. The adapter's read
 * is how instances are built from JSON. The adapter looks up one delegate per value from the Gson
 * it is given and writes each value under a fixed key. On reading, each value starts from an
 * adjustable default and is overwritten when its key appears. Defaults only affect reads made
 * after they are set, and every later read on the same adapter instance uses them.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProfileResponse_ProfileDataResponse extends $AutoValue_ProfileResponse_ProfileDataResponse {

  AutoValue_ProfileResponse_ProfileDataResponse(
      long id,
      String firstName,
      String lastName,
      String email,
      AvatarResponse avatar,
      int automationsOwner,
      int circlesMembership,
      int scenariosMembership,
      Boolean marketingAcceptance) {
    super(id, firstName, lastName, email, avatar, automationsOwner, circlesMembership, scenariosMembership, marketingAcceptance);
  }

  /**
   * Each adapter instance keeps its own defaults, so two adapters built from the same Gson can
   * fill absent keys differently.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProfileResponse.ProfileDataResponse> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> firstNameAdapter;
    private final TypeAdapter<String> lastNameAdapter;
    private final TypeAdapter<String> emailAdapter;
    private final TypeAdapter<AvatarResponse> avatarAdapter;
    private final TypeAdapter<Integer> automationsOwnerAdapter;
    private final TypeAdapter<Integer> circlesMembershipAdapter;
    private final TypeAdapter<Integer> scenariosMembershipAdapter;
    private final TypeAdapter<Boolean> marketingAcceptanceAdapter;
    /**
     * Fallbacks used by read when a key is absent: zero for the id and the three counts, and null
     * for the names, email, avatar and marketing flag.
     */
    private long defaultId = 0L;
    private String defaultFirstName = null;
    private String defaultLastName = null;
    private String defaultEmail = null;
    private AvatarResponse defaultAvatar = null;
    private int defaultAutomationsOwner = 0;
    private int defaultCirclesMembership = 0;
    private int defaultScenariosMembership = 0;
    private Boolean defaultMarketingAcceptance = null;

    /**
     * Each delegate is resolved once here, so read and write never look one up per value. The
     * Long, Integer and Boolean adapters handle the boxed forms of the primitive values.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.firstNameAdapter = gson.getAdapter(String.class);
      this.lastNameAdapter = gson.getAdapter(String.class);
      this.emailAdapter = gson.getAdapter(String.class);
      this.avatarAdapter = gson.getAdapter(AvatarResponse.class);
      this.automationsOwnerAdapter = gson.getAdapter(Integer.class);
      this.circlesMembershipAdapter = gson.getAdapter(Integer.class);
      this.scenariosMembershipAdapter = gson.getAdapter(Integer.class);
      this.marketingAcceptanceAdapter = gson.getAdapter(Boolean.class);
    }

    /**
     * Each setter returns this so calls can be chained. For example, after
     * setDefaultId(-1).setDefaultAutomationsOwner(5), reading {} gives id -1 and automationsOwner
     * 5.
     */
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultFirstName(String defaultFirstName) {
      this.defaultFirstName = defaultFirstName;
      return this;
    }

    public GsonTypeAdapter setDefaultLastName(String defaultLastName) {
      this.defaultLastName = defaultLastName;
      return this;
    }

    public GsonTypeAdapter setDefaultEmail(String defaultEmail) {
      this.defaultEmail = defaultEmail;
      return this;
    }

    public GsonTypeAdapter setDefaultAvatar(AvatarResponse defaultAvatar) {
      this.defaultAvatar = defaultAvatar;
      return this;
    }

    public GsonTypeAdapter setDefaultAutomationsOwner(int defaultAutomationsOwner) {
      this.defaultAutomationsOwner = defaultAutomationsOwner;
      return this;
    }

    public GsonTypeAdapter setDefaultCirclesMembership(int defaultCirclesMembership) {
      this.defaultCirclesMembership = defaultCirclesMembership;
      return this;
    }

    public GsonTypeAdapter setDefaultScenariosMembership(int defaultScenariosMembership) {
      this.defaultScenariosMembership = defaultScenariosMembership;
      return this;
    }

    public GsonTypeAdapter setDefaultMarketingAcceptance(Boolean defaultMarketingAcceptance) {
      this.defaultMarketingAcceptance = defaultMarketingAcceptance;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProfileResponse.ProfileDataResponse object) throws IOException {
      // A null profile is written as a JSON null rather than an object, matching the null check at
      // the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      // The JSON keys differ from the Java names: firstName is written as name and lastName as
      // surname, and read maps them back the same way.
      jsonWriter.name("name");
      firstNameAdapter.write(jsonWriter, object.firstName());
      jsonWriter.name("surname");
      lastNameAdapter.write(jsonWriter, object.lastName());
      jsonWriter.name("email");
      emailAdapter.write(jsonWriter, object.email());
      jsonWriter.name("avatar");
      avatarAdapter.write(jsonWriter, object.avatar());
      // The int counts are boxed to Integer before the delegate writes them, so they always come
      // out as numbers and never as null.
      jsonWriter.name("automations_owner");
      automationsOwnerAdapter.write(jsonWriter, object.automationsOwner());
      jsonWriter.name("circles_membership");
      circlesMembershipAdapter.write(jsonWriter, object.circlesMembership());
      jsonWriter.name("scenarios_membership");
      scenariosMembershipAdapter.write(jsonWriter, object.scenariosMembership());
      jsonWriter.name("marketing_acceptance");
      marketingAcceptanceAdapter.write(jsonWriter, object.marketingAcceptance());
      jsonWriter.endObject();
    }

    @Override
    public ProfileResponse.ProfileDataResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and gives a null result instead of a
      // profile.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts at its default, so a key missing from the input keeps that value. For
      // example, {"id":7} yields id 7, zero counts, and null strings, avatar and marketing flag.
      long id = defaultId;
      String firstName = defaultFirstName;
      String lastName = defaultLastName;
      String email = defaultEmail;
      AvatarResponse avatar = defaultAvatar;
      int automationsOwner = defaultAutomationsOwner;
      int circlesMembership = defaultCirclesMembership;
      int scenariosMembership = defaultScenariosMembership;
      Boolean marketingAcceptance = defaultMarketingAcceptance;
      // Keys may come in any order. If a key repeats, the later value wins because it simply
      // overwrites the local.
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "id": {
            // A JSON null here makes the Long delegate return null, and unboxing it into the long
            // local throws NullPointerException. The same holds for the three int counts.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            firstName = firstNameAdapter.read(jsonReader);
            break;
          }
          case "surname": {
            lastName = lastNameAdapter.read(jsonReader);
            break;
          }
          case "email": {
            email = emailAdapter.read(jsonReader);
            break;
          }
          case "avatar": {
            avatar = avatarAdapter.read(jsonReader);
            break;
          }
          case "automations_owner": {
            automationsOwner = automationsOwnerAdapter.read(jsonReader);
            break;
          }
          case "circles_membership": {
            circlesMembership = circlesMembershipAdapter.read(jsonReader);
            break;
          }
          case "scenarios_membership": {
            scenariosMembership = scenariosMembershipAdapter.read(jsonReader);
            break;
          }
          case "marketing_acceptance": {
            marketingAcceptance = marketingAcceptanceAdapter.read(jsonReader);
            break;
          }
          // An unknown key is skipped together with its whole value, nested objects and arrays
          // included, so extra fields don't stop the parse.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Consuming the closing brace leaves the reader just past this object, which an enclosing
      // array or parent object relies on.
      jsonReader.endObject();
      return new AutoValue_ProfileResponse_ProfileDataResponse(id, firstName, lastName, email, avatar, automationsOwner, circlesMembership, scenariosMembership, marketingAcceptance);
    }
  }

}

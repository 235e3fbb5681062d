/*
 * Converts an edit-profile payload of seven optional values between JSON and a Java object. write
 * emits the seven keys in a fixed order. read begins from per-adapter default values, overwrites
 * them with whichever keys appear, and builds the result through the package-private constructor
 * below. The default setters change only later calls to read, so configure an adapter before it
 * reads. Several JSON keys differ from the accessor names: "name", "surname", "lan" and
 * "avatar_original" carry firstName, lastName, language and originalAvatar.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The concrete type that read returns; the constructor passes its seven arguments unchanged, and
 * in the same order, to the superclass constructor.
 */
final class AutoValue_EditProfileRequest_EditProfileDataRequest
        extends $AutoValue_EditProfileRequest_EditProfileDataRequest {

  AutoValue_EditProfileRequest_EditProfileDataRequest(
      final String firstName,
      final String lastName,
      final String language,
      final String originalAvatar,
      final Boolean marketingAcceptance,
      final Long eulaId,
      final Boolean eulaAcceptance) {
    super(
        firstName,
        lastName,
        language,
        originalAvatar,
        marketingAcceptance,
        eulaId,
        eulaAcceptance);
  }

  /**
   * The Gson adapter for this payload; one instance holds a separate delegate adapter and a
   * separate fallback value for each of the seven properties.
   */
  public static final class GsonTypeAdapter
      extends TypeAdapter<EditProfileRequest.EditProfileDataRequest> {

    private final TypeAdapter<String> firstNameAdapter;
    private final TypeAdapter<String> lastNameAdapter;
    private final TypeAdapter<String> languageAdapter;
    private final TypeAdapter<String> originalAvatarAdapter;
    private final TypeAdapter<Boolean> marketingAcceptanceAdapter;
    private final TypeAdapter<Long> eulaIdAdapter;
    private final TypeAdapter<Boolean> eulaAcceptanceAdapter;
    /**
     * Each fallback starts as null, so with no setter call a key missing from the JSON gives a
     * null property.
     */
    private String defaultFirstName = null;
    private String defaultLastName = null;
    private String defaultLanguage = null;
    private String defaultOriginalAvatar = null;
    private Boolean defaultMarketingAcceptance = null;
    private Long defaultEulaId = null;
    private Boolean defaultEulaAcceptance = null;

    /**
     * The delegate adapters are looked up once, here, so every later read and write reuses the
     * adapters this Gson instance returned at construction.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.firstNameAdapter = gson.getAdapter(String.class);
      this.lastNameAdapter = gson.getAdapter(String.class);
      this.languageAdapter = gson.getAdapter(String.class);
      this.originalAvatarAdapter = gson.getAdapter(String.class);
      this.marketingAcceptanceAdapter = gson.getAdapter(Boolean.class);
      this.eulaIdAdapter = gson.getAdapter(Long.class);
      this.eulaAcceptanceAdapter = gson.getAdapter(Boolean.class);
    }

    /**
     * Each setter returns the adapter itself, so calls can be chained, for example
     * setDefaultLanguage("en").setDefaultEulaAcceptance(false).
     */
    public GsonTypeAdapter setDefaultFirstName(final String defaultFirstName) {
      this.defaultFirstName = defaultFirstName;
      return this;
    }

    public GsonTypeAdapter setDefaultLastName(final String defaultLastName) {
      this.defaultLastName = defaultLastName;
      return this;
    }

    public GsonTypeAdapter setDefaultLanguage(final String defaultLanguage) {
      this.defaultLanguage = defaultLanguage;
      return this;
    }

    public GsonTypeAdapter setDefaultOriginalAvatar(final String defaultOriginalAvatar) {
      this.defaultOriginalAvatar = defaultOriginalAvatar;
      return this;
    }

    public GsonTypeAdapter setDefaultMarketingAcceptance(final Boolean defaultMarketingAcceptance) {
      this.defaultMarketingAcceptance = defaultMarketingAcceptance;
      return this;
    }

    public GsonTypeAdapter setDefaultEulaId(final Long defaultEulaId) {
      this.defaultEulaId = defaultEulaId;
      return this;
    }

    public GsonTypeAdapter setDefaultEulaAcceptance(final Boolean defaultEulaAcceptance) {
      this.defaultEulaAcceptance = defaultEulaAcceptance;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final EditProfileRequest.EditProfileDataRequest object)
        throws IOException {
      // A null object is written as JSON null rather than as an empty object, and read turns that
      // same null token back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // All seven names are always written, null values included; whether a null-valued pair
      // reaches the output depends on the writer's serializeNulls setting.
      jsonWriter.name("name");
      this.firstNameAdapter.write(jsonWriter, object.firstName());
      jsonWriter.name("surname");
      this.lastNameAdapter.write(jsonWriter, object.lastName());
      jsonWriter.name("lan");
      this.languageAdapter.write(jsonWriter, object.language());
      jsonWriter.name("avatar_original");
      this.originalAvatarAdapter.write(jsonWriter, object.originalAvatar());
      jsonWriter.name("marketing_acceptance");
      this.marketingAcceptanceAdapter.write(jsonWriter, object.marketingAcceptance());
      jsonWriter.name("eula_id");
      this.eulaIdAdapter.write(jsonWriter, object.eulaId());
      jsonWriter.name("eula_acceptance");
      this.eulaAcceptanceAdapter.write(jsonWriter, object.eulaAcceptance());
      jsonWriter.endObject();
    }

    @Override
    public EditProfileRequest.EditProfileDataRequest read(final JsonReader jsonReader)
        throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The defaults are copied into locals so that reading never changes the adapter's own
      // fields; each call to read starts again from the current defaults.
      String defaultFirstName = this.defaultFirstName;
      String defaultLastName = this.defaultLastName;
      String defaultLanguage = this.defaultLanguage;
      String defaultOriginalAvatar = this.defaultOriginalAvatar;
      Boolean defaultMarketingAcceptance = this.defaultMarketingAcceptance;
      Long defaultEulaId = this.defaultEulaId;
      Boolean defaultEulaAcceptance = this.defaultEulaAcceptance;
      // A key that appears twice overwrites its earlier value, so the last one wins, and an
      // explicit JSON null sets the property to null instead of keeping the default.
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name) {
          case "name":
            {
              defaultFirstName = this.firstNameAdapter.read(jsonReader);
              break;
            }
          case "surname":
            {
              defaultLastName = this.lastNameAdapter.read(jsonReader);
              break;
            }
          case "lan":
            {
              defaultLanguage = this.languageAdapter.read(jsonReader);
              break;
            }
          case "avatar_original":
            {
              defaultOriginalAvatar = this.originalAvatarAdapter.read(jsonReader);
              break;
            }
          case "marketing_acceptance":
            {
              defaultMarketingAcceptance = this.marketingAcceptanceAdapter.read(jsonReader);
              break;
            }
          case "eula_id":
            {
              defaultEulaId = this.eulaIdAdapter.read(jsonReader);
              break;
            }
          case "eula_acceptance":
            {
              defaultEulaAcceptance = this.eulaAcceptanceAdapter.read(jsonReader);
              break;
            }
          default:
            {
              // Unknown keys are consumed with skipValue, which also steps over nested objects and
              // arrays, so extra server fields do not break parsing.
              jsonReader.skipValue();
            }
        }
      }
      jsonReader.endObject();
      // The arguments must keep the constructor's parameter order; two neighbouring Strings or
      // Booleans swapped here would still compile but would fill the wrong properties.
      return new AutoValue_EditProfileRequest_EditProfileDataRequest(
          defaultFirstName,
          defaultLastName,
          defaultLanguage,
          defaultOriginalAvatar,
          defaultMarketingAcceptance,
          defaultEulaId,
          defaultEulaAcceptance);
    }
  }
}

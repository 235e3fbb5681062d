/*
 * Converts the inner registration payload (email, password, name, surname, EULA id and two consent
 * flags) between its value class and a JSON object with snake_case keys. The constructor fetches
 * one adapter per field from Gson. Write emits all seven keys in a fixed order. Read starts each
 * field from its configurable default, overwrites it for each matching key and finally passes all
 * seven values by position to the constructor. Defaults must be set through the chained setters
 * before read is called, since read copies them once at its start.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RegisterRequest_RegisterDataRequest extends $AutoValue_RegisterRequest_RegisterDataRequest {

  AutoValue_RegisterRequest_RegisterDataRequest(
      String email,
      String password,
      String name,
      String surname,
      Long eulaId,
      Boolean eulaAcceptance,
      Boolean marketingAcceptance) {
    super(email, password, name, surname, eulaId, eulaAcceptance, marketingAcceptance);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RegisterRequest.RegisterDataRequest> {
    private final TypeAdapter<String> emailAdapter;
    private final TypeAdapter<String> passwordAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> surnameAdapter;
    /**
     * Boxed Long and Boolean types let an absent or JSON-null value stay null instead of forcing
     * zero or false.
     */
    private final TypeAdapter<Long> eulaIdAdapter;
    private final TypeAdapter<Boolean> eulaAcceptanceAdapter;
    private final TypeAdapter<Boolean> marketingAcceptanceAdapter;

    /**
     * Every default is null, so a JSON object missing, for example, eula_acceptance yields a
     * payload whose consent flag is null, not false.
     */
    private String defaultEmail = null;
    private String defaultPassword = null;
    private String defaultName = null;
    private String defaultSurname = null;
    private Long defaultEulaId = null;
    private Boolean defaultEulaAcceptance = null;
    private Boolean defaultMarketingAcceptance = null;

    public GsonTypeAdapter(Gson gson) {
      this.emailAdapter = gson.getAdapter(String.class);
      this.passwordAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.surnameAdapter = gson.getAdapter(String.class);
      this.eulaIdAdapter = gson.getAdapter(Long.class);
      this.eulaAcceptanceAdapter = gson.getAdapter(Boolean.class);
      this.marketingAcceptanceAdapter = gson.getAdapter(Boolean.class);
    }

    /**
     * Each setter returns this, so several defaults can be set in one chain on the same adapter
     * instance; the change affects every later read by that instance.
     */
    public GsonTypeAdapter setDefaultEmail(String defaultEmail) {
      this.defaultEmail = defaultEmail;
      return this;
    }

    public GsonTypeAdapter setDefaultPassword(String defaultPassword) {
      this.defaultPassword = defaultPassword;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultSurname(String defaultSurname) {
      this.defaultSurname = defaultSurname;
      return this;
    }

    public GsonTypeAdapter setDefaultEulaId(Long defaultEulaId) {
      this.defaultEulaId = defaultEulaId;
      return this;
    }

    public GsonTypeAdapter setDefaultEulaAcceptance(Boolean defaultEulaAcceptance) {
      this.defaultEulaAcceptance = defaultEulaAcceptance;
      return this;
    }

    public GsonTypeAdapter setDefaultMarketingAcceptance(Boolean defaultMarketingAcceptance) {
      this.defaultMarketingAcceptance = defaultMarketingAcceptance;
      return this;
    }

    @Override
    public void write(JsonWriter writer, RegisterRequest.RegisterDataRequest object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      // For the EULA and marketing fields the JSON key names differ from the accessor names
      // (eulaId becomes eula_id), so renaming a key means changing both this method and the read
      // switch.
      writer.beginObject();
      writer.name("email");
      emailAdapter.write(writer, object.email());
      writer.name("password");
      passwordAdapter.write(writer, object.password());
      writer.name("name");
      nameAdapter.write(writer, object.name());
      writer.name("surname");
      surnameAdapter.write(writer, object.surname());
      writer.name("eula_id");
      // A null eulaId is written through the Long adapter as a JSON null; a present value is
      // written as a JSON number.
      eulaIdAdapter.write(writer, object.eulaId());
      writer.name("eula_acceptance");
      eulaAcceptanceAdapter.write(writer, object.eulaAcceptance());
      writer.name("marketing_acceptance");
      marketingAcceptanceAdapter.write(writer, object.marketingAcceptance());
      writer.endObject();
    }

    @Override
    public RegisterRequest.RegisterDataRequest read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String email = this.defaultEmail; 
      String password = this.defaultPassword; 
      String name = this.defaultName; 
      String surname = this.defaultSurname; 
      Long eulaId = this.defaultEulaId; 
      Boolean eulaAcceptance = this.defaultEulaAcceptance; 
      Boolean marketingAcceptance = this.defaultMarketingAcceptance; 
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Because each case simply reassigns the local, the last occurrence of a duplicate key
        // wins. Unknown keys, such as an extra "phone" entry, are skipped whole.
        switch (_name) {
          case "email":
            email = emailAdapter.read(reader);
            break;
          case "password":
            password = passwordAdapter.read(reader);
            break;
          case "name":
            name = nameAdapter.read(reader);
            break;
          case "surname":
            surname = surnameAdapter.read(reader);
            break;
          case "eula_id":
            eulaId = eulaIdAdapter.read(reader);
            break;
          case "eula_acceptance":
            eulaAcceptance = eulaAcceptanceAdapter.read(reader);
            break;
          case "marketing_acceptance":
            marketingAcceptance = marketingAcceptanceAdapter.read(reader);
            break;
          default:
            reader.skipValue();
        }
      }
      reader.endObject();
      // The argument order must match the constructor's parameter order exactly; the first four
      // are all Strings, so a swap would still compile.
      return new AutoValue_RegisterRequest_RegisterDataRequest(
          email,
          password,
          name,
          surname,
          eulaId,
          eulaAcceptance,
          marketingAcceptance);
    }
  }
}

/*
 * Converts the three password strings of a change-password payload to and from a JSON object with
 * snake_case keys "password_current", "password" and "password_confirmation". The adapter takes a
 * String adapter for each field from Gson at construction. Its optional fluent setters fix the
 * values used for keys that are absent when read runs. write emits the keys in that fixed order,
 * while read accepts them in any order and ignores others.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ChangePasswordRequest_ChangePasswordDataRequest extends $AutoValue_ChangePasswordRequest_ChangePasswordDataRequest {
  AutoValue_ChangePasswordRequest_ChangePasswordDataRequest(
      String passwordCurrent,
      String password,
      String passwordConfirmation) {
    super(passwordCurrent, password, passwordConfirmation);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ChangePasswordRequest.ChangePasswordDataRequest> {
    private final TypeAdapter<String> passwordCurrentAdapter;
    private final TypeAdapter<String> passwordAdapter;
    private final TypeAdapter<String> passwordConfirmationAdapter;
    /**
     * All three defaults start as null, so a payload missing a key produces a null field unless
     * the matching setter was called first.
     */
    private String defaultPasswordCurrent = null;
    private String defaultPassword = null;
    private String defaultPasswordConfirmation = null;

    public GsonTypeAdapter(Gson gson) {
      this.passwordCurrentAdapter = gson.getAdapter(String.class);
      this.passwordAdapter = gson.getAdapter(String.class);
      this.passwordConfirmationAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so the setters can be chained after the constructor; a new default only affects
     * read calls made after it.
     */
    public GsonTypeAdapter setDefaultPasswordCurrent(String defaultPasswordCurrent) {
      this.defaultPasswordCurrent = defaultPasswordCurrent;
      return this;
    }

    public GsonTypeAdapter setDefaultPassword(String defaultPassword) {
      this.defaultPassword = defaultPassword;
      return this;
    }

    public GsonTypeAdapter setDefaultPasswordConfirmation(String defaultPasswordConfirmation) {
      this.defaultPasswordConfirmation = defaultPasswordConfirmation;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ChangePasswordRequest.ChangePasswordDataRequest object) throws IOException {
      // A null request is written as a JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("password_current");
      passwordCurrentAdapter.write(jsonWriter, object.passwordCurrent());
      jsonWriter.name("password");
      passwordAdapter.write(jsonWriter, object.password());
      jsonWriter.name("password_confirmation");
      passwordConfirmationAdapter.write(jsonWriter, object.passwordConfirmation());
      jsonWriter.endObject();
    }

    @Override
    public ChangePasswordRequest.ChangePasswordDataRequest read(JsonReader jsonReader) throws IOException {
      // Consumes the null token so the reader is positioned after it, and returns null instead of
      // an object with default fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String passwordCurrent = defaultPasswordCurrent;
      String password = defaultPassword;
      String passwordConfirmation = defaultPasswordConfirmation;
      // Each recognised key overwrites its local, so a repeated key keeps its last value. Unknown
      // keys go through skipValue, which consumes any nested value under them whole.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "password_current": {
            passwordCurrent = passwordCurrentAdapter.read(jsonReader);
            break;
          }
          case "password": {
            password = passwordAdapter.read(jsonReader);
            break;
          }
          case "password_confirmation": {
            passwordConfirmation = passwordConfirmationAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ChangePasswordRequest_ChangePasswordDataRequest(passwordCurrent, password, passwordConfirmation);
    }
  }
}

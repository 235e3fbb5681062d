/*
 * Maps a support record made of two strings, an email and a language, to and from a JSON object
 * with "email" and "language" keys. The constructor takes two String adapters from the same Gson
 * instance. Write emits both keys, email first; read accepts them in any order, keeps each field's
 * default when its key is missing, and skips any other key. For example, {"language": "it",
 * "extra": 5} reads as email = defaultEmail (null unless set) and language = "it".
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SupportDataResponse extends $AutoValue_SupportDataResponse {

  AutoValue_SupportDataResponse(
      final String email, final String language) {
    super(email, language);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SupportDataResponse> {
    private final TypeAdapter<String> emailAdapter;
    private final TypeAdapter<String> languageAdapter;
    /**
     * Both defaults start as null and are set independently of each other.
     */
    private String defaultEmail = null;
    private String defaultLanguage = null;

    public GsonTypeAdapter(final Gson gson) {
      this.emailAdapter = gson.getAdapter(String.class);
      this.languageAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultEmail(String defaultEmail) {
      this.defaultEmail = defaultEmail;
      return this;
    }

    /**
     * Can be set with or without setDefaultEmail. Like that setter, it returns this for chaining.
     */
    public GsonTypeAdapter setDefaultLanguage(String defaultLanguage) {
      this.defaultLanguage = defaultLanguage;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SupportDataResponse object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Key order on output is fixed as email then language, but read does not depend on that
      // order.
      jsonWriter.beginObject();
      jsonWriter.name("email");
      emailAdapter.write(jsonWriter, object.email());
      jsonWriter.name("language");
      languageAdapter.write(jsonWriter, object.language());
      jsonWriter.endObject();
    }

    @Override
    public SupportDataResponse read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts from its own default, so a partial object fills only the keys it
      // contains.
      String email = defaultEmail;
      String language = defaultLanguage;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name) {
          case "email": {
            email = emailAdapter.read(jsonReader);
            break;
          }
          case "language": {
            language = languageAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unlisted keys are consumed with their whole value, so added server fields do not
            // cause a failure.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SupportDataResponse(email, language);
    }
  }
}

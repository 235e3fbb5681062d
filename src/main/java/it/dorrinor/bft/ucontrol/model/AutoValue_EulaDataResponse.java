/*
 * Converts one end-user agreement entry, a numeric id plus three strings, between JSON and a Java
 * object. write emits "id", "description", "marketing" and "language", and read maps the same keys
 * back, beginning each property from a configurable default. Unlike the strings, the id is a
 * primitive long: it defaults to 0 and is boxed and unboxed as it passes through Gson's Long
 * adapter.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EulaDataResponse extends $AutoValue_EulaDataResponse {

  AutoValue_EulaDataResponse(
      final long id,
      final String description,
      final String marketing,
      final String language) {
    super(id, description, marketing, language);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EulaDataResponse> {

    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<String> marketingAdapter;
    private final TypeAdapter<String> languageAdapter;
    /**
     * A primitive fallback, so an entry without an "id" key is read with id 0 rather than null.
     */
    private long defaultId = 0L;
    private String defaultDescription = null;
    private String defaultMarketing = null;
    private String defaultLanguage = null;

    public GsonTypeAdapter(final Gson gson) {
      // Gson supplies adapters for boxed types, so the id travels through a Long adapter even
      // though the property is a primitive long.
      this.idAdapter = gson.getAdapter(Long.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.marketingAdapter = gson.getAdapter(String.class);
      this.languageAdapter = gson.getAdapter(String.class);
    }

    /**
     * Takes a primitive, so the id default can be any long but never null.
     */
    public GsonTypeAdapter setDefaultId(final long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultDescription(final String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    public GsonTypeAdapter setDefaultMarketing(final String defaultMarketing) {
      this.defaultMarketing = defaultMarketing;
      return this;
    }

    public GsonTypeAdapter setDefaultLanguage(final String defaultLanguage) {
      this.defaultLanguage = defaultLanguage;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final EulaDataResponse object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The primitive id is autoboxed to Long for the delegate; for example id 7 is written as
      // "id":7.
      this.idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("description");
      this.descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.name("marketing");
      this.marketingAdapter.write(jsonWriter, object.marketing());
      jsonWriter.name("language");
      this.languageAdapter.write(jsonWriter, object.language());
      jsonWriter.endObject();
    }

    @Override
    public EulaDataResponse read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Local copies keep the adapter's defaults unchanged between parses.
      long defaultId = this.defaultId;
      String defaultDescription = this.defaultDescription;
      String defaultMarketing = this.defaultMarketing;
      String defaultLanguage = this.defaultLanguage;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name) {
          case "id":
            {
              // The boxed Long from the delegate is unboxed into the local primitive; for example
              // "id":12 sets defaultId to 12L.
              defaultId = this.idAdapter.read(jsonReader).longValue();
              break;
            }
          case "description":
            {
              defaultDescription = this.descriptionAdapter.read(jsonReader);
              break;
            }
          case "marketing":
            {
              defaultMarketing = this.marketingAdapter.read(jsonReader);
              break;
            }
          case "language":
            {
              defaultLanguage = this.languageAdapter.read(jsonReader);
              break;
            }
          default:
            {
              // Keys other than the four known ones are skipped together with their values.
              jsonReader.skipValue();
            }
        }
      }
      jsonReader.endObject();
      return new AutoValue_EulaDataResponse(defaultId, defaultDescription, defaultMarketing, defaultLanguage);
    }
  }
}

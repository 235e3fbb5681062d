/*
 * Converts one question-and-answer entry of four strings between JSON and a Java object. write
 * emits "id", "question", "answer" and "language" in that fixed order. read accepts those keys in
 * any order, falls back to per-adapter defaults for missing ones and skips any other key. The id
 * is kept as a string, so a numeric id in the JSON reaches this code only through what Gson's
 * String adapter accepts.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Faq extends $AutoValue_Faq {

  AutoValue_Faq(
      final String id,
      final String question,
      final String answer,
      final String language) {
    super(id, question, answer, language);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Faq> {

    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> questionAdapter;
    private final TypeAdapter<String> answerAdapter;
    private final TypeAdapter<String> languageAdapter;
    /**
     * All four fallbacks start as null; the chained setters below replace them for later calls to
     * read.
     */
    private String defaultId = null;
    private String defaultQuestion = null;
    private String defaultAnswer = null;
    private String defaultLanguage = null;

    /**
     * Each of the four properties gets its own delegate field, all resolved once from the same
     * Gson instance when the adapter is built.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.questionAdapter = gson.getAdapter(String.class);
      this.answerAdapter = gson.getAdapter(String.class);
      this.languageAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultId(final String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultQuestion(final String defaultQuestion) {
      this.defaultQuestion = defaultQuestion;
      return this;
    }

    public GsonTypeAdapter setDefaultAnswer(final String defaultAnswer) {
      this.defaultAnswer = defaultAnswer;
      return this;
    }

    public GsonTypeAdapter setDefaultLanguage(final String defaultLanguage) {
      this.defaultLanguage = defaultLanguage;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Faq object) throws IOException {
      // A null entry becomes JSON null, which read maps back to null; this lets entries inside
      // lists round-trip.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written even when its value is null, so output keeps a fixed shape when nulls
      // are serialized.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("question");
      this.questionAdapter.write(jsonWriter, object.question());
      jsonWriter.name("answer");
      this.answerAdapter.write(jsonWriter, object.answer());
      jsonWriter.name("language");
      this.languageAdapter.write(jsonWriter, object.language());
      jsonWriter.endObject();
    }

    @Override
    public Faq read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Reading works on local copies, so the configured defaults are never overwritten by a
      // parse.
      String defaultId = this.defaultId;
      String defaultQuestion = this.defaultQuestion;
      String defaultAnswer = this.defaultAnswer;
      String defaultLanguage = this.defaultLanguage;
      while (jsonReader.hasNext()) {
        // For example {"question":"Q","id":"3"} sets id "3" and question "Q" and leaves answer and
        // language at their defaults.
        final String _name = jsonReader.nextName();
        switch (_name) {
          case "id":
            {
              defaultId = this.idAdapter.read(jsonReader);
              break;
            }
          case "question":
            {
              defaultQuestion = this.questionAdapter.read(jsonReader);
              break;
            }
          case "answer":
            {
              defaultAnswer = this.answerAdapter.read(jsonReader);
              break;
            }
          case "language":
            {
              defaultLanguage = this.languageAdapter.read(jsonReader);
              break;
            }
          default:
            {
              // Unknown keys, including nested objects or arrays, are skipped in full so the
              // reader stays positioned on the next key.
              jsonReader.skipValue();
            }
        }
      }
      jsonReader.endObject();
      // The arguments follow the constructor's order of id, question, answer, language; since all
      // four are Strings, a swap here would still compile but would fill the wrong properties.
      return new AutoValue_Faq(defaultId, defaultQuestion, defaultAnswer, defaultLanguage);
    }
  }
}

/*
 * Holds a questionnaire's id, description, language and list of questions and converts them to and
 * from JSON with its nested Gson adapter. Write emits the four keys in a fixed order and hands the
 * questions to Gson's list adapter, which uses whatever adapter Gson resolves for each question.
 * Read fills each value from its key or from a per-adapter default, skipping unknown keys.
 * Defaults are set through chained setters and apply to every later read on that adapter instance.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_QuestionnaireResponse extends $AutoValue_QuestionnaireResponse {

  AutoValue_QuestionnaireResponse(
      long id,
      String description,
      String language,
      List<QuestionnaireResponse.QuestionsResponse> questions) {
    super(id, description, language, questions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<QuestionnaireResponse> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<String> languageAdapter;
    private final TypeAdapter<List<QuestionnaireResponse.QuestionsResponse>> questionsAdapter;
    private long defaultId = 0L;
    private String defaultDescription = null;
    private String defaultLanguage = null;
    /**
     * Unlike the strings, an absent questions key gives an empty list rather than null. For
     * example, {"id":3} reads as id 3, null description and language, and no questions.
     */
    private List<QuestionnaireResponse.QuestionsResponse> defaultQuestions = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.languageAdapter = gson.getAdapter(String.class);
      // Gson looks up the element adapter for QuestionsResponse, so nested questions and their
      // answers are read and written by their own adapters.
      this.questionsAdapter = gson.getAdapter(new TypeToken<List<QuestionnaireResponse.QuestionsResponse>>() {});
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    public GsonTypeAdapter setDefaultLanguage(String defaultLanguage) {
      this.defaultLanguage = defaultLanguage;
      return this;
    }

    /**
     * The list is stored by reference, not copied, and every later read whose input lacks
     * questions returns that same list object.
     */
    public GsonTypeAdapter setDefaultQuestions(List<QuestionnaireResponse.QuestionsResponse> defaultQuestions) {
      this.defaultQuestions = defaultQuestions;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, QuestionnaireResponse object) throws IOException {
      // A null questionnaire becomes a JSON null, matching the null check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.name("language");
      languageAdapter.write(jsonWriter, object.language());
      jsonWriter.name("questions");
      questionsAdapter.write(jsonWriter, object.questions());
      jsonWriter.endObject();
    }

    @Override
    public QuestionnaireResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = defaultId;
      String description = defaultDescription;
      String language = defaultLanguage;
      List<QuestionnaireResponse.QuestionsResponse> questions = defaultQuestions;
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "id": {
            // A JSON null for id throws NullPointerException when the null Long from the delegate
            // is unboxed. Nulls for description, language or questions are simply stored.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          case "language": {
            language = languageAdapter.read(jsonReader);
            break;
          }
          case "questions": {
            questions = questionsAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their whole value, so added fields don't break reading.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_QuestionnaireResponse(id, description, language, questions);
    }
  }

}

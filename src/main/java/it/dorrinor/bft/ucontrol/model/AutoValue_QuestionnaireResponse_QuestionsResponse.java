/*
 * Holds one question's text and its list of possible answers, and converts them to and from a JSON
 * object with description and answers keys through its nested Gson adapter. The answers go through
 * a Gson list adapter obtained with a TypeToken, so each answer is read and written by the adapter
 * Gson resolves for AnswerResponse. On read, a missing description stays null and missing answers
 * become an empty list, unless the setters changed those defaults first.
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

final class AutoValue_QuestionnaireResponse_QuestionsResponse extends $AutoValue_QuestionnaireResponse_QuestionsResponse {

  AutoValue_QuestionnaireResponse_QuestionsResponse(
      String description,
      List<QuestionnaireResponse.QuestionsResponse.AnswerResponse> answers) {
    super(description, answers);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<QuestionnaireResponse.QuestionsResponse> {
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<List<QuestionnaireResponse.QuestionsResponse.AnswerResponse>> answersAdapter;
    private String defaultDescription = null;
    /**
     * Every question read without answers shares this empty default. It cannot be modified, so
     * code that adds answers must copy it first.
     */
    private List<QuestionnaireResponse.QuestionsResponse.AnswerResponse> defaultAnswers = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.answersAdapter = gson.getAdapter(new TypeToken<List<QuestionnaireResponse.QuestionsResponse.AnswerResponse>>() {});
    }

    public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    public GsonTypeAdapter setDefaultAnswers(List<QuestionnaireResponse.QuestionsResponse.AnswerResponse> defaultAnswers) {
      this.defaultAnswers = defaultAnswers;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, QuestionnaireResponse.QuestionsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.name("answers");
      // A null answers list is passed to the list adapter, which writes it as a JSON null.
      answersAdapter.write(jsonWriter, object.answers());
      jsonWriter.endObject();
    }

    @Override
    public QuestionnaireResponse.QuestionsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String description = defaultDescription;
      List<QuestionnaireResponse.QuestionsResponse.AnswerResponse> answers = defaultAnswers;
      // Key order in the input doesn't matter, and a repeated key keeps its last value. For
      // example, {"answers":[],"description":"Q1","description":"Q2"} ends with description Q2 and
      // an empty list.
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          case "answers": {
            answers = answersAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_QuestionnaireResponse_QuestionsResponse(description, answers);
    }
  }

}

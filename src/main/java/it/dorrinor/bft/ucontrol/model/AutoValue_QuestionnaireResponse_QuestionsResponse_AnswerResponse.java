/*
 * Holds one answer option's id and text and converts them to and from a JSON object with id and
 * description keys through its nested Gson adapter. Read starts from defaults of 0 and null, which
 * the chained setters can change beforehand. It overwrites them from matching keys and skips any
 * other keys. Write always emits both keys in that order.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_QuestionnaireResponse_QuestionsResponse_AnswerResponse extends $AutoValue_QuestionnaireResponse_QuestionsResponse_AnswerResponse {

  AutoValue_QuestionnaireResponse_QuestionsResponse_AnswerResponse(
      long id,
      String description) {
    super(id, description);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<QuestionnaireResponse.QuestionsResponse.AnswerResponse> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    /**
     * So {"description":"Yes"} reads as id 0, which can't be told apart from an explicit 0 in the
     * input.
     */
    private long defaultId = 0L;
    private String defaultDescription = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, QuestionnaireResponse.QuestionsResponse.AnswerResponse object) throws IOException {
      // A null answer is written as a JSON null, so a list holding null elements writes them as
      // nulls.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.endObject();
    }

    @Override
    public QuestionnaireResponse.QuestionsResponse.AnswerResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the answer object returns null, so a list like [null] read through
      // the answers adapter holds a null element.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = defaultId;
      String description = defaultDescription;
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "id": {
            // A JSON null id makes the delegate return null, and unboxing it into the long local
            // throws NullPointerException.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Consuming the closing brace leaves the reader positioned for the next element of the
      // enclosing answers array.
      jsonReader.endObject();
      return new AutoValue_QuestionnaireResponse_QuestionsResponse_AnswerResponse(id, description);
    }
  }

}

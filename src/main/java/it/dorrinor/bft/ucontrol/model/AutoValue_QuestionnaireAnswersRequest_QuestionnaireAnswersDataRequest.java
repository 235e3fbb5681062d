/*
 * Carries one answer id and converts it to and from a JSON object with the single key answer_id
 * through its nested Gson adapter. Reading begins from a default of zero, which
 * setDefaultAnswer_id can change. An object without answer_id therefore yields 0, and any other
 * keys are skipped.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_QuestionnaireAnswersRequest_QuestionnaireAnswersDataRequest extends $AutoValue_QuestionnaireAnswersRequest_QuestionnaireAnswersDataRequest {

  AutoValue_QuestionnaireAnswersRequest_QuestionnaireAnswersDataRequest(
      long answerId) {
    super(answerId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest> {
    private final TypeAdapter<Long> answer_idAdapter;
    /**
     * Because the default is 0, {} and {"answer_id":0} read to the same value.
     */
    private long defaultAnswer_id = 0L;

    public GsonTypeAdapter(Gson gson) {
      this.answer_idAdapter = gson.getAdapter(Long.class);
    }

    public GsonTypeAdapter setDefaultAnswer_id(long defaultAnswer_id) {
      this.defaultAnswer_id = defaultAnswer_id;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("answer_id");
      // The long value is boxed to Long for the delegate, so it is always written as a number.
      answer_idAdapter.write(jsonWriter, object.answer_id());
      jsonWriter.endObject();
    }

    @Override
    public QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long answer_id = defaultAnswer_id;
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "answer_id": {
            // A JSON null here yields a null Long, and unboxing it into answer_id throws
            // NullPointerException. A repeated key keeps the last value.
            answer_id = answer_idAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_QuestionnaireAnswersRequest_QuestionnaireAnswersDataRequest(answer_id);
    }
  }

}

/*
 * Wraps a list of questionnaire answer entries under a single data key and converts it to and from
 * JSON with its nested Gson adapter. The adapter gets a list adapter from Gson through a
 * TypeToken, so each element goes through whatever adapter Gson resolves for the entry type.
 * Reading starts from an empty-list default that setDefaultData can replace beforehand.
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

final class AutoValue_QuestionnaireAnswersRequest extends $AutoValue_QuestionnaireAnswersRequest {

  AutoValue_QuestionnaireAnswersRequest(
      List<QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest> data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<QuestionnaireAnswersRequest> {
    private final TypeAdapter<List<QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest>> dataAdapter;
    /**
     * This list object is handed, not copied, to every instance read from input without a data
     * key. The initial empty list cannot be modified.
     */
    private List<QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest> defaultData = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the element type, which a plain List.class would
      // lose.
      this.dataAdapter = gson.getAdapter(new TypeToken<List<QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest>>() {});
    }

    public GsonTypeAdapter setDefaultData(List<QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest> defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, QuestionnaireAnswersRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public QuestionnaireAnswersRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<QuestionnaireAnswersRequest.QuestionnaireAnswersDataRequest> data = defaultData;
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "data": {
            // A JSON null for data gives a null list here, replacing the default.
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_QuestionnaireAnswersRequest(data);
    }
  }

}

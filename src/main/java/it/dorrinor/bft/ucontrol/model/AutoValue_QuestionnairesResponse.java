/*
 * Converts a response holding a list of questionnaire responses to and from a JSON object with a
 * single "data" key, using Gson streaming. The nested adapter builds the concrete subclass, and
 * the list itself is handled by whatever adapter Gson resolves for the element type.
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

final class AutoValue_QuestionnairesResponse extends $AutoValue_QuestionnairesResponse {

  AutoValue_QuestionnairesResponse(List<QuestionnaireResponse> data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<QuestionnairesResponse> {
    private final TypeAdapter<List<QuestionnaireResponse>> dataAdapter;

    /**
     * Used when the JSON object has no "data" key, so reading {} yields an empty list rather than
     * null; calling the setter before reading replaces it.
     */
    private List<QuestionnaireResponse> defaultData = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.dataAdapter = gson.getAdapter(new TypeToken<List<QuestionnaireResponse>>() {});
    }

    public GsonTypeAdapter setDefaultData(List<QuestionnaireResponse> defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter writer, QuestionnairesResponse object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("data");
      dataAdapter.write(writer, object.data());
      writer.endObject();
    }

    @Override
    public QuestionnairesResponse read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      List<QuestionnaireResponse> data = this.defaultData; 
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // The key's hash picks the case cheaply and equals confirms it; a different key that
        // shares the hash falls through to default and is skipped.
        switch (_name.hashCode()) {
          case 3076010:
            if (_name.equals("data")) {
              data = dataAdapter.read(reader);
              continue;
            }

          default:
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_QuestionnairesResponse(data);
    }
  }
}

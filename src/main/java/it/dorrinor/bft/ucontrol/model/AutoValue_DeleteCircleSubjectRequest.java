/*
 * Models a request to delete a circle subject as one "data" member and serialises it with Gson as
 * {"data": ...}. The nested adapter writes that key and reads it back, leaving the encoding of
 * DeleteCircleSubjectDataRequest to the adapter Gson provides for it. A settable default covers
 * input that omits the key.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeleteCircleSubjectRequest extends $AutoValue_DeleteCircleSubjectRequest {

  AutoValue_DeleteCircleSubjectRequest(
      final DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeleteCircleSubjectRequest> {
    private final TypeAdapter<DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest> dataAdapter;
    /**
     * Read falls back to this when "data" is absent; it remains null until setDefaultData is
     * called on this instance.
     */
    private DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.dataAdapter = gson.getAdapter(DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest.class);
    }

    public GsonTypeAdapter setDefaultData(DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter,
        DeleteCircleSubjectRequest object) throws IOException {
      // Writing null produces the JSON literal null so the value round-trips through read as null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("data");
      this.dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public DeleteCircleSubjectRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For input {} the request is built with this default as its data.
      DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest data = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Any key other than "data" is passed over by skipValue, including nested objects and
        // arrays. A duplicated "data" key is parsed each time, and the last one is kept.
        switch (_name) {
          case "data": {
            data = this.dataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DeleteCircleSubjectRequest(data);
    }
  }
}

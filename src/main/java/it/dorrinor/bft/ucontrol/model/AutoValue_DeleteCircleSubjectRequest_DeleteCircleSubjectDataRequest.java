/*
 * Carries the single guest_id string of a delete-circle-subject request and converts it to and
 * from {"guest_id": "..."} with Gson. The nested adapter writes the one key and reads it back. The
 * string itself goes through Gson's String adapter, and a chained setter supplies a default for
 * when the key is missing.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeleteCircleSubjectRequest_DeleteCircleSubjectDataRequest extends $AutoValue_DeleteCircleSubjectRequest_DeleteCircleSubjectDataRequest {

  AutoValue_DeleteCircleSubjectRequest_DeleteCircleSubjectDataRequest(
      final String guest_id) {
    super(guest_id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest> {
    private final TypeAdapter<String> guest_idAdapter;
    /**
     * Null unless setDefaultGuest_id is called; it then applies to all later reads on this
     * instance.
     */
    private String defaultGuest_id = null;

    public GsonTypeAdapter(Gson gson) {
      this.guest_idAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultGuest_id(String defaultGuest_id) {
      this.defaultGuest_id = defaultGuest_id;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter,
        DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("guest_id");
      this.guest_idAdapter.write(jsonWriter, object.guest_id());
      jsonWriter.endObject();
    }

    @Override
    public DeleteCircleSubjectRequest.DeleteCircleSubjectDataRequest read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives a null request, whereas {"guest_id": null} gives a request
      // whose guest_id is null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // With input {} the guest_id is this default; with {"guest_id":"g1"} it becomes "g1".
      String guest_id = this.defaultGuest_id;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Keys are matched exactly, so "guestId" is skipped like any unknown key. A repeated
        // "guest_id" keeps its last value.
        switch (_name) {
          case "guest_id": {
            guest_id = this.guest_idAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DeleteCircleSubjectRequest_DeleteCircleSubjectDataRequest(guest_id);
    }
  }
}

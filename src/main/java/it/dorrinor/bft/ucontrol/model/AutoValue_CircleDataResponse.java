/*
 * Converts a CircleDataResponse, made of a long id, name, token and a list of guest profile
 * records, to and from JSON keys "id", "name", "token" and "guests". Gson supplies the adapter for
 * each field once, at construction. The guest list adapter delegates each element to Gson's
 * adapter for ProfileResponse.ProfileDataResponse. read starts every field from a default,
 * overwrites the ones present in the input in any order, skips unknown keys, and builds the result
 * through the package-private constructor.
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

final class AutoValue_CircleDataResponse extends $AutoValue_CircleDataResponse {
  AutoValue_CircleDataResponse(
      long id,
      String name,
      String token,
      List<ProfileResponse.ProfileDataResponse> guests) {
    super(id, name, token, guests);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CircleDataResponse> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> tokenAdapter;
    private final TypeAdapter<List<ProfileResponse.ProfileDataResponse>> guestsAdapter;
    /**
     * Used for a missing "id". The result then has id 0, which read cannot tell apart from an
     * explicit 0 in the input.
     */
    private long defaultId = 0;
    private String defaultName = null;
    private String defaultToken = null;
    /**
     * Lets a response with no "guests" key come back with an empty list rather than null. The same
     * instance is shared by every object read this way.
     */
    private List<ProfileResponse.ProfileDataResponse> defaultGuests = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.tokenAdapter = gson.getAdapter(String.class);
      // The TypeToken captures the full generic type, so each guest element is read as
      // ProfileResponse.ProfileDataResponse.
      this.guestsAdapter = gson.getAdapter(new TypeToken<List<ProfileResponse.ProfileDataResponse>>() {});
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultToken(String defaultToken) {
      this.defaultToken = defaultToken;
      return this;
    }

    public GsonTypeAdapter setDefaultGuests(List<ProfileResponse.ProfileDataResponse> defaultGuests) {
      this.defaultGuests = defaultGuests;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CircleDataResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The long id is boxed to Long for the adapter and written as a JSON number.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("token");
      tokenAdapter.write(jsonWriter, object.token());
      jsonWriter.name("guests");
      guestsAdapter.write(jsonWriter, object.guests());
      jsonWriter.endObject();
    }

    @Override
    public CircleDataResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = defaultId;
      String name = defaultName;
      String token = defaultToken;
      List<ProfileResponse.ProfileDataResponse> guests = defaultGuests;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            // Because the Long is unboxed, a JSON null under "id" throws NullPointerException
            // rather than keeping defaultId.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "token": {
            token = tokenAdapter.read(jsonReader);
            break;
          }
          case "guests": {
            guests = guestsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CircleDataResponse(id, name, token, guests);
    }
  }
}

/*
 * Converts the inner subscribe-circle payload, a single token string, to and from a flat JSON
 * object such as {"token": "..."}. One String adapter is taken from Gson at construction and used
 * both to write and to read the value. Read starts from a configurable default token and replaces
 * it only when the "token" key is present; every other key is skipped.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SubscribeCircleRequest_SubscribeCircleDataRequest extends $AutoValue_SubscribeCircleRequest_SubscribeCircleDataRequest {

  AutoValue_SubscribeCircleRequest_SubscribeCircleDataRequest(
      final String token) {
    super(token);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SubscribeCircleRequest.SubscribeCircleDataRequest> {
    private final TypeAdapter<String> tokenAdapter;
    /**
     * Null unless setDefaultToken is called, so {} reads as a payload whose token is null.
     */
    private String defaultToken = null;

    public GsonTypeAdapter(final Gson gson) {
      this.tokenAdapter = gson.getAdapter(String.class);
    }

    /**
     * Must be called before read to have any effect; it returns this so it can be chained.
     */
    public GsonTypeAdapter setDefaultToken(String defaultToken) {
      this.defaultToken = defaultToken;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SubscribeCircleRequest.SubscribeCircleDataRequest object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("token");
      // A null token goes through the String adapter as JSON null. Whether the "token" name then
      // appears in the output depends on the writer's serializeNulls setting.
      tokenAdapter.write(jsonWriter, object.token());
      jsonWriter.endObject();
    }

    @Override
    public SubscribeCircleRequest.SubscribeCircleDataRequest read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Holds the default until a "token" key is read. A JSON null value there sets token to null.
      String token = defaultToken;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name) {
          case "token": {
            token = tokenAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skips an unknown key's value in full, including nested structures, keeping the
            // reader aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SubscribeCircleRequest_SubscribeCircleDataRequest(token);
    }
  }
}

/*
 * Wraps a SubscribeCircleRequest.SubscribeCircleDataRequest under a single "data" key, giving JSON
 * like {"data": {...}}. The adapter resolves the nested type's adapter from Gson once, at
 * construction, and hands the inner object to it in both directions. Reads tolerate extra keys and
 * fall back to a settable default when "data" is absent.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SubscribeCircleRequest extends $AutoValue_SubscribeCircleRequest {

  AutoValue_SubscribeCircleRequest(
      final SubscribeCircleRequest.SubscribeCircleDataRequest data) {
    super(data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SubscribeCircleRequest> {
    private final TypeAdapter<SubscribeCircleRequest.SubscribeCircleDataRequest> dataAdapter;
    /**
     * Stays null unless setDefaultData is called, so a payload without "data" yields a request
     * whose data is null.
     */
    private SubscribeCircleRequest.SubscribeCircleDataRequest defaultData = null;

    public GsonTypeAdapter(final Gson gson) {
      this.dataAdapter = gson.getAdapter(SubscribeCircleRequest.SubscribeCircleDataRequest.class);
    }

    /**
     * Takes effect for later reads only, and returns this for chaining.
     */
    public GsonTypeAdapter setDefaultData(SubscribeCircleRequest.SubscribeCircleDataRequest defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SubscribeCircleRequest object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("data");
      // Writes the inner object through the nested adapter, so its JSON shape is decided there and
      // not in this class.
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public SubscribeCircleRequest read(final JsonReader jsonReader) throws IOException {
      // The null token is consumed with nextNull rather than only peeked, which leaves the reader
      // past it for the caller's next read.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Seeded with the default and overwritten only if a "data" key is present. With duplicate
      // keys, the last one wins.
      SubscribeCircleRequest.SubscribeCircleDataRequest data = defaultData;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name) {
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any unrecognised key is skipped along with its entire value, so unrelated fields do
            // not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SubscribeCircleRequest(data);
    }
  }
}

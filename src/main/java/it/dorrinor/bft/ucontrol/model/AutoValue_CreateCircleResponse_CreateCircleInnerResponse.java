/*
 * Converts CreateCircleResponse.CreateCircleInnerResponse to and from a JSON object with the
 * single key "circle", whose value is a CircleDataResponse. That value is decoded by the adapter
 * Gson returns for CircleDataResponse. read starts from defaultCircle and replaces it only when
 * "circle" is present.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CreateCircleResponse_CreateCircleInnerResponse extends $AutoValue_CreateCircleResponse_CreateCircleInnerResponse {

  AutoValue_CreateCircleResponse_CreateCircleInnerResponse(
      CircleDataResponse circle) {
    super(circle);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CreateCircleResponse.CreateCircleInnerResponse> {
    private final TypeAdapter<CircleDataResponse> circleAdapter;
    /**
     * Null unless setDefaultCircle was called, so {} yields an inner response whose circle() is
     * null.
     */
    private CircleDataResponse defaultCircle = null;

    public GsonTypeAdapter(Gson gson) {
      circleAdapter = gson.getAdapter(CircleDataResponse.class);
    }

    public GsonTypeAdapter setDefaultCircle(CircleDataResponse defaultCircle) {
      this.defaultCircle = defaultCircle;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateCircleResponse.CreateCircleInnerResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("circle");
      // The key written here is "circle", matching the case read looks for, so a written object
      // reads back with the same field.
      circleAdapter.write(jsonWriter, object.circle());
      jsonWriter.endObject();
    }

    @Override
    public CreateCircleResponse.CreateCircleInnerResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null returns null without building an inner response.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CircleDataResponse circle = defaultCircle;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Other keys are skipped together with their nested content. With two "circle" entries,
        // the second one is kept.
        switch (_name) {
          case "circle": {
            circle = circleAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CreateCircleResponse_CreateCircleInnerResponse(circle);
    }
  }

}

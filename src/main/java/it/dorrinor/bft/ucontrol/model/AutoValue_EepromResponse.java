/*
 * Converts a response carrying two strings, read from "error_hex" and "error_message_mapped",
 * between JSON and a Java object. write emits both keys in that order, and read takes whichever
 * keys are present, falling back to per-adapter defaults. Both strings are copied through as they
 * stand; no parsing or validation of their content happens here.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EepromResponse extends $AutoValue_EepromResponse {

  AutoValue_EepromResponse(final String errorHex, final String errorMessageMapped) {
    super(errorHex, errorMessageMapped);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EepromResponse> {

    private final TypeAdapter<String> errorHexAdapter;
    private final TypeAdapter<String> errorMessageMappedAdapter;
    /**
     * Both fallbacks start as null, so a response such as {} produces an object whose two
     * properties are null.
     */
    private String defaultErrorHex = null;
    private String defaultErrorMessageMapped = null;

    public GsonTypeAdapter(final Gson gson) {
      this.errorHexAdapter = gson.getAdapter(String.class);
      this.errorMessageMappedAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultErrorHex(final String defaultErrorHex) {
      this.defaultErrorHex = defaultErrorHex;
      return this;
    }

    public GsonTypeAdapter setDefaultErrorMessageMapped(final String defaultErrorMessageMapped) {
      this.defaultErrorMessageMapped = defaultErrorMessageMapped;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final EepromResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON keys use snake case while the accessors use camel case; a rename on either side
      // must update this method and the matching case in read.
      jsonWriter.name("error_hex");
      this.errorHexAdapter.write(jsonWriter, object.errorHex());
      jsonWriter.name("error_message_mapped");
      this.errorMessageMappedAdapter.write(jsonWriter, object.errorMessageMapped());
      jsonWriter.endObject();
    }

    @Override
    public EepromResponse read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String defaultErrorHex = this.defaultErrorHex;
      String defaultErrorMessageMapped = this.defaultErrorMessageMapped;
      // Key order in the input does not matter, because each key is matched by name in the switch
      // below.
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name) {
          case "error_hex":
            {
              defaultErrorHex = this.errorHexAdapter.read(jsonReader);
              break;
            }
          case "error_message_mapped":
            {
              defaultErrorMessageMapped = this.errorMessageMappedAdapter.read(jsonReader);
              break;
            }
          default:
            {
              // Unrecognised keys are consumed and ignored, so a response with additional fields
              // still parses into the two known properties.
              jsonReader.skipValue();
            }
        }
      }
      jsonReader.endObject();
      return new AutoValue_EepromResponse(defaultErrorHex, defaultErrorMessageMapped);
    }
  }
}

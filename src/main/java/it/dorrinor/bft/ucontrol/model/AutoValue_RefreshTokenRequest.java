/*
 * Serializes a refresh-token request as a JSON object with the snake_case keys refresh_token,
 * grant_type and app_key, and reads such an object back into the concrete value class. The
 * constructor fetches one String adapter per field from the Gson instance. Missing keys fall back
 * to per-field defaults, which chained setters can change before reading.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RefreshTokenRequest extends $AutoValue_RefreshTokenRequest {

  AutoValue_RefreshTokenRequest(String refreshToken, String grantType, String appKey) {
    super(refreshToken, grantType, appKey);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RefreshTokenRequest> {
    private final TypeAdapter<String> refreshTokenAdapter;
    private final TypeAdapter<String> grantTypeAdapter;
    private final TypeAdapter<String> appKeyAdapter;

    /**
     * All three defaults start as null, so an object that lacks a key passes null to the
     * constructor for that field.
     */
    private String defaultRefreshToken = null;
    private String defaultGrantType = null;
    private String defaultAppKey = null;

    public GsonTypeAdapter(Gson gson) {
      this.refreshTokenAdapter = gson.getAdapter(String.class);
      this.grantTypeAdapter = gson.getAdapter(String.class);
      this.appKeyAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultRefreshToken(String defaultRefreshToken) {
      this.defaultRefreshToken = defaultRefreshToken;
      return this;
    }

    public GsonTypeAdapter setDefaultGrantType(String defaultGrantType) {
      this.defaultGrantType = defaultGrantType;
      return this;
    }

    public GsonTypeAdapter setDefaultAppKey(String defaultAppKey) {
      this.defaultAppKey = defaultAppKey;
      return this;
    }

    @Override
    public void write(JsonWriter writer, RefreshTokenRequest object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      // Fields are always written in this fixed order. A null field value goes through the String
      // adapter as a JSON null, so whether its key appears depends on the writer's
      // null-serialization setting.
      writer.beginObject();
      writer.name("refresh_token");
      refreshTokenAdapter.write(writer, object.refreshToken());
      writer.name("grant_type");
      grantTypeAdapter.write(writer, object.grantType());
      writer.name("app_key");
      appKeyAdapter.write(writer, object.appKey());
      writer.endObject();
    }

    @Override
    public RefreshTokenRequest read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String refreshToken = this.defaultRefreshToken; 
      String grantType = this.defaultGrantType; 
      String appKey = this.defaultAppKey; 
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Keys are matched exactly and case-sensitively. A repeated key overwrites the earlier
        // value, and the value of any other key is skipped whole, including nested objects or
        // arrays.
        switch (_name) {
          case "refresh_token":
            refreshToken = refreshTokenAdapter.read(reader);
            break;
          case "grant_type":
            grantType = grantTypeAdapter.read(reader);
            break;
          case "app_key":
            appKey = appKeyAdapter.read(reader);
            break;
          default:
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_RefreshTokenRequest(refreshToken, grantType, appKey);
    }
  }
}

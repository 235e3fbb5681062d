/*
 * Converts LoginResponse values to and from a JSON object with the keys refresh_token,
 * access_token, token_type, created_at and expires_in, through the nested GsonTypeAdapter. The
 * three string properties go through the Gson String adapter. The two long properties go through
 * its Long adapter, boxed on write and unboxed with longValue on read. Reading starts every
 * property at a default held by the adapter: 0L for the numbers and null for the strings. Only
 * properties whose key appears are overwritten.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LoginResponse extends $AutoValue_LoginResponse {

    AutoValue_LoginResponse(
            final String refreshToken,
            final String accessToken,
            final String tokenType,
            final long createdAt,
            final long expiresIn) {
        super(refreshToken, accessToken, tokenType, createdAt, expiresIn);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LoginResponse> {
        private final TypeAdapter<String> refreshTokenAdapter;
        private final TypeAdapter<String> accessTokenAdapter;
        private final TypeAdapter<String> tokenTypeAdapter;
        private final TypeAdapter<Long> createdAtAdapter;
        private final TypeAdapter<Long> expiresInAdapter;
        private String defaultRefreshToken = null;
        private String defaultAccessToken = null;
        private String defaultTokenType = null;
        /**
         * The numeric defaults are primitives, so a missing created_at or expires_in reads as 0
         * rather than null.
         */
        private long defaultCreatedAt = 0L;
        private long defaultExpiresIn = 0L;

        public GsonTypeAdapter(Gson gson) {
            refreshTokenAdapter = gson.getAdapter(String.class);
            accessTokenAdapter = gson.getAdapter(String.class);
            tokenTypeAdapter = gson.getAdapter(String.class);
            // The Long adapter comes from gson, so any adapter registered there for Long decides
            // how the numbers are parsed and written.
            createdAtAdapter = gson.getAdapter(Long.class);
            expiresInAdapter = gson.getAdapter(Long.class);
        }

        public GsonTypeAdapter setDefaultRefreshToken(String defaultRefreshToken) {
            this.defaultRefreshToken = defaultRefreshToken;
            return this;
        }

        public GsonTypeAdapter setDefaultAccessToken(String defaultAccessToken) {
            this.defaultAccessToken = defaultAccessToken;
            return this;
        }

        public GsonTypeAdapter setDefaultTokenType(String defaultTokenType) {
            this.defaultTokenType = defaultTokenType;
            return this;
        }

        /**
         * The setters for the numeric defaults take primitives and return this for chaining, like
         * the string ones.
         */
        public GsonTypeAdapter setDefaultCreatedAt(long defaultCreatedAt) {
            this.defaultCreatedAt = defaultCreatedAt;
            return this;
        }

        public GsonTypeAdapter setDefaultExpiresIn(long defaultExpiresIn) {
            this.defaultExpiresIn = defaultExpiresIn;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final LoginResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Keys are snake_case while the accessors are camelCase: refreshToken() is written
            // under refresh_token, and read matches only that spelling.
            jsonWriter.name("refresh_token");
            refreshTokenAdapter.write(jsonWriter, object.refreshToken());
            jsonWriter.name("access_token");
            accessTokenAdapter.write(jsonWriter, object.accessToken());
            jsonWriter.name("token_type");
            tokenTypeAdapter.write(jsonWriter, object.tokenType());
            jsonWriter.name("created_at");
            // The primitive createdAt is boxed to Long for createdAtAdapter. expiresIn below is
            // handled the same way.
            createdAtAdapter.write(jsonWriter, object.createdAt());
            jsonWriter.name("expires_in");
            expiresInAdapter.write(jsonWriter, object.expiresIn());
            jsonWriter.endObject();
        }

        @Override
        public LoginResponse read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String refreshToken = defaultRefreshToken;
            String accessToken = defaultAccessToken;
            String tokenType = defaultTokenType;
            // The numeric locals start at their defaults, so an input with only access_token gives
            // createdAt and expiresIn of 0 unless setters changed them.
            long createdAt = defaultCreatedAt;
            long expiresIn = defaultExpiresIn;
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "refresh_token":
                        refreshToken = refreshTokenAdapter.read(jsonReader);
                        break;
                    case "access_token":
                        accessToken = accessTokenAdapter.read(jsonReader);
                        break;
                    case "token_type":
                        tokenType = tokenTypeAdapter.read(jsonReader);
                        break;
                    case "created_at":
                        // The boxed Long is unboxed with longValue. For example, "created_at":12
                        // gives createdAt 12.
                        createdAt = createdAtAdapter.read(jsonReader).longValue();
                        break;
                    case "expires_in":
                        expiresIn = expiresInAdapter.read(jsonReader).longValue();
                        break;
                    default:
                        // Unknown keys are skipped whole, nested values included.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_LoginResponse(refreshToken, accessToken, tokenType, createdAt, expiresIn);
        }
    }
}

/*
 * Token reply read from JSON, holding an access token, a refresh token, a token type and two
 * numbers, expires_in and created_at.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class LoginResponse {

    @SerializedName("access_token")
    public abstract String accessToken();
    @SerializedName("token_type")
    public abstract String tokenType();
    @SerializedName("refresh_token")
    public abstract String refreshToken();
    /**
     * Read as plain long numbers. This class does not interpret them, so units, and how to combine
     * them into an expiry time, are left to callers.
     */
    @SerializedName("expires_in")
    public abstract long expiresIn();
    @SerializedName("created_at")
    public abstract long createdAt();

    public static Builder builder() {
        return new AutoValue_LoginResponse.Builder();
    }

    public static TypeAdapter<LoginResponse> typeAdapter(Gson gson) {
        return new AutoValue_LoginResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setAccessToken(String accessToken);
        public abstract Builder setTokenType(String tokenType);
        public abstract Builder setRefreshToken(String refreshToken);
        public abstract Builder setExpiresIn(long expiresIn);
        public abstract Builder setCreatedAt(long createdAt);
        public abstract LoginResponse build();
    }
}

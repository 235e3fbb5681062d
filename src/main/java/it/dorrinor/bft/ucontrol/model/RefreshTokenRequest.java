/*
 * Token refresh request body whose three string properties are written under the snake_case keys
 * given by @SerializedName: refresh_token, grant_type and app_key.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RefreshTokenRequest {

    @SerializedName("refresh_token")
    public abstract String refreshToken();

    @SerializedName("grant_type")
    public abstract String grantType();

    @SerializedName("app_key")
    public abstract String appKey();

    /**
     * All three values are required and non-null: build() throws if any setter was skipped. The
     * grant type must be set explicitly each time, as no default exists.
     */
    public static RefreshTokenRequest.Builder builder() {
        return new AutoValue_RefreshTokenRequest.Builder();
    }

    public static TypeAdapter<RefreshTokenRequest> typeAdapter(Gson gson) {
        return new AutoValue_RefreshTokenRequest.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract RefreshTokenRequest.Builder setRefreshToken(String pRefreshToken);
        public abstract RefreshTokenRequest.Builder setGrantType(String pGrantType);
        public abstract RefreshTokenRequest.Builder setAppKey(String pAppKey);
        public abstract RefreshTokenRequest build();
    }
}

/*
 * Login body holding username, password, device id, grant type and app key. The generated Gson
 * adapter writes the last three under snake_case keys.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class LoginRequest {

    /**
     * All five properties are required; build() throws IllegalStateException if any setter is
     * skipped.
     */
    public abstract String username();
    public abstract String password();
    @SerializedName("device_id")
    public abstract String deviceId();
    @SerializedName("grant_type")
    public abstract String grantType();
    @SerializedName("app_key")
    public abstract String appKey();

    public static Builder builder() {
        return new AutoValue_LoginRequest.Builder();
    }

    public static TypeAdapter<LoginRequest> typeAdapter(Gson gson) {
        return new AutoValue_LoginRequest.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setUsername(String username);
        public abstract Builder setPassword(String password);
        public abstract Builder setDeviceId(String deviceId);
        public abstract Builder setGrantType(String grantType);
        public abstract Builder setAppKey(String appKey);
        public abstract LoginRequest build();
    }
}

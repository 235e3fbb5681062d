/*
 * Immutable value holder for a refresh token, grant type and app key, with a mutable Builder that
 * fills the same three properties and checks them in build() before creating an instance. The
 * constructor rejects null for each property, so every accessor returns a non-null string, and
 * equals, hashCode and toString can call methods on the fields without extra checks. equals and
 * hashCode both use all three properties in the same order, so equal instances get equal hash
 * codes.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RefreshTokenRequest extends RefreshTokenRequest {

    private final String refreshToken;
    private final String grantType;
    private final String appKey;

    $AutoValue_RefreshTokenRequest(
            String refreshToken,
            String grantType,
            String appKey) {
        // Checks run in declaration order, so the first null argument ends construction and only
        // its name appears in the exception, unlike build(), which lists every unset property.
        if (refreshToken == null) {
            throw new NullPointerException("Null refreshToken");
        }
        this.refreshToken = refreshToken;
        if (grantType == null) {
            throw new NullPointerException("Null grantType");
        }
        this.grantType = grantType;
        if (appKey == null) {
            throw new NullPointerException("Null appKey");
        }
        this.appKey = appKey;
    }

    /**
     * Declares the JSON key refresh_token for this property; grant_type and app_key below follow
     * the same pattern.
     */
    @SerializedName(value = "refresh_token")
    @Override
    public String refreshToken() {
        return refreshToken;
    }

    @SerializedName(value = "grant_type")
    @Override
    public String grantType() {
        return grantType;
    }

    @SerializedName(value = "app_key")
    @Override
    public String appKey() {
        return appKey;
    }

    @Override
    public String toString() {
        return "RefreshTokenRequest{"
                + "refreshToken=" + refreshToken + ", "
                + "grantType=" + grantType + ", "
                + "appKey=" + appKey
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any RefreshTokenRequest and reads the other side through its accessors, so the
        // values decide equality rather than the concrete class.
        if (o instanceof RefreshTokenRequest) {
            RefreshTokenRequest that = (RefreshTokenRequest) o;
            return (this.refreshToken.equals(that.refreshToken()))
                    && (this.grantType.equals(that.grantType()))
                    && (this.appKey.equals(that.appKey()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each property, multiplies by 1000003 and then XORs in that
        // property's hash; int overflow simply wraps around.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= refreshToken.hashCode();
        h$ *= 1000003;
        h$ ^= grantType.hashCode();
        h$ *= 1000003;
        h$ ^= appKey.hashCode();
        return h$;
    }

    static final class Builder extends RefreshTokenRequest.Builder {
        private String refreshToken;
        private String grantType;
        private String appKey;
        Builder() {
        }
        Builder(RefreshTokenRequest source) {
            this.refreshToken = source.refreshToken();
            this.grantType = source.grantType();
            this.appKey = source.appKey();
        }
        @Override
        public RefreshTokenRequest.Builder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }
        @Override
        public RefreshTokenRequest.Builder setGrantType(String grantType) {
            this.grantType = grantType;
            return this;
        }
        @Override
        public RefreshTokenRequest.Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }
        @Override
        public RefreshTokenRequest build() {
            // Gathers every unset property before throwing, e.g. with only grantType set the
            // message reads "Missing required properties: refreshToken appKey".
            String missing = "";
            if (this.refreshToken == null) {
                missing += " refreshToken";
            }
            if (this.grantType == null) {
                missing += " grantType";
            }
            if (this.appKey == null) {
                missing += " appKey";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_RefreshTokenRequest(
                    this.refreshToken,
                    this.grantType,
                    this.appKey);
        }
    }

}

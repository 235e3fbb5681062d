/*
 * Holds one required token string as an immutable value, with a Builder that sets the token and
 * checks it before build(). The constructor rejects a null token with NullPointerException and
 * build() with IllegalStateException, while an empty string is accepted by both.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_SubscribeCircleRequest_SubscribeCircleDataRequest extends SubscribeCircleRequest.SubscribeCircleDataRequest {

    private final String token;

    $AutoValue_SubscribeCircleRequest_SubscribeCircleDataRequest(
            String token) {
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        this.token = token;
    }

    @Override
    public String token() {
        return token;
    }

    @Override
    public String toString() {
        return "SubscribeCircleDataRequest{"
                + "token=" + token
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SubscribeCircleRequest.SubscribeCircleDataRequest) {
            SubscribeCircleRequest.SubscribeCircleDataRequest that = (SubscribeCircleRequest.SubscribeCircleDataRequest) o;
            // Token comparison is exact, case-sensitive String.equals; any
            // SubscribeCircleDataRequest with the same token matches.
            return (this.token.equals(that.token()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Equal tokens have equal String hashes, so the result agrees with equals.
        h$ ^= token.hashCode();
        return h$;
    }

    static final class Builder extends SubscribeCircleRequest.SubscribeCircleDataRequest.Builder {
        private String token;
        Builder() {
        }
        /**
         * Copies the source's token so the builder can replace it and build a changed request.
         */
        Builder(SubscribeCircleRequest.SubscribeCircleDataRequest source) {
            this.token = source.token();
        }
        @Override
        public SubscribeCircleRequest.SubscribeCircleDataRequest.Builder setToken(String token) {
            this.token = token;
            return this;
        }
        @Override
        public SubscribeCircleRequest.SubscribeCircleDataRequest build() {
            String missing = "";
            // A token that was never set, or was set to null, yields "Missing required properties:
            // token".
            if (this.token == null) {
                missing += " token";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_SubscribeCircleRequest_SubscribeCircleDataRequest(
                    this.token);
        }
    }

}

/*
 * Wraps a single SubscribeCircleDataRequest under the property data, with a Builder that must
 * receive it before build(). The constructor rejects null, so data() never returns null, and
 * equals, hashCode and toString delegate straight to the nested object.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_SubscribeCircleRequest extends SubscribeCircleRequest {

    private final SubscribeCircleRequest.SubscribeCircleDataRequest data;

    $AutoValue_SubscribeCircleRequest(
            SubscribeCircleRequest.SubscribeCircleDataRequest data) {
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @Override
    public SubscribeCircleRequest.SubscribeCircleDataRequest data() {
        return data;
    }

    @Override
    public String toString() {
        return "SubscribeCircleRequest{"
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SubscribeCircleRequest) {
            SubscribeCircleRequest that = (SubscribeCircleRequest) o;
            // Matches any SubscribeCircleRequest whose data equals this one, whatever its concrete
            // class.
            return (this.data.equals(that.data()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The result depends only on data's hash, XORed into the fixed start value 1000003; e.g. a
        // data hash of 0 gives exactly 1000003.
        h$ ^= data.hashCode();
        return h$;
    }

    static final class Builder extends SubscribeCircleRequest.Builder {
        private SubscribeCircleRequest.SubscribeCircleDataRequest data;
        Builder() {
        }
        /**
         * Copies the reference to the source's data, so the builder starts from the same nested
         * object.
         */
        Builder(SubscribeCircleRequest source) {
            this.data = source.data();
        }
        @Override
        public SubscribeCircleRequest.Builder setData(SubscribeCircleRequest.SubscribeCircleDataRequest data) {
            this.data = data;
            return this;
        }
        @Override
        public SubscribeCircleRequest build() {
            String missing = "";
            if (this.data == null) {
                missing += " data";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_SubscribeCircleRequest(
                    this.data);
        }
    }

}

/*
 * Wraps a single non-null RegisterDataRequest under the property data, with a Builder that
 * requires it to be set before build(). Equality and hashing delegate to the nested request, so
 * two wrappers match exactly when their data objects are equal.
 */
package it.dorrinor.bft.ucontrol.model;

abstract class $AutoValue_RegisterRequest extends RegisterRequest {

    private final RegisterRequest.RegisterDataRequest data;

    $AutoValue_RegisterRequest(
            RegisterRequest.RegisterDataRequest data) {
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @Override
    public RegisterRequest.RegisterDataRequest data() {
        return data;
    }

    @Override
    public String toString() {
        return "RegisterRequest{"
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RegisterRequest) {
            RegisterRequest that = (RegisterRequest) o;
            // Equality is entirely that of the nested data object; the constructor guarantees
            // this.data is non-null.
            return (this.data.equals(that.data()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= data.hashCode();
        return h$;
    }

    static final class Builder extends RegisterRequest.Builder {
        private RegisterRequest.RegisterDataRequest data;
        Builder() {
        }
        /**
         * Copies the reference to the source's data object, so a rebuilt wrapper shares the same
         * nested instance rather than a copy.
         */
        Builder(RegisterRequest source) {
            this.data = source.data();
        }
        @Override
        public RegisterRequest.Builder setData(RegisterRequest.RegisterDataRequest data) {
            this.data = data;
            return this;
        }
        @Override
        public RegisterRequest build() {
            // The only required property is data; if it was never set, or was set to null, build()
            // throws IllegalStateException naming it.
            String missing = "";
            if (this.data == null) {
                missing += " data";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_RegisterRequest(
                    this.data);
        }
    }

}

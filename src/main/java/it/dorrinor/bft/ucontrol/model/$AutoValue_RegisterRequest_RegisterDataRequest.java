/*
 * Holds the registration payload of email, password, name, surname, EULA id and the two acceptance
 * flags as an immutable value, with a Builder that collects the same seven properties. All seven
 * are required: the constructor throws NullPointerException on the first null argument, and
 * build() throws IllegalStateException listing every unset one. Because eulaId and the flags are
 * boxed types, null rather than a default such as 0 or false marks them as absent. equals,
 * hashCode and toString all cover the full set of seven in the same order.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RegisterRequest_RegisterDataRequest extends RegisterRequest.RegisterDataRequest {

    private final String email;
    private final String password;
    private final String name;
    private final String surname;
    /**
     * Boxed Long and Boolean fields let null mean "not supplied", which the constructor rejects,
     * so callers must pass explicit values such as false instead of relying on a default.
     */
    private final Long eulaId;
    private final Boolean eulaAcceptance;
    private final Boolean marketingAcceptance;

    $AutoValue_RegisterRequest_RegisterDataRequest(
            String email,
            String password,
            String name,
            String surname,
            Long eulaId,
            Boolean eulaAcceptance,
            Boolean marketingAcceptance) {
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        if (password == null) {
            throw new NullPointerException("Null password");
        }
        this.password = password;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (surname == null) {
            throw new NullPointerException("Null surname");
        }
        this.surname = surname;
        // A boxed false or 0L passes these checks; only null is rejected.
        if (eulaId == null) {
            throw new NullPointerException("Null eulaId");
        }
        this.eulaId = eulaId;
        if (eulaAcceptance == null) {
            throw new NullPointerException("Null eulaAcceptance");
        }
        this.eulaAcceptance = eulaAcceptance;
        if (marketingAcceptance == null) {
            throw new NullPointerException("Null marketingAcceptance");
        }
        this.marketingAcceptance = marketingAcceptance;
    }

    @Override
    public String email() {
        return email;
    }

    @Override
    public String password() {
        return password;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String surname() {
        return surname;
    }

    /**
     * Declares the JSON key eula_id; the two acceptance flags below use eula_acceptance and
     * marketing_acceptance, while email, password, name and surname carry no annotation.
     */
    @SerializedName(value = "eula_id")
    @Override
    public Long eulaId() {
        return eulaId;
    }

    @SerializedName(value = "eula_acceptance")
    @Override
    public Boolean eulaAcceptance() {
        return eulaAcceptance;
    }

    @SerializedName(value = "marketing_acceptance")
    @Override
    public Boolean marketingAcceptance() {
        return marketingAcceptance;
    }

    @Override
    public String toString() {
        return "RegisterDataRequest{"
                + "email=" + email + ", "
                + "password=" + password + ", "
                + "name=" + name + ", "
                + "surname=" + surname + ", "
                + "eulaId=" + eulaId + ", "
                + "eulaAcceptance=" + eulaAcceptance + ", "
                + "marketingAcceptance=" + marketingAcceptance
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any RegisterDataRequest can compare equal, since the other side is read through its
        // accessors; the && chain stops at the first differing property. Boxed values are compared
        // with equals, so two distinct Long objects holding 5 still match.
        if (o instanceof RegisterRequest.RegisterDataRequest) {
            RegisterRequest.RegisterDataRequest that = (RegisterRequest.RegisterDataRequest) o;
            return (this.email.equals(that.email()))
                    && (this.password.equals(that.password()))
                    && (this.name.equals(that.name()))
                    && (this.surname.equals(that.surname()))
                    && (this.eulaId.equals(that.eulaId()))
                    && (this.eulaAcceptance.equals(that.eulaAcceptance()))
                    && (this.marketingAcceptance.equals(that.marketingAcceptance()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each of the seven properties feeds one multiply-then-XOR step; for example, after the
        // first step h$ is 1000003 XOR email.hashCode(), and that is multiplied again before
        // password is mixed in.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= email.hashCode();
        h$ *= 1000003;
        h$ ^= password.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= surname.hashCode();
        h$ *= 1000003;
        // The boxed fields contribute Long.hashCode and Boolean.hashCode; Boolean true and false
        // give 1231 and 1237.
        h$ ^= eulaId.hashCode();
        h$ *= 1000003;
        h$ ^= eulaAcceptance.hashCode();
        h$ *= 1000003;
        h$ ^= marketingAcceptance.hashCode();
        return h$;
    }

    static final class Builder extends RegisterRequest.RegisterDataRequest.Builder {
        private String email;
        private String password;
        private String name;
        private String surname;
        private Long eulaId;
        private Boolean eulaAcceptance;
        private Boolean marketingAcceptance;
        Builder() {
        }
        /**
         * Starts a builder from an existing request; every field is copied by reference, so the
         * new builder can change any property and build a modified copy without touching the
         * source.
         */
        Builder(RegisterRequest.RegisterDataRequest source) {
            this.email = source.email();
            this.password = source.password();
            this.name = source.name();
            this.surname = source.surname();
            this.eulaId = source.eulaId();
            this.eulaAcceptance = source.eulaAcceptance();
            this.marketingAcceptance = source.marketingAcceptance();
        }
        @Override
        public RegisterRequest.RegisterDataRequest.Builder setEmail(String email) {
            // Setters accept null without complaint; the value is only checked when build() runs.
            this.email = email;
            return this;
        }
        @Override
        public RegisterRequest.RegisterDataRequest.Builder setPassword(String password) {
            this.password = password;
            return this;
        }
        @Override
        public RegisterRequest.RegisterDataRequest.Builder setName(String name) {
            this.name = name;
            return this;
        }
        @Override
        public RegisterRequest.RegisterDataRequest.Builder setSurname(String surname) {
            this.surname = surname;
            return this;
        }
        @Override
        public RegisterRequest.RegisterDataRequest.Builder setEulaId(Long eulaId) {
            this.eulaId = eulaId;
            return this;
        }
        @Override
        public RegisterRequest.RegisterDataRequest.Builder setEulaAcceptance(Boolean eulaAcceptance) {
            this.eulaAcceptance = eulaAcceptance;
            return this;
        }
        @Override
        public RegisterRequest.RegisterDataRequest.Builder setMarketingAcceptance(Boolean marketingAcceptance) {
            this.marketingAcceptance = marketingAcceptance;
            return this;
        }
        @Override
        public RegisterRequest.RegisterDataRequest build() {
            // Each unset property is appended with a leading space, e.g. a builder with only email
            // and password set reports "Missing required properties: name surname eulaId
            // eulaAcceptance marketingAcceptance".
            String missing = "";
            if (this.email == null) {
                missing += " email";
            }
            if (this.password == null) {
                missing += " password";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.surname == null) {
                missing += " surname";
            }
            if (this.eulaId == null) {
                missing += " eulaId";
            }
            if (this.eulaAcceptance == null) {
                missing += " eulaAcceptance";
            }
            if (this.marketingAcceptance == null) {
                missing += " marketingAcceptance";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passes the seven checked values in declaration order to
            // AutoValue_RegisterRequest_RegisterDataRequest.
            return new AutoValue_RegisterRequest_RegisterDataRequest(
                    this.email,
                    this.password,
                    this.name,
                    this.surname,
                    this.eulaId,
                    this.eulaAcceptance,
                    this.marketingAcceptance);
        }
    }

}

/*
 * Holds an immutable profile record: id, first and last name, email, an optional avatar, three
 * integer counts and an optional marketing flag. The constructor rejects null for the three
 * strings, while avatar and marketingAcceptance may be null. Accessors return the stored values,
 * and equals, hashCode and toString cover all nine properties. The nested Builder gathers values
 * through chained setters and can be seeded from an existing instance. Its build() checks every
 * required property before passing the values, in declaration order, to the
 * AutoValue_ProfileResponse_ProfileDataResponse constructor.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProfileResponse_ProfileDataResponse extends ProfileResponse.ProfileDataResponse {
    private final long id;
    private final String firstName;
    private final String lastName;
    private final String email;
    private final AvatarResponse avatar;
    private final int automationsOwner;
    private final int circlesMembership;
    private final int scenariosMembership;
    private final Boolean marketingAcceptance;

    /**
     * Each null check runs before its field is assigned, so a null string throws
     * NullPointerException naming the first offending property in parameter order: firstName, then
     * lastName, then email.
     */
    $AutoValue_ProfileResponse_ProfileDataResponse(
            long id,
            String firstName,
            String lastName,
            String email,
            @Nullable AvatarResponse avatar,
            int automationsOwner,
            int circlesMembership,
            int scenariosMembership,
            @Nullable Boolean marketingAcceptance) {
        this.id = id;
        if (firstName == null) {
            throw new NullPointerException("Null firstName");
        }
        this.firstName = firstName;
        if (lastName == null) {
            throw new NullPointerException("Null lastName");
        }
        this.lastName = lastName;
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        this.avatar = avatar;
        this.automationsOwner = automationsOwner;
        this.circlesMembership = circlesMembership;
        this.scenariosMembership = scenariosMembership;
        this.marketingAcceptance = marketingAcceptance;
    }

    @Override
    public long id() {
        return id;
    }

    /**
     * The annotation maps this property to the key "name" rather than "firstName". The later
     * accessors likewise map to "surname" and to snake_case keys, while id, email and avatar keep
     * their accessor names.
     */
    @SerializedName("name")
    @Override
    public String firstName() {
        return firstName;
    }

    @SerializedName("surname")
    @Override
    public String lastName() {
        return lastName;
    }

    @Override
    public String email() {
        return email;
    }

    @Nullable
    @Override
    public AvatarResponse avatar() {
        return avatar;
    }

    @SerializedName("automations_owner")
    @Override
    public int automationsOwner() {
        return automationsOwner;
    }

    @SerializedName("circles_membership")
    @Override
    public int circlesMembership() {
        return circlesMembership;
    }

    @SerializedName("scenarios_membership")
    @Override
    public int scenariosMembership() {
        return scenariosMembership;
    }

    @SerializedName("marketing_acceptance")
    @Nullable
    @Override
    public Boolean marketingAcceptance() {
        return marketingAcceptance;
    }

    /**
     * Null avatar or marketingAcceptance print as "null". Every property, the email included,
     * appears in the resulting string.
     */
    @Override
    public String toString() {
        return "ProfileDataResponse{"
                + "id=" + id + ", "
                + "firstName=" + firstName + ", "
                + "lastName=" + lastName + ", "
                + "email=" + email + ", "
                + "avatar=" + avatar + ", "
                + "automationsOwner=" + automationsOwner + ", "
                + "circlesMembership=" + circlesMembership + ", "
                + "scenariosMembership=" + scenariosMembership + ", "
                + "marketingAcceptance=" + marketingAcceptance
                + "}";
    }

    /**
     * Accepts any ProfileDataResponse, not only this class, and reads the other side through its
     * accessors. The strings are compared with equals directly because the constructor guarantees
     * they are non-null. Avatar and marketingAcceptance take a null-aware branch, so two nulls
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProfileResponse.ProfileDataResponse) {
            ProfileResponse.ProfileDataResponse that = (ProfileResponse.ProfileDataResponse) o;
            return (this.id == that.id())
                 && (this.firstName.equals(that.firstName()))
                 && (this.lastName.equals(that.lastName()))
                 && (this.email.equals(that.email()))
                 && ((this.avatar == null) ? (that.avatar() == null) : this.avatar.equals(that.avatar()))
                 && (this.automationsOwner == that.automationsOwner())
                 && (this.circlesMembership == that.circlesMembership())
                 && (this.scenariosMembership == that.scenariosMembership())
                 && ((this.marketingAcceptance == null) ? (that.marketingAcceptance() == null) : this.marketingAcceptance.equals(that.marketingAcceptance()));
        }
        return false;
    }

    /**
     * Each step multiplies by 1000003 and XORs in the next property in declaration order, and int
     * overflow wraps silently. The long id is folded as (id >>> 32) ^ id, and the compound ^=
     * keeps only the low 32 bits, so id = 4294967296 mixes in 1. A null avatar or
     * marketingAcceptance contributes 0, which fits equals treating two nulls as equal.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (id >>> 32) ^ id;
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= automationsOwner;
        h *= 1000003;
        h ^= circlesMembership;
        h *= 1000003;
        h ^= scenariosMembership;
        h *= 1000003;
        h ^= (marketingAcceptance == null) ? 0 : marketingAcceptance.hashCode();
        return h;
    }

    /**
     * Boxed Long and Integer fields let null mean "never set", which a primitive default of 0
     * could not show. Avatar and marketingAcceptance have no required check and may stay null.
     */
    static final class Builder extends ProfileResponse.ProfileDataResponse.Builder {
        private Long id;
        private String firstName;
        private String lastName;
        private String email;
        private AvatarResponse avatar;
        private Integer automationsOwner;
        private Integer circlesMembership;
        private Integer scenariosMembership;
        private Boolean marketingAcceptance;
        Builder() {
        }
        /**
         * Reads every accessor of source and boxes the primitives. The builder can then change a
         * few properties and build a new instance.
         */
        Builder(ProfileResponse.ProfileDataResponse source) {
            this.id = source.id();
            this.firstName = source.firstName();
            this.lastName = source.lastName();
            this.email = source.email();
            this.avatar = source.avatar();
            this.automationsOwner = source.automationsOwner();
            this.circlesMembership = source.circlesMembership();
            this.scenariosMembership = source.scenariosMembership();
            this.marketingAcceptance = source.marketingAcceptance();
        }
        @Override
        public ProfileResponse.ProfileDataResponse.Builder setId(long id) {
            this.id = id;
            return this;
        }
        @Override
        public ProfileResponse.ProfileDataResponse.Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }
        @Override
        public ProfileResponse.ProfileDataResponse.Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }
        @Override
        public ProfileResponse.ProfileDataResponse.Builder setEmail(String email) {
            this.email = email;
            return this;
        }
        @Override
        public ProfileResponse.ProfileDataResponse.Builder setAvatar(@Nullable AvatarResponse avatar) {
            this.avatar = avatar;
            return this;
        }
        @Override
        public ProfileResponse.ProfileDataResponse.Builder setAutomationsOwner(int automationsOwner) {
            this.automationsOwner = automationsOwner;
            return this;
        }
        @Override
        public ProfileResponse.ProfileDataResponse.Builder setCirclesMembership(int circlesMembership) {
            this.circlesMembership = circlesMembership;
            return this;
        }
        @Override
        public ProfileResponse.ProfileDataResponse.Builder setScenariosMembership(int scenariosMembership) {
            this.scenariosMembership = scenariosMembership;
            return this;
        }
        @Override
        public ProfileResponse.ProfileDataResponse.Builder setMarketingAcceptance(@Nullable Boolean marketingAcceptance) {
            this.marketingAcceptance = marketingAcceptance;
            return this;
        }
        /**
         * Collects the name of every unset required property before failing, so one exception
         * lists them all. For example, a builder with only id and email set throws "Missing
         * required properties: firstName lastName automationsOwner circlesMembership
         * scenariosMembership". Passing null to a string setter also counts as unset, so this
         * check fires before the constructor's NullPointerException can.
         */
        @Override
        public ProfileResponse.ProfileDataResponse build() {
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.firstName == null) {
                missing += " firstName";
            }
            if (this.lastName == null) {
                missing += " lastName";
            }
            if (this.email == null) {
                missing += " email";
            }
            if (this.automationsOwner == null) {
                missing += " automationsOwner";
            }
            if (this.circlesMembership == null) {
                missing += " circlesMembership";
            }
            if (this.scenariosMembership == null) {
                missing += " scenariosMembership";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed id and counts unbox into primitive parameters, which cannot throw here
            // because each was checked for null above.
            return new AutoValue_ProfileResponse_ProfileDataResponse(
                    this.id,
                    this.firstName,
                    this.lastName,
                    this.email,
                    this.avatar,
                    this.automationsOwner,
                    this.circlesMembership,
                    this.scenariosMembership,
                    this.marketingAcceptance);
        }
    }

}

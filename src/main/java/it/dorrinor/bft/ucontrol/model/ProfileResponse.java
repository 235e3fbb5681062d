/*
 * JSON shape of a profile reply: an outer object with a required data member holding the user
 * record. The nested ProfileDataResponse uses @SerializedName to map keys such as name, surname
 * and scenarios_membership onto its Java properties. Reading goes through the outer adapter, then
 * the nested adapter obtained from the same Gson, then the AvatarResponse adapter for the avatar.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ProfileResponse {
    public abstract ProfileDataResponse data();

    public static Builder builder() {
        return new AutoValue_ProfileResponse.Builder();
    }

    public static TypeAdapter<ProfileResponse> typeAdapter(Gson gson) {
        return new AutoValue_ProfileResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setData(ProfileDataResponse pData);
        public abstract ProfileResponse build();
    }

    @AutoValue
    public abstract static class ProfileDataResponse {

        public abstract long id();
        public abstract String email();
        public abstract @SerializedName("name") String firstName();
        public abstract @SerializedName("surname") String lastName();
        /**
         * The three counts arrive under the *_membership and automations_owner keys and are ints,
         * so values past Integer.MAX_VALUE would fail to parse.
         */
        public abstract @SerializedName("scenarios_membership") int scenariosMembership();
        public abstract @SerializedName("circles_membership") int circlesMembership();
        public abstract @SerializedName("automations_owner") int automationsOwner();
        public abstract @Nullable AvatarResponse avatar();
        public abstract @SerializedName("marketing_acceptance") @Nullable Boolean marketingAcceptance();

        public static ProfileResponse.ProfileDataResponse.Builder builder() {
            return new AutoValue_ProfileResponse_ProfileDataResponse.Builder();
        }

        public static TypeAdapter<ProfileDataResponse> typeAdapter(Gson gson) {
            return new AutoValue_ProfileResponse_ProfileDataResponse.GsonTypeAdapter(gson);
        }

        @AutoValue.Builder
        public abstract static class Builder {

            public abstract Builder setId(long pId);
            public abstract Builder setEmail(String pEmail);
            public abstract Builder setFirstName(String pFirstName);
            public abstract Builder setScenariosMembership(int pScenariosMembership);
            public abstract Builder setAutomationsOwner(int pAutomations);
            public abstract Builder setCirclesMembership(int pCirclesMembership);
            public abstract Builder setLastName(String pLastName);
            public abstract Builder setAvatar(AvatarResponse pAvatar);
            public abstract Builder setMarketingAcceptance(Boolean pMarketingAcceptance);
            public abstract ProfileDataResponse build();
        }
    }
}

/*
 * Request body for updating a user profile, wrapped under "data". Every property of
 * EditProfileDataRequest is @Nullable and object-typed, so a caller can set only the fields to
 * change and build() still succeeds. Unset fields stay null. Boolean and Long are used in place of
 * boolean and long so that "not set" stays distinct from false or 0.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class EditProfileRequest {

    public abstract EditProfileDataRequest data();

    public static Builder builder() {
        return new AutoValue_EditProfileRequest.Builder();
    }

    public static TypeAdapter<EditProfileRequest> typeAdapter(Gson gson) {
        return new AutoValue_EditProfileRequest.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class EditProfileDataRequest {
        @SerializedName("avatar_original")
        @Nullable
        public abstract String originalAvatar();

        /**
         * firstName maps to the key name, lastName to surname, and language to lan. The server
         * sees the JSON keys, not the accessor names.
         */
        @SerializedName("name")
        @Nullable
        public abstract String firstName();

        @SerializedName("surname")
        @Nullable
        public abstract String lastName();

        @SerializedName("lan")
        @Nullable
        public abstract String language();

        /**
         * A null Boolean here means no answer was given, which is distinct from an explicit false.
         * The same holds for eulaAcceptance below.
         */
        @SerializedName("marketing_acceptance")
        @Nullable
        public abstract Boolean marketingAcceptance();

        @SerializedName("eula_acceptance")
        @Nullable
        public abstract Boolean eulaAcceptance();

        /**
         * A Long rather than a long, so the id can be left out of a profile edit entirely.
         */
        @SerializedName("eula_id")
        @Nullable
        public abstract Long eulaId();

        public static Builder builder() {
            return new AutoValue_EditProfileRequest_EditProfileDataRequest.Builder();
        }

        public static TypeAdapter<EditProfileDataRequest> typeAdapter(Gson gson) {
            return new AutoValue_EditProfileRequest_EditProfileDataRequest.GsonTypeAdapter(gson);
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder setOriginalAvatar(String avatar);

            public abstract Builder setFirstName(String name);

            public abstract Builder setLastName(String surname);

            public abstract Builder setLanguage(String language);

            /**
             * The parameter is named marketingAcceptance, but AutoValue matches by method name, so
             * this setter fills eulaAcceptance. setMarketingAcceptance below fills the other flag.
             */
            public abstract Builder setEulaAcceptance(Boolean marketingAcceptance);

            public abstract Builder setMarketingAcceptance(Boolean marketingAcceptance);

            public abstract Builder setEulaId(Long eulaId);

            public abstract EditProfileDataRequest build();
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setData(EditProfileDataRequest data);

        public abstract EditProfileRequest build();
    }
}

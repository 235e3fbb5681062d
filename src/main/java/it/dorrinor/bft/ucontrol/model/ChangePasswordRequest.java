/*
 * Request body for changing a password, shaped as a data object holding the new password, its
 * confirmation and the current password. Callers build the inner ChangePasswordDataRequest first,
 * then wrap it with the outer Builder, and the Gson adapters write the nested JSON.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ChangePasswordRequest {

    public static Builder builder() {
        return new $AutoValue_ChangePasswordRequest.Builder();
    }

    public static TypeAdapter<ChangePasswordRequest> typeAdapter(Gson gson) {
        return new AutoValue_ChangePasswordRequest.GsonTypeAdapter(gson);
    }

    /**
     * Required: the outer build() fails unless data has been set.
     */
    public abstract ChangePasswordDataRequest data();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setData(ChangePasswordDataRequest data);

        public abstract ChangePasswordRequest build();
    }

    /**
     * Holds the three password strings. None of them is nullable, so all three must be set before
     * build().
     */
    @AutoValue
    public static abstract class ChangePasswordDataRequest {

        public static Builder builder() {
            return new $AutoValue_ChangePasswordRequest_ChangePasswordDataRequest.Builder();
        }

        public static TypeAdapter<ChangePasswordDataRequest> typeAdapter(Gson gson) {
            return new AutoValue_ChangePasswordRequest_ChangePasswordDataRequest.GsonTypeAdapter(gson);
        }

        public abstract String password();

        /**
         * Sent under the key password_confirmation. Nothing here compares it with password.
         */
        @SerializedName("password_confirmation")
        public abstract String passwordConfirmation();

        /**
         * Sent under the key password_current.
         */
        @SerializedName("password_current")
        public abstract String passwordCurrent();

        @AutoValue.Builder
        public static abstract class Builder {

            public abstract Builder setPassword(String password);

            public abstract Builder setPasswordConfirmation(String passwordConfirmation);

            public abstract Builder setPasswordCurrent(String passwordCurrent);

            public abstract ChangePasswordDataRequest build();
        }
    }

}

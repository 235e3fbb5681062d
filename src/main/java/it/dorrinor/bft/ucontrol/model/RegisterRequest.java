/*
 * Account registration request body: an outer object whose required data member carries the new
 * user's email, name, surname, password and consent fields. Callers build RegisterDataRequest,
 * pass it to setData and serialize the outer object. The nested adapter writes
 * marketing_acceptance, eula_acceptance and eula_id under the keys set by @SerializedName.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RegisterRequest {

    public abstract RegisterDataRequest data();

    public static RegisterRequest.Builder builder() {
        return new AutoValue_RegisterRequest.Builder();
    }

    public static TypeAdapter<RegisterRequest> typeAdapter(Gson gson) {
        return new AutoValue_RegisterRequest.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setData(RegisterDataRequest pRegisterDataRequest);
        public abstract RegisterRequest build();
    }


    @AutoValue
    public abstract static class RegisterDataRequest {

        public abstract String email();
        public abstract String name();
        public abstract String surname();
        public abstract String password();
        @SerializedName("marketing_acceptance")
        public abstract Boolean marketingAcceptance();
        @SerializedName("eula_acceptance")
        public abstract Boolean eulaAcceptance();
        /**
         * RegisterStatus holds the same three values as primitives, with eulaId starting at 0. A
         * value copied from there boxes into a non-null Long and passes build().
         */
        @SerializedName("eula_id")
        public abstract Long eulaId();

        public static RegisterRequest.RegisterDataRequest.Builder builder() {
            return new AutoValue_RegisterRequest_RegisterDataRequest.Builder();
        }

        public static TypeAdapter<RegisterRequest.RegisterDataRequest> typeAdapter(Gson gson) {
            return new AutoValue_RegisterRequest_RegisterDataRequest.GsonTypeAdapter(gson);
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract RegisterRequest.RegisterDataRequest.Builder setEmail(String pEmail);
            public abstract RegisterRequest.RegisterDataRequest.Builder setName(String pName);
            public abstract RegisterRequest.RegisterDataRequest.Builder setSurname(String pSurname);
            public abstract RegisterRequest.RegisterDataRequest.Builder setPassword(String pPassword);
            public abstract RegisterRequest.RegisterDataRequest.Builder setMarketingAcceptance(Boolean pMarketingAcceptance);
            public abstract RegisterRequest.RegisterDataRequest.Builder setEulaAcceptance(Boolean pEulaAcceptance);
            public abstract RegisterRequest.RegisterDataRequest.Builder setEulaId(Long pEulaId);
            public abstract RegisterRequest.RegisterDataRequest build();
        }
    }
}

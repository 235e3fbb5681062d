/*
 * Immutable profile of a user: identity, role, counts of scenarios, circles and automatisms, and
 * the marketing choice. It is built through its builder or read and written through its Gson
 * adapter.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Profile {

    public abstract String email();
    public abstract String lastName();
    public abstract String firstName();
    public abstract String id();
    @Nullable
    public abstract String avatarUrl();
    public abstract String role();
    public abstract int scenarios();
    public abstract int circles();
    public abstract int automatisms();
    public abstract Boolean marketingAcceptance();

    public static Profile.Builder builder() {
        return new AutoValue_Profile.Builder();
    }

    public static TypeAdapter<Profile> typeAdapter(Gson gson) {
        return new AutoValue_Profile.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Profile.Builder setEmail(String pEmail);
        public abstract Profile.Builder setLastName(String pLastName);
        public abstract Profile.Builder setFirstName(String pFirstName);
        public abstract Profile.Builder setId(String pId);
        public abstract Profile.Builder setAvatarUrl(String pAvatarUrl);
        public abstract Profile.Builder setRole(String pRole);
        public abstract Profile.Builder setScenarios(int pScenarios);
        public abstract Profile.Builder setCircles(int pCircles);
        public abstract Profile.Builder setAutomatisms(int pAutomatisms);
        public abstract Profile.Builder setMarketingAcceptance(Boolean pMarketingAcceptance);

        public abstract Profile build();

    }
}

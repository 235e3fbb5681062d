/*
 * Circle record from JSON with a numeric id, a token, a name and a guests array. Each guest is
 * parsed with ProfileResponse.ProfileDataResponse's adapter.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class CircleDataResponse {

    public static Builder builder() {
        return new $AutoValue_CircleDataResponse.Builder();
    }

    public static TypeAdapter<CircleDataResponse> typeAdapter(Gson gson) {
        return new AutoValue_CircleDataResponse.GsonTypeAdapter(gson);
    }

    /**
     * This id is a long, unlike Circle's String id.
     */
    public abstract long id();

    public abstract String token();

    public abstract String name();

    /**
     * Non-nullable: a circle with no guests needs an empty array, not a missing or null key.
     */
    public abstract List<ProfileResponse.ProfileDataResponse> guests();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setId(long id);

        public abstract Builder setToken(String token);

        public abstract Builder setName(String name);

        public abstract Builder setGuests(List<ProfileResponse.ProfileDataResponse> guests);

        public abstract CircleDataResponse build();
    }
}

/*
 * One EULA entry as received from JSON: a numeric id plus description, language and marketing
 * texts. EulaResponse holds a list of these under data.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EulaDataResponse {

    public abstract long id();

    public abstract String description();

    public abstract String language();

    public abstract String marketing();

    public static Builder builder() {
        return new AutoValue_EulaDataResponse.Builder();
    }

    public static TypeAdapter<EulaDataResponse> typeAdapter(Gson gson) {
        return new AutoValue_EulaDataResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setId(long id);

        public abstract Builder setDescription(String description);

        public abstract Builder setLanguage(String language);

        public abstract Builder setMarketing(String marketing);

        public abstract EulaDataResponse build();
    }
}

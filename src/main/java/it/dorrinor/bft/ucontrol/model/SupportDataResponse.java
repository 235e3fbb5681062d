/*
 * Immutable value holding an email address and a language code, read from JSON through the Gson
 * type adapter or assembled with the builder. Both properties are required, so build() fails if
 * either setter was skipped.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SupportDataResponse {
    public static Builder builder() {
        return new $AutoValue_SupportDataResponse.Builder();
    }

    public static TypeAdapter<SupportDataResponse> typeAdapter(Gson gson) {
        return new AutoValue_SupportDataResponse.GsonTypeAdapter(gson);
    }

    public abstract String email();

    public abstract String language();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setEmail(String value);

        public abstract Builder setLanguage(String value);

        public abstract SupportDataResponse build();
    }
}

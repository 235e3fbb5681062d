/*
 * Error reply read from JSON, holding a required error code string under error_hex and an optional
 * mapped message under error_message_mapped.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class EepromResponse {

    @SerializedName("error_hex")
    public abstract String errorHex();

    @SerializedName("error_message_mapped")
    @Nullable
    public abstract String errorMessageMapped();

    public static Builder builder() {
        return new AutoValue_EepromResponse.Builder();
    }

    public static TypeAdapter<EepromResponse> typeAdapter(Gson gson) {
        return new AutoValue_EepromResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setErrorHex(String errorHex);

        public abstract Builder setErrorMessageMapped(String errorMessageMapped);

        public abstract EepromResponse build();
    }
}

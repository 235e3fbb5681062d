/*
 * Wrapper that reads a JSON object whose data key holds a nested object with an ownership_token
 * string. The outer and inner types each have a Builder and a Gson TypeAdapter, and the outer
 * adapter delegates the data object to the inner one.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AutomatismTransferResponse {

    public static Builder builder() {
        return new $AutoValue_AutomatismTransferResponse.Builder();
    }

    public static TypeAdapter<AutomatismTransferResponse> typeAdapter(Gson gson) {
        return new AutoValue_AutomatismTransferResponse.GsonTypeAdapter(gson);
    }

    /**
     * Required: a null data value cannot pass the AutoValue constructor.
     */
    public abstract AutomatismTransferDataResponse data();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setData(AutomatismTransferDataResponse data);

        public abstract AutomatismTransferResponse build();
    }

    /**
     * Inner object under data. Its one property maps to the snake_case key ownership_token.
     */
    @AutoValue
    public static abstract class AutomatismTransferDataResponse {

        public static Builder builder() {
            return new $AutoValue_AutomatismTransferResponse_AutomatismTransferDataResponse.Builder();
        }

        public static TypeAdapter<AutomatismTransferDataResponse> typeAdapter(Gson gson) {
            return new AutoValue_AutomatismTransferResponse_AutomatismTransferDataResponse.GsonTypeAdapter(gson);
        }

        /**
         * Non-nullable, so the token must be present when the object is built or parsed.
         */
        @SerializedName("ownership_token")
        public abstract String ownershipToken();

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder setOwnershipToken(String ownershipToken);

            public abstract AutomatismTransferDataResponse build();
        }
    }
}

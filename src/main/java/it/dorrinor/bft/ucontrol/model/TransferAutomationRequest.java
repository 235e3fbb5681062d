/*
 * Immutable request body carrying one ownership token inside a nested data object, built with
 * AutoValue builders and serialized through the Gson type adapters. The inner object must be built
 * first and passed to setData before the outer build().
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class TransferAutomationRequest {
    public static Builder builder() {
        return new $AutoValue_TransferAutomationRequest.Builder();
    }

    public static TypeAdapter<TransferAutomationRequest> typeAdapter(Gson gson) {
        return new AutoValue_TransferAutomationRequest.GsonTypeAdapter(gson);
    }

    public abstract TransferAutomationDataRequest data();

    @AutoValue
    public abstract static class TransferAutomationDataRequest {
        public static TransferAutomationDataRequest.Builder builder() {
            return new $AutoValue_TransferAutomationRequest_TransferAutomationDataRequest.Builder();
        }

        public static TypeAdapter<TransferAutomationDataRequest> typeAdapter(Gson gson) {
            return new AutoValue_TransferAutomationRequest_TransferAutomationDataRequest.GsonTypeAdapter(gson);
        }

        /**
         * Fixes the JSON key to ownership_token; without the annotation the adapter would use the
         * accessor name ownershipToken as the key.
         */
        @SerializedName("ownership_token")
        public abstract String ownershipToken();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder setOwnershipToken(String value);

            public abstract TransferAutomationDataRequest build();
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setData(TransferAutomationDataRequest value);

        public abstract TransferAutomationRequest build();
    }
}

/*
 * Immutable value read from a diagnosis JSON reply by the generated Gson adapter, or assembled by
 * hand through Builder. It carries an overall status and diagnosis text, a signal reading and a
 * singleEngine flag. For each of two engines it holds a name plus position and velocity, each
 * given both as text and as an int. The class only maps keys to accessors and interprets none of
 * the values.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class DiagnosisResponse {

    @SerializedName("single_engine")
    public abstract boolean singleEngine();
    public abstract String status();
    public abstract String diagnosis();
    @SerializedName("rssi")
    public abstract String rssi();
    @SerializedName("first_engine")
    public abstract String firstEngine();
    @SerializedName("first_engine_pos")
    public abstract String firstEnginePosition();
    /**
     * Each engine reading arrives twice: as text under one key, and as an int under the same key
     * with an _int suffix. This class requires both forms.
     */
    @SerializedName("first_engine_pos_int")
    public abstract int firstEnginePositionValue();
    @SerializedName("first_engine_vel")
    public abstract String firstEngineVelocity();
    @SerializedName("first_engine_vel_int")
    public abstract int firstEngineVelocityValue();
    @SerializedName("second_engine")
    public abstract String secondEngine();
    @SerializedName("second_engine_pos")
    public abstract String secondEnginePosition();
    @SerializedName("second_engine_pos_int")
    public abstract int secondEnginePositionValue();
    @SerializedName("second_engine_vel")
    public abstract String secondEngineVelocity();
    @SerializedName("second_engine_vel_int")
    public abstract int secondEngineVelocityValue();

    public static Builder builder() {
        return new AutoValue_DiagnosisResponse.Builder();
    }

    public static TypeAdapter<DiagnosisResponse> typeAdapter(Gson gson) {
        return new AutoValue_DiagnosisResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Every setter must be called before build(), including those for primitives. Otherwise
         * build() throws IllegalStateException naming the properties left unset.
         */
        public abstract Builder setSingleEngine(boolean singleEngine);

        public abstract Builder setStatus(String status);

        public abstract Builder setDiagnosis(String diagnosis);

        public abstract Builder setRssi(String rssi);

        public abstract Builder setFirstEngine(String firstEngine);

        public abstract Builder setFirstEnginePosition(String firstEnginePosition);

        public abstract Builder setFirstEnginePositionValue(int firstEnginePositionValue);

        public abstract Builder setFirstEngineVelocity(String firstEngineVelocity);

        public abstract Builder setFirstEngineVelocityValue(int firstEngineVelocityValue);

        public abstract Builder setSecondEngine(String secondEngine);

        public abstract Builder setSecondEnginePosition(String secondEnginePosition);

        public abstract Builder setSecondEnginePositionValue(int secondEnginePositionValue);

        public abstract Builder setSecondEngineVelocity(String secondEngineVelocity);

        public abstract Builder setSecondEngineVelocityValue(int secondEngineVelocityValue);

        public abstract DiagnosisResponse build();
    }

}

/*
 * Immutable snapshot of an automatism's state: a percentage, three motion flags and an optional
 * signal code. Code builds it with the Builder and reads or writes it as JSON through the Gson
 * adapter, which uses the accessor names as keys.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AutomatismStatus {

    /**
     * These are single-letter codes that callers can compare with rssi(). Nothing in this type
     * checks that rssi holds one of them.
     */
    public static final String RSSI_E = "E";
    public static final String RSSI_F = "F";
    public static final String RSSI_W = "W";
    public static final String RSSI_A = "A";
    public static final String RSSI_G = "G";

    public static Builder builder() {
        return new $AutoValue_AutomatismStatus.Builder();
    }

    public static TypeAdapter<AutomatismStatus> typeAdapter(Gson gson) {
        return new AutoValue_AutomatismStatus.GsonTypeAdapter(gson);
    }

    /**
     * The four primitive properties must each be set on the Builder, or build() fails.
     */
    public abstract float statusPercent();

    public abstract boolean opened();

    public abstract boolean closed();

    public abstract boolean moving();

    /**
     * A status with no signal reading is still valid.
     */
    @Nullable
    public abstract String rssi();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setStatusPercent(float statusPercent);

        public abstract Builder setOpened(boolean opened);

        public abstract Builder setClosed(boolean closed);

        public abstract Builder setMoving(boolean moving);

        public abstract Builder setRssi(String rssi);

        public abstract AutomatismStatus build();
    }
}

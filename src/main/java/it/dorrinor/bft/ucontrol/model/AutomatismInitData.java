/*
 * Immutable network and credential settings for an automatism. Code builds it with the nested
 * Builder, and Gson reads or writes it as JSON through the adapter returned by typeAdapter.
 * AutoValue supplies equals, hashCode and toString across all ten properties.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AutomatismInitData {

    public static Builder builder() {
        // build() throws IllegalStateException if a required property was never set. This includes
        // the primitive dhcp. Only the five @Nullable address fields may be skipped.
        return new $AutoValue_AutomatismInitData.Builder();
    }

    public static TypeAdapter<AutomatismInitData> typeAdapter(Gson gson) {
        return new AutoValue_AutomatismInitData.GsonTypeAdapter(gson);
    }

    public abstract String mac();

    public abstract String password();

    public abstract boolean dhcp();

    @Nullable
    public abstract String ip();

    @Nullable
    public abstract String gateway();

    /**
     * Uses the JSON key netmask. Every other property here uses its accessor name as its key.
     */
    @SerializedName("netmask")
    @Nullable
    public abstract String netMask();

    @Nullable
    public abstract String dns1();

    @Nullable
    public abstract String dns2();

    /**
     * The port is held as a String, so Gson writes it as a quoted JSON value rather than a number.
     */
    public abstract String port();

    public abstract String aes();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder setMac(String mac);

        public abstract Builder setPassword(String password);

        public abstract Builder setDhcp(boolean dhcp);

        public abstract Builder setIp(String ip);

        public abstract Builder setGateway(String gateway);

        public abstract Builder setNetMask(String netMask);

        public abstract Builder setDns1(String dns1);

        public abstract Builder setDns2(String dns2);

        public abstract Builder setPort(String port);

        public abstract Builder setAes(String aes);

        public abstract AutomatismInitData build();
    }
}

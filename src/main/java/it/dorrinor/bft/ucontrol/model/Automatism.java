/*
 * Describes an automatism as an immutable value: identity, display name, optional circle,
 * installer contact details, a geographic position with a float range, and geofence and admin
 * flags. Instances are made either through builder() or by the Gson adapter that typeAdapter
 * returns. Because of AutoValue's builder rules, build() throws IllegalStateException if any
 * property other than circleId is left unset, primitive ones included.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Automatism {
  public abstract String id();
  public abstract String name();
  @SerializedName("circle_id") @Nullable public abstract String circleId();
  public abstract String installerName();
  public abstract String installerPhone();
  public abstract String installerMail();
  /**
   * Latitude and longitude are doubles while range is a float, so a range read from JSON is held
   * at float precision.
   */
  public abstract double latitude();
  public abstract double longitude();
  public abstract float range();
  public abstract boolean geofence();
  public abstract boolean admin();
  public abstract String uuid();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setId(String Id);
    public abstract Builder setName(String name);
    public abstract Builder setCircleId(String circleId);
    public abstract Builder setInstallerName(String installerName);
    public abstract Builder setInstallerPhone(String installerPhone);
    public abstract Builder setInstallerMail(String installerMail);
    public abstract Builder setLatitude(double latitude);
    public abstract Builder setLongitude(double longitude);
    public abstract Builder setRange(float longitude);
    public abstract Builder setGeofence(boolean geofence);
    public abstract Builder setAdmin(boolean admin);
    public abstract Builder setUuid(String name);

    public abstract Automatism build();
  }

  /**
   * Returns a fresh, empty builder. Every required setter must be called before build().
   */
  public static Builder builder() {
    return new AutoValue_Automatism.Builder();
  }

  /**
   * Creates a new adapter bound to the given Gson instance, which the adapter uses to resolve the
   * adapters for its fields.
   */
  public static TypeAdapter<Automatism> typeAdapter(Gson gson) {
    return new AutoValue_Automatism.GsonTypeAdapter(gson);
  }
}

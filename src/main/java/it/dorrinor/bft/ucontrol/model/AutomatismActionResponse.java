/*
 * Holds an action result as an immutable value: a numeric id, an action string and an owner id.
 * All three must be set in the builder before build(), and typeAdapter supplies the Gson adapter
 * for it.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AutomatismActionResponse {
  /**
   * Unlike AutomatismActionRequest, where id is a String, the id here is a long, so a non-numeric
   * JSON id cannot be read into it.
   */
  public abstract long id();
  public abstract String action();
  /**
   * Read from and written to the JSON key "owner_id".
   */
  @SerializedName("owner_id") public abstract long ownerId();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setId(long Id);
    public abstract Builder setAction(String action);
    public abstract Builder setOwnerId(long ownerId);

    public abstract AutomatismActionResponse build();
  }

  public static Builder builder() {
    return new AutoValue_AutomatismActionResponse.Builder();
  }

  public static TypeAdapter<AutomatismActionResponse> typeAdapter(Gson gson) {
    return new AutoValue_AutomatismActionResponse.GsonTypeAdapter(gson);
  }
}

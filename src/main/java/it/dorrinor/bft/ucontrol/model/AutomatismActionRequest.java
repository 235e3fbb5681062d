/*
 * Carries an automatism id and an action string as an immutable request value. Both are required
 * by the builder, and typeAdapter supplies the Gson adapter that converts it to JSON.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AutomatismActionRequest {
  public abstract String id();
  public abstract String action();

  @AutoValue.Builder
  public abstract static class Builder {

    /**
     * Both setters must be called before build(), or build() throws.
     */
    public abstract Builder setId(String Id);
    public abstract Builder setAction(String action);

    public abstract AutomatismActionRequest build();
  }

  public static Builder builder() {
    return new AutoValue_AutomatismActionRequest.Builder();
  }

  public static TypeAdapter<AutomatismActionRequest> typeAdapter(Gson gson) {
    return new AutoValue_AutomatismActionRequest.GsonTypeAdapter(gson);
  }
}

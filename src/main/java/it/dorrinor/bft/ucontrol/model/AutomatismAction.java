/*
 * Pairs an Automatism with two flags, open and active, as an immutable value. It is built through
 * builder(), where all three properties must be set before build(), or read from JSON through the
 * adapter returned by typeAdapter.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class AutomatismAction {
  /**
   * Non-null: the builder requires it to be set.
   */
  public abstract Automatism automatism();
  public abstract boolean open();
  public abstract boolean active();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setAutomatism(Automatism automatism);
    public abstract Builder setOpen(boolean open);
    public abstract Builder setActive(boolean active);

    public abstract AutomatismAction build();
  }

  public static Builder builder() {
    return new AutoValue_AutomatismAction.Builder();
  }

  public static TypeAdapter<AutomatismAction> typeAdapter(Gson gson) {
    return new AutoValue_AutomatismAction.GsonTypeAdapter(gson);
  }
}

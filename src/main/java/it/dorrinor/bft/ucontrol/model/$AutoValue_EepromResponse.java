/*
 * Immutable response holding a required error code string, errorHex, and optional mapped message
 * text, tagged with JSON keys error_hex and error_message_mapped. The Builder rejects an unset
 * errorHex in build() and the constructor rejects a null one, so every instance has a code. equals
 * and hashCode cover both fields and treat a null message as equal only to another null.
 */
package it.dorrinor.bft.ucontrol.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_EepromResponse extends EepromResponse {

  private final String errorHex;

  private final String errorMessageMapped;

  /**
   * Only errorHex is null-checked; errorMessageMapped may be absent.
   */
  $AutoValue_EepromResponse(
      String errorHex,
      @Nullable String errorMessageMapped) {
    if (errorHex == null) {
      throw new NullPointerException("Null errorHex");
    }
    this.errorHex = errorHex;
    this.errorMessageMapped = errorMessageMapped;
  }

  @SerializedName("error_hex")
  @Override
  public String errorHex() {
    return errorHex;
  }

  @SerializedName("error_message_mapped")
  @Nullable
  @Override
  public String errorMessageMapped() {
    return errorMessageMapped;
  }

  @Override
  public String toString() {
    return "EepromResponse{"
        + "errorHex=" + errorHex + ", "
        + "errorMessageMapped=" + errorMessageMapped
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EepromResponse) {
      EepromResponse that = (EepromResponse) o;
      // The error string is compared with case-sensitive String.equals, so hex strings that differ
      // only in letter case do not match.
      return (this.errorHex.equals(that.errorHex()))
           && ((this.errorMessageMapped == null) ? (that.errorMessageMapped() == null) : this.errorMessageMapped.equals(that.errorMessageMapped()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= errorHex.hashCode();
    h$ *= 1000003;
    // A null message contributes 0 after the multiply step.
    h$ ^= (errorMessageMapped == null) ? 0 : errorMessageMapped.hashCode();
    return h$;
  }

  static final class Builder extends EepromResponse.Builder {
    private String errorHex;
    private String errorMessageMapped;
    Builder() {
    }
    /**
     * Copies both values from an existing response. Because source.errorHex() is non-null,
     * building an unchanged copy always succeeds.
     */
    Builder(EepromResponse source) {
      this.errorHex = source.errorHex();
      this.errorMessageMapped = source.errorMessageMapped();
    }
    @Override
    public EepromResponse.Builder setErrorHex(String errorHex) {
      this.errorHex = errorHex;
      return this;
    }
    @Override
    public EepromResponse.Builder setErrorMessageMapped(@Nullable String errorMessageMapped) {
      this.errorMessageMapped = errorMessageMapped;
      return this;
    }
    @Override
    public EepromResponse build() {
      // A builder without errorHex throws "Missing required properties: errorHex";
      // errorMessageMapped is not checked.
      String missing = "";
      if (this.errorHex == null) {
        missing += " errorHex";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EepromResponse(
          this.errorHex,
          this.errorMessageMapped);
    }
  }

}

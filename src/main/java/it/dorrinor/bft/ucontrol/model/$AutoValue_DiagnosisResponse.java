/*
 * Holds one immutable diagnosis record: a status, a diagnosis text, position and velocity readings
 * for a first and a second engine in both string and int form, a single-engine flag and an rssi
 * string. The constructor rejects null in all nine String properties, so the accessors, equals,
 * hashCode and toString use them without checks. Values arrive either straight through that
 * constructor or through the nested Builder, whose build() checks that all fourteen properties
 * were set before creating an AutoValue_DiagnosisResponse. The @SerializedName annotations tie
 * most accessors to snake_case JSON keys such as first_engine_pos_int.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract and package-private: it stores the properties and implements value equality, and
 * Builder.build() creates instances through the subclass AutoValue_DiagnosisResponse.
 */
abstract class $AutoValue_DiagnosisResponse extends DiagnosisResponse {

  private final String status;

  private final String diagnosis;

  private final String firstEngine;

  private final String firstEnginePosition;

  private final String firstEngineVelocity;

  /**
   * Int form of the first engine position, under the key first_engine_pos_int; no range is
   * checked, so zero and negative values are stored as given.
   */
  private final int firstEnginePositionValue;

  private final int firstEngineVelocityValue;

  private final String secondEngine;

  private final String secondEnginePosition;

  private final String secondEngineVelocity;

  private final int secondEnginePositionValue;

  private final int secondEngineVelocityValue;

  /**
   * Stored as a primitive, so it is never null here; the Builder keeps it as Boolean so it can
   * detect a value that was never set.
   */
  private final boolean singleEngine;

  private final String rssi;

  /**
   * Takes the fourteen values in declaration order. Primitives need no check, and each String is
   * checked just before it is assigned, so the first null in that order decides the message: a
   * null firstEngine together with a null rssi reports "Null firstEngine".
   */
  $AutoValue_DiagnosisResponse(
      String status,
      String diagnosis,
      String firstEngine,
      String firstEnginePosition,
      String firstEngineVelocity,
      int firstEnginePositionValue,
      int firstEngineVelocityValue,
      String secondEngine,
      String secondEnginePosition,
      String secondEngineVelocity,
      int secondEnginePositionValue,
      int secondEngineVelocityValue,
      boolean singleEngine,
      String rssi) {
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (diagnosis == null) {
      throw new NullPointerException("Null diagnosis");
    }
    this.diagnosis = diagnosis;
    if (firstEngine == null) {
      throw new NullPointerException("Null firstEngine");
    }
    this.firstEngine = firstEngine;
    if (firstEnginePosition == null) {
      throw new NullPointerException("Null firstEnginePosition");
    }
    this.firstEnginePosition = firstEnginePosition;
    if (firstEngineVelocity == null) {
      throw new NullPointerException("Null firstEngineVelocity");
    }
    this.firstEngineVelocity = firstEngineVelocity;
    this.firstEnginePositionValue = firstEnginePositionValue;
    this.firstEngineVelocityValue = firstEngineVelocityValue;
    if (secondEngine == null) {
      throw new NullPointerException("Null secondEngine");
    }
    this.secondEngine = secondEngine;
    if (secondEnginePosition == null) {
      throw new NullPointerException("Null secondEnginePosition");
    }
    this.secondEnginePosition = secondEnginePosition;
    if (secondEngineVelocity == null) {
      throw new NullPointerException("Null secondEngineVelocity");
    }
    this.secondEngineVelocity = secondEngineVelocity;
    this.secondEnginePositionValue = secondEnginePositionValue;
    this.secondEngineVelocityValue = secondEngineVelocityValue;
    this.singleEngine = singleEngine;
    if (rssi == null) {
      throw new NullPointerException("Null rssi");
    }
    this.rssi = rssi;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String diagnosis() {
    return diagnosis;
  }

  /**
   * Maps this accessor to the JSON key first_engine; status() and diagnosis() carry no such
   * annotation.
   */
  @SerializedName("first_engine")
  @Override
  public String firstEngine() {
    return firstEngine;
  }

  @SerializedName("first_engine_pos")
  @Override
  public String firstEnginePosition() {
    return firstEnginePosition;
  }

  @SerializedName("first_engine_vel")
  @Override
  public String firstEngineVelocity() {
    return firstEngineVelocity;
  }

  /**
   * The int reading has its own key, first_engine_pos_int, separate from the string key
   * first_engine_pos, so both forms of the same reading are carried side by side.
   */
  @SerializedName("first_engine_pos_int")
  @Override
  public int firstEnginePositionValue() {
    return firstEnginePositionValue;
  }

  @SerializedName("first_engine_vel_int")
  @Override
  public int firstEngineVelocityValue() {
    return firstEngineVelocityValue;
  }

  @SerializedName("second_engine")
  @Override
  public String secondEngine() {
    return secondEngine;
  }

  @SerializedName("second_engine_pos")
  @Override
  public String secondEnginePosition() {
    return secondEnginePosition;
  }

  @SerializedName("second_engine_vel")
  @Override
  public String secondEngineVelocity() {
    return secondEngineVelocity;
  }

  @SerializedName("second_engine_pos_int")
  @Override
  public int secondEnginePositionValue() {
    return secondEnginePositionValue;
  }

  @SerializedName("second_engine_vel_int")
  @Override
  public int secondEngineVelocityValue() {
    return secondEngineVelocityValue;
  }

  /**
   * Stored independently of the second-engine properties, which the constructor still requires to
   * be non-null even when this flag is true.
   */
  @SerializedName("single_engine")
  @Override
  public boolean singleEngine() {
    return singleEngine;
  }

  @SerializedName("rssi")
  @Override
  public String rssi() {
    return rssi;
  }

  /**
   * Lists every property in declaration order as name=value pairs separated by ", ", with rssi
   * last and no trailing separator, ending like "singleEngine=true, rssi=x}".
   */
  @Override
  public String toString() {
    return "DiagnosisResponse{"
        + "status=" + status + ", "
        + "diagnosis=" + diagnosis + ", "
        + "firstEngine=" + firstEngine + ", "
        + "firstEnginePosition=" + firstEnginePosition + ", "
        + "firstEngineVelocity=" + firstEngineVelocity + ", "
        + "firstEnginePositionValue=" + firstEnginePositionValue + ", "
        + "firstEngineVelocityValue=" + firstEngineVelocityValue + ", "
        + "secondEngine=" + secondEngine + ", "
        + "secondEnginePosition=" + secondEnginePosition + ", "
        + "secondEngineVelocity=" + secondEngineVelocity + ", "
        + "secondEnginePositionValue=" + secondEnginePositionValue + ", "
        + "secondEngineVelocityValue=" + secondEngineVelocityValue + ", "
        + "singleEngine=" + singleEngine + ", "
        + "rssi=" + rssi
        + "}";
  }

  /**
   * Equality is by value against any DiagnosisResponse, not only this class: the other object is
   * read through its accessors, Strings compared with equals and the ints and boolean with ==.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DiagnosisResponse) {
      DiagnosisResponse that = (DiagnosisResponse) o;
      // Calling equals on this side's fields cannot throw because the constructor rejected nulls;
      // the && chain stops at the first differing property, in declaration order.
      return (this.status.equals(that.status()))
           && (this.diagnosis.equals(that.diagnosis()))
           && (this.firstEngine.equals(that.firstEngine()))
           && (this.firstEnginePosition.equals(that.firstEnginePosition()))
           && (this.firstEngineVelocity.equals(that.firstEngineVelocity()))
           && (this.firstEnginePositionValue == that.firstEnginePositionValue())
           && (this.firstEngineVelocityValue == that.firstEngineVelocityValue())
           && (this.secondEngine.equals(that.secondEngine()))
           && (this.secondEnginePosition.equals(that.secondEnginePosition()))
           && (this.secondEngineVelocity.equals(that.secondEngineVelocity()))
           && (this.secondEnginePositionValue == that.secondEnginePositionValue())
           && (this.secondEngineVelocityValue == that.secondEngineVelocityValue())
           && (this.singleEngine == that.singleEngine())
           && (this.rssi.equals(that.rssi()));
    }
    return false;
  }

  /**
   * Folds the properties in the same order as equals: before each one the running value is
   * multiplied by 1000003, then that property's hash is XORed in, with int overflow wrapping
   * silently. Worked case for one property hashing to 5: 1 * 1000003 = 1000003, and 1000003 ^ 5 =
   * 1000006.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    h$ ^= diagnosis.hashCode();
    h$ *= 1000003;
    h$ ^= firstEngine.hashCode();
    h$ *= 1000003;
    h$ ^= firstEnginePosition.hashCode();
    h$ *= 1000003;
    h$ ^= firstEngineVelocity.hashCode();
    h$ *= 1000003;
    h$ ^= firstEnginePositionValue;
    h$ *= 1000003;
    h$ ^= firstEngineVelocityValue;
    h$ *= 1000003;
    h$ ^= secondEngine.hashCode();
    h$ *= 1000003;
    h$ ^= secondEnginePosition.hashCode();
    h$ *= 1000003;
    h$ ^= secondEngineVelocity.hashCode();
    h$ *= 1000003;
    h$ ^= secondEnginePositionValue;
    h$ *= 1000003;
    h$ ^= secondEngineVelocityValue;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the flag hashes
    // the same as a boxed Boolean would.
    h$ ^= singleEngine ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= rssi.hashCode();
    return h$;
  }

  /**
   * Mutable holder for the fourteen properties until build(); setters store whatever they get,
   * including null, and nothing is checked before build() runs.
   */
  static final class Builder extends DiagnosisResponse.Builder {
    private String status;
    private String diagnosis;
    private String firstEngine;
    private String firstEnginePosition;
    private String firstEngineVelocity;
    /**
     * Boxed Integer and Boolean fields let build() tell an unset property, which stays null, from
     * one deliberately set to 0 or false.
     */
    private Integer firstEnginePositionValue;
    private Integer firstEngineVelocityValue;
    private String secondEngine;
    private String secondEnginePosition;
    private String secondEngineVelocity;
    private Integer secondEnginePositionValue;
    private Integer secondEngineVelocityValue;
    private Boolean singleEngine;
    private String rssi;
    Builder() {
    }
    /**
     * Copy constructor reads every accessor of an existing DiagnosisResponse and autoboxes the int
     * and boolean values, so build() on an unchanged copy returns an object equal to the source.
     */
    Builder(DiagnosisResponse source) {
      this.status = source.status();
      this.diagnosis = source.diagnosis();
      this.firstEngine = source.firstEngine();
      this.firstEnginePosition = source.firstEnginePosition();
      this.firstEngineVelocity = source.firstEngineVelocity();
      this.firstEnginePositionValue = source.firstEnginePositionValue();
      this.firstEngineVelocityValue = source.firstEngineVelocityValue();
      this.secondEngine = source.secondEngine();
      this.secondEnginePosition = source.secondEnginePosition();
      this.secondEngineVelocity = source.secondEngineVelocity();
      this.secondEnginePositionValue = source.secondEnginePositionValue();
      this.secondEngineVelocityValue = source.secondEngineVelocityValue();
      this.singleEngine = source.singleEngine();
      this.rssi = source.rssi();
    }
    /**
     * Each setter stores its argument and returns this so calls can chain; calling the same setter
     * again overwrites the earlier value.
     */
    @Override
    public DiagnosisResponse.Builder setStatus(String status) {
      this.status = status;
      return this;
    }
    @Override
    public DiagnosisResponse.Builder setDiagnosis(String diagnosis) {
      this.diagnosis = diagnosis;
      return this;
    }
    @Override
    public DiagnosisResponse.Builder setFirstEngine(String firstEngine) {
      this.firstEngine = firstEngine;
      return this;
    }
    @Override
    public DiagnosisResponse.Builder setFirstEnginePosition(String firstEnginePosition) {
      this.firstEnginePosition = firstEnginePosition;
      return this;
    }
    @Override
    public DiagnosisResponse.Builder setFirstEngineVelocity(String firstEngineVelocity) {
      this.firstEngineVelocity = firstEngineVelocity;
      return this;
    }
    @Override
    public DiagnosisResponse.Builder setFirstEnginePositionValue(int firstEnginePositionValue) {
      this.firstEnginePositionValue = firstEnginePositionValue;
      return this;
    }
    @Override
    public DiagnosisResponse.Builder setFirstEngineVelocityValue(int firstEngineVelocityValue) {
      this.firstEngineVelocityValue = firstEngineVelocityValue;
      return this;
    }
    @Override
    public DiagnosisResponse.Builder setSecondEngine(String secondEngine) {
      this.secondEngine = secondEngine;
      return this;
    }
    @Override
    public DiagnosisResponse.Builder setSecondEnginePosition(String secondEnginePosition) {
      this.secondEnginePosition = secondEnginePosition;
      return this;
    }
    @Override
    public DiagnosisResponse.Builder setSecondEngineVelocity(String secondEngineVelocity) {
      this.secondEngineVelocity = secondEngineVelocity;
      return this;
    }
    @Override
    public DiagnosisResponse.Builder setSecondEnginePositionValue(int secondEnginePositionValue) {
      this.secondEnginePositionValue = secondEnginePositionValue;
      return this;
    }
    @Override
    public DiagnosisResponse.Builder setSecondEngineVelocityValue(int secondEngineVelocityValue) {
      this.secondEngineVelocityValue = secondEngineVelocityValue;
      return this;
    }
    @Override
    public DiagnosisResponse.Builder setSingleEngine(boolean singleEngine) {
      this.singleEngine = singleEngine;
      return this;
    }
    @Override
    public DiagnosisResponse.Builder setRssi(String rssi) {
      this.rssi = rssi;
      return this;
    }
    /**
     * Collects the name of every unset property before failing, so one IllegalStateException
     * reports them all: with only status and rssi unset the message is "Missing required
     * properties: status rssi".
     */
    @Override
    public DiagnosisResponse build() {
      String missing = "";
      if (this.status == null) {
        missing += " status";
      }
      if (this.diagnosis == null) {
        missing += " diagnosis";
      }
      if (this.firstEngine == null) {
        missing += " firstEngine";
      }
      if (this.firstEnginePosition == null) {
        missing += " firstEnginePosition";
      }
      if (this.firstEngineVelocity == null) {
        missing += " firstEngineVelocity";
      }
      if (this.firstEnginePositionValue == null) {
        missing += " firstEnginePositionValue";
      }
      if (this.firstEngineVelocityValue == null) {
        missing += " firstEngineVelocityValue";
      }
      if (this.secondEngine == null) {
        missing += " secondEngine";
      }
      if (this.secondEnginePosition == null) {
        missing += " secondEnginePosition";
      }
      if (this.secondEngineVelocity == null) {
        missing += " secondEngineVelocity";
      }
      if (this.secondEnginePositionValue == null) {
        missing += " secondEnginePositionValue";
      }
      if (this.secondEngineVelocityValue == null) {
        missing += " secondEngineVelocityValue";
      }
      if (this.singleEngine == null) {
        missing += " singleEngine";
      }
      if (this.rssi == null) {
        missing += " rssi";
      }
      // An empty accumulator means all fourteen properties were set, so the constructor's null
      // checks cannot fail for these values.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed Integer and Boolean values are unboxed into the constructor's int and boolean
      // parameters, which cannot throw NullPointerException because the checks above already
      // excluded null.
      return new AutoValue_DiagnosisResponse(
          this.status,
          this.diagnosis,
          this.firstEngine,
          this.firstEnginePosition,
          this.firstEngineVelocity,
          this.firstEnginePositionValue,
          this.firstEngineVelocityValue,
          this.secondEngine,
          this.secondEnginePosition,
          this.secondEngineVelocity,
          this.secondEnginePositionValue,
          this.secondEngineVelocityValue,
          this.singleEngine,
          this.rssi);
    }
  }

}

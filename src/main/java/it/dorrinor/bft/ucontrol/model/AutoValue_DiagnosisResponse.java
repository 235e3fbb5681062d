/*
 * Carries a diagnosis report of fourteen values and maps it to and from a flat JSON object with
 * Gson. The values are a status and diagnosis string, then for each of two engines a string plus
 * its position and velocity, each held both as a string and as an int, then a single-engine flag
 * and an rssi string. The nested adapter keeps one per-field adapter and one default per field.
 * Write emits all fourteen keys in a fixed order. Read accepts keys in any order, starts every
 * field at its default and overwrites only the keys that are present.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DiagnosisResponse extends $AutoValue_DiagnosisResponse {

  /**
   * Read passes the fourteen values positionally in this order. Swapping two parameters of the
   * same type, such as the two int positions, would exchange their values without any error.
   */
  AutoValue_DiagnosisResponse(
      final String status,
      final String diagnosis,
      final String firstEngine,
      final String firstEnginePosition,
      final String firstEngineVelocity,
      final int firstEnginePositionValue,
      final int firstEngineVelocityValue,
      final String secondEngine,
      final String secondEnginePosition,
      final String secondEngineVelocity,
      final int secondEnginePositionValue,
      final int secondEngineVelocityValue,
      final boolean singleEngine,
      final String rssi) {
    super(status, diagnosis, firstEngine, firstEnginePosition, firstEngineVelocity, firstEnginePositionValue, firstEngineVelocityValue, secondEngine, secondEnginePosition, secondEngineVelocity, secondEnginePositionValue, secondEngineVelocityValue, singleEngine, rssi);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DiagnosisResponse> {
    /**
     * Each field has its own adapter fetched by boxed type. The four int fields use Integer
     * adapters and singleEngine a Boolean adapter, so those values are boxed on write and unboxed
     * on read.
     */
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> diagnosisAdapter;
    private final TypeAdapter<String> firstEngineAdapter;
    private final TypeAdapter<String> firstEnginePositionAdapter;
    private final TypeAdapter<String> firstEngineVelocityAdapter;
    private final TypeAdapter<Integer> firstEnginePositionValueAdapter;
    private final TypeAdapter<Integer> firstEngineVelocityValueAdapter;
    private final TypeAdapter<String> secondEngineAdapter;
    private final TypeAdapter<String> secondEnginePositionAdapter;
    private final TypeAdapter<String> secondEngineVelocityAdapter;
    private final TypeAdapter<Integer> secondEnginePositionValueAdapter;
    private final TypeAdapter<Integer> secondEngineVelocityValueAdapter;
    private final TypeAdapter<Boolean> singleEngineAdapter;
    private final TypeAdapter<String> rssiAdapter;
    /**
     * These are what read uses for absent keys: null for every string, 0 for each int and false
     * for singleEngine, until the setters below change them.
     */
    private String defaultStatus = null;
    private String defaultDiagnosis = null;
    private String defaultFirstEngine = null;
    private String defaultFirstEnginePosition = null;
    private String defaultFirstEngineVelocity = null;
    private int defaultFirstEnginePositionValue = 0;
    private int defaultFirstEngineVelocityValue = 0;
    private String defaultSecondEngine = null;
    private String defaultSecondEnginePosition = null;
    private String defaultSecondEngineVelocity = null;
    private int defaultSecondEnginePositionValue = 0;
    private int defaultSecondEngineVelocityValue = 0;
    private boolean defaultSingleEngine = false;
    private String defaultRssi = null;

    /**
     * Every adapter is looked up once here, so write and read do no lookups. The given Gson must
     * be able to supply String, Integer and Boolean adapters.
     */
    public GsonTypeAdapter(Gson gson) {
      this.statusAdapter = gson.getAdapter(String.class);
      this.diagnosisAdapter = gson.getAdapter(String.class);
      this.firstEngineAdapter = gson.getAdapter(String.class);
      this.firstEnginePositionAdapter = gson.getAdapter(String.class);
      this.firstEngineVelocityAdapter = gson.getAdapter(String.class);
      this.firstEnginePositionValueAdapter = gson.getAdapter(Integer.class);
      this.firstEngineVelocityValueAdapter = gson.getAdapter(Integer.class);
      this.secondEngineAdapter = gson.getAdapter(String.class);
      this.secondEnginePositionAdapter = gson.getAdapter(String.class);
      this.secondEngineVelocityAdapter = gson.getAdapter(String.class);
      this.secondEnginePositionValueAdapter = gson.getAdapter(Integer.class);
      this.secondEngineVelocityValueAdapter = gson.getAdapter(Integer.class);
      this.singleEngineAdapter = gson.getAdapter(Boolean.class);
      this.rssiAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter replaces one default and returns this, so calls chain, e.g. new
     * GsonTypeAdapter(gson).setDefaultStatus("unknown").setDefaultSingleEngine(true). The change
     * applies to every later read by this instance.
     */
    public GsonTypeAdapter setDefaultStatus(String defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }

    public GsonTypeAdapter setDefaultDiagnosis(String defaultDiagnosis) {
      this.defaultDiagnosis = defaultDiagnosis;
      return this;
    }

    public GsonTypeAdapter setDefaultFirstEngine(String defaultFirstEngine) {
      this.defaultFirstEngine = defaultFirstEngine;
      return this;
    }

    public GsonTypeAdapter setDefaultFirstEnginePosition(String defaultFirstEnginePosition) {
      this.defaultFirstEnginePosition = defaultFirstEnginePosition;
      return this;
    }

    public GsonTypeAdapter setDefaultFirstEngineVelocity(String defaultFirstEngineVelocity) {
      this.defaultFirstEngineVelocity = defaultFirstEngineVelocity;
      return this;
    }

    public GsonTypeAdapter setDefaultFirstEnginePositionValue(int defaultFirstEnginePositionValue) {
      this.defaultFirstEnginePositionValue = defaultFirstEnginePositionValue;
      return this;
    }

    public GsonTypeAdapter setDefaultFirstEngineVelocityValue(int defaultFirstEngineVelocityValue) {
      this.defaultFirstEngineVelocityValue = defaultFirstEngineVelocityValue;
      return this;
    }

    public GsonTypeAdapter setDefaultSecondEngine(String defaultSecondEngine) {
      this.defaultSecondEngine = defaultSecondEngine;
      return this;
    }

    public GsonTypeAdapter setDefaultSecondEnginePosition(String defaultSecondEnginePosition) {
      this.defaultSecondEnginePosition = defaultSecondEnginePosition;
      return this;
    }

    public GsonTypeAdapter setDefaultSecondEngineVelocity(String defaultSecondEngineVelocity) {
      this.defaultSecondEngineVelocity = defaultSecondEngineVelocity;
      return this;
    }

    public GsonTypeAdapter setDefaultSecondEnginePositionValue(int defaultSecondEnginePositionValue) {
      this.defaultSecondEnginePositionValue = defaultSecondEnginePositionValue;
      return this;
    }

    public GsonTypeAdapter setDefaultSecondEngineVelocityValue(int defaultSecondEngineVelocityValue) {
      this.defaultSecondEngineVelocityValue = defaultSecondEngineVelocityValue;
      return this;
    }

    public GsonTypeAdapter setDefaultSingleEngine(boolean defaultSingleEngine) {
      this.defaultSingleEngine = defaultSingleEngine;
      return this;
    }

    public GsonTypeAdapter setDefaultRssi(String defaultRssi) {
      this.defaultRssi = defaultRssi;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, DiagnosisResponse object) throws IOException {
      // A null report is written as the JSON literal null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("status");
      this.statusAdapter.write(jsonWriter, object.status());
      jsonWriter.name("diagnosis");
      this.diagnosisAdapter.write(jsonWriter, object.diagnosis());
      // JSON keys are snake case with shortened suffixes: firstEnginePosition is written as
      // "first_engine_pos" and firstEnginePositionValue as "first_engine_pos_int". The case labels
      // in read must use the same spellings, or values will not round-trip.
      jsonWriter.name("first_engine");
      this.firstEngineAdapter.write(jsonWriter, object.firstEngine());
      jsonWriter.name("first_engine_pos");
      this.firstEnginePositionAdapter.write(jsonWriter, object.firstEnginePosition());
      jsonWriter.name("first_engine_vel");
      this.firstEngineVelocityAdapter.write(jsonWriter, object.firstEngineVelocity());
      jsonWriter.name("first_engine_pos_int");
      // The int is boxed to Integer here, so this key is always written as a number and never as
      // null.
      this.firstEnginePositionValueAdapter.write(jsonWriter, object.firstEnginePositionValue());
      jsonWriter.name("first_engine_vel_int");
      this.firstEngineVelocityValueAdapter.write(jsonWriter, object.firstEngineVelocityValue());
      jsonWriter.name("second_engine");
      this.secondEngineAdapter.write(jsonWriter, object.secondEngine());
      jsonWriter.name("second_engine_pos");
      this.secondEnginePositionAdapter.write(jsonWriter, object.secondEnginePosition());
      jsonWriter.name("second_engine_vel");
      this.secondEngineVelocityAdapter.write(jsonWriter, object.secondEngineVelocity());
      jsonWriter.name("second_engine_pos_int");
      this.secondEnginePositionValueAdapter.write(jsonWriter, object.secondEnginePositionValue());
      jsonWriter.name("second_engine_vel_int");
      this.secondEngineVelocityValueAdapter.write(jsonWriter, object.secondEngineVelocityValue());
      jsonWriter.name("single_engine");
      // As a primitive boolean, singleEngine is always written as true or false.
      this.singleEngineAdapter.write(jsonWriter, object.singleEngine());
      jsonWriter.name("rssi");
      this.rssiAdapter.write(jsonWriter, object.rssi());
      jsonWriter.endObject();
    }

    @Override
    public DiagnosisResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts from its default, so absent keys keep it. With no setters used, input
      // {"status":"ok","first_engine_pos_int":42} yields status "ok", firstEnginePositionValue 42,
      // the other three ints 0, the remaining strings null and singleEngine false.
      String status = this.defaultStatus;
      String diagnosis = this.defaultDiagnosis;
      String firstEngine = this.defaultFirstEngine;
      String firstEnginePosition = this.defaultFirstEnginePosition;
      String firstEngineVelocity = this.defaultFirstEngineVelocity;
      int firstEnginePositionValue = this.defaultFirstEnginePositionValue;
      int firstEngineVelocityValue = this.defaultFirstEngineVelocityValue;
      String secondEngine = this.defaultSecondEngine;
      String secondEnginePosition = this.defaultSecondEnginePosition;
      String secondEngineVelocity = this.defaultSecondEngineVelocity;
      int secondEnginePositionValue = this.defaultSecondEnginePositionValue;
      int secondEngineVelocityValue = this.defaultSecondEngineVelocityValue;
      boolean singleEngine = this.defaultSingleEngine;
      String rssi = this.defaultRssi;
      // Keys are handled in whatever order they arrive. A repeated key is read again, and its last
      // value wins.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "status": {
            status = this.statusAdapter.read(jsonReader);
            break;
          }
          case "diagnosis": {
            diagnosis = this.diagnosisAdapter.read(jsonReader);
            break;
          }
          case "first_engine": {
            firstEngine = this.firstEngineAdapter.read(jsonReader);
            break;
          }
          case "first_engine_pos": {
            firstEnginePosition = this.firstEnginePositionAdapter.read(jsonReader);
            break;
          }
          case "first_engine_vel": {
            firstEngineVelocity = this.firstEngineVelocityAdapter.read(jsonReader);
            break;
          }
          case "first_engine_pos_int": {
            // The Integer result is unboxed into an int. An explicit JSON null under this key
            // therefore throws NullPointerException here instead of keeping the default, and the
            // same holds for the other three int keys and for "single_engine".
            firstEnginePositionValue = this.firstEnginePositionValueAdapter.read(jsonReader);
            break;
          }
          case "first_engine_vel_int": {
            firstEngineVelocityValue = this.firstEngineVelocityValueAdapter.read(jsonReader);
            break;
          }
          case "second_engine": {
            secondEngine = this.secondEngineAdapter.read(jsonReader);
            break;
          }
          case "second_engine_pos": {
            secondEnginePosition = this.secondEnginePositionAdapter.read(jsonReader);
            break;
          }
          case "second_engine_vel": {
            secondEngineVelocity = this.secondEngineVelocityAdapter.read(jsonReader);
            break;
          }
          case "second_engine_pos_int": {
            secondEnginePositionValue = this.secondEnginePositionValueAdapter.read(jsonReader);
            break;
          }
          case "second_engine_vel_int": {
            secondEngineVelocityValue = this.secondEngineVelocityValueAdapter.read(jsonReader);
            break;
          }
          case "single_engine": {
            singleEngine = this.singleEngineAdapter.read(jsonReader);
            break;
          }
          case "rssi": {
            rssi = this.rssiAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys, including Java-style spellings such as "firstEnginePosition", are
          // skipped with their whole value, nested structures included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The loop ends only when hasNext sees the closing brace. endObject consumes it, leaving the
      // reader just past this object for any enclosing adapter.
      jsonReader.endObject();
      return new AutoValue_DiagnosisResponse(status, diagnosis, firstEngine, firstEnginePosition, firstEngineVelocity, firstEnginePositionValue, firstEngineVelocityValue, secondEngine, secondEnginePosition, secondEngineVelocity, secondEnginePositionValue, secondEngineVelocityValue, singleEngine, rssi);
    }
  }
}

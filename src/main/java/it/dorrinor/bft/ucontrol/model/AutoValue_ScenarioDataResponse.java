/*
 * Converts a scenario data response (a numeric id, a uuid, a name and lists of automation action
 * and circle responses) between its value class and a JSON object. Write emits the five keys in a
 * fixed order through per-field adapters obtained from Gson. Read starts from configurable
 * defaults (0 for id, null for strings, empty lists for collections), replaces each one found in
 * the input and passes the five values to the constructor.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ScenarioDataResponse extends $AutoValue_ScenarioDataResponse {

  AutoValue_ScenarioDataResponse(
      long id,
      String uuid,
      String name,
      List<AutomatismActionResponse> automations,
      List<CircleSimpleResponse> circles) {
    super(id, uuid, name, automations, circles);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ScenarioDataResponse> {
    /**
     * id is a primitive long in the value class but goes through the boxed Long adapter, so it is
     * boxed on write and unboxed on read.
     */
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> uuidAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<List<AutomatismActionResponse>> automationsAdapter;
    private final TypeAdapter<List<CircleSimpleResponse>> circlesAdapter;

    /**
     * An input object with no "id" key produces id 0, which cannot be told apart from an explicit
     * 0.
     */
    private long defaultId = 0L;
    private String defaultUuid = null;
    private String defaultName = null;
    private List<AutomatismActionResponse> defaultAutomations = Collections.emptyList();
    private List<CircleSimpleResponse> defaultCircles = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.uuidAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.automationsAdapter = gson.getAdapter(new TypeToken<List<AutomatismActionResponse>>() {});
      this.circlesAdapter = gson.getAdapter(new TypeToken<List<CircleSimpleResponse>>() {});
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultUuid(String defaultUuid) {
      this.defaultUuid = defaultUuid;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultAutomations(List<AutomatismActionResponse> defaultAutomations) {
      this.defaultAutomations = defaultAutomations;
      return this;
    }

    public GsonTypeAdapter setDefaultCircles(List<CircleSimpleResponse> defaultCircles) {
      this.defaultCircles = defaultCircles;
      return this;
    }

    @Override
    public void write(JsonWriter writer, ScenarioDataResponse object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("id");
      idAdapter.write(writer, object.id());
      writer.name("uuid");
      uuidAdapter.write(writer, object.uuid());
      writer.name("name");
      nameAdapter.write(writer, object.name());
      writer.name("automations");
      automationsAdapter.write(writer, object.automations());
      writer.name("circles");
      circlesAdapter.write(writer, object.circles());
      writer.endObject();
    }

    @Override
    public ScenarioDataResponse read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // A JSON null for "id" makes the Long adapter return null, and assigning that to this
      // primitive long throws NullPointerException, so id must be either absent or a number.
      long id = this.defaultId; 
      String uuid = this.defaultUuid; 
      String name = this.defaultName; 
      List<AutomatismActionResponse> automations = this.defaultAutomations; 
      List<CircleSimpleResponse> circles = this.defaultCircles; 
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Each case constant is compared with the key's hash and then confirmed by equals. A key
        // whose hash matches but whose text differs falls through the following cases, fails each
        // equals check and ends in default, where its value is skipped.
        switch (_name.hashCode()) {
          case 3355:
            if (_name.equals("id")) {
              id = idAdapter.read(reader);
              // continue moves on to the next key in the while loop, bypassing the fall-through
              // into later cases and the default skip.
              continue;
            }

          case 3601339:
            if (_name.equals("uuid")) {
              uuid = uuidAdapter.read(reader);
              continue;
            }

          case 3373707:
            if (_name.equals("name")) {
              name = nameAdapter.read(reader);
              continue;
            }

          // An "automations" value of JSON null makes the list adapter return null, which
          // overrides the empty-list default.
          case 2080280124:
            if (_name.equals("automations")) {
              automations = automationsAdapter.read(reader);
              continue;
            }

          case 782949795:
            if (_name.equals("circles")) {
              circles = circlesAdapter.read(reader);
              continue;
            }

          default:
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_ScenarioDataResponse(id, uuid, name, automations, circles);
    }
  }
}

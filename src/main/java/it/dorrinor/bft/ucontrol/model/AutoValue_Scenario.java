/*
 * Reads and writes a scenario as a JSON object keyed by its field names: string id, uuid and name,
 * an admin flag, and lists of automatism actions and circle shares. The list adapters are obtained
 * through anonymous TypeToken subclasses, so the element type survives erasure. Absent keys fall
 * back to defaults (empty lists for collections, false for admin), which chained setters may
 * replace before reading.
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

final class AutoValue_Scenario extends $AutoValue_Scenario {

  AutoValue_Scenario(
      String id,
      String uuid,
      String name,
      boolean admin,
      List<AutomatismAction> actions,
      List<CircleShare> circles) {
    super(id, uuid, name, admin, actions, circles);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Scenario> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> uuidAdapter;
    private final TypeAdapter<String> nameAdapter;
    /**
     * Gson adapters work on objects, so the primitive admin field uses the Boolean adapter;
     * writing boxes the value and reading unboxes it.
     */
    private final TypeAdapter<Boolean> adminAdapter;
    private final TypeAdapter<List<AutomatismAction>> actionsAdapter;
    private final TypeAdapter<List<CircleShare>> circlesAdapter;

    private String defaultId = null;
    private String defaultUuid = null;
    private String defaultName = null;
    /**
     * Primitive default: reading an object without an "admin" key gives false.
     */
    private boolean defaultAdmin = false;
    /**
     * The empty list is passed to the constructor for every scenario read without an "actions"
     * key, so the field defaults to empty rather than null.
     */
    private List<AutomatismAction> defaultActions = Collections.emptyList();
    private List<CircleShare> defaultCircles = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.uuidAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.adminAdapter = gson.getAdapter(Boolean.class);
      this.actionsAdapter = gson.getAdapter(new TypeToken<List<AutomatismAction>>() {});
      this.circlesAdapter = gson.getAdapter(new TypeToken<List<CircleShare>>() {});
    }

    public GsonTypeAdapter setDefaultId(String defaultId) {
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

    public GsonTypeAdapter setDefaultAdmin(boolean defaultAdmin) {
      this.defaultAdmin = defaultAdmin;
      return this;
    }

    public GsonTypeAdapter setDefaultActions(List<AutomatismAction> defaultActions) {
      this.defaultActions = defaultActions;
      return this;
    }

    public GsonTypeAdapter setDefaultCircles(List<CircleShare> defaultCircles) {
      this.defaultCircles = defaultCircles;
      return this;
    }

    @Override
    public void write(JsonWriter writer, Scenario object) throws IOException {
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
      writer.name("admin");
      // object.admin() is a primitive boolean, so it is boxed here and always written as true or
      // false, never null.
      adminAdapter.write(writer, object.admin());
      writer.name("actions");
      actionsAdapter.write(writer, object.actions());
      writer.name("circles");
      circlesAdapter.write(writer, object.circles());
      writer.endObject();
    }

    @Override
    public Scenario read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String id = this.defaultId; 
      String uuid = this.defaultUuid; 
      String name = this.defaultName; 
      // When "admin" is present it must be a JSON boolean. A JSON null there makes the Boolean
      // adapter return null, and unboxing that into this primitive local throws
      // NullPointerException.
      boolean admin = this.defaultAdmin; 
      List<AutomatismAction> actions = this.defaultActions; 
      List<CircleShare> circles = this.defaultCircles; 
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A string switch compares by hash and then by equals, so only exact, case-sensitive key
        // names match; other keys are skipped, and the last duplicate wins.
        switch (_name) {
          case "id":
            id = idAdapter.read(reader);
            break;
          case "uuid":
            uuid = uuidAdapter.read(reader);
            break;
          case "name":
            name = nameAdapter.read(reader);
            break;
          case "admin":
            admin = adminAdapter.read(reader);
            break;
          case "actions":
            actions = actionsAdapter.read(reader);
            break;
          case "circles":
            circles = circlesAdapter.read(reader);
            break;
          default:
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_Scenario(id, uuid, name, admin, actions, circles);
    }
  }
}

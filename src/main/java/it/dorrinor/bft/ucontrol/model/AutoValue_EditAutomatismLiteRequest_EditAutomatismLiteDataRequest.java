/*
 * Converts an edit request for a lite automatism to and from a flat JSON object through Gson. The
 * request holds a uuid, a name and three support contact strings. The outer class only passes its
 * five strings to its superclass constructor, and the nested adapter does the converting. write
 * emits the five keys in a fixed order, with supportMail under the key support_email. read accepts
 * the keys in any order, skips unknown ones and falls back to per-adapter defaults for absent
 * ones. Defaults are set on the adapter through chained setters and then apply to every later read
 * by that adapter.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EditAutomatismLiteRequest_EditAutomatismLiteDataRequest extends $AutoValue_EditAutomatismLiteRequest_EditAutomatismLiteDataRequest {

    /**
     * Values arrive in the order uuid, name, supportName, supportMail, supportPhone. All five are
     * Strings, so swapping two arguments still compiles but swaps the fields; the constructor call
     * in read must keep this order.
     */
    @SuppressWarnings("unchecked")
    AutoValue_EditAutomatismLiteRequest_EditAutomatismLiteDataRequest(
            final String uuid,
            final String name,
            final String supportName,
            final String supportMail,
            final String supportPhone) {
        super(uuid, name, supportName, supportMail, supportPhone);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<EditAutomatismLiteRequest.EditAutomatismLiteDataRequest> {

        /**
         * Each adapter is looked up from the Gson instance passed in, so a custom String adapter
         * registered there applies to all five fields.
         */
        private final TypeAdapter<String> uuidAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> supportNameAdapter;
        private final TypeAdapter<String> supportMailAdapter;
        private final TypeAdapter<String> supportPhoneAdapter;
        /**
         * read uses these for keys absent from the input. They stay null until a setter changes
         * them, and write never consults them.
         */
        private String defaultUuid = null;
        private String defaultName = null;
        private String defaultSupportName = null;
        private String defaultSupportMail = null;
        private String defaultSupportPhone = null;

        public GsonTypeAdapter(final Gson gson) {
            this.uuidAdapter = gson.getAdapter(String.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.supportNameAdapter = gson.getAdapter(String.class);
            this.supportMailAdapter = gson.getAdapter(String.class);
            this.supportPhoneAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter returns this so defaults can be chained after the constructor, and only
         * reads made after the call see the new value.
         */
        public GsonTypeAdapter setDefaultUuid(String defaultUuid) {
            this.defaultUuid = defaultUuid;
            return this;
        }

        public GsonTypeAdapter setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public GsonTypeAdapter setDefaultSupportName(String defaultSupportName) {
            this.defaultSupportName = defaultSupportName;
            return this;
        }

        public GsonTypeAdapter setDefaultSupportMail(String defaultSupportMail) {
            this.defaultSupportMail = defaultSupportMail;
            return this;
        }

        public GsonTypeAdapter setDefaultSupportPhone(String defaultSupportPhone) {
            this.defaultSupportPhone = defaultSupportPhone;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final EditAutomatismLiteRequest.EditAutomatismLiteDataRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // A null property goes to the String adapter as a JSON null, and the writer's
            // serializeNulls setting then decides whether the key is kept.
            jsonWriter.name("uuid");
            this.uuidAdapter.write(jsonWriter, object.uuid());
            jsonWriter.name("name");
            this.nameAdapter.write(jsonWriter, object.name());
            jsonWriter.name("support_name");
            this.supportNameAdapter.write(jsonWriter, object.supportName());
            // The key is support_email even though the property is supportMail, which matches the
            // case label in read.
            jsonWriter.name("support_email");
            this.supportMailAdapter.write(jsonWriter, object.supportMail());
            jsonWriter.name("support_phone");
            this.supportPhoneAdapter.write(jsonWriter, object.supportPhone());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public EditAutomatismLiteRequest.EditAutomatismLiteDataRequest read(final JsonReader jsonReader)
                throws IOException {
            // peek does not consume the token, so a JSON null must be taken with nextNull before
            // returning null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: {"uuid":"a","x":1} with no defaults set gives uuid "a", null for the other
            // four fields, and x skipped.
            String uuid = this.defaultUuid;
            String name = this.defaultName;
            String supportName = this.defaultSupportName;
            String supportMail = this.defaultSupportMail;
            String supportPhone = this.defaultSupportPhone;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                // skipValue consumes an unknown key's whole value, nested objects included, which
                // keeps the loop positioned on the next name.
                switch (_name) {
                    case "uuid":
                        uuid = this.uuidAdapter.read(jsonReader);
                        continue;
                    case "name":
                        name = this.nameAdapter.read(jsonReader);
                        continue;
                    case "support_name":
                        supportName = this.supportNameAdapter.read(jsonReader);
                        continue;
                    case "support_email":
                        supportMail = this.supportMailAdapter.read(jsonReader);
                        continue;
                    case "support_phone":
                        supportPhone = this.supportPhoneAdapter.read(jsonReader);
                        continue;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_EditAutomatismLiteRequest_EditAutomatismLiteDataRequest(uuid, name,
                                                                                         supportName, supportMail, supportPhone);
        }
    }

}

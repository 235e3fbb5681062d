/*
 * Maps a post value to and from a JSON object with the keys "id", "title", "description" and
 * "language". The nested adapter gets a Long adapter and String adapters from Gson once, at
 * construction. write emits the four keys in a fixed order. read starts every field from a
 * per-adapter default, overwrites the fields whose keys appear, skips any other key, and then
 * builds the value through the package-private constructor.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PostResponse extends $AutoValue_PostResponse {

    AutoValue_PostResponse(
            long id,
            String title,
            String description,
            String language) {
        super(id, title, description, language);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PostResponse> {
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> descriptionAdapter;
        private final TypeAdapter<String> languageAdapter;
        /**
         * The id is a primitive long with no null state, so a missing "id" key reads as 0 unless
         * setDefaultId changes it, while the string defaults stay null.
         */
        private long defaultId = 0L;
        private String defaultTitle = null;
        private String defaultDescription = null;
        private String defaultLanguage = null;

        public GsonTypeAdapter(Gson gson) {
            // Adapters are fetched once here so that write and read do not have to look them up on
            // every call.
            this.idAdapter = gson.getAdapter(Long.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.descriptionAdapter = gson.getAdapter(String.class);
            this.languageAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each default setter returns this for chaining and affects only reads made after the
         * call.
         */
        public GsonTypeAdapter setDefaultId(long defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
            this.defaultDescription = defaultDescription;
            return this;
        }

        public GsonTypeAdapter setDefaultLanguage(String defaultLanguage) {
            this.defaultLanguage = defaultLanguage;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, PostResponse object) throws IOException {
            // A null post is written as JSON null rather than as an object with null fields.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The long from id() is boxed to Long before it reaches the adapter.
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("description");
            descriptionAdapter.write(jsonWriter, object.description());
            jsonWriter.name("language");
            languageAdapter.write(jsonWriter, object.language());
            jsonWriter.endObject();
        }

        @Override
        public PostResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start from the defaults, so any key the JSON omits keeps its default in the
            // result.
            long id = defaultId;
            String title = defaultTitle;
            String description = defaultDescription;
            String language = defaultLanguage;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                int _switchValue = -1;
                // For the key "title", its hashCode selects the title case, equals confirms the
                // name, and _switchValue 1 then sends the value to titleAdapter.
                switch (_name.hashCode()) {
                    case 3355:
                        if (_name.equals("id")) {
                            _switchValue = 0;
                        }
                        break;
                    case 110371416:
                        if (_name.equals("title")) {
                            _switchValue = 1;
                        }
                        break;
                    case -1724546052:
                        if (_name.equals("description")) {
                            _switchValue = 2;
                        }
                        break;
                    case -1613589672:
                        if (_name.equals("language")) {
                            _switchValue = 3;
                        }
                        break;
                }
                switch (_switchValue) {
                    case 0:
                        // The boxed Long is unboxed here, so the value read for "id" must not come
                        // back as null.
                        id = idAdapter.read(jsonReader).longValue();
                        continue;
                    case 1:
                        title = titleAdapter.read(jsonReader);
                        continue;
                    case 2:
                        description = descriptionAdapter.read(jsonReader);
                        continue;
                    case 3:
                        language = languageAdapter.read(jsonReader);
                        continue;
                    default:
                        // Any unrecognised key, or a name that differs only in case, has its value
                        // skipped and leaves every field unchanged.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The arguments follow the constructor's order: id, title, description, language.
            return new AutoValue_PostResponse(id, title, description, language);
        }
    }

}

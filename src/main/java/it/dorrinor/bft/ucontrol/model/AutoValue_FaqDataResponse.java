/*
 * Converts FaqDataResponse values to and from a JSON object with the keys id, question, answer and
 * language, through the nested GsonTypeAdapter. The adapter takes one field adapter per property
 * from the Gson instance it is built with. It writes the four keys in a fixed order. On reading,
 * it fills each property from its key or, when the key is absent, from a default held by the
 * adapter. The chained setters change those defaults, and the four values go to the superclass
 * constructor.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FaqDataResponse extends $AutoValue_FaqDataResponse {

    AutoValue_FaqDataResponse(
            final long id,
            final String question,
            final String answer,
            final String language) {
        super(id, question, answer, language);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FaqDataResponse> {
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<String> questionAdapter;
        private final TypeAdapter<String> answerAdapter;
        private final TypeAdapter<String> languageAdapter;
        /**
         * These defaults seed every read: 0L and null are what a missing key yields unless a
         * setter replaced them. A change affects every later read on this adapter instance.
         */
        private long defaultId = 0L;
        private String defaultQuestion = null;
        private String defaultAnswer = null;
        private String defaultLanguage = null;

        public GsonTypeAdapter(Gson gson) {
            // The field adapters are looked up once here and reused by every read and write. Any
            // adapter the Gson instance has registered for Long or String is picked up.
            idAdapter = gson.getAdapter(Long.class);
            questionAdapter = gson.getAdapter(String.class);
            answerAdapter = gson.getAdapter(String.class);
            languageAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter returns this so calls can be chained on a freshly built adapter before it is
         * used for reading.
         */
        public GsonTypeAdapter setDefaultId(long defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultQuestion(String defaultQuestion) {
            this.defaultQuestion = defaultQuestion;
            return this;
        }

        public GsonTypeAdapter setDefaultAnswer(String defaultAnswer) {
            this.defaultAnswer = defaultAnswer;
            return this;
        }

        public GsonTypeAdapter setDefaultLanguage(String defaultLanguage) {
            this.defaultLanguage = defaultLanguage;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final FaqDataResponse object) throws IOException {
            // A null value becomes a JSON null rather than an empty object, which read turns back
            // into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The primitive id is boxed to Long so it can pass through idAdapter.
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("question");
            questionAdapter.write(jsonWriter, object.question());
            jsonWriter.name("answer");
            answerAdapter.write(jsonWriter, object.answer());
            jsonWriter.name("language");
            languageAdapter.write(jsonWriter, object.language());
            jsonWriter.endObject();
        }

        @Override
        public FaqDataResponse read(final JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and yields null, which mirrors write and leaves the reader
            // past the token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts at its default, so a missing key keeps it. For example, {"id":5}
            // gives id 5 and question, answer and language at their defaults, which are null
            // unless set.
            long id = defaultId;
            String question = defaultQuestion;
            String answer = defaultAnswer;
            String language = defaultLanguage;
            while (jsonReader.hasNext()) {
                // Keys may arrive in any order. A repeated key overwrites the earlier value, so
                // the last occurrence wins.
                switch (jsonReader.nextName()) {
                    case "id":
                        id = idAdapter.read(jsonReader).longValue();
                        break;
                    case "question":
                        question = questionAdapter.read(jsonReader);
                        break;
                    case "answer":
                        answer = answerAdapter.read(jsonReader);
                        break;
                    case "language":
                        language = languageAdapter.read(jsonReader);
                        break;
                    default:
                        // An unknown key has its whole value skipped, nested objects and arrays
                        // included, so the next nextName call lands on a name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_FaqDataResponse(id, question, answer, language);
        }
    }
}

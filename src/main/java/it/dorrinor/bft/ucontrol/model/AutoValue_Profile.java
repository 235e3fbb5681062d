/*
 * Converts a user profile to and from a JSON object with ten keys: six strings, three integer
 * counts and a nullable boolean. The nested adapter gets the String, Integer and Boolean adapters
 * from Gson once, at construction. write emits every key in declaration order. read starts each
 * field from its per-adapter default, overwrites the fields whose keys are present, skips unknown
 * keys, and builds the profile through the package-private constructor.
 */
package it.dorrinor.bft.ucontrol.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Profile extends $AutoValue_Profile {

    /**
     * The ten values must be passed in exactly this order, because several share a type and a swap
     * would still compile.
     */
    AutoValue_Profile(
            String id,
            String email,
            String firstName,
            String lastName,
            String role,
            String avatarUrl,
            int automatisms,
            int scenarios,
            int circles,
            Boolean marketingAcceptance) {
        super(id, email, firstName, lastName, role, avatarUrl, automatisms, scenarios, circles, marketingAcceptance);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Profile> {
        private final TypeAdapter<String> idAdapter;
        private final TypeAdapter<String> emailAdapter;
        private final TypeAdapter<String> firstNameAdapter;
        private final TypeAdapter<String> lastNameAdapter;
        private final TypeAdapter<String> roleAdapter;
        private final TypeAdapter<String> avatarUrlAdapter;
        /**
         * The three counts go through Integer adapters even though they are stored as primitive
         * ints.
         */
        private final TypeAdapter<Integer> automatismsAdapter;
        private final TypeAdapter<Integer> scenariosAdapter;
        private final TypeAdapter<Integer> circlesAdapter;
        private final TypeAdapter<Boolean> marketingAcceptanceAdapter;
        private String defaultId = null;
        private String defaultEmail = null;
        private String defaultFirstName = null;
        private String defaultLastName = null;
        private String defaultRole = null;
        private String defaultAvatarUrl = null;
        /**
         * The counts are primitive ints, so their defaults are 0 rather than null;
         * marketingAcceptance is a boxed Boolean with a null default, so an absent key and an
         * explicit false remain distinguishable.
         */
        private int defaultAutomatisms = 0;
        private int defaultScenarios = 0;
        private int defaultCircles = 0;
        private Boolean defaultMarketingAcceptance = null;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(String.class);
            this.emailAdapter = gson.getAdapter(String.class);
            this.firstNameAdapter = gson.getAdapter(String.class);
            this.lastNameAdapter = gson.getAdapter(String.class);
            this.roleAdapter = gson.getAdapter(String.class);
            this.avatarUrlAdapter = gson.getAdapter(String.class);
            this.automatismsAdapter = gson.getAdapter(Integer.class);
            this.scenariosAdapter = gson.getAdapter(Integer.class);
            this.circlesAdapter = gson.getAdapter(Integer.class);
            this.marketingAcceptanceAdapter = gson.getAdapter(Boolean.class);
        }

        /**
         * Every default setter returns this so calls can be chained, and each one affects only
         * reads made after it.
         */
        public GsonTypeAdapter setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultEmail(String defaultEmail) {
            this.defaultEmail = defaultEmail;
            return this;
        }

        public GsonTypeAdapter setDefaultFirstName(String defaultFirstName) {
            this.defaultFirstName = defaultFirstName;
            return this;
        }

        public GsonTypeAdapter setDefaultLastName(String defaultLastName) {
            this.defaultLastName = defaultLastName;
            return this;
        }

        public GsonTypeAdapter setDefaultRole(String defaultRole) {
            this.defaultRole = defaultRole;
            return this;
        }

        public GsonTypeAdapter setDefaultAvatarUrl(String defaultAvatarUrl) {
            this.defaultAvatarUrl = defaultAvatarUrl;
            return this;
        }

        public GsonTypeAdapter setDefaultAutomatisms(int defaultAutomatisms) {
            this.defaultAutomatisms = defaultAutomatisms;
            return this;
        }

        public GsonTypeAdapter setDefaultScenarios(int defaultScenarios) {
            this.defaultScenarios = defaultScenarios;
            return this;
        }

        public GsonTypeAdapter setDefaultCircles(int defaultCircles) {
            this.defaultCircles = defaultCircles;
            return this;
        }

        public GsonTypeAdapter setDefaultMarketingAcceptance(Boolean defaultMarketingAcceptance) {
            this.defaultMarketingAcceptance = defaultMarketingAcceptance;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, Profile object) throws IOException {
            // A null profile is written as JSON null, and read maps JSON null back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("email");
            emailAdapter.write(jsonWriter, object.email());
            jsonWriter.name("firstName");
            firstNameAdapter.write(jsonWriter, object.firstName());
            jsonWriter.name("lastName");
            lastNameAdapter.write(jsonWriter, object.lastName());
            jsonWriter.name("role");
            roleAdapter.write(jsonWriter, object.role());
            jsonWriter.name("avatarUrl");
            avatarUrlAdapter.write(jsonWriter, object.avatarUrl());
            jsonWriter.name("automatisms");
            // The int counts are boxed to Integer before they reach their adapters.
            automatismsAdapter.write(jsonWriter, object.automatisms());
            jsonWriter.name("scenarios");
            scenariosAdapter.write(jsonWriter, object.scenarios());
            jsonWriter.name("circles");
            circlesAdapter.write(jsonWriter, object.circles());
            jsonWriter.name("marketingAcceptance");
            // marketingAcceptance is passed to its adapter as it is, null included.
            marketingAcceptanceAdapter.write(jsonWriter, object.marketingAcceptance());
            jsonWriter.endObject();
        }

        @Override
        public Profile read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every local starts from its default, so any key missing from the JSON leaves its
            // field at that default.
            String id = defaultId;
            String email = defaultEmail;
            String firstName = defaultFirstName;
            String lastName = defaultLastName;
            String role = defaultRole;
            String avatarUrl = defaultAvatarUrl;
            int automatisms = defaultAutomatisms;
            int scenarios = defaultScenarios;
            int circles = defaultCircles;
            Boolean marketingAcceptance = defaultMarketingAcceptance;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // This version matches the key with Java's switch on String, which compares by
                // equals, rather than the separate hash switch used by the other adapters; the
                // result is the same.
                switch (_name) {
                    case "id":
                        id = idAdapter.read(jsonReader);
                        continue;
                    case "email":
                        email = emailAdapter.read(jsonReader);
                        continue;
                    case "firstName":
                        firstName = firstNameAdapter.read(jsonReader);
                        continue;
                    case "lastName":
                        lastName = lastNameAdapter.read(jsonReader);
                        continue;
                    case "role":
                        role = roleAdapter.read(jsonReader);
                        continue;
                    case "avatarUrl":
                        avatarUrl = avatarUrlAdapter.read(jsonReader);
                        continue;
                    case "automatisms":
                        // The Integer read here is unboxed, so "automatisms", "scenarios" and
                        // "circles" must not read back as null.
                        automatisms = automatismsAdapter.read(jsonReader).intValue();
                        continue;
                    case "scenarios":
                        scenarios = scenariosAdapter.read(jsonReader).intValue();
                        continue;
                    case "circles":
                        circles = circlesAdapter.read(jsonReader).intValue();
                        continue;
                    case "marketingAcceptance":
                        // The Boolean is kept boxed, so a null read for "marketingAcceptance" is
                        // stored as null without error.
                        marketingAcceptance = marketingAcceptanceAdapter.read(jsonReader);
                        continue;
                    default:
                        // Any other key, or one whose spelling or case differs, has its value
                        // skipped and leaves its field at the default.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // If a key repeats in the JSON, the value read last for it is used.
            return new AutoValue_Profile(id, email, firstName, lastName, role, avatarUrl, automatisms, scenarios, circles, marketingAcceptance);
        }
    }

}

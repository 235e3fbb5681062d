/*
 * Stands in for the three servers the app talks to and that are not reachable here: the cloud API
 * with its OAuth token endpoint (RetrofitApiInterface), the dispatcher relaying commands to gates
 * (RetrofitDispatcherInterface) and the gate's own device interface used while pairing
 * (RetrofitAutomatismInterface). Everything is kept in memory and every answer comes from that state.
 * http://127.0.0.1:8089: /oauth/token, /api/v1/..., /dispatcher/..., /device/api/...
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public class StandInServer {
    private static final Gson GSON = new Gson();
    private static final int PORT = 8089, GUEST_LIMIT = 5, MIN_PASSWORD = 6;
    private static final String[] PROFILE_KEYS = {"name", "surname", "lan", "marketing_acceptance", "eula_id", "eula_acceptance"};
    private static final String[] INFO_KEYS = {"name", "latitude", "longitude", "geofence_range", "support_name", "support_email", "support_phone"};
    private static StandInServer running;

    private final HttpServer http;
    private final JsonObject content;
    // users also hold their push tokens, read posts ("posts") and questionnaire answers ("questionnaires")
    private final Map<Long, JsonObject> users = new LinkedHashMap<>(), circles = new LinkedHashMap<>(),
            automations = new LinkedHashMap<>(), scenarios = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>(), refreshTokens = new HashMap<>(), transfers = new HashMap<>();
    private final Map<String, JsonObject> gates = new LinkedHashMap<>(); // dispatcher: uuid -> settings, position, command
    private final Map<String, String> device = new HashMap<>(); // device: path -> last body
    private long nextId;

    private StandInServer() throws IOException {
        try (Reader in = new InputStreamReader(StandInServer.class.getResourceAsStream("content.json"), StandardCharsets.UTF_8)) {
            content = new JsonParser().parse(in).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static synchronized StandInServer start() {
        try {
            if (running == null) running = new StandInServer();
            return running;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        synchronized (StandInServer.class) {
            http.stop(0);
            running = null;
        }
    }

    public synchronized void reset() {
        for (Map<?, ?> m : Arrays.asList(users, circles, automations, scenarios, tokens, refreshTokens, transfers, gates, device)) m.clear();
        nextId = 0;
    }

    /** A user's record as kept here (push tokens, read posts, answers), for checks; null when there is none. */
    public synchronized JsonObject user(String email) {
        JsonObject u = byEmail(email);
        return u == null ? null : u.deepCopy();
    }

    /** What the gate's device interface last received on this path, as the gate keeps it; "Authorization": its last such header. */
    public synchronized String device(String path) {
        return device.get(path);
    }

    public static void main(String[] args) {
        start();
        System.out.println("Stand-in server on http://127.0.0.1:" + PORT);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        try {
            out = route(new Req(ex));
        } catch (Fail f) {
            code = f.code;
            out = f.body;
        } catch (RuntimeException e) {
            code = 400;
            out = obj("errors", e.toString());
        }
        byte[] b = out == null ? new byte[0] : out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (out instanceof JsonElement ? "application/json" : "text/plain") + "; charset=UTF-8");
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    private Object route(Req r) {
        if (r.path.equals("/oauth/token")) return token(r.body.getAsJsonObject());
        // Every device path gets the fixed answer ok, and each body is only recorded for reading
        // back through device().
        if (r.under("/device/api/")) {
            device.put(String.join("/", r.seg), r.text);
            device.put("Authorization", r.auth);
            return "ok";
        }
        if (r.under("/dispatcher/")) return dispatcher(r);
        if (!r.under("/api/v1/")) throw new Fail(404, "not found");
        JsonObject d = r.data();
        if (r.is("POST users")) return register(d);
        // Only checks that the email exists, and no mail is sent.
        if (r.is("GET users/forgot")) {
            if (byEmail(r.q.get("email")) == null) throw new Fail(404, "email not found");
            return null;
        }
        // settings from content.json, read before login too (EULA, FAQ)
        String lan = r.q.getOrDefault("lan", "en");
        if (r.is("GET settings/eula")) return data(byLan(content.get("eula"), lan));
        if (r.is("GET settings/faq")) return data(byLan(content.getAsJsonObject("faq").get(r.q.get("category")), lan));
        if (r.is("GET settings/support")) return data(byLan(content.get("support"), lan).get(0));
        Long uid = r.auth == null ? null : tokens.get(r.auth.replaceFirst("^Bearer ", ""));
        JsonObject u = uid == null ? null : users.get(uid);
        if (u == null) throw new Fail(401, "unauthorized");
        return api(r, d, u, uid);
    }

    private JsonObject token(JsonObject b) {
        JsonObject u = null;
        if ("password".equals(str(b, "grant_type"))) {
            u = byEmail(str(b, "username"));
            if (u != null && !str(u, "password").equals(str(b, "password"))) u = null;
        } else if ("refresh_token".equals(str(b, "grant_type"))) {
            Long id = refreshTokens.remove(str(b, "refresh_token"));
            u = id == null ? null : users.get(id);
        }
        if (u == null) throw new Fail(401, "invalid_grant");
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        tokens.put(access, id(u));
        refreshTokens.put(refresh, id(u));
        // Access tokens never expire here, whatever expires_in says, and a token stays valid until
        // reset() runs or its user is deleted.
        return obj("access_token", access, "token_type", "Bearer", "refresh_token", refresh,
                "expires_in", 7200, "created_at", System.currentTimeMillis() / 1000);
    }

    private Object register(JsonObject d) {
        if (byEmail(str(d, "email")) != null) throw new Fail(422, obj("email", new String[]{"has already been taken"}));
        if (str(d, "password").length() < MIN_PASSWORD)
            throw new Fail(422, obj("password", new String[]{"is too short (minimum is " + MIN_PASSWORD + " characters)"}));
        JsonObject u = d.deepCopy();
        u.addProperty("id", ++nextId);
        u.add("push", new JsonArray());
        u.add("posts", new JsonObject());
        u.add("questionnaires", new JsonObject());
        users.put(nextId, u);
        return null;
    }

    private Object api(Req r, JsonObject d, JsonObject u, long uid) {
        String lan = r.q.getOrDefault("lan", "en");
        // users
        if (r.is("GET users")) {
            long latestEula = each(content.getAsJsonArray("eula")).mapToLong(e -> id(e.getAsJsonObject())).max().orElse(0);
            if (!u.get("eula_acceptance").getAsBoolean() || u.get("eula_id").getAsLong() < latestEula) throw new Fail(403, "privacy_not_accepted");
            return data(profile(u));
        }
        if (r.is("PUT users")) {
            for (String k : PROFILE_KEYS) if (d.has(k)) u.add(k, d.get(k));
            return null;
        }
        if (r.is("DELETE users")) {
            users.remove(uid);
            tokens.values().removeIf(v -> v == uid);
            refreshTokens.values().removeIf(v -> v == uid);
            for (Map<Long, JsonObject> m : Arrays.asList(circles, automations, scenarios)) m.values().removeIf(o -> owner(o) == uid);
            circles.values().forEach(c -> guests(c).remove(new JsonPrimitive(uid)));
            return null;
        }
        if (r.is("PUT users/password")) {
            if (!str(u, "password").equals(str(d, "password_current"))) throw new Fail(422, "current password not valid");
            u.add("password", d.get("password"));
            return null;
        }
        if (r.is("GET users/check")) {
            if (!str(u, "password").equals(r.q.get("password"))) throw new Fail(422, "wrong password");
            return null;
        }
        if (r.is("GET users/avatar")) return data(obj("avatar", str(u, "avatar")));
        if (r.is("GET users/*/avatar")) return data(obj("avatar", str(find(users, r.seg[1]), "avatar")));
        if (r.is("PUT users/avatar")) {
            u.add("avatar", d.get("avatar"));
            return null;
        }
        // Push tokens are only recorded for reading back through user(), and this server sends no
        // notifications.
        if (r.is("POST push_notifications")) {
            if (!u.getAsJsonArray("push").contains(d.get("token"))) u.getAsJsonArray("push").add(d.get("token"));
            return null;
        }
        if (r.is("DELETE push_notifications")) {
            u.getAsJsonArray("push").remove(d.get("token"));
            return null;
        }
        // circles
        if (r.is("GET circles")) return data(arr(circlesOf(uid).map(this::circleJson)));
        if (r.is("POST circles")) return data(obj("circle", circleJson(newCircle(uid, str(d, "name")))));
        if (r.is("PUT circles/*")) {
            own(circles, r.seg[1], uid).add("name", d.get("name"));
            return null;
        }
        if (r.is("DELETE circles/*")) {
            circles.remove(id(own(circles, r.seg[1], uid)));
            return null;
        }
        if (r.is("GET circles/*/licenses")) {
            if (guests(own(circles, r.seg[1], uid)).size() >= GUEST_LIMIT) throw new Fail(403, "no licenses left");
            return null;
        }
        if (r.is("POST circles/subscribe")) {
            JsonObject c = circles.values().stream().filter(x -> str(x, "token").equals(str(d, "token"))).findFirst()
                    .orElseThrow(() -> new Fail(404, "unknown token"));
            if (!inCircle(id(c), uid)) {
                if (guests(c).size() >= GUEST_LIMIT) throw new Fail(403, "no licenses left");
                guests(c).add(uid);
            }
            return null;
        }
        if (r.is("DELETE circles/*/remove")) {
            guests(own(circles, r.seg[1], uid)).remove(new JsonPrimitive(Long.parseLong(str(d, "guest_id"))));
            return "removed";
        }
        // automations
        if (r.is("GET automations")) return data(arr(automationsOf(uid, "true".equals(r.q.get("all")))));
        if (r.is("PUT automations")) return saveAutomation(d, uid);
        if (r.is("POST automations")) return saveAutomation(obj("uuid", d.get("id")), uid);
        if (r.is("DELETE automations/*")) {
            JsonObject a = own(automations, r.seg[1], uid);
            automations.remove(id(a));
            circles.remove(a.get("circle_id").getAsLong());
            return null;
        }
        if (r.is("GET automations/*/transfer")) {
            String t = UUID.randomUUID().toString();
            transfers.put(t, id(own(automations, r.seg[1], uid)));
            return data(obj("ownership_token", t));
        }
        if (r.is("PUT automations/transfer")) {
            Long id = transfers.remove(str(d, "ownership_token"));
            JsonObject a = id == null ? null : automations.get(id), c = a == null ? null : circles.get(a.get("circle_id").getAsLong());
            if (a == null) throw new Fail(404, "unknown token");
            a.addProperty("user_id", uid);
            if (c != null) {
                c.addProperty("user_id", uid);
                guests(c).remove(new JsonPrimitive(uid));
            }
            return null;
        }
        // scenarios
        if (r.is("GET scenarios")) return data(arr(scenariosOf(uid).map(this::scenarioJson)));
        if (r.is("POST scenarios")) {
            JsonObject s = obj("id", ++nextId, "uuid", UUID.randomUUID().toString(), "name", str(d, "name"), "user_id", uid,
                    "automations", new JsonArray(), "circles", new JsonArray());
            scenarios.put(nextId, s);
            return data(obj("scenario", s));
        }
        if (r.is("PUT scenarios/*")) {
            own(scenarios, r.seg[1], uid).add("name", d.get("name"));
            return null;
        }
        if (r.is("DELETE scenarios/*")) {
            scenarios.remove(id(own(scenarios, r.seg[1], uid)));
            return null;
        }
        if (r.is("POST scenarios/*/association")) {
            JsonObject s = own(scenarios, r.seg[1], uid);
            if (d.has("circles")) s.add("circles", d.get("circles"));
            if (d.has("automations")) s.add("automations", arr(each(d.getAsJsonArray("automations")).map(JsonElement::getAsJsonObject)
                    .map(x -> obj("id", x.get("id").getAsLong(), "action", x.get("action")))));
            return null;
        }
        // posts and questionnaires from content.json
        if (r.is("GET posts") || r.is("GET questionnaires")) return data(unseen(r.seg[0], u, lan));
        if (r.is("GET posts/check") || r.is("GET questionnaires/check")) {
            if (unseen(r.seg[0], u, lan).size() == 0) throw new Fail(404, "nothing new");
            return null;
        }
        if (r.is("POST posts/*")) {
            u.getAsJsonObject("posts").addProperty(r.seg[1], true);
            return null;
        }
        if (r.is("POST users/questionnaires/*")) {
            u.getAsJsonObject("questionnaires").add(r.seg[2], r.body.getAsJsonObject().get("data"));
            return null;
        }
        throw new Fail(404, "not found");
    }

    /** Creates the automation for the caller when the uuid is new (pairing), with its own circle for sharing. */
    private Object saveAutomation(JsonObject d, long uid) {
        String uuid = str(d, "uuid");
        JsonObject a = automations.values().stream().filter(x -> str(x, "uuid").equals(uuid)).findFirst().orElse(null);
        if (a == null) {
            long circle = id(newCircle(uid, d.has("name") ? str(d, "name") : uuid));
            a = obj("id", ++nextId, "uuid", uuid, "circle_id", circle, "user_id", uid, "info", obj("name", uuid));
            automations.put(nextId, a);
        } else if (owner(a) != uid) {
            throw new Fail(403, "not the owner");
        }
        JsonObject info = a.getAsJsonObject("info");
        for (String k : INFO_KEYS) if (d.has(k)) info.add(k, d.get(k));
        if (d.has("geofence_active")) info.addProperty("geofence_active", d.get("geofence_active").getAsBoolean());
        return null;
    }

    private Object dispatcher(Req r) {
        if (r.is("POST automations")) {
            JsonObject g = r.body.getAsJsonObject().deepCopy();
            String uuid = "gate-" + (++nextId);
            g.addProperty("automation_type", "gate");
            g.addProperty("ssid", device.get("sta/settings/ssid"));
            g.addProperty("position", 0);
            gates.put(uuid, g);
            return obj("id", uuid);
        }
        if (r.is("GET scenarios/*/execute")) {
            JsonObject s = scenarios.values().stream().filter(x -> str(x, "uuid").equals(r.seg[1])).findFirst()
                    .orElseThrow(() -> new Fail(404, "unknown scenario"));
            for (JsonElement e : s.getAsJsonArray("automations")) {
                JsonObject a = automations.get(e.getAsJsonObject().get("id").getAsLong());
                if (a != null && gates.containsKey(str(a, "uuid"))) command(gates.get(str(a, "uuid")), str(e.getAsJsonObject(), "action"));
            }
            return null;
        }
        JsonObject g = r.seg.length > 1 ? gates.get(r.seg[1]) : null;
        if (g == null) throw new Fail(404, "unknown automation");
        if (r.is("GET automations/*")) { // with manual addresses the gate reports them as 8 hex digits
            JsonObject d = g.deepCopy();
            for (String k : new String[]{"ip", "netmask", "gateway"}) if (g.has(k)) d.addProperty("current_" + k,
                    Arrays.stream(str(g, k).split("\\.")).map(x -> String.format("%02X", Integer.parseInt(x))).collect(Collectors.joining()));
            return d;
        }
        if (r.is("DELETE automations/*")) {
            gates.remove(r.seg[1]);
            return null;
        }
        if (r.is("GET automations/*/execute/diagnosis")) {
            // single engine: the app reads only the second engine (<= 10 closed, >= 90 open)
            int p = g.get("position").getAsInt();
            // Both engines report the same position and a speed of zero.
            return obj("status", "ok", "diagnosis", "none", "single_engine", true, "rssi", "G",
                    "first_engine", "M1", "first_engine_pos", p + "%", "first_engine_vel", "0", "first_engine_pos_int", p, "first_engine_vel_int", 0,
                    "second_engine", "M2", "second_engine_pos", p + "%", "second_engine_vel", "0", "second_engine_pos_int", p, "second_engine_vel_int", 0);
        }
        // Always gives the same no-error answer, because nothing here records gate faults.
        if (r.is("GET automations/*/execute/eeprom")) return obj("error_hex", "0x00", "error_message_mapped", "No error");
        if (r.is("GET automations/*/execute/*")) {
            command(g, r.seg[3]);
            return null;
        }
        throw new Fail(404, "not found");
    }

    private static void command(JsonObject gate, String c) {
        if (!c.matches("open|close|stop")) throw new Fail(400, "unknown command");
        gate.addProperty("command", c);
        // The position changes at once, to 100 for open and 0 for close, and stop keeps it where
        // it is, while a real gate moves over time.
        if (!c.equals("stop")) gate.addProperty("position", c.equals("open") ? 100 : 0);
    }

    private JsonObject profile(JsonObject u) {
        long uid = id(u);
        return obj("id", uid, "name", u.get("name"), "surname", u.get("surname"), "email", u.get("email"),
                "automations_owner", automations.values().stream().filter(a -> owner(a) == uid).count(),
                "circles_membership", circlesOf(uid).count(), "scenarios_membership", scenariosOf(uid).count(),
                "marketing_acceptance", u.get("marketing_acceptance"));
    }

    private JsonObject newCircle(long uid, String name) {
        JsonObject c = obj("id", ++nextId, "name", name, "token", UUID.randomUUID().toString(), "user_id", uid, "guests", new JsonArray());
        circles.put(nextId, c);
        return c;
    }

    private JsonObject circleJson(JsonObject c) {
        return obj("id", c.get("id"), "name", c.get("name"), "token", c.get("token"),
                "guests", arr(each(guests(c)).map(g -> profile(users.get(g.getAsLong())))));
    }

    private JsonObject scenarioJson(JsonObject s) {
        return obj("id", s.get("id"), "uuid", s.get("uuid"), "name", s.get("name"),
                "automations", arr(each(s.getAsJsonArray("automations")).map(JsonElement::getAsJsonObject)
                        .filter(x -> automations.containsKey(x.get("id").getAsLong()))
                        .map(x -> obj("id", x.get("id"), "owner_id", automations.get(x.get("id").getAsLong()).get("user_id"), "action", x.get("action")))),
                "circles", arr(each(s.getAsJsonArray("circles")).map(c -> circles.get(c.getAsLong())).filter(Objects::nonNull)
                        .map(c -> obj("id", c.get("id"), "name", c.get("name")))));
    }

    private boolean inCircle(long circleId, long uid) {
        JsonObject c = circles.get(circleId);
        return c != null && (owner(c) == uid || guests(c).contains(new JsonPrimitive(uid)));
    }

    private Stream<JsonObject> circlesOf(long uid) {
        return circles.values().stream().filter(c -> inCircle(id(c), uid));
    }

    private Stream<JsonObject> scenariosOf(long uid) {
        return scenarios.values().stream().filter(s -> owner(s) == uid
                || each(s.getAsJsonArray("circles")).anyMatch(c -> inCircle(c.getAsLong(), uid)));
    }

    /** Own automations and those shared through a circle; with all, also those used by the user's scenarios. */
    private Stream<JsonObject> automationsOf(long uid, boolean all) {
        return automations.values().stream().filter(a -> owner(a) == uid || inCircle(a.get("circle_id").getAsLong(), uid)
                || all && scenariosOf(uid).anyMatch(s -> each(s.getAsJsonArray("automations"))
                        .anyMatch(x -> x.getAsJsonObject().get("id").getAsLong() == id(a))));
    }

    /** Posts not yet read or questionnaires not yet answered: kind names both the content list and the user's record. */
    private JsonArray unseen(String kind, JsonObject u, String lan) {
        return arr(each(byLan(content.get(kind), lan)).filter(e -> !u.getAsJsonObject(kind).has(str(e.getAsJsonObject(), "id"))));
    }

    private JsonObject byEmail(String email) {
        return users.values().stream().filter(u -> str(u, "email").equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    /** Items in the asked language, else the English ones. */
    private static JsonArray byLan(JsonElement items, String lan) {
        JsonArray a = items == null ? new JsonArray() : arr(each(items.getAsJsonArray()).filter(e -> lan.equals(str(e.getAsJsonObject(), "language"))));
        return a.size() > 0 || lan.equals("en") ? a : byLan(items, "en");
    }

    private static JsonObject find(Map<Long, JsonObject> m, String id) {
        JsonObject o = id.matches("\\d+") ? m.get(Long.valueOf(id)) : null;
        if (o == null) throw new Fail(404, "not found");
        return o;
    }

    private static JsonObject own(Map<Long, JsonObject> m, String id, long uid) {
        JsonObject o = find(m, id);
        if (owner(o) != uid) throw new Fail(403, "not the owner");
        return o;
    }

    private static long id(JsonObject o) {
        return o.get("id").getAsLong();
    }

    private static long owner(JsonObject o) {
        return o.get("user_id").getAsLong();
    }

    private static JsonArray guests(JsonObject circle) {
        return circle.getAsJsonArray("guests");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Stream<JsonElement> each(JsonArray a) {
        return StreamSupport.stream(a.spliterator(), false);
    }

    private static JsonArray arr(Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    /** Object from key/value pairs; null values are left out, as the app's Gson does. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject data(Object v) {
        return obj("data", v);
    }

    private static class Fail extends RuntimeException {
        final int code;
        final JsonObject body;

        Fail(int code, Object errors) {
            this.code = code;
            body = obj("errors", errors);
        }
    }

    private static class Req {
        final String method, path, auth, text;
        final Map<String, String> q = new HashMap<>();
        final JsonElement body;
        String[] seg;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            auth = ex.getRequestHeaders().getFirst("Authorization");
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String kv : query.split("&")) {
                String[] p = kv.split("=", 2);
                q.put(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
            }
            Scanner s = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
            text = s.hasNext() ? s.next() : "";
            body = text.startsWith("{") || text.startsWith("[") ? new JsonParser().parse(text) : new JsonObject();
        }

        boolean under(String prefix) {
            if (!path.startsWith(prefix)) return false;
            seg = path.substring(prefix.length()).split("/");
            return true;
        }

        /** Matches "METHOD a/b/c" against the path below the prefix; * matches any segment. */
        boolean is(String route) {
            String[] m = route.split(" "), s = m[1].split("/");
            if (!m[0].equals(method) || s.length != seg.length) return false;
            for (int i = 0; i < s.length; i++) if (!s[i].equals("*") && !s[i].equals(seg[i])) return false;
            return true;
        }

        JsonObject data() {
            JsonElement d = body.isJsonObject() ? body.getAsJsonObject().get("data") : null;
            return d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
        }
    }
}

package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/** Seed data plus the in-memory state the app changes (per account). */
final class Store {
    final JsonObject seed;
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    final Map<String, String> sessions = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger(1000);

    /** What one account changes: cart, orders, contacts, favourites, messages and coupons read, transfers, forms. */
    static final class User {
        final List<String> cart = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
        final List<JsonObject> contacts = new ArrayList<>();
        final Set<String> favCourses = new LinkedHashSet<>();
        final Set<String> favArticles = new LinkedHashSet<>();
        final Set<String> readMessages = new LinkedHashSet<>();
        final Set<String> deletedMessages = new LinkedHashSet<>();
        final Set<String> readCoupons = new LinkedHashSet<>();
        final List<JsonObject> classTransfers = new ArrayList<>();
        final List<JsonObject> unitTransfers = new ArrayList<>();
        final List<JsonObject> volunteers = new ArrayList<>();
        final List<JsonObject> wishes = new ArrayList<>();
        final List<JsonObject> exams = new ArrayList<>();
        final List<JsonObject> invoices = new ArrayList<>();
        JsonObject purpose;
    }

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonObject t : list("sessions")) {
            // Session dates are seeded relative to today so the timetables always show something.
            String day = java.time.LocalDate.now().plusDays(t.get("dayOffset").getAsInt()).toString();
            t.addProperty("timetableDate", day);
            t.addProperty("expenseDate", day);
        }
        for (JsonObject a : list("accounts")) {
            accounts.put(a.get("phone").getAsString(), a);
            User u = user(a.get("phone").getAsString());
            for (JsonObject c : list("contacts")) u.contacts.add(c.deepCopy());
        }
        // Courses (by rootId) that an account has already collected.
        for (JsonObject f : list("favouriteCourses")) user(str(f, "phone")).favCourses.add(str(f, "rootId"));
    }

    /** A seed collection (live list of the seed's objects). */
    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = seed.get(name);
        if (e != null && e.isJsonArray()) for (JsonElement i : e.getAsJsonArray()) out.add(i.getAsJsonObject());
        return out;
    }

    JsonObject obj(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** First item of a collection whose field equals the value (any of the given fields). */
    JsonObject find(String name, String value, String... fields) {
        if (value == null) return null;
        for (JsonObject o : list(name)) {
            for (String f : fields) if (o.has(f) && value.equals(str(o, f))) return o;
        }
        return null;
    }

    JsonObject course(String id) {
        return find("courses", id, "onLineCosuId", "cosuId", "rootId", "courseId");
    }

    User user(String phone) {
        return users.computeIfAbsent(phone, k -> new User());
    }

    synchronized String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    synchronized String smsCode(String phone, String purpose) {
        // Four digits: the app's code screen has four one-digit boxes.
        String code = String.format("%04d", random.nextInt(10_000));
        smsCodes.put(phone, code);
        ApiServer.log("SMS code for " + phone + " (" + purpose + "): " + code);
        return code;
    }

    boolean checkSms(String phone, String code) {
        return code != null && (code.equals(smsCodes.get(phone)) || code.equals(str(obj("settings"), "universalSmsCode")));
    }

    synchronized JsonObject register(String phone, String password, String name) {
        JsonObject a = new JsonObject();
        a.addProperty("phone", phone);
        a.addProperty("password", password == null ? "" : password);
        // Name, sex and grade come from the student's profile step.
        if (name != null && !name.isEmpty()) a.addProperty("name", name);
        a.addProperty("userId", newId("U"));
        accounts.put(phone, a);
        ApiServer.log("registered account " + phone);
        return a;
    }

    synchronized String login(String phone) {
        String token = "st-" + UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, phone);
        return token;
    }

    static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }
}

// Backend replacement (a stand-in for the app's own server, which can't be had): its in-memory state.
package com.mitevel.intensify.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/** Seed data from backend-data.json plus what the calls change: users, bookings, seat states. */
public final class State {

    public static final class User {
        public int id;
        public String email, password;
        public int points;
        public double money;
        public boolean sessionOpen;
        public final JsonObject profile = new JsonObject();
        public final Map<String, Boolean> settings = new LinkedHashMap<>();
        public final List<JsonObject> cards = new ArrayList<>(), wins = new ArrayList<>(), actions = new ArrayList<>();
        public final Set<Integer> contests = new HashSet<>();
    }

    public static final class Booking {
        public int id, userId, eventId, points, ticketCount;
        public String sectionGroupId, payMethod, status = "held", barcode, created;
        public double price, tax, fee, discount, money, concessionsTotal;
        public final List<JsonObject> seats = new ArrayList<>(), tickets = new ArrayList<>(), concessions = new ArrayList<>();
        public String pickup;
        public boolean paidPoints;
    }

    public final JsonObject data;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<Integer, Booking> bookings = new LinkedHashMap<>();
    /** "eventId:seatId" -> free / booked / reserved / sold, and the booking that holds it. */
    public final Map<String, String> seatStatus = new HashMap<>();
    public final Map<String, Integer> seatHolder = new HashMap<>();
    public final Map<String, Double> giftCards = new HashMap<>();
    public int nextUserId = 1, nextBookingId = 1001, nextCardId = 1;

    State() {
        try (InputStreamReader r = new InputStreamReader(State.class.getResourceAsStream("/backend-data.json"), StandardCharsets.UTF_8)) {
            data = dates(JsonParser.parseReader(r)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend-data.json", e);
        }
        for (JsonElement u : data.getAsJsonArray("users")) addUser(u.getAsJsonObject().deepCopy());
        for (JsonElement g : data.getAsJsonArray("gift_cards"))
            giftCards.put(g.getAsJsonObject().get("serial").getAsString(), g.getAsJsonObject().get("value").getAsDouble());
    }

    /** "@d+N" becomes the date N days from today, "@d+N HH:mm" that date and time. */
    private static JsonElement dates(JsonElement e) {
        if (e.isJsonObject()) for (Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(dates(en.getValue()));
        else if (e.isJsonArray()) { JsonArray a = e.getAsJsonArray(); for (int i = 0; i < a.size(); i++) a.set(i, dates(a.get(i))); }
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("@d")) {
            String[] p = e.getAsString().substring(2).split(" ");
            String d = LocalDate.now().plusDays(Integer.parseInt(p[0].replace("+", ""))).toString();
            return new JsonPrimitive(p.length > 1 ? d + " " + p[1] + ":00" : d);
        }
        return e;
    }

    User addUser(JsonObject p) {
        User u = new User();
        u.id = p.has("app_user_id") ? p.remove("app_user_id").getAsInt() : nextUserId;
        nextUserId = Math.max(nextUserId, u.id + 1);
        u.email = p.remove("email").getAsString();
        u.password = p.remove("password").getAsString();
        u.points = p.has("points") ? p.remove("points").getAsInt() : 0;
        u.money = p.has("money") ? p.remove("money").getAsDouble() : 0;
        if (!p.has("barcode")) p.addProperty("barcode", String.format("%012d", 400000000000L + u.id));
        for (Entry<String, JsonElement> e : p.entrySet()) u.profile.add(e.getKey(), e.getValue());
        for (JsonElement m : data.getAsJsonArray("message_types"))
            u.settings.put(m.getAsJsonObject().get("msg_type_id").getAsString(), true);
        users.put(u.id, u);
        return u;
    }

    public User user(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    public String seat(int eventId, int seatId) {
        return seatStatus.getOrDefault(eventId + ":" + seatId, "free");
    }

    public Booking lastBooking() {
        Booking last = null;
        for (Booking b : bookings.values()) last = b;
        return last;
    }

    /** The objects of a seeded array whose field equals the value (compared as text). */
    List<JsonObject> find(String array, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(array)) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || (o.has(field) && o.get(field).getAsString().equals(String.valueOf(value)))) out.add(o);
        }
        return out;
    }

    JsonObject one(String array, String field, Object value) {
        List<JsonObject> l = find(array, field, value);
        return l.isEmpty() ? null : l.get(0);
    }
}

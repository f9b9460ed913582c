// Backend replacement (a stand-in for the app's own server, which can't be had): answers the app's API paths.
package com.mitevel.intensify.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mitevel.intensify.backend.State.Booking;
import com.mitevel.intensify.backend.State.User;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The app's server on this machine: form posts in (lang, version, data, auth_data, platform), JSON out. */
public final class Backend {

    static final String AUTH_ERROR = "Error getting user details.";
    private static volatile boolean cardsApproved;

    /** Test hook: card payments (Heartland, eWAY, Mercury, MSU) are declined unless a test approves them. */
    public static void approveCardPayments(boolean approve) {
        cardsApproved = approve;
    }

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    static final class Call {
        JsonObject data = new JsonObject(), auth;
        Map<String, String> form = new HashMap<>();
        User user;
        String path;
    }

    static final class Refused extends Exception {
        Refused(String msg) {
            super(msg);
        }
    }

    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private volatile State state = new State();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        route("appParam/appParamRest/getAppParams", this::appParams);
        route("appParam/appParamRest/getLocationDetails", this::locationDetails);
        route("appUser/appUserRest/loginUser", this::login);
        route("appUser/appUserRest/registerUser", this::register);
        route("appUser/appUserRest/forgotPassword", this::forgotPassword);
        route("appUser/appUserPrivateRest/getAppUserProfile", c -> userResponse(c.user, null));
        route("appUser/appUserPrivateRest/saveUserProfile", this::saveProfile);
        route("appUser/appUserPrivateRest/changeUserPassword", this::changePassword);
        route("appUser/appUserPrivateRest/getUserSettings", this::settings);
        route("appUser/appUserPrivateRest/performUserAction", this::userAction);
        route("appUser/appUserPrivateRest/logoutUser", c -> { c.user.sessionOpen = false; return ok("Logged out."); });
        route("rest/repertoirerest/getRepertoireList", this::repertoireList);
        route("rest/repertoirerest/getRepertoireDetails", this::repertoireDetails);
        route("rest/repertoirerest/getAllEventsDates", this::eventDates);
        route("pos/bookingRest/getEventHallDetails", this::hallDetails);
        route("pos/bookingRest/getHallLayout", this::hallLayout);
        route("pos/bookingRest/bookEvent", this::bookEvent);
        route("pos/bookingRest/bookEventConfirmation", this::confirm);
        route("pos/bookingRest/cancelReservation", c -> cancel(c, true));
        route("pos/bookingRest/refundBooking", c -> cancel(c, false));
        route("pos/bookingRest/getUserBookings", this::bookingHistory);
        route("pos/bookingRest/getBookingDetails", this::bookingDetails);
        route("pos/bookingRest/orderConcessions", this::orderConcessions);
        route("pos/bookingRest/getUserCreditCards", this::cards);
        route("pos/bookingRest/removeUserCreditCard", this::removeCard);
        route("pos/posUserRest/connectUserWithPos", this::connectPos);
        route("concession/concessionRest/getConcessions", this::concessions);
        route("concession/concessionRest/getConcessionPurchaseDetails", this::concessionDetails);
        route("winGifts/winGiftsRest/getItemsList", this::prizes);
        route("winGifts/winGiftsRest/claimItem", this::claimPrize);
        route("winGifts/winGiftsRest/getAppUserItemsList", this::winningHistory);
        route("loyalityCard/giftCardRest/getGiftCardValue", c -> giftCard(c, false));
        route("loyalityCard/giftCardRest/transferGiftCardValue", c -> giftCard(c, true));
        route("contest/contestRest/contestPage", this::contests);
        route("contest/contestRest/getContestDetails", this::contests);
        route("contest/contestRest/applyForContest", this::applyContest);
        route("promotion/promotionRest/getPromotionList", this::promotions);
        route("beacon/beaconRest/getNotificationRedirection", this::beaconRedirect);
        route("pos/bookingRest/webViewPayment", this::paymentPage);
        route("pos/bookingRest/mercuryPayment", this::paymentPage);
        route("embed/payment_confirm_mobile", c -> page("Payment", "<p>Payment not completed.</p>"));
        route("embed/booking", this::bookingPage);
        server.createContext("/", this::serve);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
    }

    public static Backend start(int port) {
        try {
            Backend b = new Backend(port);
            CloudBackend.mount(b.server);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("backend on port " + port, e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** Back to the seed data (users, seats, bookings as the data file has them). */
    public void reset() {
        state = new State();
        cardsApproved = false;
    }

    public State state() {
        return state;
    }

    public User user(String email) {
        return state.user(email);
    }

    public String seatStatus(int eventId, int seatId) {
        return state.seat(eventId, seatId);
    }

    public Booking lastBooking() {
        return state.lastBooking();
    }

    private void route(String path, Handler h) {
        routes.put(path, h);
    }

    // ---- transport

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Call c = new Call();
        c.path = path;
        Object out;
        int code = 200;
        try {
            parse(ex.getRequestURI().getRawQuery(), c.form);
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), c.form);
            Handler h = routes.get(path);
            if (h == null) {
                code = 404;
                out = path.startsWith("img/") ? "" : fail("Unknown path " + path);
            } else {
                JsonElement d = JsonParser.parseString(c.form.getOrDefault("data", "")), a = JsonParser.parseString(c.form.getOrDefault("auth_data", ""));
                if (d.isJsonObject()) c.data = d.getAsJsonObject();
                if (a.isJsonObject()) c.auth = a.getAsJsonObject();
                synchronized (this) {
                    out = authorize(c) ? h.handle(c) : fail(AUTH_ERROR);
                }
            }
        } catch (Refused r) {
            out = fail(r.getMessage());
        } catch (Exception e) {
            code = 500;
            out = fail(String.valueOf(e));
        }
        boolean html = out instanceof String;
        byte[] body = (html ? (String) out : gson.toJson(out)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (html ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** auth_data (LoginData: app_user_id and intensify {username, password}) must name a user with that password;
     *  private paths need it, others take it when sent and otherwise fall back to data.app_user_id. */
    private boolean authorize(Call c) {
        boolean priv = c.path.contains("PrivateRest");
        JsonObject in = c.auth == null ? null : obj(c.auth, "intensify");
        if (in != null && str(in, "username") != null) {
            User u = state.user(str(in, "username"));
            if (u == null || !u.password.equals(str(in, "password"))) return false;
            c.user = u;
            return true;
        }
        if (priv) return false;
        String id = str(c.data, "app_user_id");
        if (id != null && !id.isEmpty()) c.user = state.users.get((int) Double.parseDouble(id));
        return true;
    }

    private User needUser(Call c) throws Refused {
        if (c.user == null) throw new Refused(AUTH_ERROR);
        return c.user;
    }

    // ---- JSON helpers

    static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", 1);
        if (msg != null) o.addProperty("msg", msg);
        return o;
    }

    static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", 0);
        o.addProperty("msg", msg);
        return o;
    }

    /** The first of the keys the object holds, as text (numbers too), or null. */
    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
        }
        return null;
    }

    static int num(JsonObject o, int def, String... keys) {
        String s = str(o, keys);
        try {
            return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double dbl(JsonObject o, String... keys) {
        String s = str(o, keys);
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static String now() {
        return LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    // ---- app parameters and users

    private Object appParams(Call c) {
        String loc = str(c.data, "location_id");
        JsonObject d = state.data, out = ok(null);
        JsonArray params = new JsonArray();
        Map<String, JsonObject> byCode = new java.util.LinkedHashMap<>();
        for (JsonElement p : arr(d, "app_params")) byCode.put(str(p.getAsJsonObject(), "app_param_code"), p.getAsJsonObject());
        for (JsonElement p : arr(obj(d, "location_params"), loc == null ? "" : loc))
            byCode.put(str(p.getAsJsonObject(), "app_param_code"), p.getAsJsonObject());
        byCode.values().forEach(params::add);
        out.add("params", params);
        for (String k : new String[]{"texts", "locations", "categories", "languages", "ibeacons"}) out.add(k, d.get(k));
        return out;
    }

    private Object locationDetails(Call c) throws Refused {
        JsonObject loc = state.one("locations", "location_id", str(c.data, "location_id"));
        if (loc == null) throw new Refused("Unknown location.");
        JsonObject out = ok(null);
        out.add("location", loc);
        return out;
    }

    private JsonObject userJson(User u) {
        JsonObject o = u.profile.deepCopy();
        o.addProperty("app_user_id", u.id);
        o.addProperty("email", u.email);
        o.addProperty("points", u.points);
        o.addProperty("money", money(u.money));
        return o;
    }

    private JsonObject userResponse(User u, String msg) {
        JsonObject out = ok(msg);
        out.add("user_data", userJson(u));
        return out;
    }

    private Object login(Call c) throws Refused {
        JsonObject in = obj(c.data, "intensify") != null ? obj(c.data, "intensify") : c.data;
        String email = str(in, "username", "email");
        User u = email == null ? null : state.user(email.trim());
        if (u == null) throw new Refused("No account with that e-mail address.");
        if (!u.password.equals(str(in, "password"))) throw new Refused("Invalid password.");
        u.sessionOpen = true;
        return userResponse(u, null);
    }

    private static final String[] PROFILE_FIELDS = {"firstname", "surname", "phone", "birthday", "gender", "language_code", "city", "address", "zip"};

    private Object register(Call c) throws Refused {
        String email = str(c.data, "email"), pass = str(c.data, "password");
        if (email == null || email.trim().isEmpty() || pass == null || pass.isEmpty()) throw new Refused("E-mail and password are required.");
        if (state.user(email.trim()) != null) throw new Refused("The e-mail address " + email.trim() + " is already registered.");
        JsonObject p = new JsonObject();
        p.addProperty("email", email.trim());
        p.addProperty("password", pass);
        for (String f : PROFILE_FIELDS) if (str(c.data, f) != null) p.addProperty(f, str(c.data, f));
        User u = state.addUser(p);
        u.points = state.data.get("register_points").getAsInt();
        u.sessionOpen = true;
        return userResponse(u, "Registration successful.");
    }

    private Object forgotPassword(Call c) throws Refused {
        String email = str(c.data, "email", "username");
        if (email == null || state.user(email.trim()) == null) throw new Refused("No account with that e-mail address.");
        return ok("Instructions for a new password were sent to " + email.trim() + ".");
    }

    private Object saveProfile(Call c) throws Refused {
        User u = c.user;
        String email = str(c.data, "email");
        if (email != null && !email.trim().isEmpty() && !email.trim().equalsIgnoreCase(u.email)) {
            if (state.user(email.trim()) != null) throw new Refused("The e-mail address " + email.trim() + " is already registered.");
            u.email = email.trim();
        }
        for (String f : PROFILE_FIELDS) if (str(c.data, f) != null) u.profile.addProperty(f, str(c.data, f));
        return userResponse(u, "Profile saved.");
    }

    private Object changePassword(Call c) throws Refused {
        String old = str(c.data, "old_password", "password_old", "current_password");
        String neu = str(c.data, "new_password", "password_new", "password");
        if (!c.user.password.equals(old)) throw new Refused("The old password is not correct.");
        if (neu == null || neu.length() < 6) throw new Refused("The new password is too short.");
        c.user.password = neu;
        return ok("Password changed.");
    }

    private Object settings(Call c) {
        User u = c.user;
        String type = str(c.data, "msg_type_id");
        if (type != null && u.settings.containsKey(type) && num(c.data, 1, "commit") == 1 && str(c.data, "value", "is_active") != null) {
            String v = str(c.data, "value", "is_active");
            u.settings.put(type, v.equals("1") || v.equalsIgnoreCase("true"));
        }
        JsonArray list = new JsonArray();
        for (JsonElement m : arr(state.data, "message_types")) {
            JsonObject n = m.getAsJsonObject().deepCopy();
            n.addProperty("is_active", u.settings.get(str(n, "msg_type_id")) ? "1" : "0");
            list.add(n);
        }
        JsonObject out = ok(null), sd = new JsonObject();
        sd.add("notification_list", list);
        out.add("settings_data", sd);
        return out;
    }

    private Object userAction(Call c) {
        String action = str(c.data, "action");
        JsonObject rec = c.data.deepCopy();
        rec.addProperty("datetime", now());
        c.user.actions.add(rec);
        int award = num(obj(state.data, "action_points"), 0, action == null ? "" : action);
        c.user.points += award;
        JsonObject out = ok(null);
        out.addProperty("points", award);
        out.addProperty("total_points", c.user.points);
        return out;
    }

    // ---- repertoire

    private JsonObject repertoireFor(JsonObject rep, String loc) {
        JsonObject r = rep.deepCopy();
        JsonArray groups = new JsonArray();
        for (JsonElement g : arr(rep, "event_group")) {
            JsonObject grp = g.getAsJsonObject().deepCopy();
            JsonArray evs = new JsonArray();
            for (JsonElement e : arr(grp, "events_collection"))
                if (loc == null || loc.equals("-1") || loc.equals(str(e.getAsJsonObject(), "location_id"))) evs.add(e);
            grp.add("events_collection", evs);
            if (evs.size() > 0) groups.add(grp);
        }
        r.add("event_group", groups);
        return r;
    }

    private Object repertoireList(Call c) {
        String loc = str(c.data, "location_id");
        boolean soon = "1".equals(str(c.data, "soon", "coming_soon")) || "true".equals(str(c.data, "soon", "coming_soon"));
        String date = str(c.data, "on_date"), cat = str(c.data, "category_id");
        int page = num(c.data, 1, "page"), per = num(c.data, 20, "per_page", "limit");
        JsonArray all = new JsonArray();
        for (JsonObject rep : state.find("repertoire", "soon", null)) {
            if (rep.get("soon").getAsBoolean() != soon) continue;
            if (cat != null && !cat.isEmpty() && !rep.toString().contains("\"category_id\":\"" + cat + "\"")) continue;
            JsonObject r = repertoireFor(rep, loc);
            if (arr(r, "event_group").size() == 0) continue;
            if (date != null && !date.isEmpty() && !r.toString().contains("\"event_date\":\"" + date)) continue;
            all.add(r);
        }
        JsonArray pageItems = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * per; i < Math.min(all.size(), Math.max(page, 1) * per); i++) pageItems.add(all.get(i));
        JsonObject out = ok(null);
        out.add("repertoire_collection", pageItems);
        out.addProperty("total", all.size());
        return out;
    }

    private Object repertoireDetails(Call c) throws Refused {
        String id = str(c.data, "event_id", "repertoire_id");
        JsonObject rep = state.one("repertoire", "repertoire_id", id);
        try {
            if (rep == null) rep = event(num(c.data, -1, "event_id"))[1];
        } catch (Refused r) { // the app reads a repertoire id of -1 as not found
            JsonObject out = fail(r.getMessage());
            out.addProperty("repertoire_id", "-1");
            return out;
        }
        JsonObject r = repertoireFor(rep, str(c.data, "location_id"));
        r.addProperty("result", 1);
        return r;
    }

    private Object eventDates(Call c) {
        String loc = str(c.data, "location_id");
        java.util.TreeSet<String> dates = new java.util.TreeSet<>();
        for (JsonObject rep : state.find("repertoire", "soon", false))
            for (JsonElement g : arr(repertoireFor(rep, loc), "event_group"))
                for (JsonElement e : arr(g.getAsJsonObject(), "events_collection")) dates.add(str(e.getAsJsonObject(), "event_date"));
        JsonArray a = new JsonArray();
        dates.forEach(a::add);
        JsonObject out = ok(null);
        out.add("dates", a);
        return out;
    }

    /** The event (from the repertoire's event groups) with its repertoire. */
    private JsonObject[] event(int eventId) throws Refused {
        for (JsonObject rep : state.find("repertoire", "soon", null))
            for (JsonElement g : arr(rep, "event_group"))
                for (JsonElement e : arr(g.getAsJsonObject(), "events_collection"))
                    if (num(e.getAsJsonObject(), -1, "event_id") == eventId) return new JsonObject[]{e.getAsJsonObject(), rep};
        throw new Refused("Event not found.");
    }

    private static String title(JsonObject rep) {
        JsonArray langs = arr(rep, "repertoire_lang_collection");
        return langs.size() == 0 ? "" : str(langs.get(0).getAsJsonObject(), "event_title");
    }

    // ---- halls and seats

    private JsonObject hall(String sectionGroupId) throws Refused {
        JsonObject h = state.one("halls", "section_group_id", sectionGroupId);
        if (h == null) throw new Refused("Hall not found.");
        return h;
    }

    private int takenCount(int eventId, String sgId) {
        int n = 0;
        for (Booking b : state.bookings.values())
            if (b.eventId == eventId && sgId.equals(b.sectionGroupId) && !b.status.equals("cancelled") && !b.status.equals("refunded")) n += b.ticketCount;
        return n;
    }

    private int capacity(JsonObject hall) {
        int n = num(hall, 0, "capacity");
        for (JsonElement s : arr(hall, "sections"))
            for (JsonElement r : arr(s.getAsJsonObject(), "rows")) n += num(r.getAsJsonObject(), 0, "count");
        return n;
    }

    private Object hallDetails(Call c) throws Refused {
        int eventId = num(c.data, -1, "event_id");
        JsonObject ev = event(eventId)[0];
        JsonArray halls = new JsonArray();
        for (JsonElement id : arr(ev, "halls")) {
            JsonObject h = hall(id.getAsString()).deepCopy();
            h.remove("sections");
            h.addProperty("available_seats", capacity(hall(id.getAsString())) - takenCount(eventId, id.getAsString()));
            halls.add(h);
        }
        JsonObject out = ok(null);
        out.add("hall", halls);
        return out;
    }

    /** Seat id = section's first_seat_id + running index over its rows; prices from the hall's first ticket. */
    private Object hallLayout(Call c) throws Refused {
        int eventId = num(c.data, -1, "event_id");
        JsonObject src = hall(str(c.data, "section_group_id")), h = src.deepCopy();
        JsonObject t0 = arr(src, "tickets").get(0).getAsJsonObject();
        int free = 0;
        for (JsonElement se : arr(h, "sections")) {
            JsonObject sec = se.getAsJsonObject();
            int id = num(sec, 1, "first_seat_id");
            for (JsonElement re : arr(sec, "rows")) {
                JsonObject row = re.getAsJsonObject();
                JsonArray seats = new JsonArray();
                int count = num(row, 0, "count");
                for (int i = 1; i <= count; i++, id++) {
                    JsonObject s = new JsonObject();
                    String status = state.seat(eventId, id);
                    if (status.equals("free")) free++;
                    s.addProperty("seat_id", id);
                    s.addProperty("seat_num", String.valueOf(i));
                    s.addProperty("seat_type", str(row, "seat_type") == null ? "normal" : str(row, "seat_type"));
                    s.addProperty("position_x", num(h, 30, "seat_width") * (i - 1) * 1.2);
                    s.addProperty("position_y", num(h, 30, "seat_height") * (num(row, 1, "row_num") - 1) * 1.3);
                    s.addProperty("price", str(t0, "price"));
                    s.addProperty("tax", str(t0, "tax"));
                    s.addProperty("points", str(t0, "points"));
                    s.addProperty("ticket_code", str(t0, "code"));
                    s.add("tickets", src.get("tickets"));
                    s.addProperty("group", 0);
                    JsonArray related = new JsonArray(); // a love seat row pairs seats 1-2, 3-4, ...
                    if ("loveseat".equals(str(row, "seat_type"))) related.add(i % 2 == 1 ? id + 1 : id - 1);
                    s.add("related_seats", related);
                    s.addProperty("is_clickable", status.equals("free") ? 1 : 0);
                    s.addProperty("internet", 1);
                    s.addProperty("seat_status", status);
                    seats.add(s);
                }
                row.remove("count");
                row.remove("seat_type");
                row.add("seats", seats);
            }
        }
        h.addProperty("available_seats", free);
        JsonObject out = ok(null);
        out.add("hall", h);
        return out;
    }

    private JsonObject ticketByCode(JsonObject hall, String code) {
        for (JsonElement t : arr(hall, "tickets")) if (String.valueOf(code).equals(str(t.getAsJsonObject(), "code"))) return t.getAsJsonObject();
        return null;
    }

    private Object bookEvent(Call c) throws Refused {
        String bookingId = str(c.data, "booking_id");
        if (bookingId != null && !bookingId.isEmpty() && !bookingId.equals("0") && !bookingId.equals("-1")) return payStep(c, booking(bookingId));
        int eventId = num(c.data, -1, "event_id");
        JsonObject[] eventAndRep = event(eventId);
        String sg = str(c.data, "section_group_id");
        JsonObject hall = hall(sg);
        Booking b = new Booking();
        b.eventId = eventId;
        b.sectionGroupId = sg;
        b.userId = c.user == null ? -1 : c.user.id;
        b.created = now();
        JsonArray seats = arr(c.data, "seats");
        if (num(hall, 0, "numbered") == 1) {
            if (seats.size() == 0) throw new Refused("No seats selected.");
            if (seats.size() > num(hall, 99, "ticket_limit")) throw new Refused("Too many tickets.");
            for (JsonElement s : seats)
                if (!state.seat(eventId, num(s.getAsJsonObject(), -1, "seat_id")).equals("free")) throw new Refused("Seat is unavailable");
            for (JsonElement s : seats) {
                JsonObject seat = s.getAsJsonObject().deepCopy();
                JsonObject t = ticketByCode(hall, str(seat, "ticket_code"));
                if (t != null) { // the server's own prices
                    seat.addProperty("seat_price", str(t, "price"));
                    seat.addProperty("seat_tax", str(t, "tax"));
                    seat.addProperty("points", str(t, "points"));
                    seat.addProperty("ticket_name", str(t, "name"));
                }
                b.seats.add(seat);
            }
            b.ticketCount = b.seats.size();
        } else {
            for (JsonElement te : arr(c.data, "tickets")) {
                JsonObject t = te.getAsJsonObject(), own = ticketByCode(hall, str(t, "code"));
                int amount = num(t, 0, "amount");
                if (own == null || amount <= 0) continue;
                JsonObject line = own.deepCopy();
                line.addProperty("amount", amount);
                b.tickets.add(line);
                b.ticketCount += amount * num(own, 1, "qty");
            }
            if (b.ticketCount == 0) throw new Refused("No tickets selected.");
            if (b.ticketCount > num(hall, 99, "ticket_limit")) throw new Refused("Too many tickets.");
            if (b.ticketCount > capacity(hall) - takenCount(eventId, sg)) throw new Refused("Not enough seats available.");
        }
        b.id = state.nextBookingId++;
        b.barcode = String.format("%010d", 7700000000L + b.id);
        setSeats(b, "booked");
        state.bookings.put(b.id, b);
        JsonObject out = ok(null);
        out.addProperty("booking_id", String.valueOf(b.id));
        out.addProperty("common_name", title(eventAndRep[1]));
        return out;
    }

    private Booking booking(String id) throws Refused {
        Booking b = id == null ? null : state.bookings.get((int) Double.parseDouble(id));
        if (b == null) throw new Refused("Booking not found.");
        return b;
    }

    private void setSeats(Booking b, String status) {
        for (JsonObject s : b.seats) {
            String k = b.eventId + ":" + num(s, -1, "seat_id");
            if (status.equals("free")) { state.seatStatus.remove(k); state.seatHolder.remove(k); }
            else { state.seatStatus.put(k, status); state.seatHolder.put(k, b.id); }
        }
    }

    /** The payment step of bookEvent / orderConcessions: pay method, coupons, fee and app money, totals. */
    private JsonObject payStep(Call c, Booking b) throws Refused {
        if (!b.status.equals("held")) throw new Refused("The booking is no longer open.");
        JsonObject terms = b.sectionGroupId != null ? hall(b.sectionGroupId) : concessionTerms(str(c.data, "location_id"));
        b.payMethod = str(c.data, "pay_method");
        b.price = 0;
        b.tax = 0;
        b.points = 0;
        for (JsonObject s : b.seats) { b.price += dbl(s, "seat_price"); b.tax += dbl(s, "seat_tax"); b.points += num(s, 0, "points"); }
        for (JsonObject t : b.tickets) {
            int n = num(t, 0, "amount");
            b.price += n * dbl(t, "price"); b.tax += n * dbl(t, "tax"); b.points += n * num(t, 0, "points");
        }
        b.discount = 0;
        for (JsonElement ce : arr(c.data, "coupons")) {
            JsonObject sel = ce.getAsJsonObject(), own = null;
            for (JsonElement k : arr(terms, "coupons")) if (String.valueOf(str(sel, "coupon_id")).equals(str(k.getAsJsonObject(), "coupon_id"))) own = k.getAsJsonObject();
            if (own == null) throw new Refused("Unknown coupon.");
            int n = Math.min(num(sel, 0, "amount"), num(own, 0, "amount"));
            b.discount += n * dbl(own, "discount");
        }
        b.fee = 0;
        for (JsonElement f : arr(terms, "pay_methods"))
            if (String.valueOf(b.payMethod).equals(str(f.getAsJsonObject(), "pay_method"))) b.fee = dbl(f.getAsJsonObject(), "ticket_fee") * Math.max(b.ticketCount, 1);
        b.money = dbl(c.data, "money");
        if (b.money > 0 && (c.user == null || c.user.money + 1e-9 < b.money)) throw new Refused("Not enough app money.");
        if ("points".equals(b.payMethod) && (c.user == null || c.user.points < b.points)) throw new Refused("Not enough points.");
        JsonObject out = ok(null);
        out.addProperty("booking_id", String.valueOf(b.id));
        if ("mercury".equals(b.payMethod))
            out.addProperty("transaction_url", "http://localhost:" + server.getAddress().getPort() + "/pos/bookingRest/mercuryPayment?booking_id=" + b.id);
        return out;
    }

    /** What the user still owes after coupons and the app money part. */
    private static double due(Booking b) {
        return Math.max(0, b.price + b.tax + b.concessionsTotal + b.fee - b.discount - b.money);
    }

    private Object confirm(Call c) throws Refused {
        Booking b = booking(str(c.data, "booking_id"));
        if (!"1".equals(str(c.data, "approved"))) {
            if (b.status.equals("held")) { b.status = "cancelled"; setSeats(b, "free"); }
            return ok(null);
        }
        if (!b.status.equals("held")) throw new Refused("The booking is no longer open.");
        User u = b.userId > 0 ? state.users.get(b.userId) : null;
        String pm = String.valueOf(b.payMethod);
        if (b.money > 0 && (u == null || u.money + 1e-9 < b.money)) throw new Refused("Not enough app money.");
        switch (pm) {
            case "points":
                if (u == null || u.points < b.points) throw new Refused("Not enough points.");
                u.points -= b.points;
                b.paidPoints = true;
                break;
            case "app_currency":
                if (u == null || u.money + 1e-9 < due(b) + b.money) throw new Refused("Not enough app money.");
                b.money += due(b);
                break;
            case "reservation":
                b.money = 0;
                break;
            default:
                if (!cardsApproved) throw new Refused("The payment was declined.");
                saveCard(u, obj(c.data, "pos_data"));
        }
        if (u != null) u.money -= b.money;
        b.status = pm.equals("reservation") ? "reserved" : "paid";
        setSeats(b, pm.equals("reservation") ? "reserved" : "sold");
        JsonObject out = ok(pm.equals("reservation") ? "Your reservation is saved." : "Thank you for your purchase.");
        out.add("booking", bookingJson(b));
        return out;
    }

    private void saveCard(User u, JsonObject posData) {
        String token = str(posData, "token");
        if (u == null || token == null || !"true".equals(str(posData, "returnMultiUseToken"))) return;
        JsonObject t = JsonParser.parseString(token).getAsJsonObject(), card = new JsonObject();
        card.addProperty("payment_token_id", String.valueOf(state.nextCardId++));
        for (String k : new String[]{"card_type", "exp_month", "exp_year", "last_four"}) card.addProperty(k, str(t, k));
        card.addProperty("card_number", "**** **** **** " + str(t, "last_four"));
        card.addProperty("expire_date", str(t, "exp_month") + "/" + str(t, "exp_year"));
        u.cards.add(card);
    }

    private JsonObject bookingJson(Booking b) throws Refused {
        JsonObject o = new JsonObject();
        o.addProperty("booking_id", String.valueOf(b.id));
        if (b.eventId > 0) {
            JsonObject[] eventAndRep = event(b.eventId);
            o.addProperty("event_title", title(eventAndRep[1]));
            o.addProperty("event_date", str(eventAndRep[0], "event_date"));
            o.addProperty("event_time", str(eventAndRep[0], "event_time"));
            o.addProperty("repertoire_id", str(eventAndRep[1], "repertoire_id"));
            o.addProperty("location_name", str(state.one("locations", "location_id", str(eventAndRep[0], "location_id")), "location_name"));
        } else {
            o.addProperty("event_title", "Concessions");
            o.addProperty("event_date", b.pickup == null ? "" : b.pickup.split(" ")[0]);
            o.addProperty("event_time", b.pickup == null || !b.pickup.contains(" ") ? "" : (b.pickup.split(" ")[1] + ":00").substring(0, 8)); // HH:mm:ss as the app parses it
        }
        o.addProperty("currency", state.data.get("currency").getAsString());
        o.addProperty("price", money(b.price + b.tax + b.concessionsTotal + b.fee - b.discount));
        if (b.paidPoints) o.addProperty("points", String.valueOf(b.points));
        o.addProperty("ticket_number", String.valueOf(b.ticketCount));
        o.addProperty("barcode", b.barcode);
        o.addProperty("pay_method", b.payMethod);
        o.addProperty("status", b.status);
        o.addProperty("completed", b.status.equals("paid") ? 1 : 0);
        o.addProperty("can_refund", b.status.equals("paid") || b.status.equals("reserved"));
        o.addProperty("booking_date", b.created);
        StringBuilder details = new StringBuilder();
        for (JsonObject s : b.seats) details.append("Row ").append(str(s, "seat_row_label", "seat_row")).append(", seat ").append(str(s, "seat_num")).append('\n');
        for (JsonObject t : b.tickets) details.append(str(t, "name")).append(" x ").append(str(t, "amount")).append('\n');
        for (JsonObject k : b.concessions) details.append(str(k, "name")).append(" x ").append(str(k, "amount")).append('\n');
        o.addProperty("details", details.toString().trim());
        return o;
    }

    private Object cancel(Call c, boolean reservation) throws Refused {
        Booking b = booking(str(c.data, "booking_id"));
        User u = state.users.get(b.userId);
        if (c.user != null && u != null && c.user != u) throw new Refused(AUTH_ERROR);
        if (reservation ? !b.status.equals("reserved") : !b.status.equals("paid")) throw new Refused(reservation ? "This booking is not a reservation." : "This booking can't be refunded.");
        if (!reservation && u != null) {
            u.money += b.money;
            if (b.paidPoints) u.points += b.points;
        }
        b.status = reservation ? "cancelled" : "refunded";
        setSeats(b, "free");
        return ok(reservation ? "The reservation is cancelled." : "The order is refunded.");
    }

    private Object bookingHistory(Call c) throws Refused {
        User u = needUser(c);
        JsonArray list = new JsonArray();
        for (Booking b : state.bookings.values()) if (b.userId == u.id && !b.status.equals("held")) list.add(bookingJson(b));
        JsonObject out = ok(null);
        out.add("bookings", list);
        return out;
    }

    private Object bookingDetails(Call c) throws Refused {
        JsonObject out = ok(null);
        out.add("booking", bookingJson(booking(str(c.data, "booking_id"))));
        return out;
    }

    private Object cards(Call c) throws Refused {
        JsonObject out = ok(null);
        out.add("data", array(needUser(c).cards));
        return out;
    }

    private Object removeCard(Call c) throws Refused {
        String id = str(c.data, "payment_token_id", "card_id");
        if (!needUser(c).cards.removeIf(k -> String.valueOf(id).equals(str(k, "payment_token_id")))) throw new Refused("Card not found.");
        return ok("The card is removed.");
    }

    private Object connectPos(Call c) throws Refused {
        User u = needUser(c);
        if (!u.profile.has("pos_identity")) u.profile.addProperty("pos_identity", 900000 + u.id);
        return ok(null);
    }

    private Object paymentPage(Call c) {
        String id = c.form.getOrDefault("booking_id", str(c.data, "booking_id"));
        String ret = "http://localhost:" + server.getAddress().getPort() + "/embed/payment_confirm_mobile?booking_id=" + id + "&approved=" + (cardsApproved ? 1 : 0);
        return page("Payment", "<p>Booking " + id + ": the card payment was " + (cardsApproved ? "approved" : "declined") + ".</p><p><a id=\"back\" href=\"" + ret + "\">Back to the app</a></p>");
    }

    private Object bookingPage(Call c) throws Refused {
        JsonObject[] eventAndRep = event(Integer.parseInt(c.form.getOrDefault("event_id", "-1")));
        return page(title(eventAndRep[1]), "<h1>" + title(eventAndRep[1]) + "</h1><p>" + str(eventAndRep[0], "event_date") + " " + str(eventAndRep[0], "event_time")
                + "</p><p>Online booking is not available on this page.</p>");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
    }

    // ---- concessions

    private JsonObject concessionTerms(String loc) throws Refused {
        JsonObject t = state.one("concession_locations", "location_id", loc);
        if (t == null) throw new Refused("No concessions at this location.");
        return t;
    }

    private Object concessionDetails(Call c) throws Refused {
        JsonObject out = ok(null);
        out.add("data", concessionTerms(str(c.data, "location_id")));
        return out;
    }

    private boolean open(JsonObject terms, String datetime) {
        if (datetime == null || datetime.length() < 16) return true;
        String d = datetime.substring(0, 10);
        LocalTime t = LocalTime.parse(datetime.substring(11, 16));
        for (JsonElement w : arr(terms, "location_workhour")) {
            JsonObject o = w.getAsJsonObject();
            if (d.equals(str(o, "date")) && !t.isBefore(LocalTime.parse(str(o, "time_from"))) && !t.isAfter(LocalTime.parse(str(o, "time_to")))) return true;
        }
        return false;
    }

    private Object concessions(Call c) throws Refused {
        JsonObject terms = concessionTerms(str(c.data, "location_id"));
        if (!open(terms, str(c.data, "datetime"))) throw new Refused("Concessions are closed at the selected time.");
        JsonObject out = ok(null);
        out.add("data", state.data.get("concessions"));
        return out;
    }

    private JsonObject concessionItem(String id) {
        for (JsonElement cat : arr(state.data, "concessions"))
            for (JsonElement i : arr(cat.getAsJsonObject(), "items"))
                if (String.valueOf(id).equals(str(i.getAsJsonObject(), "concession_id"))) return i.getAsJsonObject();
        return null;
    }

    /** Without a pay method: the order is totalled and kept with its booking (a new one when separated);
     *  with one: the payment step of that order (as bookEvent's). */
    private Object orderConcessions(Call c) throws Refused {
        String loc = str(c.data, "location_id");
        JsonObject terms = concessionTerms(loc);
        String bid = str(c.data, "booking_id");
        Booking b = bid == null || bid.equals("0") || bid.equals("-1") ? null : state.bookings.get((int) Double.parseDouble(bid));
        if (b == null) {
            b = new Booking();
            b.id = state.nextBookingId++;
            b.userId = c.user == null ? num(c.data, -1, "app_user_id") : c.user.id;
            b.barcode = String.format("%010d", 7700000000L + b.id);
            b.created = now();
            state.bookings.put(b.id, b);
        }
        if (!open(terms, str(c.data, "pickup_datetime"))) throw new Refused("Concessions are closed at the selected time.");
        JsonArray sel = arr(c.data, "concessions");
        if (sel.size() > 0 || b.concessions.isEmpty()) {
            b.concessions.clear();
            b.concessionsTotal = 0;
            double sub = 0, tax = 0;
            int count = 0;
            for (JsonElement e : sel) {
                JsonObject s = e.getAsJsonObject(), item = concessionItem(str(s, "concession_id"));
                int n = num(s, 0, "amount");
                if (item == null || n <= 0) continue;
                JsonObject line = item.deepCopy();
                line.addProperty("amount", n);
                b.concessions.add(line);
                sub += n * dbl(item, "price");
                tax += n * dbl(item, "tax");
                count += n;
            }
            if (count > num(terms, 99, "concession_limit")) throw new Refused("Too many items.");
            b.concessionsTotal = sub + tax;
            b.pickup = str(c.data, "pickup_datetime");
        }
        JsonObject res = str(c.data, "pay_method") != null ? payStep(c, b) : ok(null);
        JsonObject d = new JsonObject();
        double sub = 0, tax = 0;
        for (JsonObject k : b.concessions) { sub += num(k, 0, "amount") * dbl(k, "price"); tax += num(k, 0, "amount") * dbl(k, "tax"); }
        d.addProperty("concessions_subtotal", Math.round(sub * 100) / 100.0);
        d.addProperty("concessions_tax", Math.round(tax * 100) / 100.0);
        d.addProperty("concessions_fee", Math.round(b.fee * 100) / 100.0);
        if (res.has("transaction_url")) d.add("transaction_url", res.get("transaction_url"));
        d.add("concessions", array(b.concessions));
        JsonObject out = ok(null);
        out.addProperty("booking_id", String.valueOf(b.id));
        out.add("data", d);
        return out;
    }

    // ---- prizes, gift cards, contests, promotions, beacons

    private Object prizes(Call c) {
        JsonObject out = ok(null);
        out.add("prize_list", state.data.get("prizes"));
        return out;
    }

    private Object claimPrize(Call c) throws Refused {
        User u = needUser(c);
        JsonObject prize = null;
        String offer = str(c.data, "spec_offer_id", "item_spec_offer_id");
        for (JsonObject p : state.find("prizes", "item_list_id", str(c.data, "item_list_id")))
            if (offer == null || offer.equals(str(p, "spec_offer_id"))) prize = p;
        if (prize == null) throw new Refused("Prize not found.");
        int cost = num(prize, 0, "points");
        if (u.points < cost) throw new Refused("Not enough points for this prize.");
        u.points -= cost;
        JsonObject win = prize.deepCopy();
        win.addProperty("date", LocalDate.now().toString());
        u.wins.add(win);
        return ok("You claimed " + str(prize, "item_name") + ".");
    }

    private Object winningHistory(Call c) throws Refused {
        JsonObject out = ok(null);
        out.add("winning_list", array(needUser(c).wins));
        return out;
    }

    private Object giftCard(Call c, boolean transfer) throws Refused {
        String serial = str(c.data, "serial", "serial_number", "card_number"), pin = str(c.data, "pin", "pin_number");
        JsonObject card = state.one("gift_cards", "serial", serial);
        if (card == null || !String.valueOf(pin).equals(str(card, "pin"))) throw new Refused("Wrong gift card number or PIN.");
        double value = state.giftCards.get(serial);
        JsonObject out;
        if (transfer) {
            User u = needUser(c);
            if (value <= 0) throw new Refused("This gift card has no value left.");
            u.money += value;
            state.giftCards.put(serial, 0.0);
            out = ok("$" + money(value) + " transferred to your account.");
            out.addProperty("amount", money(0));
        } else {
            out = ok(null);
            out.addProperty("amount", money(value));
        }
        return out;
    }

    private Object contests(Call c) {
        String loc = str(c.data, "location_id"), id = str(c.data, "contest_id");
        JsonArray list = new JsonArray();
        for (JsonObject k : state.find("contests", "location_id", null))
            if ((loc == null || loc.equals("-1") || loc.equals(str(k, "location_id"))) && (id == null || id.equals("-1") || id.equals(str(k, "contest_id")))) {
                JsonObject o = k.deepCopy();
                o.addProperty("applied", c.user != null && c.user.contests.contains(num(k, 0, "contest_id")) ? 1 : 0);
                list.add(o);
            }
        JsonObject out = ok(null);
        out.add("contest_collection", list);
        return out;
    }

    private Object applyContest(Call c) throws Refused {
        User u = needUser(c);
        JsonObject k = state.one("contests", "contest_id", str(c.data, "contest_id"));
        if (k == null) throw new Refused("Contest not found.");
        if (!u.contests.add(num(k, 0, "contest_id"))) throw new Refused("You have already applied for this contest.");
        return ok("You have entered the contest " + str(k, "title") + ".");
    }

    private Object promotions(Call c) {
        String loc = str(c.data, "location_id"), tab = str(c.data, "tab");
        JsonArray list = new JsonArray();
        for (JsonObject p : state.find("promotions", "location_id", null))
            if ((loc == null || loc.equals(str(p, "location_id"))) && (tab == null || tab.equals(str(p, "tab")))) list.add(p);
        JsonObject out = ok(null);
        out.add("promotions", list);
        return out;
    }

    private Object beaconRedirect(Call c) throws Refused {
        JsonObject r = state.one("beacon_redirects", "msg_queue_id", str(c.data, "msg_queue_id"));
        if (r == null) throw new Refused("No action for this notification.");
        JsonObject out = ok(null);
        for (String k : new String[]{"repertoire_id", "contest_id", "item_spec_offer_id"}) out.addProperty(k, num(r, 0, k));
        return out;
    }
}

package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the backend's database: the seed file (read-only) plus every piece of state the
 * endpoints change. The server changes it under its lock; tests may read it and seed it.
 */
public final class State {
    /** An account. */
    public static final class User {
        public String userId, username, password, name, headPath;
        public String openId = "", nickName = "", headimgurl = "";
        /** Real-name certification: "" none, "0" pending, "1" certified, "9" rejected. */
        public String identityStatus = "", aliasName = "", userCode = "";
        public long certifySubmitted;
    }

    /** A sent SMS code. */
    public static final class Sms {
        public String mobile, type, messageId, code;
        public long sent;
    }

    static final SecureRandom RANDOM = new SecureRandom();

    /** The seed file as loaded. */
    public final JsonObject data;
    /** userId → account. */
    public final Map<String, User> users = new ConcurrentHashMap<>();
    /** login token (header jwttoken) → userId. */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** captcha session id (cookie JSESSIONID) → the digits drawn. */
    public final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** mobile + "/" + messageType → the last code sent. */
    public final Map<String, Sms> sms = new ConcurrentHashMap<>();
    /** username → time a password reset was granted by forgetPassword. */
    public final Map<String, Long> resetGrants = new ConcurrentHashMap<>();
    /** Address registry: QR token → record (streets, buildings and the rooms built from them). */
    public final Map<String, JsonObject> registry;
    /** newsId → news item with its live viewCount and thumbsUpCount. */
    public final Map<String, JsonObject> news = Collections.synchronizedMap(new LinkedHashMap<String, JsonObject>());
    /** userId + "/" + newsId of every like. */
    public final Set<String> likes = ConcurrentHashMap.newKeySet();
    /** userId + "/m/" + messageId or userId + "/n/" + noticeId of every item read. */
    public final Set<String> reads = ConcurrentHashMap.newKeySet();
    /** userId + "/" + address token + "/" + paytype → life-payment account. */
    public final Map<String, JsonObject> lifeAccounts = new ConcurrentHashMap<>();
    /** Records, oldest first; each carries the owner's userId. */
    public final List<JsonObject> follows = new CopyOnWriteArrayList<>(), declarations = new CopyOnWriteArrayList<>(),
            addresses = new CopyOnWriteArrayList<>(), orders = new CopyOnWriteArrayList<>(),
            reports = new CopyOnWriteArrayList<>(), feedback = new CopyOnWriteArrayList<>();

    private final AtomicInteger ids = new AtomicInteger();

    State(JsonObject data) {
        this.data = data;
        for (JsonObject u : list("users")) {
            User user = addUser(StubServer.s(u, "username"), StubServer.s(u, "password"));
            user.name = StubServer.s(u, "name");
            user.headPath = StubServer.s(u, "headPath");
        }
        for (JsonObject n : list("news")) {
            news.put(StubServer.s(n, "newsId"), n.deepCopy());
        }
        Map<String, JsonObject> reg = new LinkedHashMap<>();
        for (JsonObject rec : list("registry")) {
            reg.put(StubServer.s(rec, "token"), rec);
            if (rec.has("units")) {
                addRooms(rec, reg);
            }
        }
        registry = Collections.unmodifiableMap(reg);
    }

    /** Builds a household record for every room of a building; each inherits the building's fields. */
    private static void addRooms(JsonObject b, Map<String, JsonObject> reg) {
        int n = 0;
        for (JsonElement ue : b.getAsJsonArray("units")) {
            JsonObject u = ue.getAsJsonObject();
            String unit = StubServer.s(u, "unitXlh");
            for (int f = 1; f <= u.get("floors").getAsInt(); f++) {
                for (int k = 1; k <= u.get("rooms").getAsInt(); k++) {
                    String fjh = f + String.format("%02d", k);
                    JsonObject room = b.deepCopy();
                    room.remove("units");
                    String token = StubServer.s(b, "token") + "U" + unit + "R" + fjh;
                    String dzbm = StubServer.s(b, "dzbm") + String.format("%02d%04d", Integer.parseInt(unit), Integer.parseInt(fjh));
                    String text = StubServer.s(u, "unitDyh") + fjh + "室";
                    room.addProperty("token", token);
                    room.addProperty("smlx", "3");
                    room.addProperty("dzbm", dzbm);
                    room.addProperty("ldphxlh", dzbm);
                    room.addProperty("xlh", b.get("xlh").getAsLong() * 1000 + (++n));
                    room.addProperty("mlph", StubServer.s(b, "mlph") + text);
                    room.addProperty("mlxz", StubServer.s(b, "mlxz") + text);
                    room.addProperty("xz", StubServer.s(b, "mlxz") + text);
                    room.addProperty("buildingToken", StubServer.s(b, "token"));
                    room.addProperty("unitXlh", unit);
                    room.addProperty("lch", String.valueOf(f));
                    room.addProperty("fjh", fjh);
                    room.addProperty("lcnpmh", fjh);
                    room.addProperty("fjpic", StubServer.s(u, "fjpic"));
                    reg.put(token, room);
                }
            }
        }
    }

    /** The objects of a top-level array of the seed file ([] when absent). */
    public List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Creates an account and returns it. */
    public User addUser(String mobile, String password) {
        User u = new User();
        u.userId = "u" + ids.incrementAndGet();
        u.username = mobile;
        u.password = password;
        u.name = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.headPath = "static/avatar-default.png";
        users.put(u.userId, u);
        return u;
    }

    /** The account with this mobile, or null. */
    public User user(String username) {
        for (User u : users.values()) {
            if (u.username.equals(username)) {
                return u;
            }
        }
        return null;
    }

    /** Opens a login session for the user and returns its token (what the header jwttoken carries). */
    public String newSession(String userId) {
        String token = randomHex(16);
        sessions.put(token, userId);
        return token;
    }

    /** The last SMS code sent to this mobile (any type), or null. */
    public String smsCode(String mobile) {
        Sms last = null;
        for (Sms s : sms.values()) {
            if (s.mobile.equals(mobile) && (last == null || s.sent >= last.sent)) {
                last = s;
            }
        }
        return last == null ? null : last.code;
    }

    /** A new record id with a prefix. */
    String nextId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    static String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", RANDOM.nextInt(256)));
        }
        return sb.toString();
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }
}

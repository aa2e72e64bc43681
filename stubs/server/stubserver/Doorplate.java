package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.StubServer.Req;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.need;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.pick;
import static stubserver.StubServer.require;
import static stubserver.StubServer.s;

/**
 * Stand-in for the backend's doorplate system: QR resolution, the street/building/household
 * index pages, units and rooms, keepers, police, follows, and the sbxx dictionaries and reports.
 */
final class Doorplate {
    /** Contact field prefixes of the index pages, in keeperType order 10..16. */
    private static final String[] CONTACTS = {"wgy", "sfcby", "dfcby", "gr", "rq", "wy", "ems"};
    private static final String[] PAGES = {"", "mindex", "index", "hindex"};

    private final StubServer s;
    private final State st;

    Doorplate(StubServer s) {
        this.s = s;
        this.st = s.state;
        s.route("interface/addrTransfor", this::addrTransfor);
        s.route("interface/findHIndex", r -> index(r, "3"));
        s.route("interface/findLIndex", r -> index(r, "2"));
        s.route("interface/findMIndex", r -> index(r, "1"));
        s.route("interface/findUnitList", this::findUnitList);
        s.route("interface/findRoomList", this::findRoomList);
        s.route("interface/findHouseKeeper", this::findHouseKeeper);
        s.route("interface/getPolicInfo", this::getPolicInfo);
        s.route("interface/getPolicMan", this::getPolicMan);
        s.route("interface/addUserFocus", this::addUserFocus);
        s.route("interface/findUserFocus", this::findUserFocus);
        s.route("interface/cancelUserFocus", this::cancelUserFocus);
        s.route("sbxx/findXzqhList", this::findXzqhList);
        s.route("sbxx/findPcsjgList", this::findPcsjgList);
        s.route("sbxx/findSqjcwhList", this::findSqjcwhList);
        s.route("sbxx/findOutlineList", this::findOutlineList);
        s.route("sbxx/addSbdsxx", this::addSbdsxx);
    }

    /** The registry record of a token (of the given smlx unless null), or a "04" failure. */
    static JsonObject record(State st, String token, String smlx) {
        JsonObject rec = st.registry.get(token);
        if (rec == null || (smlx != null && !s(rec, "smlx").equals(smlx))) {
            throw fail("04", "二维码识别错误");
        }
        return rec;
    }

    /** The QR URL of a record: token first, dqm last, one /out/page path per configured prefix. */
    String qrUrl(JsonObject rec) {
        String page = PAGES[Integer.parseInt(s(rec, "smlx"))];
        JsonArray prefixes = st.data.getAsJsonObject("config").getAsJsonArray("qrPrefixes");
        StringBuilder sb = new StringBuilder(prefixes.get(0).getAsString()).append("/out/").append(page).append('?');
        for (int k = 1; k < prefixes.size(); k++) {
            sb.append("ref=").append(prefixes.get(k).getAsString()).append("/out/").append(page).append('&');
        }
        return sb.append("token=").append(s(rec, "token")).append("&dqm=").append(s(rec, "dqm")).toString();
    }

    private JsonObject addrTransfor(Req r) {
        String text = r.p("idcodeUrl");
        String token = null;
        int at = text.indexOf("token=");
        if (at >= 0) {
            int end = text.indexOf('&', at);
            token = text.substring(at + 6, end < 0 ? text.length() : end);
        } else if (st.data.getAsJsonObject("idcodes").has(text)) {
            token = st.data.getAsJsonObject("idcodes").get(text).getAsString();
        }
        JsonObject rec = token == null ? null : st.registry.get(token);
        if (rec == null) {
            throw fail("04", "二维码识别错误");
        }
        JsonObject o = ok();
        o.addProperty("qrcodeUrl", qrUrl(rec));
        o.addProperty("token", s(rec, "token"));
        o.addProperty("dqm", s(rec, "dqm"));
        o.addProperty("pageType", PAGES[Integer.parseInt(s(rec, "smlx"))]);
        return o;
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (s(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The EMS courier of an address: by its community when dzbm is known, else by dqm. */
    static JsonObject courier(State st, String dqm, String dzbm) {
        String community = null;
        for (JsonObject rec : st.registry.values()) {
            community = s(rec, "dzbm").equals(dzbm) ? s(rec, "sqjcwhdm") : community;
        }
        for (JsonObject c : st.list("emsCouriers")) {
            if (community != null && c.getAsJsonArray("sqjcwhdm").contains(new JsonPrimitive(community))) {
                return c;
            }
        }
        for (JsonObject c : st.list("emsCouriers")) {
            if (c.getAsJsonArray("dqm").contains(new JsonPrimitive(dqm))) {
                return c;
            }
        }
        return null;
    }

    /** The keepers of a record for a keeperType (10..16), as {xm, lxdh, remark, zp}. */
    private List<JsonObject> keepers(JsonObject rec, String type) {
        List<JsonObject> out = new ArrayList<>();
        if (type.equals("16")) {
            JsonObject c = courier(st, s(rec, "dqm"), s(rec, "dzbm"));
            if (c != null) {
                JsonObject k = new JsonObject();
                k.addProperty("xm", s(c, "emsXm"));
                k.addProperty("lxdh", s(c, "emsLxdh"));
                k.addProperty("remark", "EMS揽收员");
                k.addProperty("zp", s.abs(s(c, "emsZp")));
                out.add(k);
            }
            return out;
        }
        JsonObject community = find(st.list("communities"), "sqjcwhdm", s(rec, "sqjcwhdm"));
        JsonObject all = community == null ? null : community.getAsJsonObject("keepers");
        if (all != null && all.has(type)) {
            for (JsonElement e : all.getAsJsonArray(type)) {
                JsonObject k = pick(e.getAsJsonObject(), new JsonObject(), "xm", "lxdh", "remark");
                k.addProperty("zp", s.abs(s(e.getAsJsonObject(), "zp")));
                out.add(k);
            }
        }
        return out;
    }

    private boolean followed(Req r, String token) {
        if (r.user == null) {
            return false;
        }
        for (JsonObject f : st.follows) {
            if (s(f, "userId").equals(r.user.userId) && s(f, "token").equals(token)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject index(Req r, String smlx) {
        JsonObject rec = record(st, r.p("token"), smlx);
        JsonObject o = StubServer.trio(r, ok());
        pick(rec, o, "dqm", "dzbm", "mlxz", "xz", "ldph", "pointx", "pointy", "ssxq", "jlxmc", "xzjdmc", "sqjcwhmc",
                "policmanJh", "policJgdm", "mpjj");
        o.addProperty("xlh", rec.get("xlh").getAsLong());
        o.addProperty("pcsmc", s(find(st.list("policeStations"), "policJgdm", s(rec, "policJgdm")), "policName"));
        JsonObject man = find(st.list("policemen"), "policmanJh", s(rec, "policmanJh"));
        o.addProperty("xm", s(man, "policman"));
        o.addProperty("dh", s(man, "policmanPhone"));
        for (int k = 0; k < CONTACTS.length; k++) {
            List<JsonObject> list = keepers(rec, String.valueOf(10 + k));
            JsonObject first = list.isEmpty() ? new JsonObject() : list.get(0);
            o.addProperty(CONTACTS[k] + "_xm", s(first, "xm"));
            o.addProperty(CONTACTS[k] + "_lxdh", s(first, "lxdh"));
            o.addProperty(CONTACTS[k] + "_zp", s(first, "zp"));
        }
        JsonArray photos = new JsonArray();
        for (JsonElement e : rec.getAsJsonArray("photos")) {
            JsonObject p = new JsonObject();
            p.addProperty("xlh", s.abs(e.getAsString()));
            photos.add(p);
        }
        o.add("zpXlhList", photos);
        o.addProperty("focusFlag", followed(r, s(rec, "token")) ? "1" : "0");
        return o;
    }

    private JsonObject findUnitList(Req r) {
        JsonObject rec = record(st, r.p("token"), "2");
        JsonArray units = new JsonArray();
        for (JsonElement e : rec.getAsJsonArray("units")) {
            units.add(pick(e.getAsJsonObject(), new JsonObject(), "unitXlh", "unitDyh", "unitDylx"));
        }
        JsonObject o = StubServer.trio(r, ok());
        o.add("unitList", units);
        return o;
    }

    private JsonObject findRoomList(Req r) {
        String building = s(record(st, r.p("token"), "2"), "token");
        JsonArray floors = new JsonArray();
        JsonObject floor = null;
        for (JsonObject room : st.registry.values()) {
            if (!s(room, "buildingToken").equals(building) || !s(room, "unitXlh").equals(r.p("unitXlh"))) {
                continue;
            }
            if (floor == null || !s(floor, "lch").equals(s(room, "lch"))) {
                floor = new JsonObject();
                floor.addProperty("lch", s(room, "lch"));
                floor.add("roomList", new JsonArray());
                floors.add(floor);
            }
            JsonObject item = pick(room, new JsonObject(), "token", "dqm", "dzbm", "xlh", "xz", "lcnpmh", "fjh");
            item.addProperty("fjpic", s.abs(s(room, "fjpic")));
            floor.getAsJsonArray("roomList").add(item);
        }
        JsonObject o = StubServer.trio(r, ok());
        o.add("floorList", floors);
        return o;
    }

    private JsonObject findHouseKeeper(Req r) {
        JsonObject o = StubServer.trio(r, ok());
        o.add("keeperList", StubServer.array(keepers(record(st, r.p("token"), null), r.p("keeperType"))));
        return o;
    }

    private JsonObject getPolicInfo(Req r) {
        JsonObject p = find(st.list("policeStations"), "policJgdm", r.p("policJgdm"));
        if (p == null) {
            throw fail("04", "记录不存在");
        }
        JsonObject o = pick(p, StubServer.trio(r, ok()), "policName", "policPhone", "pointx", "pointy", "policDesc");
        o.addProperty("policIconPath", s.abs(s(p, "policIconPath")));
        return o;
    }

    private JsonObject getPolicMan(Req r) {
        JsonObject p = find(st.list("policemen"), "policmanJh", r.p("policmanJh"));
        if (p == null) {
            throw fail("04", "记录不存在");
        }
        JsonObject o = pick(p, StubServer.trio(r, ok()), "policman", "policmanPhone", "policmanDesc");
        o.addProperty("policmanIconPath", s.abs(s(p, "policmanIconPath")));
        return o;
    }

    // ---- follows ----

    private JsonObject addUserFocus(Req r) {
        State.User u = need(r);
        JsonObject rec = record(st, r.p("token"), null);
        if (!followed(r, s(rec, "token"))) {
            JsonObject f = new JsonObject();
            f.addProperty("userId", u.userId);
            f.addProperty("token", s(rec, "token"));
            f.addProperty("smsj", StubServer.now());
            String agent = r.headers.getFirst("User-Agent");
            f.addProperty("agent", agent == null ? "" : agent);
            f.addProperty("clientIp", r.ip);
            st.follows.add(f);
        }
        return ok();
    }

    private JsonObject findUserFocus(Req r) {
        State.User u = need(r);
        JsonArray list = new JsonArray();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject f : st.follows) {
            if (s(f, "userId").equals(u.userId)) {
                mine.add(0, f);
            }
        }
        for (JsonObject f : mine) {
            JsonObject rec = st.registry.get(s(f, "token"));
            JsonObject o = pick(rec, new JsonObject(), "token", "dqm", "smlx", "mlph", "ssxq", "jlxmc", "mlxz", "ldphxlh",
                    "sfmc", "csmc", "qxmc", "pointx", "pointy");
            list.add(pick(f, o, "smsj", "agent", "clientIp"));
        }
        JsonObject o = StubServer.trio(r, ok());
        o.add("userFocusList", list);
        return o;
    }

    private JsonObject cancelUserFocus(Req r) {
        State.User u = need(r);
        String token = r.p("token");
        st.follows.removeIf(f -> s(f, "userId").equals(u.userId) && s(f, "token").equals(token));
        return ok();
    }

    // ---- sbxx: dictionaries and doorplate-problem reports ----

    private JsonObject findXzqhList(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject x : st.list("xzqh")) {
            if ((r.p("xzqhlx").isEmpty() || s(x, "xzqhlx").equals(r.p("xzqhlx")))
                    && (r.p("sjqhdm").isEmpty() || s(x, "sjqhdm").equals(r.p("sjqhdm")))) {
                list.add(pick(x, new JsonObject(), "xlh", "xzqhdm", "xzqhmc", "xzqhlx", "dqm"));
            }
        }
        JsonObject o = ok();
        o.add("xzqhList", list);
        return o;
    }

    private JsonObject dict(List<JsonObject> from, String filterKey, String filter, String label, String value) {
        JsonArray list = new JsonArray();
        for (JsonObject x : from) {
            if (s(x, filterKey).equals(filter)) {
                JsonObject d = new JsonObject();
                d.addProperty("label", s(x, label));
                d.addProperty("value", s(x, value));
                list.add(d);
            }
        }
        JsonObject o = ok();
        o.add("itemList", list);
        return o;
    }

    private JsonObject findPcsjgList(Req r) {
        return dict(st.list("policeStations"), "ssxq", r.p("ssxq"), "policName", "policJgdm");
    }

    private JsonObject findSqjcwhList(Req r) {
        return dict(st.list("communities"), "pcsjgdm", r.p("pcsjgdm"), "label", "sqjcwhdm");
    }

    private JsonObject findOutlineList(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject rec : st.registry.values()) {
            if (s(rec, "smlx").equals(r.p("mplx"))
                    && (r.p("ssxq").isEmpty() || s(rec, "ssxqdm").equals(r.p("ssxq")))
                    && (r.p("pcsjgdm").isEmpty() || s(rec, "policJgdm").equals(r.p("pcsjgdm")))
                    && (r.p("sqjcwhdm").isEmpty() || s(rec, "sqjcwhdm").equals(r.p("sqjcwhdm")))
                    && s(rec, "xz").contains(r.p("mhxx"))) {
                all.add(pick(rec, new JsonObject(), "xz", "dzbm", "dqm"));
            }
        }
        all.sort(Comparator.comparing(o -> s(o, "dzbm")));
        JsonObject o = ok();
        o.addProperty("totalCount", all.size());
        o.add("dataList", StubServer.page(all, r.p("beginNum"), r.p("queryNum")));
        return o;
    }

    private JsonObject addSbdsxx(Req r) {
        State.User u = need(r);
        for (String k : new String[]{"mplx", "dzbm", "dqm", "bz", "mpwtlx"}) {
            require(!r.p(k).isEmpty(), "请填写完整的上报信息");
        }
        int photos = 0;
        for (String k : new String[]{"photo1", "photo2", "photo3"}) {
            photos += StubServer.base64(r.p(k)) ? 1 : 0;
        }
        require(photos > 0, "请至少上传一张门牌照片");
        JsonObject rep = StubServer.fields(r, "mplx", "dzbm", "dqm", "bz", "mpwtlx", "photo1", "photo2", "photo3");
        rep.addProperty("id", st.nextId("r"));
        rep.addProperty("userId", u.userId);
        rep.addProperty("photos", photos);
        rep.addProperty("createTime", StubServer.now());
        rep.addProperty("status", "0");
        st.reports.add(rep);
        return ok();
    }
}

package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.StubServer.Req;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.i;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.s;

/**
 * Stand-in for the backend's content endpoints: banners, versions, agreements, news (views and
 * likes), police bulletins, the policy tree, nearby promotions, and system messages/notices with
 * per-user read flags.
 */
final class Content {
    private final StubServer s;
    private final State st;

    Content(StubServer s) {
        this.s = s;
        this.st = s.state;
        s.route("interface/getPicList", this::getPicList);
        s.route("interface/checkVersion", this::checkVersion);
        s.route("interface/queryHistoryVersion", this::queryHistoryVersion);
        s.route("interface/queryAgreementById", this::queryAgreementById);
        s.route("interface/findExpressNewsList", this::findExpressNewsList);
        s.route("interface/getExpressNews", this::getExpressNews);
        s.route("interface/expressNewsThumbsUp", this::expressNewsThumbsUp);
        s.route("interface/findPoliceBulletinList", this::findPoliceBulletinList);
        s.route("interface/getPoliceBulletin", this::getPoliceBulletin);
        s.route("interface/queryPolicyType", this::queryPolicyType);
        s.route("interface/queryPolicyItems", this::queryPolicyItems);
        s.route("interface/getPolicyDetails", this::getPolicyDetails);
        s.route("interface/findActivityList", this::findActivityList);
        s.route("interface/findMessageList", r -> messageList(r, "messages", "messageId", "messageList", "noticeList", "/m/"));
        s.route("interface/findNoticeList", r -> messageList(r, "notices", "noticeId", "noticeList", "messageList", "/n/"));
        s.route("interface/getMessage", r -> message(r, "messages", "messageId", "/m/"));
        s.route("interface/getNotice", r -> message(r, "notices", "noticeId", "/n/"));
        s.route("interface/unreadMessageNum", this::unreadMessageNum);
    }

    /** HTML from the data file, with {base} replaced by this server's URL. */
    private String html(String text) {
        return text.replace("{base}", s.url());
    }

    private JsonObject getPicList(Req r) {
        String type = r.p("type", "positionId");
        String city = r.p("cityname", "locationId");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject b : st.list("banners")) {
            if (s(b, "type").equals(type) && !city.isEmpty() && s(b, "city").equals(city)) {
                all.add(b);
            }
        }
        if (all.isEmpty()) {
            for (JsonObject b : st.list("banners")) {
                if (s(b, "type").equals(type) && s(b, "city").isEmpty()) {
                    all.add(b);
                }
            }
        }
        all.sort(Comparator.comparingInt(b -> i(b, "sort")));
        JsonArray list = new JsonArray();
        for (JsonObject b : all) {
            JsonObject o = new JsonObject();
            o.addProperty("contentPath", s.abs(s(b, "contentPath")));
            o.addProperty("imgpath", s.abs(s(b, "imgpath")));
            o.addProperty("sort", i(b, "sort"));
            o.addProperty("type", s(b, "type"));
            list.add(o);
        }
        JsonObject o = ok();
        o.add("bannerList", list);
        return o;
    }

    /** Compares dotted version numbers part by part. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int d = StubServer.num(k < x.length ? x[k] : "0", 0) - StubServer.num(k < y.length ? y[k] : "0", 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private JsonObject version(JsonObject v, JsonObject o) {
        o.addProperty("version", s(v, "version"));
        o.addProperty("desc", s(v, "desc"));
        o.addProperty("releaseTime", s(v, "releaseTime"));
        o.addProperty("appDownUrl", s.url() + "download/" + s(v, "apkFile"));
        return o;
    }

    private JsonObject checkVersion(Req r) {
        JsonObject latest = st.list("versions").get(0);
        JsonObject o = version(latest, ok());
        o.addProperty("isNeedUpdate", compareVersions(s(latest, "version"), r.p("version")) > 0 ? "1" : "0");
        o.addProperty("forceUpdate", "0");
        return o;
    }

    private JsonObject queryHistoryVersion(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject v : st.list("versions")) {
            list.add(version(v, new JsonObject()));
        }
        JsonObject o = ok();
        o.addProperty("totalCount", list.size());
        o.add("versionList", list);
        return o;
    }

    private JsonObject queryAgreementById(Req r) {
        String id = r.p("id", "agreementId", "policyId", "type");
        JsonObject a = st.data.getAsJsonObject("agreements").getAsJsonObject(id);
        if (a == null) {
            throw fail("04", "记录不存在");
        }
        JsonObject o = ok();
        o.addProperty("id", id);
        o.addProperty("title", s(a, "title"));
        o.addProperty("content", html(s(a, "content")));
        o.addProperty("updateTime", s(a, "updateTime"));
        return o;
    }

    // ---- news ----

    private JsonObject newsItem(Req r, JsonObject n, boolean detail) {
        JsonObject o = detail ? ok() : new JsonObject();
        StubServer.pick(n, o, "newsId", "title", "keyword", "pubdate", "isTop", "city");
        o.addProperty("indexImg", s.abs(s(n, "indexImg")));
        o.addProperty("viewCount", i(n, "viewCount"));
        o.addProperty("thumbsUpCount", i(n, "thumbsUpCount"));
        o.addProperty("isThumbs", r.user != null && st.likes.contains(r.user.userId + "/" + s(n, "newsId")) ? 1 : 0);
        if (detail) {
            o.addProperty("content", html(s(n, "content")));
        }
        return o;
    }

    private JsonObject findExpressNewsList(Req r) {
        String city = r.p("city");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject n : st.news.values()) {
            if (city.isEmpty() || s(n, "city").isEmpty() || s(n, "city").equals(city)) {
                all.add(n);
            }
        }
        if (all.isEmpty()) {
            all.addAll(st.news.values());
        }
        all.sort(Comparator.comparing((JsonObject n) -> !"1".equals(s(n, "isTop")))
                .thenComparing(Comparator.comparing((JsonObject n) -> s(n, "pubdate")).reversed()));
        JsonArray list = new JsonArray();
        for (JsonElement e : page(all, r.p("beginNum"), r.p("queryNum"))) {
            list.add(newsItem(r, e.getAsJsonObject(), false));
        }
        JsonObject o = ok();
        o.addProperty("totalCount", all.size());
        o.add("itemList", list);
        return o;
    }

    private JsonObject news(Req r) {
        JsonObject n = st.news.get(r.p("newsId"));
        if (n == null) {
            throw fail("04", "记录不存在");
        }
        return n;
    }

    private JsonObject getExpressNews(Req r) {
        JsonObject n = news(r);
        n.addProperty("viewCount", i(n, "viewCount") + 1);
        return newsItem(r, n, true);
    }

    private JsonObject expressNewsThumbsUp(Req r) {
        JsonObject n = news(r);
        if (r.user == null || st.likes.add(r.user.userId + "/" + s(n, "newsId"))) {
            n.addProperty("thumbsUpCount", i(n, "thumbsUpCount") + 1);
        }
        return newsItem(r, n, true);
    }

    // ---- police bulletins ----

    private JsonObject findPoliceBulletinList(Req r) {
        List<JsonObject> all = st.list("bulletins");
        all.sort(Comparator.comparing((JsonObject b) -> s(b, "pubdate")).reversed());
        JsonArray list = new JsonArray();
        for (JsonElement e : page(all, r.p("beginNum"), r.p("queryNum"))) {
            list.add(StubServer.pick(e.getAsJsonObject(), new JsonObject(), "bulletinId", "title", "pubdate"));
        }
        JsonObject o = ok();
        o.addProperty("totalCount", all.size());
        o.add("itemList", list);
        return o;
    }

    private JsonObject getPoliceBulletin(Req r) {
        for (JsonObject b : st.list("bulletins")) {
            if (s(b, "bulletinId").equals(r.p("bulletinId"))) {
                JsonObject o = StubServer.pick(b, ok(), "bulletinId", "title", "pubdate", "policename");
                o.addProperty("content", html(s(b, "content")));
                return o;
            }
        }
        throw fail("04", "记录不存在");
    }

    // ---- policies ----

    private JsonObject queryPolicyType(Req r) {
        String parent = r.p("parentId");
        parent = parent.isEmpty() ? "1" : parent;
        List<JsonObject> types = st.list("policyTypes");
        List<JsonObject> kids = new ArrayList<>();
        for (JsonObject t : types) {
            if (s(t, "parentId").equals(parent)) {
                kids.add(t);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : kids) {
            int children = 0;
            for (JsonObject c : types) {
                children += s(c, "parentId").equals(s(t, "policyId")) ? 1 : 0;
            }
            JsonObject o = StubServer.pick(t, new JsonObject(), "policyId", "policyName");
            o.addProperty("policySort", i(t, "policySort"));
            o.addProperty("policyChildNum", children);
            o.addProperty("policyIcon", s.abs(s(t, "policyIcon")));
            list.add(o);
        }
        JsonObject o = ok();
        o.add("policyList", list);
        return o;
    }

    private JsonObject queryPolicyItems(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject item : st.list("policyItems")) {
            if (s(item, "policyId").equals(r.p("policyId"))) {
                all.add(item);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : page(all, r.p("beginNum"), r.p("queryNum"))) {
            list.add(StubServer.pick(e.getAsJsonObject(), new JsonObject(), "itemId", "itemTitle"));
        }
        JsonObject o = ok();
        o.addProperty("totalCount", all.size());
        o.add("itemList", list);
        return o;
    }

    private JsonObject getPolicyDetails(Req r) {
        for (JsonObject item : st.list("policyItems")) {
            if (s(item, "itemId").equals(r.p("itemId"))) {
                JsonObject o = ok();
                o.addProperty("itemId", s(item, "itemId"));
                o.addProperty("title", s(item, "itemTitle"));
                String name = "";
                for (JsonObject t : st.list("policyTypes")) {
                    name = s(t, "policyId").equals(s(item, "policyId")) ? s(t, "policyName") : name;
                }
                o.addProperty("policyName", name);
                JsonArray list = new JsonArray();
                for (JsonElement e : item.getAsJsonArray("sections")) {
                    JsonObject sec = e.getAsJsonObject();
                    JsonObject row = StubServer.pick(sec, new JsonObject(), "itemTitle");
                    row.addProperty("itemContent", html(s(sec, "itemContent")));
                    row.addProperty("itemisTitle", sec.has("itemisTitle") && sec.get("itemisTitle").getAsBoolean());
                    list.add(row);
                }
                o.add("itemList", list);
                return o;
            }
        }
        throw fail("04", "记录不存在");
    }

    // ---- promotions ----

    /** Great-circle distance in metres between two (longitude, latitude) points. */
    static double distance(double lng1, double lat1, double lng2, double lat2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private JsonObject findActivityList(Req r) {
        double x, y;
        try {
            x = Double.parseDouble(r.p("centerX"));
            y = Double.parseDouble(r.p("centerY"));
        } catch (NumberFormatException e) {
            x = 0;
            y = 0;
        }
        boolean located = x != 0 || y != 0;
        int radius = StubServer.num(r.p("raidus"), 100);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject a : st.list("activities")) {
            JsonObject o = StubServer.pick(a, new JsonObject(), "activityId", "title", "praise", "browse", "pointx", "pointy");
            o.addProperty("thumbnail", s.abs(s(a, "thumbnail")));
            o.addProperty("url", s.abs(s(a, "url")));
            o.addProperty("sort", i(a, "sort"));
            if (located) {
                double d = distance(x, y, Double.parseDouble(s(a, "pointx")), Double.parseDouble(s(a, "pointy")));
                if (d > radius) {
                    continue;
                }
                o.addProperty("distance", Math.round(d));
            }
            all.add(o);
        }
        all.sort(Comparator.comparingDouble((JsonObject o) -> o.has("distance") ? o.get("distance").getAsDouble() : 0)
                .thenComparingInt(o -> i(o, "sort")));
        JsonObject o = ok();
        o.addProperty("count", all.size());
        o.add("itemList", page(all, r.p("pageNumber"), r.p("pageSize")));
        return o;
    }

    // ---- messages and notices ----

    private String readStatus(Req r, String kind, String id) {
        return r.user == null || st.reads.contains(r.user.userId + kind + id) ? "1" : "0";
    }

    private List<JsonObject> newestFirst(String key) {
        List<JsonObject> all = st.list(key);
        all.sort(Comparator.comparing((JsonObject m) -> s(m, "pubdate")).reversed());
        return all;
    }

    private JsonObject messageList(Req r, String key, String idKey, String listKey, String otherKey, String kind) {
        List<JsonObject> all = newestFirst(key);
        JsonArray list = new JsonArray();
        for (JsonElement e : page(all, r.p("beginNum"), r.p("queryNum"))) {
            JsonObject m = e.getAsJsonObject();
            JsonObject o = StubServer.pick(m, new JsonObject(), "title", "pubdate");
            o.addProperty(idKey, s(m, "id"));
            o.addProperty("readStatus", readStatus(r, kind, s(m, "id")));
            list.add(o);
        }
        JsonObject o = ok();
        o.addProperty("totalCount", all.size());
        o.add(listKey, list);
        o.add(otherKey, new JsonArray());
        return o;
    }

    private JsonObject message(Req r, String key, String idKey, String kind) {
        String id = r.p(idKey);
        for (JsonObject m : st.list(key)) {
            if (s(m, "id").equals(id)) {
                if (r.user != null) {
                    st.reads.add(r.user.userId + kind + id);
                }
                JsonObject o = StubServer.pick(m, ok(), "title", "pubdate");
                o.addProperty(idKey, id);
                o.addProperty("content", html(s(m, "content")));
                o.addProperty("readStatus", "1");
                return o;
            }
        }
        throw fail("04", "记录不存在");
    }

    private int unread(Req r, String key, String kind) {
        int n = 0;
        for (JsonObject m : st.list(key)) {
            n += readStatus(r, kind, s(m, "id")).equals("0") ? 1 : 0;
        }
        return n;
    }

    private JsonObject unreadMessageNum(Req r) {
        JsonObject o = ok();
        o.addProperty("unreadMessageCount", unread(r, "messages", "/m/"));
        o.addProperty("unreadUserCount", 0);
        o.addProperty("unreadNoticeCount", unread(r, "notices", "/n/"));
        return o;
    }
}

/*
 * Registers handlers with the StubServer for the four declaration kinds (housing, permit,
 * temporary and employee, told apart by declareType "0" to "3"), for life-payment accounts and for
 * the EMS address book and orders. Each handler gets the caller's account from need, then reads or
 * changes the shared State lists and maps. Records are kept to the caller by userId and listed
 * newest first, and looking up a record the caller does not own fails with code "04". A
 * declaration stays pending until a listing or detail request finds that config.reviewSeconds have
 * passed since it was filed, and then it is approved. A payment account needs a userno bound
 * before an institution can be set for a channel. Cancelled orders drop out of the order list.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import stubserver.StubServer.Req;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.fields;
import static stubserver.StubServer.need;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.require;
import static stubserver.StubServer.s;

/**
 * Stand-in for the backend's per-user services: the four police-service declarations, life
 * payment accounts, and the EMS address book and orders.
 */
final class Services {
    /** Declaration kinds by declareType "0".."3". */
    private static final String[] KINDS = {"housing", "permit", "temporary", "employee"};
    private static final String[] ADDRESS = {"name", "phone", "postCode", "prov", "provCode", "city", "cityCode", "county",
            "countyCode", "address"};

    private final StubServer s;
    private final State st;

    Services(StubServer s) {
        this.s = s;
        this.st = s.state;
        for (int k = 0; k < KINDS.length; k++) {
            String type = String.valueOf(k);
            s.route("interface/" + KINDS[k] + "DeclarationSubmit", r -> submit(r, type));
            s.route("interface/" + KINDS[k] + "DeclarationRecords", r -> records(r, type));
            s.route("interface/" + KINDS[k] + "DeclarationDetail", r -> detail(r, type));
        }
        s.route("interface/lifePayment", this::lifePayment);
        s.route("interface/bindingUserNo", this::bindingUserNo);
        s.route("interface/validateBinding", this::validateBinding);
        s.route("interface/findInstList", this::findInstList);
        s.route("interface/bindingInstId", this::bindingInstId);
        s.route("ems/findAddressList", this::findAddressList);
        s.route("ems/addAddress", this::addAddress);
        s.route("ems/editAddress", this::editAddress);
        s.route("ems/deleteAddress", this::deleteAddress);
        s.route("ems/getEmsRy", this::getEmsRy);
        s.route("ems/addOrder", this::addOrder);
        s.route("ems/findOrderList", this::findOrderList);
        s.route("ems/cancelOrder", this::cancelOrder);
    }

    private static boolean mobile(String v) {
        return StubServer.MOBILE.matcher(v).matches();
    }

    private static List<JsonObject> mine(List<JsonObject> all, State.User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) {
            if (s(o, "userId").equals(u.userId)) {
                out.add(o);
            }
        }
        Collections.reverse(out);
        return out;
    }

    private static JsonObject own(List<JsonObject> all, State.User u, String key, String id, String msg) {
        for (JsonObject o : all) {
            if (s(o, "userId").equals(u.userId) && s(o, key).equals(id) && !id.isEmpty()) {
                return o;
            }
        }
        throw fail("04", msg);
    }

    // ---- declarations ----

    private static void person(String name, String id, String phone, String who) {
        require(!name.isEmpty(), "请填写" + who + "姓名");
        require(id.matches("\\d{17}[\\dXx]"), who + "身份证号码不正确");
        require(mobile(phone), who + "手机号码不正确");
    }

    private JsonObject submit(Req r, String type) {
        State.User u = need(r);
        JsonObject home = Doorplate.record(st, r.p("token"), "3");
        person(r.p("userName"), r.p("userCode"), r.p("phone"), type.equals("0") ? "承租人" : "申报人");
        if (type.equals("0")) {
            person(r.p("lesseeName"), r.p("lesseeCode"), r.p("lesseePhone"), "房主");
        }
        if (type.equals("3")) {
            require(r.p("employType").matches("[123]"), "请选择从业类型");
            require(!r.p("xz").isEmpty(), "请填写从业人居住地");
        }
        require(r.p("sbrlxdh").isEmpty() || mobile(r.p("sbrlxdh")), "申报人联系电话不正确");
        JsonObject d = fields(r, "userName", "userCode", "phone", "sbrlxdh", "lesseeName", "lesseeCode", "lesseePhone", "token");
        d.addProperty("xlh", st.nextId("sb"));
        d.addProperty("declareType", type);
        d.addProperty("userId", u.userId);
        d.addProperty("address", s(home, "mlxz"));
        d.addProperty("xz", type.equals("3") ? r.p("xz") : "");
        d.addProperty("employType", type.equals("3") ? r.p("employType") : "0");
        d.addProperty("declareTime", StubServer.now());
        d.addProperty("auditResult", "待审核");
        d.addProperty("auditTime", "");
        d.addProperty("auditComment", "");
        st.declarations.add(d);
        return ok();
    }

    /** Approves a pending declaration once the review time has passed since it was filed. */
    private void review(JsonObject d) {
        if (!s(d, "auditResult").equals("待审核")) {
            return;
        }
        try {
            long filed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s(d, "declareTime")).getTime();
            if (System.currentTimeMillis() - filed >= st.data.getAsJsonObject("config").get("reviewSeconds").getAsLong() * 1000L) {
                d.addProperty("auditResult", "审核通过");
                d.addProperty("auditTime", StubServer.now());
                d.addProperty("auditComment", "信息核实无误");
            }
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject records(Req r, String type) {
        JsonArray list = new JsonArray();
        for (JsonObject d : mine(st.declarations, need(r))) {
            if (s(d, "declareType").equals(type)) {
                review(d);
                list.add(d.deepCopy());
            }
        }
        JsonObject o = StubServer.trio(r, ok());
        o.add("recordList", list);
        return o;
    }

    private JsonObject detail(Req r, String type) {
        JsonObject d = own(st.declarations, need(r), "xlh", r.p("xlh"), "记录不存在");
        if (!s(d, "declareType").equals(type)) {
            throw fail("04", "记录不存在");
        }
        review(d);
        JsonObject o = ok();
        for (String k : d.keySet()) {
            o.add(k, d.get(k));
        }
        return o;
    }

    // ---- life payment ----

    private JsonObject account(State.User u, String token, String paytype) {
        JsonObject a = st.lifeAccounts.get(u.userId + "/" + token + "/" + paytype);
        if (a == null) {
            a = new JsonObject();
            a.addProperty("paytype", paytype);
            for (String k : new String[]{"userno", "bindtime", "weixinInstid", "alipayInstid"}) {
                a.addProperty(k, "");
            }
        }
        return a;
    }

    private String home(Req r) {
        return s(Doorplate.record(st, r.p("token"), "3"), "token");
    }

    private String paytype(Req r) {
        require(r.p("paytype").matches("[1-7]"), "缴费类型不正确");
        return r.p("paytype");
    }

    private JsonObject lifePayment(Req r) {
        State.User u = need(r);
        String token = home(r);
        JsonArray list = new JsonArray();
        for (int p = 1; p <= 7; p++) {
            list.add(account(u, token, String.valueOf(p)).deepCopy());
        }
        JsonObject o = StubServer.trio(r, ok());
        o.add("lifePaymentList", list);
        return o;
    }

    private JsonObject bindingUserNo(Req r) {
        State.User u = need(r);
        String token = home(r);
        String paytype = paytype(r);
        require(!r.p("userno").isEmpty(), "请输入缴费户号");
        JsonObject a = account(u, token, paytype);
        a.addProperty("userno", r.p("userno"));
        a.addProperty("bindtime", StubServer.now());
        a.addProperty("weixinInstid", "");
        a.addProperty("alipayInstid", "");
        st.lifeAccounts.put(u.userId + "/" + token + "/" + paytype, a);
        return ok();
    }

    /** The bound account matching the request's userno, or a "05" failure. */
    private JsonObject bound(Req r, State.User u) {
        JsonObject a = account(u, home(r), paytype(r));
        if (s(a, "userno").isEmpty() || !s(a, "userno").equals(r.p("userno"))) {
            throw fail("05", "缴费户号不匹配");
        }
        require(r.p("channel").matches("[01]"), "缴费渠道不正确");
        return a;
    }

    private JsonObject validateBinding(Req r) {
        JsonObject a = bound(r, need(r));
        JsonObject o = StubServer.trio(r, ok());
        o.addProperty("instId", s(a, r.p("channel").equals("0") ? "alipayInstid" : "weixinInstid"));
        o.add("instList", new JsonArray());
        return o;
    }

    private List<JsonObject> institutions(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : st.list("institutions")) {
            if (s(i, "paytype").equals(r.p("paytype")) && s(i, "channel").equals(r.p("channel"))) {
                out.add(StubServer.pick(i, new JsonObject(), "instId", "instName"));
            }
        }
        return out;
    }

    private JsonObject findInstList(Req r) {
        need(r);
        home(r);
        paytype(r);
        JsonObject o = StubServer.trio(r, ok());
        o.addProperty("instId", "");
        o.add("instList", StubServer.array(institutions(r)));
        return o;
    }

    private JsonObject bindingInstId(Req r) {
        JsonObject a = bound(r, need(r));
        boolean known = false;
        for (JsonObject i : institutions(r)) {
            known |= s(i, "instId").equals(r.p("instId")) && !r.p("instId").isEmpty();
        }
        if (!known) {
            throw fail("04", "缴费机构不存在");
        }
        a.addProperty(r.p("channel").equals("0") ? "alipayInstid" : "weixinInstid", r.p("instId"));
        return ok();
    }

    // ---- EMS ----

    private JsonObject findAddressList(Req r) {
        JsonObject o = ok();
        o.add("itemList", StubServer.array(mine(st.addresses, need(r))));
        return o;
    }

    private JsonObject checkedAddress(Req r) {
        require(!r.p("name").isEmpty() && !r.p("phone").isEmpty() && !r.p("address").isEmpty(), "请填写姓名、电话和详细地址");
        JsonObject a = fields(r, ADDRESS);
        a.addProperty("mobile", mobile(r.p("phone")) ? r.p("phone") : "");
        return a;
    }

    private JsonObject addAddress(Req r) {
        State.User u = need(r);
        JsonObject a = checkedAddress(r);
        a.addProperty("id", st.nextId("a"));
        a.addProperty("userId", u.userId);
        st.addresses.add(a);
        return ok();
    }

    private JsonObject editAddress(Req r) {
        State.User u = need(r);
        require(!r.p("id").isEmpty(), "缺少地址编号");
        JsonObject a = own(st.addresses, u, "id", r.p("id"), "地址不存在");
        JsonObject changed = checkedAddress(r);
        for (String k : changed.keySet()) {
            a.add(k, changed.get(k));
        }
        return ok();
    }

    private JsonObject deleteAddress(Req r) {
        st.addresses.remove(own(st.addresses, need(r), "id", r.p("id"), "地址不存在"));
        return ok();
    }

    private JsonObject getEmsRy(Req r) {
        need(r);
        JsonObject c = Doorplate.courier(st, r.p("dqm"), r.p("dzbm"));
        if (c == null) {
            throw fail("04", "该地址暂无揽收员");
        }
        JsonObject o = StubServer.pick(c, ok(), "emsId", "emsXm", "emsLxdh");
        o.addProperty("emsZp", s.abs(s(c, "emsZp")));
        return o;
    }

    /** The pickup time: the chosen day (今天/明天/后天) and slot, or today and the next hour. */
    private static String collectTime(String day, String slot) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, day.equals("明天") ? 1 : day.equals("后天") ? 2 : 0);
        if (slot.isEmpty()) {
            int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1;
            slot = String.format("%02d:00~%02d:00", h % 24, (h + 1) % 24);
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + " " + slot;
    }

    private JsonObject addOrder(Req r) {
        State.User u = need(r);
        JsonObject courier = null;
        for (JsonObject c : st.list("emsCouriers")) {
            courier = s(c, "emsId").equals(r.p("emsId")) ? c : courier;
        }
        if (courier == null) {
            throw fail("04", "揽收员不存在");
        }
        JsonObject to = own(st.addresses, u, "id", r.p("receiverId"), "收件地址不存在");
        double weight;
        try {
            weight = Double.parseDouble(r.p("weight"));
        } catch (NumberFormatException e) {
            weight = 0;
        }
        require(weight > 0, "请填写物品重量");
        JsonObject from = null;
        for (JsonObject rec : st.registry.values()) {
            from = s(rec, "dzbm").equals(r.p("dzbm")) ? rec : from;
        }
        String now = StubServer.now();
        JsonObject o = fields(r, "dqm", "dzbm", "weight", "insuredAmount", "remark", "senderName", "senderPostcode", "senderPhone");
        o.addProperty("id", st.nextId("o"));
        o.addProperty("userId", u.userId);
        o.addProperty("orderNo", "EMS" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + State.digits(4));
        o.addProperty("mailNum", "");
        o.addProperty("orderType", "1");
        o.addProperty("collectTime", collectTime(r.p("collectTime_day"), r.p("collectTime_time")));
        o.addProperty("placeTime", now);
        o.addProperty("orderTime", now);
        o.addProperty("placeStatus", "0");
        o.addProperty("finishStatus", "0");
        o.addProperty("finishTime", "");
        o.addProperty("cancelStatus", "0");
        o.addProperty("cancelTime", "");
        o.addProperty("orderDesc", "");
        StubServer.pick(courier, o, "emsId", "emsXm", "emsLxdh");
        o.addProperty("emsZp", s.abs(s(courier, "emsZp")));
        o.addProperty("senderMobile", mobile(r.p("senderPhone")) ? r.p("senderPhone") : "");
        o.addProperty("senderProv", s(from, "sfmc"));
        o.addProperty("senderCity", s(from, "csmc"));
        o.addProperty("senderCounty", s(from, "qxmc"));
        o.addProperty("senderAddress", s(from, "mlxz"));
        o.addProperty("receiverName", s(to, "name"));
        o.addProperty("receiverPostcode", s(to, "postCode"));
        o.addProperty("receiverPhone", s(to, "phone"));
        o.addProperty("receiverMobile", s(to, "mobile"));
        o.addProperty("receiverProv", s(to, "prov"));
        o.addProperty("receiverCity", s(to, "city"));
        o.addProperty("receiverCounty", s(to, "county"));
        o.addProperty("receiverAddress", s(to, "address"));
        st.orders.add(o);
        return ok();
    }

    private JsonObject findOrderList(Req r) {
        List<JsonObject> list = mine(st.orders, need(r));
        list.removeIf(o -> s(o, "cancelStatus").equals("1"));
        JsonObject o = ok();
        o.add("itemList", StubServer.array(list));
        return o;
    }

    private JsonObject cancelOrder(Req r) {
        JsonObject o = own(st.orders, need(r), "id", r.p("id"), "订单不存在");
        if (s(o, "cancelStatus").equals("1")) {
            throw fail("05", "订单已取消");
        }
        if (!s(o, "finishStatus").equals("0")) {
            throw fail("05", "订单已揽收，无法取消");
        }
        o.addProperty("cancelStatus", "1");
        o.addProperty("cancelTime", StubServer.now());
        return ok();
    }
}

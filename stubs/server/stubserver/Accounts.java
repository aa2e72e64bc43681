package stubserver;

import com.google.gson.JsonObject;

import stubserver.StubServer.Req;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.need;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.require;

/**
 * Stand-in for the backend's account endpoints: login, registration, SMS codes, passwords,
 * WeChat binding, real-name certification, the user's QR code and feedback.
 */
final class Accounts {
    private final StubServer s;
    private final State st;

    Accounts(StubServer s) {
        this.s = s;
        this.st = s.state;
        s.route("interface/login", this::login);
        s.route("interface/registUser", this::registUser);
        s.route("interface/checkUserName", this::checkUserName);
        s.route("interface/sendMessageCode", this::sendMessageCode);
        s.route("interface/forgetPassword", this::forgetPassword);
        s.route("interface/editPassword", this::editPassword);
        s.route("interface/loginEditPassword", this::loginEditPassword);
        s.route("interface/checkJwttoken", this::checkJwttoken);
        s.route("interface/checkOpenId", this::checkOpenId);
        s.route("interface/binding", this::binding);
        s.route("interface/loginBinding", this::loginBinding);
        s.route("interface/checkBinding", this::checkBinding);
        s.route("interface/unBinding", this::unBinding);
        s.route("interface/userCertify", this::userCertify);
        s.route("interface/queryCertifyResult", this::queryCertifyResult);
        s.route("interface/myQrcode", this::myQrcode);
        s.route("interface/insertFeedback", this::insertFeedback);
    }

    private JsonObject userBean(State.User u, String token) {
        review(u);
        JsonObject o = ok();
        o.addProperty("userId", u.userId);
        o.addProperty("username", u.username);
        o.addProperty("mobile", u.username);
        o.addProperty("name", u.name);
        o.addProperty("headPath", s.abs(u.headPath));
        o.addProperty("nickName", u.nickName);
        o.addProperty("openId", u.openId);
        o.addProperty("identityStatus", u.identityStatus);
        o.addProperty("aliasName", u.aliasName);
        o.addProperty("jwttoken", token);
        o.addProperty("tokenCode", token.isEmpty() ? "" : "00");
        o.addProperty("tokenMsg", "");
        return o;
    }

    private static void checkPassword(String pw) {
        require(pw.length() >= 8 && pw.length() <= 20 && !pw.matches(".*[<>'\"/].*"),
                "密码须为8-20位，且不能包含< > ' \" /");
    }

    private static void checkMobile(String mobile) {
        require(StubServer.MOBILE.matcher(mobile).matches(), "请输入正确的手机号");
    }

    /** The SMS record matching the request's messageId and messageCode, or a "03" failure. */
    private State.Sms sms(Req r, String mobile, String type) {
        State.Sms m = st.sms.get(mobile + "/" + type);
        if (m == null || !m.messageId.equals(r.p("messageId")) || !m.code.equals(r.p("messageCode", "code"))
                || System.currentTimeMillis() - m.sent > 10 * 60 * 1000L) {
            throw fail("03", "短信验证码错误或已过期");
        }
        return m;
    }

    /** The captcha session id whose answer matches, or a "02" failure. */
    private String captcha(Req r) {
        String sid = StubServer.cookie(r.headers, "JSESSIONID");
        String want = sid == null ? null : st.captchas.get(sid);
        if (want == null || !want.equalsIgnoreCase(r.p("validateCode", "verifyCode", "verifycode", "code"))) {
            throw fail("02", "图形校验码错误");
        }
        return sid;
    }

    /** Finishes a pending certification once the review time has passed. */
    private void review(State.User u) {
        long wait = st.data.getAsJsonObject("config").get("reviewSeconds").getAsLong() * 1000L;
        if ("0".equals(u.identityStatus) && System.currentTimeMillis() - u.certifySubmitted >= wait) {
            u.identityStatus = "1";
            u.name = u.aliasName;
        }
    }

    private JsonObject login(Req r) {
        String username = r.p("username", "userName", "mobile");
        String password = r.p("password", "userPassword");
        require(!username.isEmpty() && !password.isEmpty(), "请输入账号和密码");
        State.User u = st.user(username);
        if (u == null || !u.password.equals(password)) {
            throw fail("11", "用户名或密码错误");
        }
        return userBean(u, st.newSession(u.userId));
    }

    private JsonObject registUser(Req r) {
        String username = r.p("username", "mobile");
        String password = r.p("password");
        State.Sms m = sms(r, username, "1");
        if (st.user(username) != null) {
            throw fail("10", "此手机号已被注册");
        }
        checkMobile(username);
        checkPassword(password);
        st.sms.remove(m.mobile + "/" + m.type);
        return userBean(st.addUser(username, password), "");
    }

    private JsonObject checkUserName(Req r) {
        String username = r.p("username", "userCode", "mobile", "phone");
        checkMobile(username);
        String sid = captcha(r);
        if (st.user(username) != null) {
            throw fail("10", "此手机号已被注册");
        }
        st.captchas.remove(sid);
        return ok();
    }

    private JsonObject sendMessageCode(Req r) {
        String mobile = r.p("mobile");
        String type = r.p("messageType");
        checkMobile(mobile);
        require(!type.isEmpty(), "缺少短信类型");
        if (type.equals("1") && st.user(mobile) != null) {
            throw fail("10", "此手机号已被注册");
        }
        if ((type.equals("2") || type.equals("4")) && st.user(mobile) == null) {
            throw fail("11", "该手机号尚未注册");
        }
        State.Sms m = new State.Sms();
        m.mobile = mobile;
        m.type = type;
        m.messageId = State.randomHex(8);
        m.code = State.digits(6);
        m.sent = System.currentTimeMillis();
        st.sms.put(mobile + "/" + type, m);
        // The code is only printed to the server's console; unlike the backend's endpoint, no text
        // message goes to the phone.
        System.out.println("SMS to " + mobile + ": " + m.code);
        JsonObject o = ok();
        o.addProperty("messageId", m.messageId);
        return o;
    }

    private JsonObject forgetPassword(Req r) {
        String username = r.p("username", "mobile");
        if (st.user(username) == null) {
            throw fail("11", "该手机号尚未注册");
        }
        String sid = captcha(r);
        sms(r, username, "2");
        st.captchas.remove(sid);
        st.sms.remove(username + "/2");
        st.resetGrants.put(username, System.currentTimeMillis());
        return ok();
    }

    private JsonObject editPassword(Req r) {
        String username = r.p("username", "mobile");
        State.User u = st.user(username);
        Long grant = st.resetGrants.get(username);
        boolean granted = grant != null && System.currentTimeMillis() - grant < 15 * 60 * 1000L;
        if (u == null || !(granted || u == r.user)) {
            throw fail("05", "请先完成身份验证");
        }
        checkPassword(r.p("password"));
        u.password = r.p("password");
        st.resetGrants.remove(username);
        st.sessions.values().removeIf(u.userId::equals);
        JsonObject o = userBean(u, "");
        o.addProperty("respMsg", "密码重置成功");
        return o;
    }

    private JsonObject loginEditPassword(Req r) {
        State.User u = need(r);
        if (!u.password.equals(r.p("oldPassword"))) {
            throw fail("11", "原密码错误");
        }
        checkPassword(r.p("newPassword"));
        u.password = r.p("newPassword");
        JsonObject o = ok();
        o.addProperty("respMsg", "密码修改成功");
        return o;
    }

    private JsonObject checkJwttoken(Req r) {
        String token = r.p("jwttoken");
        String userId = st.sessions.get(token);
        if (token.isEmpty() || userId == null) {
            throw fail("99", StubServer.EXPIRED);
        }
        JsonObject o = ok();
        o.addProperty("tokenCode", "00");
        o.addProperty("jwttoken", token);
        o.addProperty("tokenMsg", "");
        o.addProperty("username", st.users.get(userId).username);
        return o;
    }

    private State.User byOpenId(String openId) {
        for (State.User u : st.users.values()) {
            if (!openId.isEmpty() && openId.equals(u.openId)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject checkOpenId(Req r) {
        String openId = r.p("openId", "openid");
        require(!openId.isEmpty(), "缺少openId");
        State.User u = byOpenId(openId);
        if (u == null) {
            throw fail("12", "该微信未绑定账号");
        }
        return userBean(u, st.newSession(u.userId));
    }

    private void bind(State.User u, Req r, String openId) {
        u.openId = openId;
        u.nickName = r.p("nickName", "nickname");
        u.headimgurl = r.p("headimgurl", "avatar");
        if (u.name.equals("用户" + u.username.substring(u.username.length() - 4)) && !u.nickName.isEmpty()) {
            u.name = u.nickName;
        }
        if (u.headPath.equals("static/avatar-default.png") && !u.headimgurl.isEmpty()) {
            u.headPath = u.headimgurl;
        }
    }

    private JsonObject binding(Req r) {
        String username = r.p("username", "phone", "mobile");
        String password = r.p("password");
        String openId = r.p("openId", "openid");
        require(!openId.isEmpty(), "缺少openId");
        checkMobile(username);
        sms(r, username, "3");
        State.User u = st.user(username);
        if (u != null && !u.password.equals(password)) {
            throw fail("11", "用户名或密码错误");
        }
        State.User other = byOpenId(openId);
        if (other != null && other != u) {
            throw fail("13", "该微信已绑定其他账号");
        }
        if (u == null) {
            checkPassword(password);
            u = st.addUser(username, password);
        }
        st.sms.remove(username + "/3");
        bind(u, r, openId);
        return userBean(u, st.newSession(u.userId));
    }

    private JsonObject loginBinding(Req r) {
        State.User u = need(r);
        String openId = r.p("openId", "openid");
        require(!openId.isEmpty(), "缺少openId");
        State.User other = byOpenId(openId);
        if (other != null && other != u) {
            throw fail("13", "该微信已绑定其他账号");
        }
        if (!u.openId.isEmpty() && !u.openId.equals(openId)) {
            throw fail("05", "当前账号已绑定其他微信");
        }
        bind(u, r, openId);
        return ok();
    }

    private JsonObject wxBind(State.User u) {
        JsonObject o = ok();
        o.addProperty("isBinding", u.openId.isEmpty() ? "0" : "1");
        o.addProperty("openId", u.openId);
        o.addProperty("nickName", u.nickName);
        o.addProperty("headimgurl", u.headimgurl);
        return o;
    }

    private JsonObject checkBinding(Req r) {
        return wxBind(need(r));
    }

    private JsonObject unBinding(Req r) {
        State.User u = need(r);
        u.openId = "";
        u.nickName = "";
        u.headimgurl = "";
        return wxBind(u);
    }

    /** True for an 18-character ID number whose check digit is right. */
    static boolean idCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int k = 0; k < 17; k++) {
            sum += (id.charAt(k) - '0') * w[k];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private JsonObject userCertify(Req r) {
        State.User u = need(r);
        review(u);
        if (u.identityStatus.equals("0")) {
            throw fail("05", "认证审核中");
        }
        if (u.identityStatus.equals("1")) {
            throw fail("05", "已实名认证");
        }
        sms(r, u.username, "4");
        require(!r.p("aliasName").isEmpty(), "请输入真实姓名");
        require(idCard(r.p("userCode")), "身份证号码不正确");
        require(StubServer.base64(r.p("codeASide")) && StubServer.base64(r.p("codeBSide")), "请上传身份证正反面照片");
        st.sms.remove(u.username + "/4");
        u.aliasName = r.p("aliasName");
        u.userCode = r.p("userCode").toUpperCase();
        u.identityStatus = "0";
        u.certifySubmitted = System.currentTimeMillis();
        return ok();
    }

    private JsonObject queryCertifyResult(Req r) {
        State.User u = need(r);
        review(u);
        if (u.identityStatus.isEmpty()) {
            throw fail("05", "您尚未进行实名认证");
        }
        JsonObject o = StubServer.trio(r, ok());
        o.addProperty("identityStatus", u.identityStatus);
        o.addProperty("aliasName", u.aliasName);
        o.addProperty("userCode", u.userCode.substring(0, 4) + "**********" + u.userCode.substring(14));
        return o;
    }

    private JsonObject myQrcode(Req r) {
        JsonObject o = ok();
        o.addProperty("qrcodeUrl", s.url() + "static/qrcode-" + need(r).userId + ".png");
        return o;
    }

    private JsonObject insertFeedback(Req r) {
        State.User u = need(r);
        String sid = captcha(r);
        String phone = r.p("phone", "mobile");
        phone = phone.isEmpty() ? u.username : phone;
        require(!r.p("content").isEmpty(), "请输入反馈内容");
        checkMobile(phone);
        st.captchas.remove(sid);
        JsonObject f = new JsonObject();
        f.addProperty("id", st.nextId("f"));
        f.addProperty("userId", u.userId);
        f.addProperty("content", r.p("content"));
        f.addProperty("phone", phone);
        f.addProperty("createTime", StubServer.now());
        st.feedback.add(f);
        return ok();
    }
}

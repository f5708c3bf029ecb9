/*
 * Stand-in for the app's backend (local stub server): accounts - captcha, SMS codes, login
 * (password, guest, third party, one-click), registration, phone binding, profile.
 */
package software.alribex.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;

import software.alribex.library.utils.DESUtils;
import software.alribex.stubserver.StubServer.Refuse;
import software.alribex.stubserver.StubServer.Req;

import static software.alribex.stubserver.StubServer.m;

final class Accounts {
    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private final StubServer server;
    private final Store st;
    private final SecureRandom rnd = new SecureRandom();

    Accounts(StubServer server) {
        this.server = server;
        this.st = server.store;
    }

    /** Fields the app DES-encrypts (see HttpMethod) are decrypted with the app's own DESUtils. */
    static String des(Req r, String key) {
        String v = r.s(key);
        if (v == null || v.isEmpty()) throw new Refuse("缺少参数 " + key);
        try {
            String plain = DESUtils.decrypt(v);
            if (plain == null || plain.isEmpty()) throw new IllegalArgumentException();
            return plain;
        } catch (RuntimeException e) {
            throw new Refuse("参数解密失败: " + key);
        }
    }

    private String issueToken(long userId) {
        String t = "tk" + UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(t, userId);
        return t;
    }

    private Map<String, Object> loginBean(Store.User u) {
        return m("access_token", issueToken(u.id), "token_type", "bearer", "userId", u.id);
    }

    private void checkSms(String phone, String code) {
        String sent = st.smsCodes.get(phone);
        if (sent == null || code == null || !sent.equals(code.trim())) throw new Refuse("验证码错误");
    }

    private Store.User newUser(String phone, String password, String grade, int role, String nickname) {
        Store.User u = new Store.User();
        u.id = st.nextId();
        u.phone = phone;
        u.password = password;
        u.grade = grade;
        u.role = role == 2 ? 2 : 1;
        u.nickname = nickname == null || nickname.isEmpty() ? "用户" + phone.substring(Math.max(0, phone.length() - 4)) : nickname;
        st.users.put(u.id, u);
        return u;
    }

    // ---- captcha and SMS
    Object captcha(Req r) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(CAPTCHA_CHARS.charAt(rnd.nextInt(CAPTCHA_CHARS.length())));
        String capToken = "cap" + UUID.randomUUID().toString().replace("-", "");
        st.captchas.put(capToken, code.toString());
        st.lastCaptchaToken = capToken;
        // Media.png gets only a size and a random seed, not the code, so the picture cannot show
        // the four characters that login compares; a working captcha image shows them. The code
        // exists only in st.captchas under capToken.
        String img = Base64.getEncoder().encodeToString(Media.png(60, 24, rnd.nextLong()));
        return m("capToken", capToken, "img", img);
    }

    Object checkCode(Req r) {
        String phone = des(r, "phoneNumber");
        int type = r.i("type", 1);
        boolean known = st.userByPhone(phone) != null;
        if (type == 1 && known) throw new Refuse("该手机号已注册");
        if (type == 2 && !known) throw new Refuse("该手机号未注册");
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        // The code is only stored in st.smsCodes and no message goes out, unlike a real backend,
        // which texts it to the phone.
        st.smsCodes.put(phone, code);
        return null;
    }

    Object checkSmsCode(Req r) {
        String phone = des(r, "phoneNumber");
        String sent = st.smsCodes.get(phone);
        String code = r.s("code", "");
        return m("codeCorrect", sent != null && sent.equals(code.trim()));
    }

    Object checkPhone(Req r) {
        if (st.userByPhone(des(r, "phone")) != null) throw new Refuse("该手机号已注册");
        return null;
    }

    // ---- logins
    Object login(Req r) {
        String phone = des(r, "phoneNumber");
        String password = des(r, "password");
        String capToken = r.s("capToken", "");
        String expected = st.captchas.get(capToken);
        if (expected == null || !expected.equalsIgnoreCase(r.s("captcha", "").trim()))
            throw new Refuse("图形验证码错误");
        Store.User u = st.userByPhone(phone);
        if (u == null) throw new Refuse("该手机号未注册");
        if (u.password == null || !u.password.equals(password)) throw new Refuse("账号或密码错误");
        st.captchas.remove(capToken);
        return loginBean(u);
    }

    Object visitorLogin(Req r) {
        String t = "tv" + UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(t, -st.nextId());
        return m("access_token", t, "token_type", "bearer");
    }

    Object logout(Req r) {
        if (r.token != null) st.tokens.remove(r.token);
        return null;
    }

    Object cancelAccount(Req r) {
        long id = r.me().id;
        st.tokens.values().removeIf(v -> v == id);
        st.users.remove(id);
        return null;
    }

    private Store.User byThirdParty(int type, String thirdPartyId, String unionId) {
        for (Store.User u : st.users.values()) {
            String bound = type == 2 ? u.qqId : u.wechatId;
            if (bound != null && (bound.equals(thirdPartyId) || bound.equals(unionId))) return u;
        }
        return null;
    }

    private void bindThird(Store.User u, int type, String id) {
        if (type == 2) u.qqId = id;
        else u.wechatId = id;
    }

    Object thirdPartyLogin(Req r) {
        Store.User u = byThirdParty(r.i("loginType", 1), r.need("thirdPartyId"), r.s("unionId"));
        if (u == null) throw new Refuse("未绑定手机号");
        return loginBean(u);
    }

    Object isNotBindThirdAccount(Req r) {
        Store.User u = st.userByPhone(r.need("phoneNumber"));
        int type = r.i("type", 1);
        if (u != null && (type == 2 ? u.qqId : u.wechatId) != null)
            throw new Refuse(type == 2 ? "该手机号已绑定其他QQ账号" : "该手机号已绑定其他微信账号");
        return null;
    }

    /** Old binding: the phone must already be registered. */
    Object bindPhoneOld(Req r) {
        String phone = r.need("phone");
        checkSms(phone, r.s("code"));
        Store.User u = st.userByPhone(phone);
        if (u == null) throw new Refuse("该手机号未注册，无法绑定");
        int type = r.i("loginType", 1);
        String third = r.need("thirdPartyId");
        if (byThirdParty(type, third, r.s("unionId")) != null) throw new Refuse("该第三方账号已绑定其他手机号");
        bindThird(u, type, third);
        st.smsCodes.remove(phone);
        return loginBean(u);
    }

    /** New binding: registers the phone with the third-party account. */
    Object bindPhone(Req r) {
        String phone = r.need("phone");
        checkSms(phone, r.s("code"));
        if (st.userByPhone(phone) != null) throw new Refuse("该手机号已注册");
        int type = r.i("loginType", 1);
        String third = r.need("thirdPartyId");
        if (byThirdParty(type, third, r.s("unionId")) != null) throw new Refuse("该第三方账号已绑定其他手机号");
        Store.User u = newUser(phone, r.need("password"), r.s("grade", ""), r.i("role", 1), r.s("nickname"));
        bindThird(u, type, third);
        st.smsCodes.remove(phone);
        return loginBean(u);
    }

    Object bindThirdAccount(Req r) {
        int type = r.i("type", 1);
        String third = r.need("thirdPartyId");
        Store.User other = byThirdParty(type, third, r.s("unionId"));
        if (other != null && other != r.me()) throw new Refuse(type == 2 ? "该QQ已绑定其他账号" : "该微信已绑定其他账号");
        bindThird(r.me(), type, third);
        return null;
    }

    Object unbindThirdAccount(Req r) {
        bindThird(r.me(), r.i("type", 1), null);
        return null;
    }

    Object phoneByUmengToken(Req r) {
        r.need("umToken");
        // umToken is only checked for presence and every request gets st.umengPhone, whereas a
        // real one-click login resolves the number from the token through Umeng's verification
        // service.
        if (st.umengPhone == null) throw new Refuse("无法获取本机号码");
        String requestId = UUID.randomUUID().toString().replace("-", "");
        st.umengRequests.put(requestId, st.umengPhone);
        // The app reads this answer through VerifyLoginObserver: code 2001 = "got the mobile".
        Refuse got = new Refuse(0, "获取手机号成功");
        got.code = 2001;
        got.data = m("mobile", st.umengPhone);
        got.requestId = requestId;
        throw got;
    }

    Object oneClickLogin(Req r) {
        String mobile = r.need("mobile");
        String phone = st.umengRequests.remove(r.s("requestId", ""));
        if (phone == null || !phone.equals(mobile)) throw new Refuse("一键登录已失效，请重试");
        Store.User u = st.userByPhone(mobile);
        if (u != null) return loginBean(u);
        u = newUser(mobile, null, "", 1, null);
        Refuse fresh = new Refuse(2, "新用户，请完善信息");
        fresh.data = loginBean(u);
        throw fresh;
    }

    Object completeUserInfo(Req r) {
        Store.User u = r.me();
        u.password = r.need("password");
        u.grade = r.s("grade", u.grade);
        u.role = r.i("role", u.role) == 2 ? 2 : 1;
        u.nickname = r.s("nickName", u.nickname);
        return null;
    }

    Object register(Req r) {
        String phone = r.need("phoneNumber"); // sent plain (HttpMethod.register)
        checkSms(phone, r.s("checkCode"));
        if (st.userByPhone(phone) != null) throw new Refuse("该手机号已注册");
        String password = r.need("password");
        if (password.length() < 6) throw new Refuse("密码至少6位");
        Store.User u = newUser(phone, password, r.s("grade", ""), r.i("role", 1), r.s("nickname"));
        st.smsCodes.remove(phone);
        return loginBean(u);
    }

    Object forgetPassword(Req r) {
        String phone = des(r, "phoneNumber");
        checkSms(phone, r.s("checkCode"));
        Store.User u = st.userByPhone(phone);
        if (u == null) throw new Refuse("该手机号未注册");
        String pw = des(r, "newPassword");
        if (pw.length() < 6) throw new Refuse("密码至少6位");
        u.password = pw;
        st.smsCodes.remove(phone);
        return m();
    }

    Object test(Req r) {
        return m();
    }

    // ---- profile
    Object userInfo(Req r) {
        if (r.me() == null) // a guest (visitor token) gets an empty profile, so the home screen loads
            return m("id", 0, "nickname", "游客", "role", 1, "grade", "", "realGrade", "", "isBindWechat", 0,
                    "isBindQQ", 0, "phoneNumber", "", "realPhone", "", "headImage", "", "rcToken", "");
        return user(r.me(), r);
    }

    Map<String, Object> user(Store.User u, Req r) {
        String masked = u.phone != null && u.phone.length() == 11 ? u.phone.substring(0, 3) + "****" + u.phone.substring(7) : u.phone;
        return m("id", u.id, "phoneNumber", masked, "realPhone", u.phone, "nickname", u.nickname,
                "headImage", r.url(u.headImage), "role", u.role, "grade", u.grade, "realGrade", u.grade,
                "addressProvince", u.province, "addressCity", u.city, "addressArea", u.area,
                "isBindWechat", u.wechatId != null ? 1 : 0, "isBindQQ", u.qqId != null ? 1 : 0,
                "rcToken", "rc-" + u.id); // the IM token that the RongCloud stand-in takes
    }

    Object updateUserInfo(Req r) {
        Store.User u = r.me();
        switch (r.s("modifyType", "")) {
            case "1":
                u.nickname = r.need("nickname");
                break;
            case "2":
                u.grade = r.need("grade");
                break;
            case "3":
                u.province = locationName(r.s("provinceId"));
                u.city = locationName(r.s("cityId"));
                u.area = locationName(r.s("areaId"));
                if (u.province == null || u.city == null || u.area == null) throw new Refuse("地区不存在");
                break;
            case "6":
                // the app sends the OSS object key; the picture is read back from the bucket
                String img = r.need("headImageUrl");
                u.headImage = img.startsWith("http") ? img : Mine.OSS_BUCKET + "/" + img;
                break;
            default:
                throw new Refuse("不支持的修改类型");
        }
        return null;
    }

    private String locationName(String id) {
        return id == null ? null : find(st.data.locations, id);
    }

    private static String find(Iterable<JsonObject> list, String id) {
        for (JsonObject o : list) {
            if (id.equals(StubServer.str(o, "id"))) return StubServer.str(o, "name");
            if (o.has("children")) {
                java.util.List<JsonObject> kids = new java.util.ArrayList<>();
                for (JsonElement e : o.getAsJsonArray("children")) kids.add(e.getAsJsonObject());
                String n = find(kids, id);
                if (n != null) return n;
            }
        }
        return null;
    }
}

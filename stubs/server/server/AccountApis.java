// Stand-in for the real ticketing server: SMS codes (written to the log), register, login
// (phone+password, phone+code, user name+password, member card), auto-login tid->sid, logout,
// profile, passwords, points, levels, coupons, messages.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Handles the account side of the ticket API: register puts one handler per method name into the
 * shared map, and each handler gets a Req carrying the Store, reads its parameters, changes the
 * Store's accounts, sessions, cards or coupons, and returns a JSON value, or throws Biz with a
 * code and a message. Register, password reset and mobile binding hand the code to Store.checkSms
 * under the same type that sendSms was called with. Password-style logins share
 * Store.failedLogins: refused ones add a time, a success clears them, and three within ten minutes
 * mean a later attempt needs a dataRiskParam carrying an afsSessionId. getSid swaps an unexpired
 * tid for a fresh sid. Logout drops the tid and sid, and also every sid of that account once it
 * holds no tid.
 */
final class AccountApis {

    private AccountApis() {
    }

    static void register(Map<String, TicketServer.Api> m) {
        m.put("ykse.security.sendSMSCode", AccountApis::sendSms);
        m.put("ykse.mobile.sendMsgCode", AccountApis::sendMsgCode);
        m.put("ykse.account.register", AccountApis::register);
        m.put("ykse.security.login", AccountApis::login);
        m.put("ykse.security.getSid", AccountApis::getSid);
        m.put("ykse.security.logout", AccountApis::logout);
        m.put("ykse.account.getAccountBySid", r -> r.st.accountJson(r.acc()));
        m.put("ykse.account.updateAccountInfo", AccountApis::updateInfo);
        m.put("ykse.account.bindMobile", AccountApis::bindMobile);
        m.put("ykse.account.resetPassword", AccountApis::resetPassword);
        m.put("ykse.account.modifyPassword", AccountApis::modifyPassword);
        m.put("ykse.account.getAccountExtend", AccountApis::extend);
        m.put("ykse.account.getAccountPoints", AccountApis::points);
        m.put("ykse.account.listAccountPoint", AccountApis::listPoint);
        m.put("ykse.account.getPoints", r -> String.valueOf(r.acc().point));
        m.put("ykse.account.getAvailablePoint", r -> String.valueOf(r.acc().point));
        m.put("ykse.account.getAccountLevel", AccountApis::level);
        m.put("ykse.coupon.getMyOnlineCoupons", AccountApis::myCoupons);
        m.put("ykse.coupon.bindOnlineCoupon", AccountApis::bindCoupon);
        m.put("ykse.message.getMyMessages", AccountApis::myMessages);
    }

    static String mobile(Req r, String key) throws Biz {
        String m = r.need(key);
        if (!m.matches("\\d{5,15}")) {
            throw new Biz(Biz.PARAM, "手机号格式不正确");
        }
        return m;
    }

    private static Object sendSms(Req r) throws Biz {
        Store st = r.st;
        String mobile = mobile(r, "mobile");
        String type = r.need("type");
        Store.Account known = st.accountByMobile(mobile);
        String what;
        switch (type) {
            case "ACCOUNT_REGISTER":
                if (known != null) {
                    throw new Biz(Biz.ACCOUNT, "该手机号已注册，请直接登录");
                }
                what = "注册";
                break;
            case "ACCOUNT_RESET_PASSWORD":
                if (known == null) {
                    throw new Biz(Biz.ACCOUNT, "该手机号尚未注册");
                }
                what = "重置密码";
                break;
            case "ACCOUNT_LOGIN":
                what = "登录";
                break;
            case "ACCOUNT_BIND_MOBILE":
                if (known != null) {
                    throw new Biz(Biz.ACCOUNT, "该手机号已被其他账号绑定");
                }
                what = "绑定手机";
                break;
            default:
                throw new Biz(Biz.PARAM, "不支持的验证码类型");
        }
        st.sendSms(type, mobile, what);
        return st.smsAnswer();
    }

    private static Object sendMsgCode(Req r) throws Biz {
        String mobile = mobile(r, "phoneNo");
        r.st.sendSms("MSG", mobile, "");
        return r.st.smsAnswer();
    }

    private static String md5Param(Req r, String key) throws Biz {
        String p = r.need(key);
        if (!p.matches("[0-9a-fA-F]{32}")) {
            throw new Biz(Biz.PARAM, "密码格式错误");
        }
        return p.toUpperCase();
    }

    private static Object register(Req r) throws Biz {
        Store st = r.st;
        String mobile = mobile(r, "mobile");
        String pwd = md5Param(r, "password");
        if (st.accountByMobile(mobile) != null) {
            throw new Biz(Biz.ACCOUNT, "该手机号已注册，请直接登录");
        }
        st.checkSms("ACCOUNT_REGISTER", mobile, r.s("code"));
        Store.Account a = st.newAccount(mobile, pwd);
        a.mobileCountryCode = r.s("mobileCountryCode", "86");
        a.userName = mobile;
        st.addPoints(a, 10, "REGISTER", "注册赠送积分");
        Store.LOG.info("registered account " + a.id + " for " + mobile);
        return new JsonObject();
    }

    /** Risk control: 3 refused password logins in 10 minutes make logins by password need the slide check. */
    static boolean needControl(Store st) {
        st.failedLogins.removeIf(t -> t < st.now() - 10 * 60 * 1000L);
        return st.failedLogins.size() >= 3;
    }

    /** The slide check passed: dataRiskParam {"type":"AFS_ANDROID","afsSessionId":...} with a session id. */
    private static boolean slidePassed(Req r) {
        String risk = r.s("dataRiskParam");
        try {
            return risk != null && J.s(com.google.gson.JsonParser.parseString(risk).getAsJsonObject(), "afsSessionId", "").length() > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static Object login(Req r) throws Biz {
        Store st = r.st;
        String type = r.s("type", "MOBILE");
        boolean byPassword = !"CAPTCHA".equals(type) && r.s("captcha") == null;
        if (byPassword && needControl(st) && !slidePassed(r)) {
            throw new Biz(RISK, "登录失败次数过多，请先完成滑动验证");
        }
        try {
            Object session = loginAs(r, type);
            if (byPassword) {
                st.failedLogins.clear();
            }
            return session;
        } catch (Biz b) {
            if (byPassword && (b.code == Biz.ACCOUNT || b.code == Biz.CARD_PASSWORD)) {
                st.failedLogins.add(st.now());
            }
            throw b;
        }
    }

    static final int RISK = 1104;            // the slide check is needed first
    static final int CARD_HOLDER = 2254;     // the card holder's name, ID card and phone are needed

    private static Object loginAs(Req r, String type) throws Biz {
        Store st = r.st;
        String account = r.s("account", r.s("principal"));
        String password = r.s("password", r.s("credential"));
        Store.Account a;
        switch (type) {
            case "MOBILE": {
                a = st.accountByMobile(account);
                if (a == null || a.pwd == null || password == null || !a.pwd.equalsIgnoreCase(password)) {
                    throw new Biz(Biz.ACCOUNT, "手机号或密码错误");
                }
                break;
            }
            case "NAME": {
                a = null;
                for (Store.Account x : st.accounts.values()) {
                    if (account != null && (account.equals(x.userName) || account.equals(x.nickname))) {
                        a = x;
                    }
                }
                if (a == null || a.pwd == null || password == null || !a.pwd.equalsIgnoreCase(password)) {
                    throw new Biz(Biz.ACCOUNT, "用户名或密码错误");
                }
                break;
            }
            case "CAPTCHA": {
                String mobile = account;
                if (mobile == null || !mobile.matches("\\d{5,15}")) {
                    throw new Biz(Biz.PARAM, "手机号格式不正确");
                }
                st.checkSms("ACCOUNT_LOGIN", mobile, password);
                a = st.accountByMobile(mobile);
                if (a == null) {
                    a = st.newAccount(mobile, null);
                    a.mobileCountryCode = r.s("mobileCountryCode", "86");
                    a.userName = mobile;
                }
                break;
            }
            case "CARD_V2": {
                Store.Card c = account == null ? null : st.cards.get(account);
                String cinema = r.s("cinemaLinkId");
                if (c == null || (cinema != null && !cinema.isEmpty() && !cinema.equals(c.cinemaId))) {
                    throw new Biz(Biz.CARD, "会员卡不存在");
                }
                if (r.s("captcha") != null) {
                    if (c.mobile == null || !c.mobile.equals(r.s("mobile"))) {
                        throw new Biz(Biz.CARD, "手机号与会员卡预留手机号不一致");
                    }
                    st.checkSms("CARD_LOGIN", c.number, r.s("captcha"));
                } else if (password == null || !password.equals(c.password)) {
                    throw new Biz(Biz.CARD_PASSWORD, "会员卡号或密码错误");
                }
                if (c.boundTo == null && r.s("captcha") == null && verifyHolder(st, c.number)) {
                    // a card's first login by password: the holder's data must match the card's
                    if (r.s("cardUserName") == null && r.s("idCard") == null) {
                        throw new Biz(CARD_HOLDER, "首次使用该会员卡登录，请验证持卡人信息");
                    }
                    if (!c.userName.equals(r.s("cardUserName")) || !c.idCard.equalsIgnoreCase(r.s("idCard", ""))
                            || !c.mobile.equals(r.s("mobile"))) {
                        throw new Biz(Biz.CARD, "持卡人信息与会员卡登记信息不一致");
                    }
                }
                a = c.boundTo == null ? null : st.accounts.get(c.boundTo);
                if (a == null) {
                    a = c.mobile == null || c.mobile.isEmpty() ? null : st.accountByMobile(c.mobile);
                    if (a == null) {
                        a = st.newAccount(c.mobile == null || c.mobile.isEmpty() ? null : c.mobile, null);
                        a.nickname = c.userName == null || c.userName.isEmpty() ? "会员" + c.number : c.userName;
                    }
                    c.boundTo = a.id;
                }
                break;
            }
            default:
                throw new Biz(Biz.PARAM, "不支持的登录方式");
        }
        Store.LOG.info("login " + type + " -> " + a.id);
        return st.newSession(a);
    }

    private static boolean verifyHolder(Store st, String number) {
        for (JsonObject x : J.objs(st.data, "memberCards")) {
            if (number.equals(J.s(x, "cardNumber"))) {
                return J.b(x, "verifyHolder");
            }
        }
        return false;
    }

    private static Object getSid(Req r) throws Biz {
        Store st = r.st;
        String tid = r.s("tid");
        String id = tid == null ? null : st.tids.get(tid);
        Long exp = tid == null ? null : st.tidExpiry.get(tid);
        if (id == null || exp == null || exp < st.now() || !st.accounts.containsKey(id)) {
            if (tid != null) {
                st.tids.remove(tid);
                st.tidExpiry.remove(tid);
            }
            throw new Biz(Biz.TID_TIMEOUT, "登录已过期，请重新登录");
        }
        String sid = st.token();
        st.sids.put(sid, id);
        return J.o("sid", sid, "tid", tid, "account", st.accountJson(st.accounts.get(id)));
    }

    private static Object logout(Req r) {
        Store st = r.st;
        String tid = r.s("tid");
        String id = tid == null ? null : st.tids.remove(tid);
        if (tid != null) {
            st.tidExpiry.remove(tid);
        }
        if (r.sid != null) {
            st.sids.remove(r.sid);
        }
        if (id != null && !st.tids.containsValue(id)) {
            st.sids.values().removeIf(id::equals);
        }
        return new JsonObject();
    }

    private static Object updateInfo(Req r) throws Biz {
        Store st = r.st;
        Store.Account a = r.acc();
        if (r.s("nickname") != null) {
            String n = r.s("nickname").trim();
            if (n.isEmpty() || n.length() > 20) {
                throw new Biz(Biz.PARAM, "昵称长度须在1到20个字之间");
            }
            a.nickname = n;
        }
        if (r.s("email") != null) {
            String e = r.s("email").trim();
            if (!e.isEmpty() && !e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Biz(Biz.PARAM, "邮箱格式不正确");
            }
            a.email = e;
        }
        if (r.s("gender") != null) {
            a.gender = r.s("gender");
        }
        if (r.s("birthday") != null && !r.s("birthday").isEmpty()) {
            String b = r.s("birthday");
            try {
                // "1990-05-06" / "1990-5-6", or milliseconds since the epoch
                a.birthday = b.matches("\\d{4}-\\d{1,2}-\\d{1,2}")
                        ? LocalDate.parse(b, java.time.format.DateTimeFormatter.ofPattern("yyyy-M-d"))
                        .atStartOfDay(st.zone).toInstant().toEpochMilli()
                        : Long.parseLong(b);
            } catch (RuntimeException ex) {
                throw new Biz(Biz.PARAM, "生日格式不正确");
            }
        }
        if (r.s("cityCode") != null) {
            JsonObject city = st.cities.get(r.s("cityCode"));
            if (city == null) {
                throw new Biz(Biz.PARAM, "城市不存在");
            }
            a.cityCode = r.s("cityCode");
            a.cityName = J.s(city, "cityName");
        }
        if (r.s("favoriteFilmTypes") != null) {
            a.favoriteFilmTypes = r.s("favoriteFilmTypes");
        }
        if (r.s("hobby") != null) {
            a.hobby = r.s("hobby");
        }
        if (r.s("stateOfLife") != null) {
            a.stateOfLife = r.s("stateOfLife");
        }
        if (r.s("vocation") != null) {
            a.vocation = r.s("vocation");
        }
        if (r.s("headImgName") != null) {
            String name = r.s("headImgName");
            if (!st.media.containsKey(name)) {
                throw new Biz(Biz.NOT_FOUND, "头像图片不存在，请重新上传");
            }
            a.headImgUrl = st.baseUrl + "/files/media/" + name;
        }
        return new JsonObject();
    }

    private static Object bindMobile(Req r) throws Biz {
        Store st = r.st;
        Store.Account a = r.acc();
        String mobile = mobile(r, "mobile");
        Store.Account other = st.accountByMobile(mobile);
        if (other != null && other != a) {
            throw new Biz(Biz.ACCOUNT, "该手机号已被其他账号绑定");
        }
        st.checkSms("ACCOUNT_BIND_MOBILE", mobile, r.s("code"));
        a.mobile = mobile;
        a.mobileCountryCode = r.s("mobileCountryCode", a.mobileCountryCode);
        return new JsonObject();
    }

    private static Object resetPassword(Req r) throws Biz {
        Store st = r.st;
        String mobile = mobile(r, "mobile");
        String pwd = md5Param(r, "newPassword");
        Store.Account a = st.accountByMobile(mobile);
        if (a == null) {
            throw new Biz(Biz.ACCOUNT, "该手机号尚未注册");
        }
        st.checkSms("ACCOUNT_RESET_PASSWORD", mobile, r.s("code"));
        a.pwd = pwd;
        return new JsonObject();
    }

    private static Object modifyPassword(Req r) throws Biz {
        Store.Account a = r.acc();
        String old = md5Param(r, "oldPassword");
        String pwd = md5Param(r, "newPassword");
        if (a.pwd != null && !a.pwd.equalsIgnoreCase(old)) {
            throw new Biz(Biz.ACCOUNT, "原密码错误");
        }
        a.pwd = pwd;
        return new JsonObject();
    }

    static int cardCount(Store st, Store.Account a) {
        int n = 0;
        for (Store.Card c : st.cards.values()) {
            n += a.id.equals(c.boundTo) ? 1 : 0;
        }
        return n;
    }

    static List<Store.OwnedCoupon> usable(Store st, Store.Account a) {
        List<Store.OwnedCoupon> r = new ArrayList<>();
        for (Store.OwnedCoupon c : a.coupons) {
            if (!c.used && c.expireTime > st.now()) {
                r.add(c);
            }
        }
        return r;
    }

    private static Object extend(Req r) {
        Store st = r.st;
        Store.Account a = r.acc();
        JsonObject lv = st.level(a.levelId);
        return J.o("point", String.valueOf(a.point), "growth", String.valueOf(a.growth), "growthDisplayName", "成长值",
                "levelCode", J.s(lv, "levelCode"), "levelName", J.s(lv, "levelName"),
                "levelNumber", String.valueOf(J.l(lv, "levelNumber", 1)), "couponCount", usable(st, a).size(),
                "cardCount", cardCount(st, a), "unreadMessageCount", J.objs(st.data, "messages").size(),
                "buyLevelLimit", !st.levelGoods.isEmpty(), "channelSwitch", J.obj(st.data, "channelSwitch").toString());
    }

    private static Object points(Req r) {
        Store st = r.st;
        Store.Account a = r.acc();
        return J.o("point", String.valueOf(a.point), "accountPointOrders", a.pointRecords,
                "accountPointRules", J.objs(st.data, "pointRules"));
    }

    private static Object listPoint(Req r) {
        Store.Account a = r.acc();
        return a.pointRecords.isEmpty() ? new JsonObject() : a.pointRecords.get(0);
    }

    static JsonArray rights(JsonObject lv) {
        JsonArray out = new JsonArray();
        for (JsonObject x : J.objs(lv, "rights")) {
            JsonObject o = x.deepCopy();
            o.addProperty("levelId", J.l(lv, "levelId", 0));
            o.addProperty("rightsTypeDesc", J.s(x, "rightsName"));
            out.add(o);
        }
        return out;
    }

    private static Object level(Req r) {
        Store st = r.st;
        Store.Account a = r.acc();
        JsonObject lv = st.level(a.levelId);
        JsonObject next = null;
        for (JsonObject x : st.levels) {
            if (J.l(x, "levelNumber", 0) == J.l(lv, "levelNumber", 0) + 1) {
                next = x;
            }
        }
        long need = next == null ? 0 : Math.max(0, J.l(next, "growth", 0) - a.growth);
        long span = next == null ? 1 : Math.max(1, J.l(next, "growth", 0) - J.l(lv, "growth", 0));
        JsonArray rules = new JsonArray();
        for (JsonObject x : st.levels) {
            rules.add(J.o("levelId", J.l(x, "levelId", 0), "levelName", J.s(x, "levelName"), "growth", J.l(x, "growth", 0)));
        }
        return J.o("accountId", a.id, "levelId", (int) J.l(lv, "levelId", 1), "levelCode", J.s(lv, "levelCode"),
                "levelName", J.s(lv, "levelName"), "growth", String.valueOf(a.growth), "growthDisplayName", "成长值",
                "levelExpiredDays", 365, "nextLevelId", next == null ? 0 : (int) J.l(next, "levelId", 0),
                "offsetGrowth", (int) need,
                "nextPercentage", next == null ? "100" : String.valueOf(Math.min(100, 100 - need * 100 / span)),
                "currentRights", rights(lv), "nextRights", next == null ? new JsonArray() : rights(next),
                "levelRulesInfos", rules);
    }

    static JsonObject onlineCoupon(Store st, Store.OwnedCoupon c) {
        JsonObject t = st.couponTemplates.get(c.template);
        boolean expired = c.expireTime <= st.now();
        return J.o("couponCode", c.code, "couponType", J.s(t, "couponType"), "name", J.s(t, "name"),
                "useType", J.s(t, "useType"), "discountValue", J.s(t, "discountValue"), "limitValue", J.s(t, "limitValue"),
                "usePolicyDesc", J.s(t, "usePolicyDesc"), "policyDesc", J.s(t, "usePolicyDesc"),
                "remainPrice", J.s(t, "discountValue"), "remainPriceLong", J.l(t, "discountValue", 0),
                "expireTime", String.valueOf(c.expireTime), "state", c.used ? "USED" : expired ? "EXPIRED" : "AVAILABLE",
                "chargeFee", false, "cinemaName", "", "goodsIdSet", new JsonArray(), "warning", "");
    }

    private static Object myCoupons(Req r) {
        Store st = r.st;
        Store.Account a = r.acc();
        List<JsonObject> out = new ArrayList<>();
        for (Store.OwnedCoupon c : a.coupons) {
            out.add(onlineCoupon(st, c));
        }
        return out;
    }

    static Store.OwnedCoupon give(Store st, Store.Account a, String template) {
        Store.OwnedCoupon c = st.newCoupon(template);
        c.accountId = a.id;
        a.coupons.add(c);
        return c;
    }

    /** An online coupon code (data "onlineCouponCodes") binds once, to one account, as a coupon of its kind. */
    private static Object bindCoupon(Req r) throws Biz {
        Store st = r.st;
        Store.Account a = r.acc();
        String code = r.need("couponCode").toUpperCase();
        JsonObject issued = null;
        for (JsonObject x : J.objs(st.data, "onlineCouponCodes")) {
            if (code.equals(J.s(x, "code"))) {
                issued = x;
            }
        }
        if (issued == null || !st.couponTemplates.containsKey(J.s(issued, "couponCode"))) {
            throw new Biz(Biz.COUPON, "券码不存在");
        }
        for (Store.Account other : st.accounts.values()) {
            for (Store.OwnedCoupon c : other.coupons) {
                if (code.equals(c.code)) {
                    throw new Biz(Biz.COUPON, "该券码已被使用");
                }
            }
        }
        give(st, a, J.s(issued, "couponCode")).code = code;
        return new JsonObject();
    }

    private static Object myMessages(Req r) {
        Store st = r.st;
        r.acc();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : J.objs(st.data, "messages")) {
            // The list shows publishDate as ms text (MessageVo).
            JsonObject o = m.deepCopy();
            o.addProperty("publishDate", String.valueOf(LocalDate.parse(J.s(m, "publishDate")).atTime(12, 0).atZone(st.zone).toInstant().toEpochMilli()));
            out.add(o);
        }
        return out;
    }
}

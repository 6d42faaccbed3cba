// Stand-in for the real ticketing server: the cinema data read from ticket-data.json and
// everything users change, kept in memory (accounts, sessions, SMS codes, seat locks, orders,
// cards, comments, likes, points, coupons).
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

/**
 * Parses the data file once, after swapping each "{base}" for baseUrl, indexes the read-only
 * cinema data by id, and seeds accounts, member cards, past orders and film comments, while every
 * later user change lives only in these in-memory maps. A schedule's showTime is today plus its
 * "day" offset at its "time" in the configured zone, and it ends after the film's duration (120
 * minutes by default). Sched.taken links the lock and order paths: release frees only seats still
 * held by that lock's id, so "SOLD:" seats stay taken. Unpaid orders only close, freeing seats and
 * coupons, when expire runs.
 */
final class Store {

    static final Logger LOG = Logger.getLogger("TicketServer");

    final File dataFile;
    final File baseDir;
    final JsonObject data;
    final String secret;
    final ZoneId zone;
    final LocalDate today;
    final String baseUrl;

    // ---- cinema data (read only) ----
    final Map<String, JsonObject> cities = new LinkedHashMap<>();
    final Map<String, JsonObject> cinemas = new LinkedHashMap<>();
    final Map<String, JsonObject> halls = new LinkedHashMap<>();
    final Map<String, JsonObject> films = new LinkedHashMap<>();
    final Map<String, Sched> schedules = new LinkedHashMap<>();
    final Map<String, JsonObject> goods = new LinkedHashMap<>();
    final Map<String, JsonObject> grades = new LinkedHashMap<>();
    final Map<String, JsonObject> couponTemplates = new LinkedHashMap<>();
    final Map<String, JsonObject> gifts = new LinkedHashMap<>();
    final Map<String, JsonObject> articles = new LinkedHashMap<>();
    final Map<String, JsonObject> activities = new LinkedHashMap<>();
    final List<JsonObject> levels;
    final List<JsonObject> levelGoods;

    // ---- user state ----
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> sids = new HashMap<>();     // sid -> accountId
    final Map<String, String> tids = new HashMap<>();     // tid -> accountId
    final Map<String, Long> tidExpiry = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();         // type|target -> last code
    final Map<String, Lock> locks = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Card> cards = new LinkedHashMap<>();
    final Map<String, CardOrder> cardOrders = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final Map<String, Comment> subComments = new LinkedHashMap<>();
    final Map<String, Set<String>> likes = new HashMap<>(); // targetType|targetId -> accountIds
    final Map<String, Long> likedAt = new LinkedHashMap<>(); // targetType|targetId|accountId -> time of the like
    final Map<String, GiftOrder> giftOrders = new LinkedHashMap<>();
    final Map<String, Integer> giftSold = new HashMap<>();
    final Map<String, byte[]> media = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<Long> failedLogins = new ArrayList<>(); // times of refused password logins (risk control)

    private final AtomicLong seq = new AtomicLong(100000);
    private final SecureRandom random = new SecureRandom();

    static final class Account {
        String id, mobile, mobileCountryCode = "86", userName, pwd /* MD5 hex, upper case */;
        String nickname, headImgUrl = "", email = "", gender = "", cityCode = "", cityName = "";
        String favoriteFilmTypes = "", hobby = "", stateOfLife = "", vocation = "";
        long birthday = -1; // not set (AccountVo shows its "not set" text for a negative one)
        int point, growth, levelId = 1;
        final List<OwnedCoupon> coupons = new ArrayList<>();
        final List<JsonObject> pointRecords = new ArrayList<>();
    }

    static final class Sms {
        String code;
        long sentAt;
    }

    static final class Sched {
        String id, cinemaId, hallId, filmId, lang, version;
        long showTime, endTime;
        long price; // fen
        /** seatId -> holder: lockOrderId while locked, "SOLD:"+orderId once paid. */
        final Map<String, String> taken = new HashMap<>();
    }

    static final class Lock {
        String id, accountId, scheduleId;
        List<String> seatIds;
        long expireAt;
        String orderId; // set once an order was made from it
        boolean released;
    }

    static final class GoodsLine {
        String goodsId;
        int count;
        long price; // fen per item
    }

    static final class Order {
        String id, type, accountId, cinemaId, scheduleId, lockOrderId, mobile;
        List<String> seatIds = new ArrayList<>();
        List<GoodsLine> goods = new ArrayList<>();
        long ticketPrice, goodsPrice, total, discount, toPay;
        String status; // wait_pay, ticket_success, goods_success, closed, refund_finished, WAIT_LEVEL, LEVEL_SUCCESS
        String payMethod = "", cardNumber;
        long createTime, expireAt, refundTime;
        String pickUpCode, pickUpPass, confirmationId;
        List<String> couponCodes = new ArrayList<>();
        long cardPaid; // fen taken from cardNumber
        int levelGoodsId; // LEVEL_GOODS orders
    }

    static final class Card {
        String number, password, cinemaId, gradeId, mobile, userName, idCard = "", boundTo;
        long balance, points;
        String validDate;
        final List<JsonObject> records = new ArrayList<>();
        final List<OwnedCoupon> coupons = new ArrayList<>(); // the card's own coupons
    }

    static final class CardOrder {
        String id, kind /* APPLY / RECHARGE */, accountId, cardNumber, cinemaId, status;
        long amount;
        Card pending; // APPLY: the card issued once paid
    }

    static final class Comment {
        String id, filmId, accountId, content, rate, targetType, targetId, parentId;
        long createTime;
    }

    static final class OwnedCoupon {
        String code, template, accountId;
        long expireTime;
        boolean used;
    }

    static final class GiftOrder {
        String id, accountId, giftId, status, couponCode;
        long createTime;
        int price;
    }

    /** Reads the data file; "{base}" in it stands for this server's own http://127.0.0.1:port. */
    Store(File dataFile, String baseUrl) throws IOException {
        this.dataFile = dataFile;
        this.baseUrl = baseUrl;
        this.baseDir = dataFile.getAbsoluteFile().getParentFile();
        this.data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)
                .replace("{base}", baseUrl)).getAsJsonObject();
        this.secret = J.s(data, "securityAppKey", "");
        this.zone = ZoneId.of(J.s(data, "timeZone", "Asia/Shanghai"));
        this.today = LocalDate.now(zone);
        for (JsonObject c : J.objs(data, "cities")) {
            cities.put(J.s(c, "cityCode"), c);
        }
        for (JsonObject c : J.objs(data, "cinemas")) {
            String id = J.s(c, "cinemaLinkId");
            cinemas.put(id, c);
            for (JsonObject h : J.objs(c, "halls")) {
                halls.put(J.s(h, "hallId"), h);
            }
        }
        for (JsonObject f : J.objs(data, "films")) {
            films.put(J.s(f, "filmId"), f);
        }
        for (JsonObject s : J.objs(data, "schedules")) {
            Sched x = new Sched();
            x.id = J.s(s, "scheduleId");
            x.cinemaId = J.s(s, "cinemaLinkId");
            x.hallId = J.s(s, "hallId");
            x.filmId = J.s(s, "filmId");
            x.lang = J.s(s, "lang", "");
            x.version = J.s(s, "version", "");
            x.price = J.l(s, "price", 0);
            x.showTime = today.plusDays(J.l(s, "day", 0)).atTime(LocalTime.parse(J.s(s, "time")))
                    .atZone(zone).toInstant().toEpochMilli();
            JsonObject film = films.get(x.filmId);
            x.endTime = x.showTime + J.l(film, "duration", 120) * 60000L;
            for (String seat : J.strs(s, "sold")) { // seats sold before the server started (box office)
                x.taken.put(seat, "SOLD:box-office");
            }
            schedules.put(x.id, x);
        }
        for (JsonObject g : J.objs(data, "goods")) {
            goods.put(J.s(g, "goodsId"), g);
        }
        for (JsonObject g : J.objs(data, "cardGrades")) {
            grades.put(J.s(g, "gradeId"), g);
        }
        for (JsonObject g : J.objs(data, "coupons")) {
            couponTemplates.put(J.s(g, "couponCode"), g);
        }
        for (JsonObject g : J.objs(data, "gifts")) {
            gifts.put(J.s(g, "giftId"), g);
        }
        for (JsonObject g : J.objs(data, "articles")) {
            articles.put(J.s(g, "articleId"), g);
        }
        for (JsonObject g : J.objs(data, "activities")) {
            activities.put(J.s(g, "activityId"), g);
        }
        levels = J.objs(data, "levels");
        levelGoods = J.objs(data, "levelGoods");
        for (JsonObject x : J.objs(data, "accounts")) { // password: MD5 hex of the password, as the app sends it
            Account a = newAccount(J.s(x, "mobile"), J.s(x, "password"));
            a.userName = J.s(x, "userName", a.mobile);
            a.nickname = J.s(x, "nickname", a.nickname);
            a.email = J.s(x, "email", "");
            a.gender = J.s(x, "gender", "");
            a.cityCode = J.s(x, "cityCode", "");
            a.cityName = cities.containsKey(a.cityCode) ? J.s(cities.get(a.cityCode), "cityName") : "";
            a.point = (int) J.l(x, "point", 0);
            a.growth = (int) J.l(x, "growth", 0);
            for (String template : J.strs(x, "coupons")) {
                AccountApis.give(this, a, template);
            }
        }
        for (JsonObject c : J.objs(data, "memberCards")) {
            Card k = new Card();
            k.number = J.s(c, "cardNumber");
            k.password = J.s(c, "password");
            k.cinemaId = J.s(c, "cinemaLinkId");
            k.gradeId = J.s(c, "gradeId");
            k.mobile = J.s(c, "cardMobile", "");
            k.userName = J.s(c, "cardUserName", "");
            k.idCard = J.s(c, "idCard", "");
            k.balance = J.l(c, "balance", 0);
            k.points = J.l(c, "points", 0);
            for (JsonObject x : J.objs(c, "records")) {
                k.records.add(x.deepCopy());
            }
            for (String template : J.strs(c, "coupons")) {
                k.coupons.add(newCoupon(template));
            }
            k.validDate = today.plusYears(1).toString();
            cards.put(k.number, k);
        }
        // tickets bought before the start (at the box office with a member card): the account of the card's mobile
        for (JsonObject x : J.objs(data, "pastOrders")) {
            String mobile = J.s(x, "mobile");
            Account a = accountByMobile(mobile);
            if (a == null) {
                a = newAccount(mobile, null);
                a.nickname = J.s(x, "nickname", a.nickname);
            }
            Order o = new Order();
            o.id = nextId("O");
            o.type = "TICKET";
            o.accountId = a.id;
            o.mobile = mobile;
            o.scheduleId = J.s(x, "scheduleId");
            Sched sc = schedules.get(o.scheduleId);
            o.cinemaId = sc.cinemaId;
            o.seatIds.addAll(J.strs(x, "seatIds"));
            o.ticketPrice = sc.price * o.seatIds.size();
            o.total = o.ticketPrice;
            o.toPay = o.ticketPrice;
            o.payMethod = "CARD";
            o.cardNumber = J.s(x, "cardNumber");
            o.createTime = sc.showTime - 3600000L;
            o.status = "ticket_success";
            for (String seat : o.seatIds) {
                sc.taken.put(seat, "SOLD:" + o.id);
            }
            o.confirmationId = digits(10);
            orders.put(o.id, o);
        }
        // comments other film-goers wrote, each by an account of its own nickname, minutesAgo before the start
        Map<String, Account> authors = new HashMap<>();
        for (JsonObject x : J.objs(data, "filmComments")) {
            Account a = authors.computeIfAbsent(J.s(x, "nickname"), n -> {
                Account b = newAccount(null, null);
                b.nickname = n;
                return b;
            });
            Comment c = new Comment();
            c.id = nextId("FC");
            c.filmId = J.s(x, "filmId");
            c.accountId = a.id;
            c.content = J.s(x, "content");
            c.rate = J.s(x, "rate");
            c.createTime = now() - J.l(x, "minutesAgo", 0) * 60000L;
            comments.put(c.id, c);
        }
    }

    // ---- helpers ----

    long now() {
        return System.currentTimeMillis();
    }

    String nextId(String prefix) {
        return prefix + seq.incrementAndGet();
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    Account accountBySid(String sid) {
        String id = sid == null ? null : sids.get(sid);
        return id == null ? null : accounts.get(id);
    }

    Account accountByMobile(String mobile) {
        for (Account a : accounts.values()) {
            if (mobile != null && mobile.equals(a.mobile)) {
                return a;
            }
        }
        return null;
    }

    /** Creates sid and tid for the account (login). */
    JsonObject newSession(Account a) {
        String sid = token();
        String tid = token();
        sids.put(sid, a.id);
        tids.put(tid, a.id);
        tidExpiry.put(tid, now() + 30L * 24 * 3600 * 1000);
        return J.o("sid", sid, "tid", tid, "account", accountJson(a));
    }

    JsonObject accountJson(Account a) {
        return J.o("accountId", a.id, "nickname", a.nickname, "headImgUrl", a.headImgUrl, "mobile", a.mobile == null ? "" : a.mobile,
                "mobileCountryCode", a.mobileCountryCode, "email", a.email, "gender", a.gender, "cityName", a.cityName,
                "cityCode", a.cityCode, "favoriteFilmTypes", a.favoriteFilmTypes, "hobby", a.hobby,
                "stateOfLife", a.stateOfLife, "vocation", a.vocation, "birthday", a.birthday,
                "mobileBinded", a.mobile != null && !a.mobile.isEmpty(), "userName", a.userName);
    }

    Account newAccount(String mobile, String pwd) {
        Account a = new Account();
        a.id = nextId("U");
        a.mobile = mobile;
        a.pwd = pwd == null ? null : pwd.toUpperCase();
        a.nickname = mobile != null && mobile.length() >= 4 ? "用户" + mobile.substring(mobile.length() - 4) : "用户" + a.id;
        accounts.put(a.id, a);
        return a;
    }

    /** Writes the SMS that would go out to the log and keeps the code. */
    String sendSms(String type, String target, String what) throws Biz {
        String key = type + "|" + target;
        Sms old = sms.get(key);
        long resend = J.l(data, "smsResendSeconds", 60) * 1000;
        if (old != null && now() - old.sentAt < resend) {
            throw new Biz(Biz.SMS_TOO_OFTEN, "验证码发送过于频繁，请稍后再试");
        }
        Sms s = new Sms();
        s.code = digits(6);
        s.sentAt = now();
        sms.put(key, s);
        LOG.info("SMS to " + target + " [" + type + "]: 您的" + what + "验证码是 " + s.code + "，10分钟内有效。");
        return s.code;
    }

    /** Checks and uses up an SMS code. */
    void checkSms(String type, String target, String code) throws Biz {
        Sms s = sms.get(type + "|" + target);
        if (code == null || code.isEmpty()) {
            throw new Biz(Biz.SMS_CODE, "请输入验证码");
        }
        if (s == null || now() - s.sentAt > 10 * 60 * 1000L || !s.code.equals(code)) {
            throw new Biz(Biz.SMS_CODE, "验证码错误或已过期");
        }
        sms.remove(type + "|" + target);
    }

    JsonObject smsAnswer() {
        long sec = J.l(data, "smsResendSeconds", 60);
        return J.o("smsCodeResendTimeoutSeconds", String.valueOf(sec), "smsCodeResendTimeoutMesc", String.valueOf(sec * 1000));
    }

    /** Drops expired seat locks and closes unpaid orders past their deadline, releasing seats. */
    void expire() {
        long now = now();
        for (Lock l : locks.values()) {
            if (!l.released && l.orderId == null && l.expireAt < now) {
                release(l);
            }
        }
        for (Order o : orders.values()) {
            if ("wait_pay".equals(o.status) && o.expireAt < now) {
                closeOrder(o);
            } else if ("WAIT_LEVEL".equals(o.status) && o.expireAt < now) {
                o.status = "LEVEL_FAILED";
            }
        }
    }

    void release(Lock l) {
        l.released = true;
        Sched s = schedules.get(l.scheduleId);
        if (s != null) {
            for (String id : l.seatIds) {
                if (l.id.equals(s.taken.get(id))) {
                    s.taken.remove(id);
                }
            }
        }
    }

    /** Unpaid order closed: its seats go back on sale and its coupons are given back. */
    void closeOrder(Order o) {
        o.status = "closed";
        Lock l = o.lockOrderId == null ? null : locks.get(o.lockOrderId);
        if (l != null) {
            release(l);
        }
        returnCoupons(o);
    }

    /** The coupons an order used can be used again (order closed or refunded). */
    void returnCoupons(Order o) {
        Account a = accounts.get(o.accountId);
        if (a != null) {
            for (OwnedCoupon c : a.coupons) {
                if (o.couponCodes.contains(c.code)) {
                    c.used = false;
                }
            }
        }
    }

    /** A new coupon of the template, valid for the template's validDays from now; nobody's yet. */
    OwnedCoupon newCoupon(String template) {
        OwnedCoupon c = new OwnedCoupon();
        c.code = template + "-" + digits(8);
        c.template = template;
        c.expireTime = now() + J.l(couponTemplates.get(template), "validDays", 30) * 24 * 3600 * 1000L;
        return c;
    }

    void addPoints(Account a, int points, String operation, String description) {
        a.point += points;
        if (points > 0) {
            a.growth += points;
        }
        a.pointRecords.add(0, J.o("amount", String.valueOf(points), "operation", operation, "operationCode", operation,
                "operationName", description, "description", description, "createdDate", String.valueOf(now()),
                "operationTime", dateTime(now()), "gmtCreate", dateTime(now())));
    }

    void cardRecord(Card c, String tag, long amount, String what) {
        c.records.add(0, J.o("recordType", tag, "recordTag", what, "amount", String.valueOf(amount),
                "balanceTag", "余额" + J.yuan(c.balance) + "元", "balance", String.valueOf(c.balance),
                "createTime", dateTime(now())));
    }

    String dateTime(long ms) {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                .format(java.time.Instant.ofEpochMilli(ms).atZone(zone));
    }

    String date(long ms) {
        return java.time.Instant.ofEpochMilli(ms).atZone(zone).toLocalDate().toString();
    }

    JsonObject level(int levelId) {
        for (JsonObject l : levels) {
            if (J.l(l, "levelId", -1) == levelId) {
                return l;
            }
        }
        return levels.isEmpty() ? new JsonObject() : levels.get(0);
    }
}

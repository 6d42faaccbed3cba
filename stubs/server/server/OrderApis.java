// Stand-in for the real ticketing server: seat maps, seat locks, goods, pay info, coupons,
// ticket/goods orders, paying with a member card, order lists and details, cancel, refund, and the
// account-level (membership level) orders.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class OrderApis {

    private OrderApis() {
    }

    static void register(Map<String, TicketServer.Api> m) {
        m.put("ykse.seat.getSeatMap", OrderApis::seatMap);
        m.put("ykse.seat.lockSeats", OrderApis::lock);
        m.put("ykse.seat.unlockSeats", OrderApis::unlock);
        m.put("ykse.goods.getGoodses", OrderApis::goodsList);
        m.put("ykse.pay.getPayInfo", OrderApis::payInfo);
        m.put("ykse.pay.checkPayPrivilegeInfo", OrderApis::checkPrivilege);
        m.put("ykse.coupon.getCoupons", r -> vouchers(r, "TICKET"));
        m.put("ykse.coupon.getGoodsCoupons", r -> vouchers(r, "GOODS"));
        m.put("ykse.coupon.getCurrencyCoupon", OrderApis::currencyCoupon);
        m.put("ykse.coupon.getAvailableOnlineCoupons", OrderApis::availableCoupons);
        m.put("ykse.order.createTicketOrderSupportMixpay", r -> create(r, true));
        m.put("ykse.order.createGoodsOrderSupportMixpay", r -> create(r, false));
        m.put("ykse.card.payOrderWithCard", OrderApis::payWithCard);
        m.put("ykse.order.getPaidOrders", r -> orderList(r, false));
        m.put("ykse.order.getUnpaidOrders", r -> orderList(r, true));
        m.put("ykse.order.getOrderDetail", OrderApis::detail);
        m.put("ykse.order.cancelOrder", OrderApis::cancel);
        m.put("ykse.order.refundOrder", OrderApis::refund);
        m.put("ykse.order.getAboutBeginOrder", OrderApis::aboutBegin);
        m.put("ykse.account.getChannelAccountLevels", OrderApis::levelGoods);
        m.put("ykse.account.getAccountLevelPayInfo", OrderApis::levelPayInfo);
        m.put("ykse.account.createAccountLevelOrder", OrderApis::createLevelOrder);
        m.put("ykse.account.getAccountLevelOrderDetail", OrderApis::levelOrderDetail);
        m.put("ykse.account.getAccountLevelOrders", OrderApis::levelOrders);
    }

    // ---- seats ----

    /** One seat of a hall plan: row/column from the plan, status from the schedule's state. */
    static final class Seat {
        String id, rowName, name;
        int row, column, flag, level;
        char kind;
    }

    static List<Seat> seats(JsonObject hall) {
        List<Seat> out = new ArrayList<>();
        List<String> rows = J.strs(hall, "rows");
        for (int ri = 0; ri < rows.size(); ri++) {
            String row = rows.get(ri);
            int no = 0;
            for (int ci = 0; ci < row.length(); ci++) {
                char ch = row.charAt(ci);
                if (ch == '.' || ch == ' ') {
                    continue;
                }
                no++;
                Seat s = new Seat();
                s.row = ri + 1;
                s.column = ci + 1;
                s.id = s.row + "_" + s.column;
                s.rowName = String.valueOf(s.row);
                s.name = s.row + "排" + no + "座";
                s.kind = ch;
                s.flag = ch == 'L' ? 1 : ch == 'R' ? 2 : ch == 'G' ? 3 : 0;
                s.level = ch == 'G' ? (int) J.l(hall, "goldLevel", 2) : 0; // gold seats: for members of that level up
                out.add(s);
            }
        }
        return out;
    }

    static Store.Sched schedOrThrow(Store st, String id) throws Biz {
        Store.Sched s = id == null ? null : st.schedules.get(id);
        if (s == null) {
            throw new Biz(Biz.NOT_FOUND, "场次不存在");
        }
        return s;
    }

    /** The schedule the request names; a scheduleKey that no longer matches it is refused. */
    static Store.Sched schedOrThrow(Req r) throws Biz {
        Store.Sched s = schedOrThrow(r.st, r.need("scheduleId"));
        String key = r.s("scheduleKey");
        if (key != null && !key.isEmpty() && !key.equals(BasicApis.scheduleKey(s))) {
            throw new Biz(Biz.SEAT, "场次信息已变更，请重新选择场次");
        }
        return s;
    }

    static String seatNames(Store st, Store.Sched s, List<String> ids) {
        StringBuilder sb = new StringBuilder();
        for (Seat x : seats(st.halls.get(s.hallId))) {
            if (ids.contains(x.id)) {
                sb.append(sb.length() == 0 ? "" : " ").append(x.name);
            }
        }
        return sb.toString();
    }

    private static Object seatMap(Req r) throws Biz {
        Store st = r.st;
        Store.Sched s = schedOrThrow(r);
        String cid = r.s("cinemaLinkId"), hid = r.s("hallId");
        if ((cid != null && !cid.isEmpty() && !cid.equals(s.cinemaId)) || (hid != null && !hid.isEmpty() && !hid.equals(s.hallId))) {
            throw new Biz(Biz.NOT_FOUND, "场次与影院或影厅不符");
        }
        if (!BasicApis.onSale(st, s)) {
            throw new Biz(Biz.SEAT, "该场次已停止售票");
        }
        JsonObject hall = st.halls.get(s.hallId);
        List<Seat> plan = seats(hall);
        JsonArray list = new JsonArray();
        int maxRow = 0, maxCol = 0;
        boolean gold = false;
        for (Seat x : plan) {
            gold |= x.level > 0;
            boolean free = x.kind != 'X' && !s.taken.containsKey(x.id);
            list.add(J.o("seatId", x.id, "name", x.name, "rowName", x.rowName, "row", x.row, "column", x.column,
                    "flag", x.flag, "status", free ? 1 : 0, "areaId", "", "levelNumber", x.level, "leftPx", 0, "topPx", 0));
            maxRow = Math.max(maxRow, x.row);
            maxCol = Math.max(maxCol, x.column);
        }
        int maxBuy = (int) J.l(st.data, "maxSeatsPerOrder", 4);
        JsonObject section = J.o("sectionName", J.s(hall, "hallName"), "seats", list, "minRow", 1, "maxRow", maxRow,
                "minColumn", 1, "maxColumn", maxCol, "regular", 1, "areaInfos", new JsonArray(),
                "cancelRestriction", "-1", "showGoldSeatFlag", gold ? "Y" : "N");
        JsonArray unpaid = new JsonArray();
        Store.Account a = r.accOpt();
        if (a != null) {
            for (Store.Order o : st.orders.values()) {
                if (a.id.equals(o.accountId) && "wait_pay".equals(o.status)) {
                    unpaid.add(order(st, o));
                }
            }
        }
        JsonArray sections = new JsonArray();
        sections.add(section);
        return J.o("sections", sections, "maxCanBuy", maxBuy, "regular", 1, "minRow", 1, "maxRow", maxRow,
                "minColumn", 1, "maxColumn", maxCol, "notice", "每笔订单最多购买" + maxBuy + "张票", "unpaidOrders", unpaid);
    }

    private static Object lock(Req r) throws Biz {
        Store st = r.st;
        Store.Account a = r.acc();
        Store.Sched s = schedOrThrow(r);
        String cid = r.s("cinemaLinkId");
        if (cid != null && !cid.isEmpty() && !cid.equals(s.cinemaId)) {
            throw new Biz(Biz.NOT_FOUND, "场次与影院不符");
        }
        if (!BasicApis.onSale(st, s)) {
            throw new Biz(Biz.SEAT, "该场次已停止售票");
        }
        List<String> ids = new ArrayList<>(new LinkedHashSet<>(r.list("seatIds")));
        if (ids.isEmpty()) {
            throw new Biz(Biz.PARAM, "请选择座位");
        }
        int maxBuy = (int) J.l(st.data, "maxSeatsPerOrder", 4);
        if (ids.size() > maxBuy) {
            throw new Biz(Biz.SEAT, "每笔订单最多购买" + maxBuy + "张票");
        }
        for (Store.Order o : st.orders.values()) {
            if (a.id.equals(o.accountId) && "wait_pay".equals(o.status) && o.scheduleId != null) {
                throw new Biz(Biz.UNPAID_ORDER, "您有未支付的订单，请先支付或取消");
            }
        }
        Map<String, Seat> plan = new java.util.HashMap<>();
        List<Seat> all = seats(st.halls.get(s.hallId));
        for (Seat x : all) {
            plan.put(x.id, x);
        }
        for (String id : ids) {
            Seat x = plan.get(id);
            if (x == null) {
                throw new Biz(Biz.SEAT, "座位不存在");
            }
            if (x.kind == 'X') {
                throw new Biz(Biz.SEAT_LOCKED, x.name + "不可售");
            }
            if (x.level > J.l(st.level(a.levelId), "levelNumber", 1)) {
                throw new Biz(Biz.SEAT, x.name + "为黄金座位，需" + x.level + "级及以上会员购买");
            }
            if (x.flag != 0) {
                Seat partner = plan.get(x.row + "_" + (x.flag == 1 ? x.column + 1 : x.column - 1));
                if (partner == null || !ids.contains(partner.id)) {
                    throw new Biz(Biz.SEAT, "情侣座需成对购买");
                }
            }
        }
        // this account's earlier lock that did not become an order is given up
        for (Store.Lock l : st.locks.values()) {
            if (a.id.equals(l.accountId) && !l.released && l.orderId == null) {
                st.release(l);
            }
        }
        for (String id : ids) {
            if (s.taken.containsKey(id)) {
                throw new Biz(Biz.SEAT_LOCKED, plan.get(id).name + "已被占用，请重新选座");
            }
        }
        Store.Lock l = new Store.Lock();
        l.id = st.nextId("L");
        l.accountId = a.id;
        l.scheduleId = s.id;
        l.seatIds = ids;
        long ms = J.l(st.data, "seatLockMinutes", 15) * 60000L;
        l.expireAt = st.now() + ms;
        for (String id : ids) {
            s.taken.put(id, l.id);
        }
        st.locks.put(l.id, l);
        return J.o("lockOrderId", l.id, "expireIn", ms, "seatIds", String.join("|", ids),
                "seatNames", seatNames(st, s, ids));
    }

    static Store.Lock ownLock(Req r, Store.Account a) throws Biz {
        Store.Lock l = r.st.locks.get(r.need("lockOrderId"));
        if (l == null || !a.id.equals(l.accountId)) {
            throw new Biz(Biz.LOCK_GONE, "锁座信息不存在");
        }
        if (l.released) {
            throw new Biz(Biz.LOCK_GONE, "座位锁定已超时，请重新选座");
        }
        return l;
    }

    private static Object unlock(Req r) throws Biz {
        Store.Account a = r.acc();
        Store.Lock l = ownLock(r, a);
        if (l.orderId != null) {
            Store.Order o = r.st.orders.get(l.orderId);
            if (o != null && !"wait_pay".equals(o.status)) {
                throw new Biz(Biz.ORDER_STATE, "订单已支付，不能释放座位");
            }
            if (o != null) {
                r.st.closeOrder(o);
            }
        }
        r.st.release(l);
        return new JsonObject();
    }

    // ---- goods ----

    static JsonObject good(Store st, JsonObject g, String cinemaLinkId) {
        JsonObject o = J.pick(g, "goodsId", "goodsName", "description", "picUrl", "standardPrice", "displayPrice");
        o.addProperty("goodsPrivilegePrice", J.s(g, "displayPrice"));
        o.addProperty("maxCanBuy", J.l(g, "maxCanBuy", 5));
        o.addProperty("cinemaLinkId", cinemaLinkId);
        o.addProperty("goodsCount", 0);
        o.addProperty("requireSeatCount", 0);
        o.addProperty("privilegeMaxCount", 0);
        o.addProperty("privilegeMinCount", 0);
        o.addProperty("privilegeNotice", "");
        o.addProperty("orderSeqFlag", "N");
        o.addProperty("activityTag", "");
        o.add("privilegeTags", new JsonArray());
        return o;
    }

    static JsonObject goodsOf(Store st, String cinemaLinkId) {
        JsonArray goods = new JsonArray(), packages = new JsonArray();
        for (JsonObject g : st.goods.values()) {
            if (J.strs(g, "cinemaLinkIds").contains(cinemaLinkId)) {
                ("package".equals(J.s(g, "kind")) ? packages : goods).add(good(st, g, cinemaLinkId));
            }
        }
        return J.o("goodsInfo", goods, "packageGoodsInfo", packages, "groupPackageGoodsInfo", new JsonArray(),
                "goodsNotice", goods.size() + packages.size() == 0 ? "本影院暂无卖品" : "卖品请于开场前到柜台领取");
    }

    private static Object goodsList(Req r) throws Biz {
        JsonObject c = BasicApis.cinemaOrThrow(r.st, r.need("cinemaLinkId"));
        if (r.s("scheduleId") != null && !r.s("scheduleId").isEmpty()) {
            Store.Sched s = schedOrThrow(r.st, r.s("scheduleId"));
            if (!s.cinemaId.equals(J.s(c, "cinemaLinkId"))) {
                throw new Biz(Biz.NOT_FOUND, "场次与影院不符");
            }
        }
        return goodsOf(r.st, J.s(c, "cinemaLinkId"));
    }

    /** goodsParamsJson / goodsList: [{goodsPrimaryId|goodsId, count, goodsPrice}] checked against the data. */
    static List<Store.GoodsLine> goodsLines(Req r, String key, String cinemaLinkId) throws Biz {
        List<Store.GoodsLine> out = new ArrayList<>();
        for (JsonElement e : r.jsonArray(key)) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject x = e.getAsJsonObject();
            String id = J.s(x, "goodsPrimaryId", J.s(x, "goodsId"));
            JsonObject g = id == null ? null : r.st.goods.get(id);
            if (g == null || !J.strs(g, "cinemaLinkIds").contains(cinemaLinkId)) {
                throw new Biz(Biz.NOT_FOUND, "卖品不存在或本影院不售");
            }
            int count = (int) J.l(x, "count", J.l(x, "goodsCount", J.l(x, "quantity", 1)));
            if (count < 1 || count > J.l(g, "maxCanBuy", 5)) {
                throw new Biz(Biz.PARAM, J.s(g, "goodsName") + "购买数量超出限制");
            }
            Store.GoodsLine l = new Store.GoodsLine();
            l.goodsId = id;
            l.count = count;
            l.price = J.l(g, "displayPrice", 0);
            out.add(l);
        }
        return out;
    }

    // ---- pay info, coupons ----

    static JsonArray payTools(Store st) {
        JsonArray a = new JsonArray();
        for (JsonObject t : J.objs(st.data, "payTools")) {
            a.add(t.deepCopy());
        }
        return a;
    }

    static JsonObject payTool(Store st, String id) {
        for (JsonObject t : J.objs(st.data, "payTools")) {
            if (J.s(t, "payToolId").equals(id)) {
                return t;
            }
        }
        return null;
    }

    static JsonObject payToolOrThrow(Store st, String id) throws Biz {
        JsonObject tool = payTool(st, id);
        if (tool == null) {
            throw new Biz(Biz.PARAM, "支付方式不存在");
        }
        return tool;
    }

    private static Object payInfo(Req r) throws Biz {
        Store st = r.st;
        Store.Account a = r.acc();
        JsonObject c = BasicApis.cinemaOrThrow(st, r.need("cinemaLinkId"));
        JsonArray cards = new JsonArray();
        JsonArray privileges = privileges(r, a, cards);
        JsonObject none = privileges.get(privileges.size() - 1).getAsJsonObject();
        return J.o("payTools", payTools(st), "cards", cards, "privileges", privileges,
                "refundFlag", J.s(c, "refundFlag", "N"), "voucherFlag", "Y",
                "warningInfo", "Y".equals(J.s(c, "refundFlag")) ? J.s(c, "refundTicketRule", "") : "本影院不支持退票",
                "ticketTotalPrice", J.s(none, "originalTicketTotalPrice"), "goodsTotalPrice", J.s(none, "originalGoodsTotalPrice"));
    }

    /**
     * The privileges of a purchase (the request's cinema, show and seats, goods) as payInfo hands
     * them out: each of the account's cards at the cinema (its cards go into cards), each bank-card
     * promotion of the cinema for a show, and last the plain price.
     */
    static JsonArray privileges(Req r, Store.Account a, JsonArray cards) throws Biz {
        Store st = r.st;
        String cid = J.s(BasicApis.cinemaOrThrow(st, r.need("cinemaLinkId")), "cinemaLinkId");
        Store.Sched s = null;
        long ticket = 0;
        int seats = 0;
        if (r.s("scheduleId") != null && !r.s("scheduleId").isEmpty()) {
            s = schedOrThrow(st, r.s("scheduleId"));
            seats = Math.max(1, r.list("seatIds").size());
            ticket = s.price * seats;
        }
        long goods = 0;
        JsonArray goodsInfos = new JsonArray();
        for (Store.GoodsLine l : goodsLines(r, "goodsParamsJson", cid)) {
            goods += l.price * l.count;
            JsonObject g = good(st, st.goods.get(l.goodsId), cid);
            g.addProperty("goodsCount", l.count);
            goodsInfos.add(g);
        }
        // The last privilege is the plain price without any privilege (the app lists it first);
        // the *Cost fields are service fees, which this cinema chain does not charge.
        JsonObject none = J.o("privilegeId", "PRIVILEGE_NONE_", "privilegeDescription", "", "validateResult", "Y",
                "privilegeTotalPrice", String.valueOf(ticket + goods), "ticketCost", "0", "singleTicketCost", "0",
                "goodsCost", "0", "originalTicketTotalPrice", String.valueOf(ticket),
                "originalGoodsTotalPrice", String.valueOf(goods), "goodsInfos", goodsInfos,
                "ticketInfos", ticketInfos(ticket, seats));
        JsonArray privileges = new JsonArray();
        for (Store.Card k : st.cards.values()) {
            if (a.id.equals(k.boundTo) && cid.equals(k.cinemaId)) {
                JsonObject o = CardApis.card(st, k);
                long cardTicket = cardTicketPrice(st, k, ticket);
                boolean enough = k.balance >= cardTicket + goods;
                o.addProperty("canMemberCardPay", enough);
                o.addProperty("currentPayMethodFlag", enough);
                o.addProperty("invalidPayCause", enough ? "" : "会员卡余额不足");
                if (cards != null) {
                    cards.add(o);
                }
                // Each card is a privilege: its grade's ticket price. A stored-value card then pays
                // from its balance; a rights card (grade type A) with another pay tool.
                JsonObject p = none.deepCopy();
                p.addProperty("privilegeId", "CARD_" + k.number);
                p.addProperty("privilegeDescription", J.s(o, "gradeDesc"));
                p.addProperty("privilegeTotalPrice", String.valueOf(cardTicket + goods));
                p.add("ticketInfos", ticketInfos(cardTicket, seats));
                p.add("cardInfo", o);
                privileges.add(p);
            }
        }
        // A bank-card promotion takes its amount off each ticket once the bank card is checked.
        for (JsonObject act : s == null ? new ArrayList<JsonObject>() : BasicApis.activitiesAt(st, cid)) {
            if (J.s(act, "bankCardPrefix") != null) {
                long promoTicket = ticket - Math.min(s.price, J.l(act, "ticketOff", 0)) * seats;
                JsonObject p = none.deepCopy();
                p.addProperty("privilegeId", "ACT_" + J.s(act, "activityId"));
                p.addProperty("privilegeDescription", J.s(act, "description"));
                p.addProperty("privilegeTotalPrice", String.valueOf(promoTicket + goods));
                p.add("ticketInfos", ticketInfos(promoTicket, seats));
                p.add("activityInfo", J.o("activityId", J.s(act, "activityId"), "activityName", J.s(act, "activityName"),
                        "targetUser", J.s(act, "activityName"), "tag", J.s(act, "tag"), "shortActivityTag", J.s(act, "tag"),
                        "payMethod", J.s(act, "payMethod"), "checkBankCardNo", true));
                privileges.add(p);
            }
        }
        privileges.add(none);
        return privileges;
    }

    /** The bank-card promotion of the cinema that a privilege id (ACT_ and the activity's id) names, or null. */
    static JsonObject bankPromotion(Store st, String cinemaLinkId, String privilegeId) {
        for (JsonObject act : BasicApis.activitiesAt(st, cinemaLinkId)) {
            if (J.s(act, "bankCardPrefix") != null && ("ACT_" + J.s(act, "activityId")).equals(privilegeId)) {
                return act;
            }
        }
        return null;
    }

    /** A promotion's bank card: 16 to 19 digits that begin with the promotion's prefix. */
    static void checkBankCard(JsonObject act, String card) throws Biz {
        if (card == null || !card.matches("\\d{16,19}") || !card.startsWith(J.s(act, "bankCardPrefix"))) {
            throw new Biz(Biz.PRIVILEGE, "该银行卡不符合" + J.s(act, "activityName") + "的要求");
        }
    }

    /** The tickets of a privilege: one line of the per-ticket price and the count (none without a show). */
    static JsonArray ticketInfos(long ticketTotal, int seats) {
        JsonArray a = new JsonArray();
        if (seats > 0) {
            a.add(J.o("ticketPrivilegePrice", String.valueOf(ticketTotal / seats), "ticketCount", seats,
                    "privilegeTag", "", "activityTag", ""));
        }
        return a;
    }

    /** Tickets under a card's privilege cost the grade's discount, e.g. "90" = 90%. */
    static long cardTicketPrice(Store st, Store.Card k, long ticket) {
        return Math.round(ticket * J.l(st.grades.get(k.gradeId), "discount", 100) / 100.0);
    }

    /**
     * Each privilege asked for, as payInfo hands it out for the same purchase; a bank-card promotion
     * passes only with a bank card it takes (checkContextJson {"bankCardNo": ...}).
     */
    private static Object checkPrivilege(Req r) throws Biz {
        Store.Account a = r.acc();
        JsonArray offered = privileges(r, a, null);
        JsonElement context = r.json("checkContextJson");
        String card = context != null && context.isJsonObject() ? J.s(context.getAsJsonObject(), "bankCardNo") : null;
        JsonArray out = new JsonArray();
        for (String id : r.list("privilegeIds")) {
            JsonObject p = null;
            for (JsonElement e : offered) {
                if (id.equals(J.s(e.getAsJsonObject(), "privilegeId"))) {
                    p = e.getAsJsonObject();
                }
            }
            if (p == null) {
                throw new Biz(Biz.NOT_FOUND, "该优惠活动不存在或已结束");
            }
            JsonObject act = bankPromotion(r.st, r.s("cinemaLinkId"), id);
            if (act != null) {
                checkBankCard(act, card);
                p.addProperty("validateResult", "尾号" + card.substring(card.length() - 4) + "的银行卡可享受" + J.s(act, "tag"));
            }
            out.add(p);
        }
        return out;
    }

    static JsonObject voucher(Store st, Store.OwnedCoupon c) {
        return voucher(st, c, -1);
    }

    /**
     * A coupon in voucher form. Asked for a show's tickets (ticketPrice >= 0, one ticket's price), a
     * ticket coupon's remainPrice is what one ticket still costs with it: the app takes the ticket
     * price less remainPrice as the coupon's discount.
     */
    static JsonObject voucher(Store st, Store.OwnedCoupon c, long ticketPrice) {
        JsonObject t = st.couponTemplates.get(c.template);
        boolean expired = c.expireTime <= st.now();
        long remain = ticketPrice >= 0 && "TICKET".equals(J.s(t, "useType"))
                ? Math.max(0, ticketPrice - J.l(t, "discountValue", 0)) : J.l(t, "discountValue", 0);
        return J.o("couponCode", c.code, "type", "COUPON", "name", J.s(t, "name"), "remainPrice", String.valueOf(remain),
                "remainPriceLong", remain, "usePolicyDesc", J.s(t, "usePolicyDesc"),
                "expireTime", String.valueOf(c.expireTime), "displayValidDate", "有效期至" + st.date(c.expireTime),
                "expired", expired, "used", c.used, "status", c.used ? "USED" : expired ? "EXPIRED" : "AVAILABLE",
                "voucherApplyPolicy", J.o("useType", "VOUCHER_POLICY_FOR_" + J.s(t, "useType"), "goodsPolicy", "GOODS".equals(J.s(t, "useType")) ? J.o("policyKey", "2", "policyValue", J.s(t, "discountValue")) : null));
    }

    /**
     * The account's usable coupons of one use (tickets or goods) in voucher form. Asked for one
     * card's coupons (outerCardNo), the card must be the caller's, and its own usable coupons answer.
     */
    private static Object vouchers(Req r, String useType) throws Biz {
        Store st = r.st;
        Store.Account a = r.acc();
        List<JsonObject> out = new ArrayList<>();
        String card = r.s("outerCardNo");
        if (card != null && !card.isEmpty()) {
            Store.Card k = CardApis.ownCard(st, a, card);
            for (Store.OwnedCoupon c : k.coupons) {
                if (!c.used && c.expireTime > st.now() && useType.equals(J.s(st.couponTemplates.get(c.template), "useType"))) {
                    out.add(voucher(st, c));
                }
            }
            return out;
        }
        long price = showTicketPrice(r);
        for (Store.OwnedCoupon c : AccountApis.usable(st, a)) {
            if (useType.equals(J.s(st.couponTemplates.get(c.template), "useType"))) {
                out.add(voucher(st, c, price));
            }
        }
        return out;
    }

    /** One ticket's price of the show a coupon request names, or -1 without a show. */
    private static long showTicketPrice(Req r) throws Biz {
        String id = r.s("scheduleId");
        return id == null || id.isEmpty() ? -1 : schedOrThrow(r.st, id).price;
    }

    private static Object currencyCoupon(Req r) throws Biz {
        Store st = r.st;
        Store.Account a = r.acc();
        String code = r.need("couponCode").trim();
        for (Store.OwnedCoupon c : a.coupons) {
            if (c.code.equalsIgnoreCase(code)) {
                if (c.used || c.expireTime <= st.now()) {
                    throw new Biz(Biz.COUPON, "该券已使用或已过期");
                }
                return voucher(st, c, showTicketPrice(r));
            }
        }
        if (st.couponTemplates.containsKey(code.toUpperCase())) {
            return voucher(st, AccountApis.give(st, a, code.toUpperCase()), showTicketPrice(r));
        }
        throw new Biz(Biz.COUPON, "券码不存在");
    }

    private static Object availableCoupons(Req r) throws Biz {
        Store st = r.st;
        Store.Account a = r.acc();
        long ticket = 0;
        int count = r.jsonArray("tickets").size();
        if (count == 0) {
            count = Req.split(r.s("tickets")).size();
        }
        if (r.s("scheduleId") != null && !r.s("scheduleId").isEmpty()) {
            ticket = schedOrThrow(st, r.s("scheduleId")).price * count;
        }
        long goods = 0;
        String cid = r.s("cinemaLinkId");
        for (Store.GoodsLine l : goodsLines(r, "goodsList", cid)) {
            goods += l.price * l.count;
        }
        List<JsonObject> out = new ArrayList<>();
        for (Store.OwnedCoupon c : AccountApis.usable(st, a)) {
            JsonObject t = st.couponTemplates.get(c.template);
            long base = "GOODS".equals(J.s(t, "useType")) ? goods : ticket;
            if (base > 0 && base >= J.l(t, "limitValue", 0)) {
                out.add(AccountApis.onlineCoupon(st, c));
            }
        }
        return out;
    }

    // ---- orders ----

    static String cardsResultData(Store st, Store.Card k) {
        JsonArray a = new JsonArray();
        a.add(CardApis.card(st, k));
        return a.toString();
    }

    private static Object create(Req r, boolean ticketOrder) throws Biz {
        Store st = r.st;
        Store.Account a = r.acc();
        Store.Order o = new Store.Order();
        Store.Lock lock = null;
        Store.Sched s = null;
        if (ticketOrder) {
            lock = ownLock(r, a);
            if (lock.orderId != null) {
                throw new Biz(Biz.LOCK_GONE, "该锁座已生成订单");
            }
            s = st.schedules.get(lock.scheduleId);
            if (r.s("scheduleId") != null && !r.s("scheduleId").isEmpty() && !r.s("scheduleId").equals(s.id)) {
                throw new Biz(Biz.PARAM, "场次与锁座信息不符");
            }
            o.cinemaId = s.cinemaId;
            o.scheduleId = s.id;
            o.lockOrderId = lock.id;
            o.seatIds = new ArrayList<>(lock.seatIds);
        } else {
            o.cinemaId = J.s(BasicApis.cinemaOrThrow(st, r.need("cinemaLinkId")), "cinemaLinkId");
        }
        JsonArray tickets = r.jsonArray("tickets");
        List<JsonObject> payments = new ArrayList<>();
        Set<String> ticketSeats = new HashSet<>();
        for (JsonElement e : tickets) {
            if (e.isJsonObject()) {
                ticketSeats.add(J.s(e.getAsJsonObject(), "seatId"));
                payments.addAll(J.objs(e.getAsJsonObject(), "payments"));
            }
        }
        if (ticketOrder && !tickets.isEmpty() && !ticketSeats.equals(new HashSet<>(o.seatIds))) {
            throw new Biz(Biz.PARAM, "座位与锁座信息不符");
        }
        for (JsonElement e : r.jsonArray("goodsPayMethod")) {
            if (e.isJsonObject()) {
                payments.add(e.getAsJsonObject());
            }
        }
        o.goods = goodsLines(r, "goodsParamsJson", o.cinemaId);
        if (!ticketOrder && o.goods.isEmpty()) {
            throw new Biz(Biz.PARAM, "请选择卖品");
        }
        o.type = ticketOrder ? (o.goods.isEmpty() ? "TICKET" : "TICKET_GOODS") : "GOODS";
        o.ticketPrice = s == null ? 0 : s.price * o.seatIds.size();
        for (Store.GoodsLine l : o.goods) {
            o.goodsPrice += l.price * l.count;
        }
        o.total = o.ticketPrice + o.goodsPrice;
        // coupons and cards named by the payments
        long ticketOff = 0, goodsOff = 0;
        boolean cardPrivilege = false;
        List<Store.OwnedCoupon> usedCoupons = new ArrayList<>();
        for (JsonObject p : payments) {
            String method = J.s(p, "payMethod", "");
            String params = "COUPON".equals(method) ? J.s(p, "onlineCouponCodeParams")
                    : "COUPON_VOUCHER".equals(method) ? J.s(p, "couponCodeParams") : null;
            if (params != null) {
                Store.OwnedCoupon c = null;
                for (Store.OwnedCoupon x : AccountApis.usable(st, a)) {
                    if ((params.startsWith(x.code + "-") || params.equals(x.code) || params.contains("-" + x.code))
                            && !usedCoupons.contains(x)) {
                        c = x;
                    }
                }
                if (c == null) {
                    throw new Biz(Biz.COUPON, "优惠券不可用或已使用");
                }
                JsonObject t = st.couponTemplates.get(c.template);
                boolean forGoods = "GOODS".equals(J.s(t, "useType"));
                long base = forGoods ? o.goodsPrice : o.ticketPrice;
                if (base == 0 || base < J.l(t, "limitValue", 0)) {
                    throw new Biz(Biz.COUPON, J.s(t, "name") + "不满足使用条件");
                }
                if (forGoods) {
                    goodsOff += J.l(t, "discountValue", 0);
                } else {
                    ticketOff += J.l(t, "discountValue", 0);
                }
                usedCoupons.add(c);
            } else if ("CARD".equals(method)) {
                Store.Card k = cardAt(st, a, J.s(p, "payCardNumber"), o.cinemaId);
                String pwd = J.s(p, "cardPwd");
                if (pwd != null && !pwd.isEmpty() && !pwd.equals(k.password)) {
                    throw new Biz(Biz.CARD_PASSWORD, "会员卡密码错误", cardsResultData(st, k));
                }
                if (r.s("privilegeId", "").equals("CARD_" + k.number) && !cardPrivilege) {
                    // each ticket and the goods name the card as their payment; its price counts once
                    cardPrivilege = true;
                    ticketOff += o.ticketPrice - cardTicketPrice(st, k, o.ticketPrice);
                }
                if (!"A".equals(J.s(p, "gradeType"))) {
                    // a rights card (grade type A) gives its privilege; another tool pays
                    o.payMethod = "CARD";
                    o.cardNumber = k.number;
                }
            } else if (!method.isEmpty() && !"CARD".equals(o.payMethod)) {
                String toolId = J.s(p, "payToolId");
                JsonObject tool = toolId == null ? null : payTool(st, toolId);
                if (toolId != null && tool == null) {
                    throw new Biz(Biz.PARAM, "支付方式不存在");
                }
                o.payMethod = tool != null ? J.s(tool, "payToolPlatformType") : method;
            }
        }
        JsonObject promotion = s == null ? null : bankPromotion(st, o.cinemaId, r.s("privilegeId"));
        if (promotion != null) {
            checkBankCard(promotion, r.s("bankCardNo"));
            ticketOff += Math.min(s.price, J.l(promotion, "ticketOff", 0)) * o.seatIds.size();
        }
        o.discount = Math.min(o.ticketPrice, ticketOff) + Math.min(o.goodsPrice, goodsOff);
        o.toPay = o.total - o.discount;
        if (o.toPay > 0 && o.payMethod.isEmpty()) {
            throw new Biz(Biz.PARAM, "请选择支付方式");
        }
        o.id = st.nextId(ticketOrder ? "T" : "G");
        o.accountId = a.id;
        o.mobile = r.s("mobile", a.mobile);
        o.createTime = st.now();
        o.expireAt = st.now() + J.l(st.data, "orderPayMinutes", 15) * 60000L;
        o.status = "wait_pay";
        for (Store.OwnedCoupon c : usedCoupons) {
            c.used = true;
            o.couponCodes.add(c.code);
        }
        if (lock != null) {
            lock.orderId = o.id;
            lock.expireAt = o.expireAt;
        }
        st.orders.put(o.id, o);
        if (o.toPay == 0) {
            settle(st, o);
        }
        Store.LOG.info("order " + o.id + " " + o.type + " total " + o.total + " to pay " + o.toPay + " via " + o.payMethod
                + (r.s("totalPrice") != null && r.l("totalPrice", -1) != o.toPay ? " (client said " + r.s("totalPrice") + ")" : ""));
        Store.Card k = o.cardNumber == null ? null : st.cards.get(o.cardNumber);
        return J.o("orderId", o.id, "payMethod", o.payMethod, "result", o.toPay > 0 ? payRequest(st, o.payMethod, o.id, o.toPay) : "",
                "totalPrice", String.valueOf(o.toPay), "orderSuccessNotPayYet", o.toPay > 0,
                "isWEIXINNeedToBackCheck", false, "cardNumber", o.cardNumber, "cardMobile", k == null ? null : k.mobile,
                "needVaildCardMobile", false);
    }

    static final String WEIXIN_APP_ID = "wxstandin0000000";
    static final String WEIXIN_PARTNER_ID = "0000000000";

    /**
     * What a third-party pay tool's class reads from "result" to pay an order: WEIXIN the JSON of
     * its pay request, ALIPAY an order string, UNIONPAY a transaction number, CTBC the address of
     * its pay page; none for a member card. Ids and signs are this server's own, made up over its
     * own values: each tool's stand-in answers cancelled and the order stays unpaid.
     */
    static String payRequest(Store st, String payMethod, String orderId, long amount) {
        Map<String, String> req = new TreeMap<>();
        switch (payMethod == null ? "" : payMethod) {
            case "WEIXIN":
                req.put("appid", WEIXIN_APP_ID);
                req.put("partnerid", WEIXIN_PARTNER_ID);
                req.put("prepayid", "prepay" + orderId);
                req.put("noncestr", st.token());
                req.put("timestamp", String.valueOf(st.now() / 1000));
                req.put("sign", TicketServer.sign(st.secret, req).toUpperCase());
                return J.v(req).toString();
            case "ALIPAY": {
                req.put("out_trade_no", orderId);
                req.put("subject", "订单" + orderId);
                req.put("total_fee", String.format(java.util.Locale.ROOT, "%.2f", amount / 100.0));
                StringBuilder sb = new StringBuilder();
                for (Map.Entry<String, String> e : req.entrySet()) {
                    sb.append(e.getKey()).append("=\"").append(e.getValue()).append("\"&");
                }
                return sb.append("sign=\"").append(TicketServer.sign(st.secret, req)).append("\"&sign_type=\"MD5\"").toString();
            }
            case "UNIONPAY":
                return st.digits(21);
            case "CTBC":
                return st.baseUrl + "/pay/ctbc?orderId=" + orderId;
            default:
                return "";
        }
    }

    /** A paid order: seats sold, pickup codes issued (tickets a confirmation id, goods a code and password), points earned. */
    static void settle(Store st, Store.Order o) {
        o.status = "GOODS".equals(o.type) ? "goods_success" : "ticket_success";
        if (o.scheduleId != null) {
            Store.Sched s = st.schedules.get(o.scheduleId);
            for (String id : o.seatIds) {
                s.taken.put(id, "SOLD:" + o.id);
            }
        }
        if (!o.goods.isEmpty()) {
            o.pickUpCode = st.digits(8);
            o.pickUpPass = st.digits(6);
        }
        if (o.scheduleId != null) {
            o.confirmationId = st.digits(10);
        }
        Store.Account a = st.accounts.get(o.accountId);
        int pts = points(st, o);
        if (a != null && pts > 0) {
            st.addPoints(a, pts, "TICKET", "购票订单" + o.id);
        }
    }

    /** The points a paid order earns: pointsPerYuan for each whole yuan paid. */
    static int points(Store st, Store.Order o) {
        return (int) (o.toPay / 100 * J.l(st.data, "pointsPerYuan", 1));
    }

    /** The account's bound card that pays for an order at the cinema. */
    static Store.Card cardAt(Store st, Store.Account a, String number, String cinemaLinkId) throws Biz {
        Store.Card k = CardApis.ownCard(st, a, number);
        if (!cinemaLinkId.equals(k.cinemaId)) {
            throw new Biz(Biz.CARD, "该会员卡不能在本影院使用");
        }
        return k;
    }

    private static Object payWithCard(Req r) throws Biz {
        Store st = r.st;
        Store.Account a = r.acc();
        Store.Order o = ownOrder(r, a);
        if (!"wait_pay".equals(o.status)) {
            throw new Biz(Biz.ORDER_STATE, "订单已支付或已关闭");
        }
        Store.Card k = cardAt(st, a, r.s("cardNumber", o.cardNumber), o.cinemaId);
        if (r.s("captcha") != null && !r.s("captcha").isEmpty()) {
            st.checkSms("MEMBER_CARD_PAY", k.number, r.s("captcha"));
        } else if (!k.password.equals(r.s("cardPassword"))) {
            throw new Biz(Biz.CARD_PASSWORD, "会员卡密码错误");
        }
        if (k.balance < o.toPay) {
            throw new Biz(Biz.BALANCE, "会员卡余额不足");
        }
        k.balance -= o.toPay;
        o.cardPaid = o.toPay;
        o.cardNumber = k.number;
        o.payMethod = "CARD";
        st.cardRecord(k, "CONSUMPTION", o.toPay, "消费" + J.yuan(o.toPay) + "元");
        settle(st, o);
        return J.o("orderId", o.id, "orderStatus", o.status);
    }

    static Store.Order ownOrder(Req r, Store.Account a) throws Biz {
        Store.Order o = r.st.orders.get(r.need("orderId"));
        if (o == null || !a.id.equals(o.accountId)) {
            throw new Biz(Biz.NOT_FOUND, "订单不存在");
        }
        return o;
    }

    /** The status the app sees: a paid ticket whose show has ended reads has_shown. */
    static String status(Store st, Store.Order o) {
        if ("ticket_success".equals(o.status) && o.scheduleId != null && st.schedules.get(o.scheduleId).endTime < st.now()) {
            return "has_shown";
        }
        return o.status;
    }

    static JsonObject order(Store st, Store.Order o) {
        JsonObject c = st.cinemas.get(o.cinemaId);
        Store.Sched s = o.scheduleId == null ? null : st.schedules.get(o.scheduleId);
        Store.Card k = o.cardNumber == null ? null : st.cards.get(o.cardNumber);
        JsonObject out = J.o("orderId", o.id, "orderCode", o.id, "orderType", o.type, "orderStatus", status(st, o),
                "createTime", o.createTime, "expireIn", "wait_pay".equals(o.status) ? Math.max(0, o.expireAt - st.now()) : 0,
                "cinemaLinkId", o.cinemaId, "cinemaName", J.s(c, "cinemaName"), "cinemaAddress", J.s(c, "address"),
                "cinemaPhoneNumber", J.s(c, "phone"), "servicePhone", J.s(st.data, "hotline"), "mobile", o.mobile,
                "ticketPrice", String.valueOf(o.ticketPrice), "goodsPrice", String.valueOf(o.goodsPrice),
                "totalAmount", String.valueOf(o.toPay), "discountAmount", String.valueOf(o.discount),
                "pickUpCode", o.pickUpCode, "pickUpPass", o.pickUpPass, "confirmationId", o.confirmationId,
                "refundFlag", refundable(st, o) ? "Y" : "N", "refundSuccessTime", o.refundTime,
                "notice", s == null ? "请凭取货码到影院柜台领取" : "请提前15分钟凭取票码到影院自助机取票",
                "payInfo", J.o("payMethod", o.payMethod, "cardNumber", o.cardNumber, "cardCinemaLinkId", k == null ? null : k.cinemaId,
                        "cardMobile", k == null ? null : k.mobile, "needVaildCardMobile", false, "pointDiscount", "", "result", ""));
        if (s != null) {
            JsonObject f = st.films.get(s.filmId);
            out.add("ticketInfo", J.o("cinemaName", J.s(c, "cinemaName"), "filmId", s.filmId, "filmName", J.s(f, "filmName"),
                    "filmLanguage", s.lang, "filmVersion", s.version, "hallName", J.s(st.halls.get(s.hallId), "hallName"),
                    "seatNames", seatNames(st, s, o.seatIds), "showDate", s.showTime, "endTime", s.endTime,
                    "ticketCount", o.seatIds.size(), "ticketPrivilegePrice", String.valueOf(o.ticketPrice),
                    "poster", J.s(f, "poster")));
        }
        JsonArray goods = new JsonArray();
        for (Store.GoodsLine l : o.goods) {
            JsonObject g = good(st, st.goods.get(l.goodsId), o.cinemaId);
            g.addProperty("goodsCount", l.count);
            goods.add(g);
        }
        out.add("goodsInfos", goods);
        if ("LEVEL_GOODS".equals(o.type)) {
            out.add("levelInfo", levelForSale(st, levelGoods(st, o.levelGoodsId)));
        }
        return out;
    }

    static boolean refundable(Store st, Store.Order o) {
        if (!"ticket_success".equals(o.status) && !"goods_success".equals(o.status)) {
            return false;
        }
        if (!"Y".equals(J.s(st.cinemas.get(o.cinemaId), "refundFlag"))) {
            return false;
        }
        Store.Sched s = o.scheduleId == null ? null : st.schedules.get(o.scheduleId);
        return s == null || s.showTime - 2 * 3600 * 1000L > st.now();
    }

    private static Object orderList(Req r, boolean unpaid) {
        Store st = r.st;
        Store.Account a = r.acc();
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : st.orders.values()) {
            if (a.id.equals(o.accountId) && !"LEVEL_GOODS".equals(o.type) && !"closed".equals(o.status)
                    && unpaid == "wait_pay".equals(o.status)) {
                list.add(o);
            }
        }
        list.sort(Comparator.comparingLong((Store.Order o) -> o.createTime).reversed());
        JsonArray out = new JsonArray();
        for (Store.Order o : list) {
            out.add(order(st, o));
        }
        return J.o("orders", out);
    }

    private static Object detail(Req r) throws Biz {
        Store.Account a = r.acc();
        return order(r.st, ownOrder(r, a));
    }

    private static Object cancel(Req r) throws Biz {
        Store.Account a = r.acc();
        Store.Order o = ownOrder(r, a);
        if ("LEVEL_GOODS".equals(o.type)) {
            if (!"WAIT_LEVEL".equals(o.status)) {
                throw new Biz(Biz.ORDER_STATE, "订单已支付或已关闭，不能取消");
            }
            o.status = "LEVEL_FAILED";
            return new JsonObject();
        }
        if (!"wait_pay".equals(o.status)) {
            throw new Biz(Biz.ORDER_STATE, "订单已支付或已关闭，不能取消");
        }
        r.st.closeOrder(o);
        return new JsonObject();
    }

    private static Object refund(Req r) throws Biz {
        Store st = r.st;
        Store.Account a = r.acc();
        Store.Order o = ownOrder(r, a);
        if (!"ticket_success".equals(o.status) && !"goods_success".equals(o.status)) {
            throw new Biz(Biz.ORDER_STATE, "该订单状态不能退款");
        }
        if (!"Y".equals(J.s(st.cinemas.get(o.cinemaId), "refundFlag"))) {
            throw new Biz(Biz.ORDER_STATE, "该影院不支持退票");
        }
        if (!refundable(st, o)) {
            throw new Biz(Biz.ORDER_STATE, "已超过退票时间，开场前2小时可退票");
        }
        if (o.cardPaid > 0) {
            Store.Card k = st.cards.get(o.cardNumber);
            k.balance += o.cardPaid;
            st.cardRecord(k, "REFUND", o.cardPaid, "退款" + J.yuan(o.cardPaid) + "元");
        }
        st.returnCoupons(o);
        if (o.scheduleId != null) {
            Store.Sched s = st.schedules.get(o.scheduleId);
            s.taken.values().removeIf(("SOLD:" + o.id)::equals);
        }
        int pts = points(st, o);
        if (pts > 0) {
            st.addPoints(a, -Math.min(pts, a.point), "REFUND", "退款扣回积分" + o.id);
        }
        o.status = "refund_finished";
        o.refundTime = st.now();
        return new JsonObject();
    }

    /** Sent with the session when there is one (NEED_SESSION): without one there is nothing to remind of. */
    private static Object aboutBegin(Req r) {
        Store st = r.st;
        Store.Account a = r.accOpt();
        if (a == null) {
            return new JsonObject();
        }
        Store.Order best = null;
        for (Store.Order o : st.orders.values()) {
            Store.Sched s = o.scheduleId == null ? null : st.schedules.get(o.scheduleId);
            if (a.id.equals(o.accountId) && "ticket_success".equals(o.status) && s != null && s.showTime > st.now()
                    && (best == null || s.showTime < st.schedules.get(best.scheduleId).showTime)) {
                best = o;
            }
        }
        if (best == null) {
            return new JsonObject();
        }
        JsonObject o = order(st, best);
        Store.Sched s = st.schedules.get(best.scheduleId);
        JsonObject f = st.films.get(s.filmId);
        return J.o("orderId", best.id, "cinemaName", J.s(o, "cinemaName"), "confirmationId", best.confirmationId,
                "pickUpCode", best.pickUpCode, "duration", J.l(f, "duration", 0), "poster", J.s(f, "poster"),
                "ticketInfo", o.get("ticketInfo"), "goodsInfos", o.get("goodsInfos"));
    }

    // ---- account levels ----

    static JsonObject levelGoods(Store st, int id) {
        for (JsonObject g : st.levelGoods) {
            if (J.l(g, "levelGoodsId", -1) == id) {
                return g;
            }
        }
        return null;
    }

    static JsonObject levelForSale(Store st, JsonObject g) {
        if (g == null) {
            return null;
        }
        JsonObject lv = st.level((int) J.l(g, "levelId", 0));
        return J.o("levelGoodsId", (int) J.l(g, "levelGoodsId", 0), "levelId", (int) J.l(lv, "levelId", 0),
                "levelCode", J.s(lv, "levelCode"), "levelName", J.s(lv, "levelName"),
                "levelNumber", (int) J.l(lv, "levelNumber", 0), "price", J.s(g, "price"), "validDate", J.s(g, "validDate"));
    }

    private static Object levelGoods(Req r) {
        Store st = r.st;
        Store.Account a = r.acc();
        long current = J.l(st.level(a.levelId), "levelNumber", 1);
        // Each level on sale once (with its rights), each of its goods (validity periods) in forSaleLevels;
        // the app greys out the levels below the account's own.
        JsonArray levels = new JsonArray(), forSale = new JsonArray(), rights = new JsonArray();
        java.util.Set<Long> seen = new java.util.HashSet<>();
        for (JsonObject g : st.levelGoods) {
            JsonObject info = levelForSale(st, g);
            forSale.add(info);
            if (seen.add(J.l(info, "levelId", 0))) {
                levels.add(info.deepCopy());
                rights.addAll(AccountApis.rights(st.level((int) J.l(info, "levelId", 0))));
            }
        }
        return J.o("currentLevelNumber", current, "levels", levels, "forSaleLevels", forSale,
                "rights", rights, "warningInfo", J.s(st.data, "levelPurchaseNotice", ""));
    }

    private static Object levelPayInfo(Req r) throws Biz {
        r.acc();
        // The level page asks for the pay tools before a level is chosen (levelGoodsId 0).
        int id = r.i("levelGoodsId", 0);
        if (id != 0 && levelGoods(r.st, id) == null) {
            throw new Biz(Biz.NOT_FOUND, "等级商品不存在");
        }
        return J.o("payTools", payTools(r.st), "cards", new JsonArray(), "privileges", new JsonArray(), "warningInfo", "");
    }

    private static Object createLevelOrder(Req r) throws Biz {
        Store st = r.st;
        Store.Account a = r.acc();
        JsonObject g = levelGoods(st, r.i("levelGoodsId", -1));
        if (g == null) {
            throw new Biz(Biz.NOT_FOUND, "等级商品不存在");
        }
        JsonObject lv = st.level((int) J.l(g, "levelId", 0));
        if (J.l(lv, "levelNumber", 0) < J.l(st.level(a.levelId), "levelNumber", 1)) {
            throw new Biz(Biz.ORDER_STATE, "不能购买低于当前的等级");
        }
        if (r.s("price") != null && J.l(g, "price", 0) != r.l("price", -1)) {
            throw new Biz(2302, "价格已变化，请重新选择");
        }
        JsonObject tool = payToolOrThrow(st, r.need("payToolId"));
        Store.Order o = new Store.Order();
        o.id = st.nextId("V");
        o.type = "LEVEL_GOODS";
        o.accountId = a.id;
        o.levelGoodsId = (int) J.l(g, "levelGoodsId", 0);
        o.total = o.toPay = J.l(g, "price", 0);
        o.payMethod = J.s(tool, "payToolPlatformType");
        o.createTime = st.now();
        o.expireAt = st.now() + J.l(st.data, "orderPayMinutes", 15) * 60000L;
        o.status = "WAIT_LEVEL";
        st.orders.put(o.id, o);
        return J.o("orderId", o.id, "payMethod", o.payMethod, "result", payRequest(st, o.payMethod, o.id, o.toPay),
                "totalPrice", String.valueOf(o.toPay), "orderSuccessNotPayYet", true, "isWEIXINNeedToBackCheck", false);
    }

    static JsonObject levelOrder(Store st, Store.Order o) {
        JsonObject info = levelForSale(st, levelGoods(st, o.levelGoodsId));
        // Times as ms text: the detail screen formats them with DateUtil.getWebFormatStr.
        return J.o("orderId", o.id, "orderType", o.type, "orderStatus", o.status, "createTime", String.valueOf(o.createTime),
                "expireIn", String.valueOf("WAIT_LEVEL".equals(o.status) ? Math.max(0, o.expireAt - st.now()) : 0),
                "expireDate", String.valueOf(o.createTime + J.l(info, "validDate", 0) * 24 * 3600 * 1000L), "levelName", J.s(info, "levelName"), "price", String.valueOf(o.toPay),
                "validDate", J.s(info, "validDate"), "warningInfo", "",
                "payInfo", J.o("orderId", o.id, "payMethod", o.payMethod, "totalPrice", String.valueOf(o.toPay),
                        "result", payRequest(st, o.payMethod, o.id, o.toPay), "orderSuccessNotPayYet", "WAIT_LEVEL".equals(o.status)));
    }

    private static Object levelOrderDetail(Req r) throws Biz {
        Store.Account a = r.acc();
        Store.Order o = ownOrder(r, a);
        if (!"LEVEL_GOODS".equals(o.type)) {
            throw new Biz(Biz.NOT_FOUND, "订单不存在");
        }
        return levelOrder(r.st, o);
    }

    private static Object levelOrders(Req r) {
        Store st = r.st;
        Store.Account a = r.acc();
        JsonArray out = new JsonArray();
        List<Store.Order> list = new ArrayList<>(st.orders.values());
        list.sort(Comparator.comparingLong((Store.Order o) -> o.createTime).reversed());
        for (Store.Order o : list) {
            if (a.id.equals(o.accountId) && "LEVEL_GOODS".equals(o.type)) {
                out.add(order(st, o));
            }
        }
        return J.o("orders", out);
    }
}

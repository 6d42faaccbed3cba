// Stand-in for the real ticketing server: member cards — grades per cinema, apply, bind
// (password or SMS), unbind, detail, records, recharge, card orders, password change, card SMS.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CardApis {

    private CardApis() {
    }

    static void register(Map<String, TicketServer.Api> m) {
        m.put("ykse.card.getCardGrades", CardApis::grades);
        m.put("ykse.card.getPreCardDetail", CardApis::preCardDetail);
        m.put("ykse.card.applyCard", CardApis::apply);
        m.put("ykse.card.getCardOrder", CardApis::cardOrder);
        m.put("ykse.card.bindCard", CardApis::bind);
        m.put("ykse.card.unbindCard", CardApis::unbind);
        m.put("ykse.card.getCards", CardApis::cards);
        m.put("ykse.card.getCardDetailForCardPassword", CardApis::detail);
        m.put("ykse.card.getCardRecords", CardApis::records);
        m.put("ykse.card.createRechargeOrder", CardApis::recharge);
        m.put("ykse.discovery.getCardInfo", CardApis::cardInfo);
        m.put("ykse.card.modifyPassword", CardApis::modifyPassword);
        m.put("ykse.card.sendCardOperSMSCode", r -> cardSms(r, r.s("operType", "CARD_OPER"),
                "MEMBER_CARD_PAY".equals(r.s("operType")) ? "会员卡支付" : "会员卡操作"));
        m.put("ykse.security.sendCardLoginSMSCode", r -> cardSms(r, "CARD_LOGIN", "会员卡登录"));
    }

    static JsonObject card(Store st, Store.Card k) {
        JsonObject g = st.grades.get(k.gradeId);
        JsonObject c = st.cinemas.get(k.cinemaId);
        JsonObject o = J.o("cardNumber", k.number, "cardNo", k.number, "cinemaLinkId", k.cinemaId,
                "cinemaName", J.s(c, "cinemaName", ""), "cinemaLogo", J.s(c, "logo", ""), "gradeId", k.gradeId,
                "gradeDesc", J.s(g, "gradeDesc", ""), "gradeType", J.s(g, "gradeType", "A"),
                "cardDiscount", J.s(g, "discount", "100"), "optimalDiscount", J.s(g, "discount", "100"),
                "cardUserName", k.userName, "cardMobile", k.mobile, "idCard", k.idCard,
                "balance", String.valueOf(k.balance), "showBalance", J.yuan(k.balance), "cardStatus", "G_LS_ENABLED",
                "accumulationPoints", String.valueOf(k.points), "consumePoints", String.valueOf(k.points),
                "chargeFlg", J.s(g, "gradeType", "A"), "canChargeFlg", "Y", "displayRecharge", true, "validDate", k.validDate,
                "minInAmt", J.s(g, "minInAmt", "0"), "description", J.s(g, "instruction", ""),
                "instruction", J.s(g, "instruction", ""), "useAgreement", J.s(g, "useAgreement", ""),
                "cardType", "STORED_VALUE", "displayCardType", "储值卡", "needVaildCardMobile", false,
                "payTools", OrderApis.payTools(st));
        return o;
    }

    static JsonObject grade(Store st, JsonObject g, String cinemaLinkId) {
        JsonObject c = st.cinemas.get(cinemaLinkId);
        return J.o("gradeId", J.s(g, "gradeId"), "gradeDesc", J.s(g, "gradeDesc"), "gradeType", J.s(g, "gradeType"),
                "cinemaLinkId", cinemaLinkId, "cinemaName", J.s(c, "cinemaName", ""), "cardCost", J.s(g, "cardCost"),
                "membershipFee", J.s(g, "membershipFee"), "minInAmt", J.s(g, "minInAmt"), "validDate", J.s(g, "validDate"),
                "cardDiscount", J.s(g, "discount"), "description", J.s(g, "instruction"), "instruction", J.s(g, "instruction"),
                "useAgreement", J.s(g, "useAgreement"), "chargeFlg", J.s(g, "gradeType"), "displayCardType", "储值卡");
    }

    static List<JsonObject> gradesAt(Store st, String cinemaLinkId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : st.grades.values()) {
            if (J.strs(g, "cinemaLinkIds").contains(cinemaLinkId)) {
                out.add(g);
            }
        }
        return out;
    }

    static JsonObject gradeOrThrow(Store st, String gradeId, String cinemaLinkId) throws Biz {
        JsonObject g = gradeId == null ? null : st.grades.get(gradeId);
        if (g == null || !J.strs(g, "cinemaLinkIds").contains(cinemaLinkId)) {
            throw new Biz(Biz.NOT_FOUND, "该影院没有此会员卡等级");
        }
        return g;
    }

    private static Object grades(Req r) throws Biz {
        String cid = J.s(BasicApis.cinemaOrThrow(r.st, r.need("cinemaLinkId")), "cinemaLinkId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : gradesAt(r.st, cid)) {
            out.add(grade(r.st, g, cid));
        }
        return out;
    }

    private static String freeNumber(Store st) {
        String n;
        do {
            n = "88" + st.digits(6);
        } while (st.cards.containsKey(n));
        return n;
    }

    private static Object preCardDetail(Req r) throws Biz {
        Store st = r.st;
        String cid = r.need("cinemaLinkId");
        JsonObject g = gradeOrThrow(st, r.need("gradeId"), cid);
        return J.o("cardNumber", freeNumber(st), "cardCost", J.s(g, "cardCost"), "membershipFee", J.s(g, "membershipFee"),
                "minInAmt", J.s(g, "minInAmt"), "chargeFlg", J.s(g, "gradeType"), "usePolicyId", J.s(g, "gradeId"),
                "validDate", J.s(g, "validDate"));
    }

    private static Object apply(Req r) throws Biz {
        Store st = r.st;
        Store.Account a = r.acc();
        String cid = r.need("cinemaLinkId");
        JsonObject g = gradeOrThrow(st, r.need("gradeId"), cid);
        String number = r.s("cardNumber");
        if (number == null || number.isEmpty()) {
            number = freeNumber(st);
        } else if (st.cards.containsKey(number)) {
            throw new Biz(Biz.CARD, "该卡号已被使用");
        }
        String pwd = r.need("cardPassword");
        if (!pwd.matches("\\d{6}")) {
            throw new Biz(Biz.PARAM, "会员卡密码须为6位数字");
        }
        long balance = r.l("balance", 0);
        if (balance < J.l(g, "minInAmt", 0)) {
            throw new Biz(Biz.PARAM, "首次充值金额不能低于" + J.yuan(J.l(g, "minInAmt", 0)) + "元");
        }
        long total = balance + J.l(g, "cardCost", 0) + J.l(g, "membershipFee", 0);
        Store.Card k = new Store.Card();
        k.number = number;
        k.password = pwd;
        k.cinemaId = cid;
        k.gradeId = J.s(g, "gradeId");
        k.mobile = r.s("cardMobile", a.mobile == null ? "" : a.mobile);
        k.userName = r.s("cardUserName", a.nickname);
        k.idCard = r.s("idCard", "");
        k.balance = balance;
        k.validDate = st.today.plusYears(1).toString();
        Store.CardOrder o = new Store.CardOrder();
        o.id = st.nextId("CA");
        o.kind = "APPLY";
        o.accountId = a.id;
        o.cardNumber = number;
        o.cinemaId = cid;
        o.amount = total;
        o.pending = k;
        o.status = "wait_pay";
        st.cardOrders.put(o.id, o);
        String method = "";
        if (total > 0) {
            method = J.s(OrderApis.payToolOrThrow(st, r.need("payToolId")), "payToolPlatformType");
        } else {
            issue(st, o);
        }
        return J.o("orderId", o.id, "payMethod", method, "result", total > 0 ? OrderApis.payRequest(st, method, o.id, total) : "",
                "totalPrice", String.valueOf(total), "orderSuccessNotPayYet", total > 0, "isWEIXINNeedToBackCheck", false,
                "cardNumber", number);
    }

    /** A paid apply order: the card exists and is bound to the applicant. */
    static void issue(Store st, Store.CardOrder o) {
        Store.Card k = o.pending;
        k.boundTo = o.accountId;
        st.cards.put(k.number, k);
        st.cardRecord(k, "RECHARGE", k.balance, "开卡充值" + J.yuan(k.balance) + "元");
        o.status = "success";
    }

    private static Object cardOrder(Req r) throws Biz {
        Store st = r.st;
        Store.Account a = r.acc();
        Store.CardOrder o = st.cardOrders.get(r.need("cardOrderId"));
        if (o == null || !a.id.equals(o.accountId)) {
            throw new Biz(Biz.NOT_FOUND, "订单不存在");
        }
        Store.Card k = "APPLY".equals(o.kind) && !"success".equals(o.status) ? o.pending : st.cards.get(o.cardNumber);
        return J.o("orderStatus", o.status, "amount", String.valueOf(o.amount),
                "tipMessage", "success".equals(o.status) ? ("APPLY".equals(o.kind) ? "开卡成功" : "充值成功") : "订单待支付",
                "cardDetail", k == null ? null : card(st, k));
    }

    static Store.Card cardOrThrow(Req r) throws Biz {
        Store.Card k = r.st.cards.get(r.need("cardNumber"));
        String cid = r.s("cinemaLinkId");
        if (k == null || (cid != null && !cid.isEmpty() && !cid.equals(k.cinemaId))) {
            throw new Biz(Biz.CARD, "会员卡不存在");
        }
        return k;
    }

    static Store.Card ownCard(Req r, Store.Account a) throws Biz {
        return ownCard(r.st, a, r.need("cardNumber"));
    }

    static Store.Card ownCard(Store st, Store.Account a, String number) throws Biz {
        Store.Card k = number == null ? null : st.cards.get(number);
        if (k == null || !a.id.equals(k.boundTo)) {
            throw new Biz(Biz.CARD, "会员卡不存在或未绑定");
        }
        return k;
    }

    private static Object bind(Req r) throws Biz {
        Store st = r.st;
        Store.Account a = r.acc();
        Store.Card k = cardOrThrow(r);
        if (a.id.equals(k.boundTo)) {
            throw new Biz(Biz.CARD, "该会员卡已绑定");
        }
        if (k.boundTo != null) {
            throw new Biz(Biz.CARD, "该会员卡已被其他账号绑定");
        }
        String captcha = r.s("captcha");
        if (captcha != null && !captcha.isEmpty()) {
            if (r.s("cardMobile") != null && !r.s("cardMobile").equals(k.mobile)) {
                throw new Biz(Biz.CARD, "手机号与会员卡预留手机号不一致");
            }
            st.checkSms("MEMBER_CARD_BIND", k.number, captcha);
        } else if (!k.password.equals(r.s("cardPassword"))) {
            throw new Biz(Biz.CARD_PASSWORD, "会员卡密码错误");
        }
        k.boundTo = a.id;
        return k.number;
    }

    private static Object unbind(Req r) throws Biz {
        Store.Account a = r.acc();
        Store.Card k = ownCard(r, a);
        if (!k.password.equals(r.s("cardPassword"))) {
            throw new Biz(Biz.CARD_PASSWORD, "会员卡密码错误");
        }
        k.boundTo = null;
        return new JsonObject();
    }

    private static Object cards(Req r) {
        Store st = r.st;
        Store.Account a = r.acc();
        String cid = r.s("cinemaLinkId");
        List<JsonObject> here = new ArrayList<>(), other = new ArrayList<>();
        for (Store.Card k : st.cards.values()) {
            if (a.id.equals(k.boundTo)) {
                (k.cinemaId.equals(cid) ? here : other).add(card(st, k));
            }
        }
        here.addAll(other);
        return here;
    }

    private static Object detail(Req r) throws Biz {
        Store.Account a = r.acc();
        Store.Card k = r.st.cards.get(r.need("cardNumber"));
        if (k == null) {
            throw new Biz(Biz.CARD, "会员卡不存在");
        }
        String pwd = r.s("cardPassword");
        if (!a.id.equals(k.boundTo) && (pwd == null || !pwd.equals(k.password))) {
            throw new Biz(Biz.CARD_PASSWORD, "会员卡密码错误");
        }
        if (pwd != null && !pwd.isEmpty() && !pwd.equals(k.password)) {
            throw new Biz(Biz.CARD_PASSWORD, "会员卡密码错误");
        }
        return card(r.st, k);
    }

    private static Object records(Req r) throws Biz {
        Store.Account a = r.acc();
        Store.Card k = ownCard(r, a);
        String type = r.s("recordType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : k.records) {
            String t = J.s(x, "recordType");
            boolean recharge = "RECHARGE".equals(t) || "REFUND".equals(t);
            if (type == null || type.isEmpty() || ("RECHARGE".equals(type) ? recharge : !recharge)) {
                out.add(x.deepCopy());
            }
        }
        return out;
    }

    private static Object recharge(Req r) throws Biz {
        Store st = r.st;
        Store.Account a = r.acc();
        Store.Card k = ownCard(r, a);
        long amount = r.l("pay", -1);
        if (amount <= 0) {
            throw new Biz(Biz.PARAM, "请输入充值金额");
        }
        JsonObject tool = OrderApis.payToolOrThrow(st, r.need("payToolId"));
        Store.CardOrder o = new Store.CardOrder();
        o.id = st.nextId("CR");
        o.kind = "RECHARGE";
        o.accountId = a.id;
        o.cardNumber = k.number;
        o.cinemaId = k.cinemaId;
        o.amount = amount;
        o.status = "wait_pay";
        st.cardOrders.put(o.id, o);
        return J.o("orderId", o.id, "payMethod", J.s(tool, "payToolPlatformType"),
                "result", OrderApis.payRequest(st, J.s(tool, "payToolPlatformType"), o.id, amount),
                "totalPrice", String.valueOf(amount), "orderSuccessNotPayYet", true, "isWEIXINNeedToBackCheck", false,
                "cardNumber", k.number);
    }

    private static Object cardInfo(Req r) throws Biz {
        Store st = r.st;
        String cid = r.need("cinemaLinkId");
        BasicApis.cinemaOrThrow(st, cid);
        String gid = r.s("gradeId");
        JsonObject g = gid == null || gid.isEmpty() ? (gradesAt(st, cid).isEmpty() ? null : gradesAt(st, cid).get(0))
                : gradeOrThrow(st, gid, cid);
        if (g == null) {
            throw new Biz(Biz.NOT_FOUND, "该影院暂无会员卡");
        }
        JsonArray cinemas = new JsonArray();
        for (String id : J.strs(g, "cinemaLinkIds")) {
            if (st.cinemas.containsKey(id)) {
                cinemas.add(BasicApis.cinema(st, st.cinemas.get(id), null, null));
            }
        }
        JsonArray latinos = new JsonArray();
        latinos.add(J.s(g, "gradeDesc"));
        return J.o("gradeId", J.s(g, "gradeId"), "cardLatinos", latinos, "cinemaList", cinemas,
                "instruction", J.s(g, "instruction"), "useAgreement", J.s(g, "useAgreement"));
    }

    private static Object modifyPassword(Req r) throws Biz {
        Store.Account a = r.acc();
        Store.Card k = ownCard(r, a);
        if (!k.password.equals(r.s("oldPassword"))) {
            throw new Biz(Biz.CARD_PASSWORD, "原密码错误");
        }
        String pwd = r.need("newPassword");
        if (!pwd.matches("\\d{6}")) {
            throw new Biz(Biz.PARAM, "会员卡密码须为6位数字");
        }
        k.password = pwd;
        return new JsonObject();
    }

    /** SMS to the card's own mobile; a cardMobile that disagrees with it is refused. */
    private static Object cardSms(Req r, String type, String what) throws Biz {
        Store st = r.st;
        Store.Card k = cardOrThrow(r);
        String m = r.s("cardMobile");
        if (m != null && !m.isEmpty() && !m.equals(k.mobile)) {
            throw new Biz(Biz.CARD, "手机号与会员卡预留手机号不一致");
        }
        if (k.mobile == null || k.mobile.isEmpty()) {
            throw new Biz(Biz.CARD, "该会员卡未预留手机号");
        }
        st.sendSms(type, k.number, what + "(卡号" + k.number + "，手机" + k.mobile + ")");
        return st.smsAnswer();
    }
}

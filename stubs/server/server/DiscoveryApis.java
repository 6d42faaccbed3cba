// Stand-in for the real ticketing server: discovery (articles, activities, cards, goods),
// mall info, and the points store (gifts, gift orders).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class DiscoveryApis {

    private DiscoveryApis() {
    }

    static void register(Map<String, TicketServer.Api> m) {
        m.put("ykse.discovery.getDiscoveryInfo", DiscoveryApis::discoveryInfo);
        m.put("ykse.discovery.getArticles", DiscoveryApis::articles);
        m.put("ykse.discovery.getArticleDetail", DiscoveryApis::articleDetail);
        m.put("ykse.discovery.getArticleInfo", DiscoveryApis::articleInfo);
        m.put("ykse.discovery.getDiscoveyInfoSupportActivity", DiscoveryApis::supportActivity);
        m.put("ykse.mall.getMallInfo", DiscoveryApis::mallInfo);
        m.put("ykse.istore.getGifts", DiscoveryApis::gifts);
        m.put("ykse.istore.getGiftDetail", DiscoveryApis::giftDetail);
        m.put("ykse.istore.createGiftOrder", DiscoveryApis::createGiftOrder);
        m.put("ykse.istore.getGiftOrders", DiscoveryApis::giftOrders);
        m.put("ykse.istore.getGiftOrderDetail", DiscoveryApis::giftOrderDetail);
    }

    static JsonObject article(Store st, JsonObject a, Store.Account viewer) {
        String id = J.s(a, "articleId");
        int comments = 0;
        for (Store.Comment c : st.subComments.values()) {
            comments += "ARTICLE".equals(c.targetType) && id.equals(c.targetId) ? 1 : 0;
        }
        java.util.Set<String> likes = FilmApis.likers(st, "ARTICLE", id);
        JsonObject o = J.pick(a, "articleId", "title", "author", "briefing", "content", "imgUrl", "articleFlag", "type");
        // The article's own day (publishDate, yyyy-MM-dd in the data): publishDate goes as ms text (the list
        // sorts by it), the activity's begin and end as the day itself (the detail shows them as they come).
        String day = J.s(a, "publishDate");
        o.addProperty("publishDate", String.valueOf(java.time.LocalDate.parse(day).atStartOfDay(st.zone).toInstant().toEpochMilli()));
        o.addProperty("id", id);
        o.addProperty("articleName", J.s(a, "title"));
        o.addProperty("articleImg", J.s(a, "imgUrl"));
        o.addProperty("titleImg", J.s(a, "imgUrl"));
        o.addProperty("articleType", "ACTIVITY".equals(J.s(a, "type")) ? 1 : 0); // the app: 0 article, 1 activity
        o.addProperty("useH5", false);
        o.addProperty("h5Url", "");
        o.addProperty("beginTime", day);
        o.addProperty("endTime", day);
        o.addProperty("rule", "");
        o.addProperty("slogans", J.s(a, "briefing"));
        o.addProperty("likeCount", likes.size());
        o.addProperty("likeStatus", viewer != null && likes.contains(viewer.id) ? 1 : 0);
        o.addProperty("commentCount", comments);
        return o;
    }

    static List<JsonObject> articleList(Store st, String type, Store.Account viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.articles.values()) {
            if (type == null || type.isEmpty() || "ALL".equals(type) || type.equals(J.s(a, "type"))) {
                out.add(article(st, a, viewer));
            }
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> J.l(o, "publishDate", 0)).reversed());
        return out;
    }

    static JsonArray gradeCards(Store st, String cinemaLinkId) {
        JsonArray cards = new JsonArray();
        if (cinemaLinkId != null) {
            for (JsonObject g : CardApis.gradesAt(st, cinemaLinkId)) {
                // a card for sale: its grade stands for the card (the app opens a card by its number),
                // with what it costs and what it gives
                JsonObject card = CardApis.grade(st, g, cinemaLinkId);
                card.addProperty("cardNumber", J.s(g, "gradeId"));
                card.addProperty("createAmt", J.s(g, "cardCost"));
                card.addProperty("optimalDiscountMessage", J.s(g, "instruction"));
                cards.add(card);
            }
        }
        return cards;
    }

    private static Object discoveryInfo(Req r) {
        Store st = r.st;
        String cid = r.s("cinemaLinkId");
        String module = r.s("module", "ALL");
        int max = r.i("maxSize", Integer.MAX_VALUE);
        JsonObject out = new JsonObject();
        JsonArray cards = gradeCards(st, cid);
        JsonArray limited = new JsonArray();
        for (int i = 0; i < cards.size() && i < max; i++) {
            limited.add(cards.get(i));
        }
        out.add("cards", limited);
        if (!"MEMBERCARD".equals(module)) {
            List<JsonObject> arts = articleList(st, null, r.accOpt());
            out.add("articles", J.a(arts.subList(0, Math.min(arts.size(), max))));
            if (cid != null && st.cinemas.containsKey(cid)) {
                out.add("goods", OrderApis.goodsOf(st, cid));
            }
        }
        return out;
    }

    private static Object articles(Req r) {
        Store st = r.st;
        int page = Math.max(1, r.i("currentPage", 1)), size = Math.max(1, r.i("pageSize", 10));
        List<JsonObject> all = articleList(st, r.s("type"), r.accOpt());
        List<JsonObject> slice = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        return J.o("articleDetails", slice, "currentPage", page, "totalCount", (long) all.size(),
                "totalPage", (long) ((all.size() + size - 1) / size));
    }

    private static JsonObject articleOrThrow(Store st, String id) throws Biz {
        JsonObject a = id == null ? null : st.articles.get(id);
        if (a == null) {
            throw new Biz(Biz.NOT_FOUND, "文章不存在");
        }
        return a;
    }

    private static Object articleDetail(Req r) throws Biz {
        return article(r.st, articleOrThrow(r.st, r.need("articleId")), r.accOpt());
    }

    private static Object articleInfo(Req r) throws Biz {
        return article(r.st, articleOrThrow(r.st, r.need("id")), r.accOpt());
    }

    private static Object supportActivity(Req r) {
        Store st = r.st;
        JsonArray acts = new JsonArray();
        String cid = r.s("cinemaLinkId");
        for (JsonObject a : BasicApis.activitiesAt(st, cid == null || cid.isEmpty() ? null : cid)) {
            acts.add(BasicApis.activity(st, a));
        }
        return J.o("articles", articleList(st, null, r.accOpt()), "activities", acts);
    }

    static final int MALL_SHOWCASE = 2;

    private static Object mallInfo(Req r) throws Biz {
        Store st = r.st;
        String cid = J.s(BasicApis.cinemaOrThrow(st, r.need("cinemaLinkId")), "cinemaLinkId");
        JsonObject goods = OrderApis.goodsOf(st, cid);
        JsonArray cards = gradeCards(st, cid);
        int goodsCount = goods.getAsJsonArray("goodsInfo").size() + goods.getAsJsonArray("packageGoodsInfo").size();
        // The mall shows a few goods (packages first, as the app lists them); the counts tell it there are more.
        JsonArray packages = new JsonArray(), singles = new JsonArray();
        for (com.google.gson.JsonElement g : goods.getAsJsonArray("packageGoodsInfo")) {
            if (packages.size() < MALL_SHOWCASE) {
                packages.add(g);
            }
        }
        for (com.google.gson.JsonElement g : goods.getAsJsonArray("goodsInfo")) {
            if (packages.size() + singles.size() < MALL_SHOWCASE) {
                singles.add(g);
            }
        }
        goods.add("packageGoodsInfo", packages);
        goods.add("goodsInfo", singles);
        JsonArray shownCards = new JsonArray();
        for (int i = 0; i < cards.size() && i < MALL_SHOWCASE; i++) {
            shownCards.add(cards.get(i));
        }
        return J.o("goods", goods, "goodsInfoCount", goodsCount, "cards", shownCards, "cardsCount", cards.size());
    }

    static int sold(Store st, String giftId) {
        return st.giftSold.getOrDefault(giftId, 0);
    }

    static JsonObject gift(Store st, JsonObject g) {
        String id = J.s(g, "giftId");
        int onSale = (int) J.l(g, "onSaleNum", 0), sold = sold(st, id);
        boolean soldOut = sold >= onSale;
        return J.o("giftId", id, "giftName", J.s(g, "giftName"), "price", J.s(g, "price"), "description", J.s(g, "description"),
                "notice", J.s(g, "notice"), "littleImgUrl", J.s(g, "imgUrl", ""), "largerImgUrl", J.s(g, "imgUrl", ""),
                "onSaleNum", onSale - sold, "soldNum", sold, "soldOut", soldOut, "isSoldOut", soldOut, "expired", false,
                "isExpired", false, "giftRev", String.valueOf(sold),
                "createTime", String.valueOf(st.today.atStartOfDay(st.zone).toInstant().toEpochMilli()));
    }

    private static Object gifts(Req r) {
        // The gifts of the cinema asked for (a gift without cinemaLinkIds is in every cinema).
        String cinema = r.s("cinemaLinkId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : r.st.gifts.values()) {
            if (cinema == null || !g.has("cinemaLinkIds") || g.getAsJsonArray("cinemaLinkIds").contains(new com.google.gson.JsonPrimitive(cinema))) {
                out.add(gift(r.st, g));
            }
        }
        return J.o("gifts", out);
    }

    private static JsonObject giftOrThrow(Store st, String id) throws Biz {
        JsonObject g = id == null ? null : st.gifts.get(id);
        if (g == null) {
            throw new Biz(Biz.NOT_FOUND, "礼品不存在");
        }
        return g;
    }

    private static Object giftDetail(Req r) throws Biz {
        return gift(r.st, giftOrThrow(r.st, r.need("giftId")));
    }

    /** Points buy a gift coupon; too few points or a sold-out gift answer orderStatus GIFT_FAILED. */
    private static Object createGiftOrder(Req r) throws Biz {
        Store st = r.st;
        Store.Account a = r.acc();
        JsonObject g = giftOrThrow(st, r.need("giftId"));
        String id = J.s(g, "giftId");
        int price = (int) J.l(g, "price", 0);
        Store.GiftOrder o = new Store.GiftOrder();
        o.id = st.nextId("GO");
        o.accountId = a.id;
        o.giftId = id;
        o.price = price;
        o.createTime = st.now();
        String msg;
        if (r.s("giftRev") != null && !r.s("giftRev").equals(String.valueOf(sold(st, id)))) {
            o.status = "GIFT_FAILED";
            msg = "礼品信息已更新，请刷新后重试";
        } else if (sold(st, id) >= J.l(g, "onSaleNum", 0)) {
            o.status = "GIFT_FAILED";
            msg = "礼品已兑完";
        } else if (a.point < price) {
            o.status = "GIFT_FAILED";
            msg = "积分不足";
        } else {
            st.addPoints(a, -price, "GIFT", "兑换" + J.s(g, "giftName"));
            st.giftSold.put(id, sold(st, id) + 1);
            String template = J.s(g, "couponCode");
            if (template != null && st.couponTemplates.containsKey(template)) {
                o.couponCode = AccountApis.give(st, a, template).code;
            }
            o.status = "GIFT_SUCCESS";
            msg = "兑换成功";
        }
        st.giftOrders.put(o.id, o);
        return J.o("orderId", o.id, "orderStatus", o.status, "msg", msg, "giftName", J.s(g, "giftName"),
                "price", String.valueOf(price), "couponInfo", o.couponCode == null ? null : J.o("couponCode", o.couponCode));
    }

    static JsonObject giftOrder(Store st, Store.GiftOrder o) {
        JsonObject g = st.gifts.get(o.giftId);
        JsonObject coupon = null;
        if (o.couponCode != null) {
            Store.Account a = st.accounts.get(o.accountId);
            for (Store.OwnedCoupon c : a.coupons) {
                if (c.code.equals(o.couponCode)) {
                    coupon = AccountApis.onlineCoupon(st, c);
                }
            }
        }
        return J.o("orderId", o.id, "orderType", "GIFT", "orderStatus", o.status, "createTime", String.valueOf(o.createTime),
                "giftName", J.s(g, "giftName"), "description", J.s(g, "description"), "notice", J.s(g, "notice"),
                "price", String.valueOf(o.price), "littleImgUrl", J.s(g, "imgUrl", ""), "largerImgUrl", J.s(g, "imgUrl", ""),
                "couponInfo", coupon);
    }

    private static Object giftOrders(Req r) {
        Store st = r.st;
        Store.Account a = r.acc();
        List<JsonObject> out = new ArrayList<>();
        for (Store.GiftOrder o : st.giftOrders.values()) {
            if (a.id.equals(o.accountId)) {
                out.add(0, giftOrder(st, o));
            }
        }
        return J.o("orders", out);
    }

    private static Object giftOrderDetail(Req r) throws Biz {
        Store.Account a = r.acc();
        Store.GiftOrder o = r.st.giftOrders.get(r.need("orderId"));
        if (o == null || !a.id.equals(o.accountId)) {
            throw new Biz(Biz.NOT_FOUND, "订单不存在");
        }
        return giftOrder(r.st, o);
    }
}

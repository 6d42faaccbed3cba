// Stand-in for the real ticketing server: the plain web pages the app opens in a WebView, the H5
// pages under its H5BaseURL (promotions, level rules) and the CTBC pay page, which takes no payment.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

final class Pages {

    private Pages() {
    }

    /** The page of a path under /h5/ or /pay/, or null when there is none. */
    static String page(Store st, String path, Map<String, String> params) {
        if (path.equals("/pay/ctbc")) {
            return payPage(st, params.get("orderId"));
        }
        if (!path.startsWith("/h5/")) {
            return null;
        }
        JsonObject data = data(params.get("data"));
        JsonObject activity = st.activities.get(J.s(data, "activityViewId", ""));
        String cinema = J.s(data, "cinemaLinkId");
        StringBuilder body = new StringBuilder();
        String title;
        if (activity != null) {
            title = J.s(activity, "activityName");
            body.append("<p>").append(esc(J.s(activity, "description", ""))).append("</p>");
        } else if (path.endsWith("/activity/index")) {
            title = "影院活动";
            for (JsonObject a : BasicApis.activitiesAt(st, cinema)) {
                body.append("<h3>").append(esc(J.s(a, "activityName"))).append("</h3><p>")
                        .append(esc(J.s(a, "description", ""))).append("</p>");
            }
        } else if (path.endsWith("/user/level/leveldetail")) {
            title = "会员等级说明";
            for (JsonObject l : st.levels) {
                body.append("<h3>").append(esc(J.s(l, "levelName"))).append("</h3><p>成长值").append(J.l(l, "growth", 0)).append("起");
                for (JsonObject x : J.objs(l, "rights")) {
                    body.append("，").append(esc(J.s(x, "rightsDesc", "")));
                }
                body.append("</p>");
            }
        } else {
            return null;
        }
        if (data.has("locationname") || data.has("cinemaname")) {
            body.append("<p>城市：").append(esc(J.s(data, "locationname", ""))).append("　影院：")
                    .append(esc(J.s(data, "cinemaname", ""))).append("</p>");
        }
        return html(title, body);
    }

    /** The page's data parameter: JSON, URL-encoded, then Base64 (H5UrlUtil.initUrlData); empty when absent or unreadable. */
    static JsonObject data(String param) {
        try {
            String json = URLDecoder.decode(new String(Base64.getDecoder().decode(param), StandardCharsets.UTF_8), "UTF-8");
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    /** The CTBC pay page of an unpaid order: it takes no payment, the order stays unpaid. */
    private static String payPage(Store st, String orderId) {
        Store.Order o = orderId == null ? null : st.orders.get(orderId);
        Store.CardOrder k = orderId == null ? null : st.cardOrders.get(orderId);
        if (o == null && k == null) {
            return null;
        }
        return html("网银支付", new StringBuilder("<p>订单").append(esc(orderId)).append("，应付")
                .append(J.yuan(o != null ? o.toPay : k.amount)).append("元。</p><p>网银支付未开通，本页不收款，订单仍待支付。请返回。</p>"));
    }

    private static String html(String title, CharSequence body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

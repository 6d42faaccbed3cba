// Stand-in for the real ticketing server: one gateway call as a handler sees it — the api
// name, the data fields (GET `data` or the POST body) and the session the sid names.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

final class Req {

    final String api;
    final JsonObject data;
    final String sid;
    final Store st;

    Req(String api, JsonObject data, String sid, Store st) {
        this.api = api;
        this.data = data == null ? new JsonObject() : data;
        this.sid = sid;
        this.st = st;
    }

    String s(String k) {
        return J.s(data, k);
    }

    String s(String k, String def) {
        String v = s(k);
        return v == null || v.isEmpty() ? def : v;
    }

    /** A field that must be present and non-empty. */
    String need(String k) throws Biz {
        String v = s(k);
        if (v == null || v.trim().isEmpty()) {
            throw new Biz(Biz.PARAM, "缺少参数" + k);
        }
        return v.trim();
    }

    int i(String k, int def) {
        try {
            String v = s(k);
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    long l(String k, long def) {
        return J.l(data, k, def);
    }

    /** A list field: a JSON array, JSON array text (also after a "List<>" prefix), or "a|b" / "a,b". */
    List<String> list(String k) {
        List<String> r = new ArrayList<>();
        JsonElement e = data.get(k);
        if (e == null || e.isJsonNull()) {
            return r;
        }
        if (e.isJsonPrimitive()) {
            String t = e.getAsString().trim();
            if (t.startsWith("List<>")) {
                t = t.substring(6);
            }
            if (!t.startsWith("[")) {
                return split(t);
            }
            e = JsonParser.parseString(t);
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                r.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            }
        }
        return r;
    }

    /** A field that carries JSON as text (tickets, goodsParamsJson, ...); null when absent/blank. */
    JsonElement json(String k) throws Biz {
        JsonElement e = data.get(k);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (!e.isJsonPrimitive()) {
            return e;
        }
        String t = e.getAsString().trim();
        if (t.startsWith("List<>")) {
            t = t.substring(6);
        }
        if (t.isEmpty()) {
            return null;
        }
        try {
            return JsonParser.parseString(t);
        } catch (RuntimeException ex) {
            throw new Biz(Biz.PARAM, "参数" + k + "格式错误");
        }
    }

    JsonArray jsonArray(String k) throws Biz {
        JsonElement e = json(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The logged-in account; no or unknown sid ends the call with FAIL_SYS_SESSION_EXPIRED. */
    Store.Account acc() {
        Store.Account a = st.accountBySid(sid);
        if (a == null) {
            throw new Biz.SessionExpired();
        }
        return a;
    }

    /** The account when a valid sid came along, else null (for APIs that only personalise). */
    Store.Account accOpt() {
        return st.accountBySid(sid);
    }

    static List<String> split(String s) {
        List<String> r = new ArrayList<>();
        if (s != null) {
            for (String x : s.split("[|,]")) {
                if (!x.trim().isEmpty()) {
                    r.add(x.trim());
                }
            }
        }
        return r;
    }
}

// Stand-in for the real ticketing server: cities, cinemas, schedules, adverts, skin,
// hotline, update check, media upload — the first-start APIs.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BasicApis {

    private BasicApis() {
    }

    static void register(Map<String, TicketServer.Api> m) {
        m.put("ykse.region.getCities", BasicApis::getCities);
        m.put("ykse.cinema.getCinemas", BasicApis::getCinemas);
        m.put("ykse.cinema.getCinemaDetail", BasicApis::getCinemaDetail);
        m.put("ykse.cinema.getCinemasByFilmId", BasicApis::getCinemasByFilmId);
        m.put("ykse.schedule.getSchedules", BasicApis::getSchedules);
        m.put("ykse.advert.getAdverts", BasicApis::getAdverts);
        m.put("ykse.activity.getAdvertisement", BasicApis::getAdvertisement);
        m.put("ykse.advert.getBanners", BasicApis::getAdverts);
        m.put("ykse.activity.getActivityDetail", BasicApis::getActivityDetail);
        m.put("ykse.app.getAppTheme", BasicApis::getSkin);
        m.put("ykse.theme.getSoldSeatTheme", BasicApis::getSoldSeatTheme);
        m.put("ykse.app.getHotLine", r -> J.s(r.st.data, "hotline", ""));
        m.put("ykse.security.needControl", r -> AccountApis.needControl(r.st));
        m.put("ykse.app.getAppUpdateInfo", BasicApis::getUpdate);
        m.put("ykse.media.uploadMedia", BasicApis::uploadMedia);
    }

    // ---- views shared with other handlers ----

    static JsonObject cinema(Store st, JsonObject c, String lat, String lng) {
        JsonObject o = J.pick(c, "cinemaLinkId", "cinemaName", "shortName", "address", "district", "phone", "latitude",
                "longitude", "goodsFlag", "cardFlag", "refundFlag", "specialHallTags", "logo");
        o.addProperty("cityCode", J.s(c, "cityCode"));
        JsonObject city = st.cities.get(J.s(c, "cityCode"));
        o.addProperty("cityName", J.s(city, "cityName", ""));
        o.addProperty("beforeSoldTime", J.l(c, "beforeSoldMinutes", 0) * 60000L);
        o.addProperty("activityTag", activitiesAt(st, J.s(c, "cinemaLinkId")).isEmpty() ? "" : "惠");
        o.addProperty("cardRights", "Y".equals(J.s(c, "cardFlag")) ? "bind,create,recharge" : "");
        o.addProperty("identifyAuth", "");
        o.addProperty("cardLoginAndBindVerifyType", J.s(c, "cardVerifyType", "0"));
        o.addProperty("favoriteFlag", "N");
        StringBuilder versions = new StringBuilder();
        for (Store.Sched s : st.schedules.values()) {
            if (s.cinemaId.equals(J.s(c, "cinemaLinkId")) && versions.indexOf(s.version) < 0) {
                versions.append(versions.length() == 0 ? "" : ",").append(s.version);
            }
        }
        o.addProperty("filmVersion", versions.toString());
        double d = distanceKm(lat, lng, J.s(c, "latitude"), J.s(c, "longitude"));
        o.addProperty("distance", d < 0 ? "" : String.format(java.util.Locale.ROOT, "%.1fkm", d));
        return o;
    }

    /** Cinema views (cinema()) nearest first; those without a distance last. */
    static void nearestFirst(List<JsonObject> cinemas) {
        cinemas.sort(Comparator.comparingDouble(o -> {
            String d = J.s(o, "distance", "");
            return d.isEmpty() ? Double.MAX_VALUE : Double.parseDouble(d.replace("km", ""));
        }));
    }

    static double distanceKm(String lat1, String lng1, String lat2, String lng2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1)), a2 = Math.toRadians(Double.parseDouble(lat2));
            double dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double c = Math.sin(a1) * Math.sin(a2) + Math.cos(a1) * Math.cos(a2) * Math.cos(dl);
            return 6371.0 * Math.acos(Math.max(-1, Math.min(1, c)));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static JsonObject schedule(Store st, Store.Sched s) {
        JsonObject hall = st.halls.get(s.hallId);
        JsonObject film = st.films.get(s.filmId);
        return J.o("scheduleId", s.id, "scheduleKey", scheduleKey(s), "hallId", s.hallId,
                "hallName", J.s(hall, "hallName", ""), "showTime", s.showTime, "endTime", s.endTime,
                "duration", J.l(film, "duration", 0), "filmLang", s.lang, "filmVersion", s.version,
                "standardPrice", String.valueOf(s.price), "displayPrice", String.valueOf(s.price),
                "activityTag", "", "privilegeTags", new JsonArray(), "filmId", s.filmId,
                "cinemaLinkId", s.cinemaId);
    }

    static String scheduleKey(Store.Sched s) {
        return s.id + "@" + s.showTime;
    }

    static boolean onSale(Store st, Store.Sched s) {
        JsonObject c = st.cinemas.get(s.cinemaId);
        return s.showTime - J.l(c, "beforeSoldMinutes", 0) * 60000L > st.now();
    }

    static String dateTag(Store st, LocalDate d) {
        long diff = d.toEpochDay() - st.today.toEpochDay();
        String head = diff == 0 ? "今天" : diff == 1 ? "明天" : diff == 2 ? "后天" : "周" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1);
        return head + d.getMonthValue() + "月" + d.getDayOfMonth() + "日";
    }

    static LocalDate day(Store st, long ms) {
        return Instant.ofEpochMilli(ms).atZone(st.zone).toLocalDate();
    }

    static List<JsonObject> activitiesAt(Store st, String cinemaLinkId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject a : st.activities.values()) {
            long start = st.today.plusDays(J.l(a, "startDay", 0)).toEpochDay();
            long end = st.today.plusDays(J.l(a, "endDay", 0)).toEpochDay();
            if ((cinemaLinkId == null || J.strs(a, "cinemaLinkIds").contains(cinemaLinkId))
                    && start <= st.today.toEpochDay() && st.today.toEpochDay() <= end) {
                r.add(a);
            }
        }
        return r;
    }

    static JsonObject activity(Store st, JsonObject a) {
        JsonObject o = J.pick(a, "activityId", "activityName", "title", "titleImgUrl", "activityUri", "description");
        o.addProperty("activityViewId", J.s(a, "activityId"));
        o.addProperty("activityFlag", "Y");
        o.addProperty("status", "ONLINE");
        o.addProperty("startTime", st.today.plusDays(J.l(a, "startDay", 0)).toString());
        o.addProperty("endTime", st.today.plusDays(J.l(a, "endDay", 0)).toString());
        return o;
    }

    static JsonArray specialServices(JsonObject cinema) {
        JsonArray sp = new JsonArray();
        for (String t : J.strs(cinema, "specialServices")) {
            sp.add(J.o("tag", t));
        }
        return sp;
    }

    /** Whether the account (null: none) holds a card bound to it at the cinema. */
    static boolean holdsCardAt(Store st, Store.Account a, String cinemaLinkId) {
        if (a != null) {
            for (Store.Card k : st.cards.values()) {
                if (a.id.equals(k.boundTo) && cinemaLinkId.equals(k.cinemaId)) {
                    return true;
                }
            }
        }
        return false;
    }

    static JsonObject cinemaOrThrow(Store st, String id) throws Biz {
        JsonObject c = id == null ? null : st.cinemas.get(id);
        if (c == null) {
            throw new Biz(Biz.NOT_FOUND, "影院不存在");
        }
        return c;
    }

    // ---- APIs ----

    private static Object getCities(Req r) {
        JsonArray all = new JsonArray(), hot = new JsonArray();
        for (JsonObject c : r.st.cities.values()) {
            JsonObject o = J.pick(c, "cityCode", "cityName", "firstLetter", "alphabet");
            all.add(o);
            if (J.b(c, "hot")) {
                hot.add(o.deepCopy());
            }
        }
        return J.o("cities", all, "hotCities", hot);
    }

    /**
     * One API, two shapes: without cityCode the app asks for every city with its
     * cinemas (CitiesMo, getAllCityCinemasEx); with a cityCode it wants that city's cinemas as a
     * list (List&lt;CinemaMo&gt;, getCinemasEx), nearest first when latitude/longitude came along.
     */
    private static Object getCinemas(Req r) {
        Store st = r.st;
        String city = r.s("cityCode");
        if (city == null || city.isEmpty()) {
            JsonArray cities = new JsonArray(), hot = new JsonArray();
            for (JsonObject c : st.cities.values()) {
                JsonArray cs = new JsonArray();
                for (JsonObject cin : st.cinemas.values()) {
                    if (J.s(c, "cityCode").equals(J.s(cin, "cityCode"))) {
                        cs.add(cinema(st, cin, r.s("latitude"), r.s("longitude")));
                    }
                }
                if (cs.size() > 0) {
                    JsonObject o = J.pick(c, "cityCode", "cityName", "firstLetter", "alphabet");
                    o.add("cinemas", cs);
                    cities.add(o);
                    if (J.b(c, "hot")) {
                        hot.add(o.deepCopy());
                    }
                }
            }
            return J.o("cities", cities, "hotCities", hot);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject cin : st.cinemas.values()) {
            if (city.equals(J.s(cin, "cityCode"))) {
                list.add(cinema(st, cin, r.s("latitude"), r.s("longitude")));
            }
        }
        nearestFirst(list);
        return list;
    }

    private static Object getCinemaDetail(Req r) throws Biz {
        Store st = r.st;
        JsonObject c = cinemaOrThrow(st, r.need("cinemaLinkId"));
        JsonObject o = cinema(st, c, null, null);
        o.add("pics", c.has("pics") ? c.get("pics").deepCopy() : new JsonArray());
        o.addProperty("refundTicketRule", J.s(c, "refundTicketRule", ""));
        o.addProperty("bulletinBoards", J.s(c, "bulletinBoards", ""));
        o.add("specialServices", specialServices(c));
        return o;
    }

    private static Object getCinemasByFilmId(Req r) throws Biz {
        Store st = r.st;
        String filmId = r.need("filmId");
        if (!st.films.containsKey(filmId)) {
            throw new Biz(Biz.NOT_FOUND, "影片不存在");
        }
        String city = r.s("cityCode");
        // date -> cinemaId -> schedules
        Map<LocalDate, Map<String, List<Store.Sched>>> byDate = new java.util.TreeMap<>();
        for (Store.Sched s : st.schedules.values()) {
            JsonObject c = st.cinemas.get(s.cinemaId);
            if (s.filmId.equals(filmId) && onSale(st, s) && (city == null || city.isEmpty() || city.equals(J.s(c, "cityCode")))) {
                byDate.computeIfAbsent(day(st, s.showTime), k -> new LinkedHashMap<>())
                        .computeIfAbsent(s.cinemaId, k -> new ArrayList<>()).add(s);
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<LocalDate, Map<String, List<Store.Sched>>> e : byDate.entrySet()) {
            List<JsonObject> cs = new ArrayList<>();
            for (Map.Entry<String, List<Store.Sched>> ce : e.getValue().entrySet()) {
                JsonObject o = cinema(st, st.cinemas.get(ce.getKey()), r.s("latitude"), r.s("longitude"));
                ce.getValue().sort(Comparator.comparingLong(s -> s.showTime));
                JsonArray near = new JsonArray();
                for (Store.Sched s : ce.getValue()) {
                    near.add(schedule(st, s));
                }
                o.add("nearestSchedules", near);
                cs.add(o);
            }
            nearestFirst(cs);
            out.add(J.o("date", e.getKey().toString(), "dateTag", dateTag(st, e.getKey()), "cinemas", cs));
        }
        return out;
    }

    private static Object getSchedules(Req r) throws Biz {
        Store st = r.st;
        String cid = r.need("cinemaLinkId");
        JsonObject c = cinemaOrThrow(st, cid);
        Map<String, Map<LocalDate, List<Store.Sched>>> byFilm = new LinkedHashMap<>();
        List<Store.Sched> all = new ArrayList<>(st.schedules.values());
        all.sort(Comparator.comparingLong(s -> s.showTime));
        for (Store.Sched s : all) {
            if (s.cinemaId.equals(cid) && s.showTime > st.now()) {
                byFilm.computeIfAbsent(s.filmId, k -> new java.util.TreeMap<>())
                        .computeIfAbsent(day(st, s.showTime), k -> new ArrayList<>()).add(s);
            }
        }
        JsonArray films = new JsonArray();
        for (Map.Entry<String, Map<LocalDate, List<Store.Sched>>> e : byFilm.entrySet()) {
            JsonObject f = st.films.get(e.getKey());
            JsonObject fo = J.pick(f, "filmId", "filmName", "poster", "rating", "filmCensorRating");
            fo.addProperty("hasActivity", "N");
            JsonArray dates = new JsonArray();
            for (Map.Entry<LocalDate, List<Store.Sched>> d : e.getValue().entrySet()) {
                JsonArray ss = new JsonArray();
                for (Store.Sched s : d.getValue()) {
                    ss.add(schedule(st, s));
                }
                dates.add(J.o("date", d.getKey().toString(), "dateTag", dateTag(st, d.getKey()), "schedules", ss));
            }
            fo.add("dates", dates);
            films.add(fo);
        }
        JsonArray acts = new JsonArray();
        for (JsonObject a : activitiesAt(st, cid)) {
            acts.add(activity(st, a));
        }
        return J.o("films", films, "beforeSoldTime", J.l(c, "beforeSoldMinutes", 0) * 60000L,
                "specialServices", specialServices(c), "activities", acts,
                "accountCardFlag", holdsCardAt(st, r.accOpt(), cid) ? "Y" : "N");
    }

    private static Object getAdverts(Req r) {
        List<JsonObject> out = new ArrayList<>();
        String type = r.s("advertType");
        String city = r.s("cityCode");
        String cinema = r.s("cinemaLinkId");
        for (JsonObject ad : J.objs(r.st.data, "adverts")) {
            String adCity = J.s(ad, "cityCode", ""), adCinema = J.s(ad, "cinemaLinkId", "");
            if ((type == null || type.equals(J.s(ad, "advertType")))
                    && (adCity.isEmpty() || adCity.equals(city))
                    && (adCinema.isEmpty() || adCinema.equals(cinema))) {
                // the app's AdvertisementMo reads the target as type + link (a URL) or targetId (article/activity)
                JsonObject o = ad.deepCopy();
                String linkType = J.s(ad, "linkType", ""), linkUrl = J.s(ad, "linkUrl", "");
                o.addProperty("type", linkType);
                o.addProperty("link", "URL".equals(linkType) ? linkUrl : null);
                o.addProperty("targetId", "URL".equals(linkType) ? null : linkUrl);
                out.add(o);
            }
        }
        return out;
    }

    private static Object getAdvertisement(Req r) {
        for (JsonObject ad : J.objs(r.st.data, "adverts")) {
            if ("APP_LAUNCH_ADVERT".equals(J.s(ad, "advertType"))) {
                return ad.deepCopy();
            }
        }
        return new JsonObject();
    }

    /**
     * The promotion, with its card button at the cinema asked for: apply where the cinema sells
     * cards, bind where it takes member cards, neither for an account that holds a card there
     * (known only when the call comes with a session).
     */
    private static Object getActivityDetail(Req r) throws Biz {
        Store st = r.st;
        JsonObject a = st.activities.get(r.need("activityId"));
        String cid = r.s("cinemaLinkId");
        if (a == null || (cid != null && !cid.isEmpty() && !J.strs(a, "cinemaLinkIds").contains(cid))) {
            throw new Biz(Biz.NOT_FOUND, "活动不存在或已结束");
        }
        JsonObject o = activity(st, a);
        if (cid != null && st.cinemas.containsKey(cid)) {
            boolean holds = holdsCardAt(st, r.accOpt(), cid);
            o.addProperty("showApplyCardBtn", !holds && !CardApis.gradesAt(st, cid).isEmpty());
            o.addProperty("showBindCardBtn", !holds && "Y".equals(J.s(st.cinemas.get(cid), "cardFlag")));
        }
        return o;
    }

    private static Object getSkin(Req r) {
        JsonObject skin = J.obj(r.st.data, "skin");
        JsonObject o = J.pick(skin, "themeCode", "skinThemeColor", "skinThemeColorHighlight", "effectDate", "expiredDate");
        String zip = J.s(skin, "zipFile");
        o.addProperty("themeUrl", zip == null ? "" : r.st.baseUrl + "/files/" + zip + ".zip");
        return o;
    }

    private static Object getSoldSeatTheme(Req r) {
        JsonObject t = J.obj(r.st.data, "soldSeatTheme");
        JsonObject o = J.pick(t, "themeCode", "legend");
        o.addProperty("zipUrl", "");
        o.addProperty("filmId", r.s("filmId"));
        return o;
    }

    private static Object getUpdate(Req r) {
        JsonObject u = J.obj(r.st.data, "appUpdate");
        String latest = J.s(u, "version", "0");
        boolean newer = compareVersions(latest, r.s("clientVersion", "0")) > 0;
        return J.o("version", latest, "needUpdate", newer ? "true" : "false",
                "force", newer ? J.s(u, "force", "false") : "false", "description", J.s(u, "description", ""));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Object uploadMedia(Req r) throws Biz {
        r.acc();
        String b64 = r.need("base64");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(b64);
        } catch (IllegalArgumentException e) {
            throw new Biz(Biz.PARAM, "图片数据格式错误");
        }
        long len = r.l("mediaLength", -1);
        if (len >= 0 && len != bytes.length && len != b64.length()) {
            throw new Biz(Biz.PARAM, "图片数据长度不符");
        }
        if (bytes.length == 0) {
            throw new Biz(Biz.PARAM, "图片数据为空");
        }
        String name = r.st.nextId("media") + ".jpg";
        r.st.media.put(name, bytes);
        return J.o("mediaName", name, "mediaUrl", r.st.baseUrl + "/files/media/" + name);
    }
}

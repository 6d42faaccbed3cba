// Stand-in for the real ticketing server: hot/soon films, film detail, comments, replies,
// likes ("want to see" for films), my messages, films waiting for my comment.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FilmApis {

    private FilmApis() {
    }

    static final int PAGE_SIZE = 10;

    static void register(Map<String, TicketServer.Api> m) {
        m.put("ykse.film.getHotFilms", r -> films(r, true));
        m.put("ykse.film.getSoonFilms", r -> films(r, false));
        m.put("ykse.film.getFilmDetail", FilmApis::detail);
        m.put("ykse.comment.getFilmComments", FilmApis::comments);
        m.put("ykse.comment.getFilmComment", FilmApis::myComment);
        m.put("ykse.comment.createFilmComment", FilmApis::create);
        m.put("ykse.comment.updateFilmComment", FilmApis::update);
        m.put("ykse.comment.removeFilmComment", FilmApis::remove);
        m.put("ykse.comment.like", FilmApis::like);
        m.put("ykse.comment.saveSubComment", FilmApis::saveSub);
        m.put("ykse.comment.getSubComments", FilmApis::getSubs);
        m.put("ykse.comment.removeSubComment", FilmApis::removeSub);
        m.put("ykse.comment.getToCommentFilms", FilmApis::toComment);
        m.put("ykse.comment.queryNewMessageByAccountId", FilmApis::messages);
    }

    static long showDate(Store st, JsonObject f) {
        return st.today.plusDays(J.l(f, "showDay", 0)).atStartOfDay(st.zone).toInstant().toEpochMilli();
    }

    static Set<String> likers(Store st, String type, String id) {
        return st.likes.computeIfAbsent(type + "|" + id, k -> new HashSet<>());
    }

    static JsonObject film(Store st, JsonObject f, Store.Account a) {
        String id = J.s(f, "filmId");
        JsonObject o = J.pick(f, "filmId", "filmName", "filmEnName", "filmType", "country", "duration", "directors", "actors",
                "plot", "poster", "extPoster", "filmTrailer", "rating", "filmVersion", "filmCensorRating", "stills",
                "mainactorPhotos");
        long show = showDate(st, f);
        boolean released = show <= st.now();
        o.addProperty("maxVersion", J.s(f, "filmVersion", "").replaceAll(".*/", ""));
        o.addProperty("showDate", show);
        o.addProperty("showTime", String.valueOf(show)); // ms text, as the app formats it
        boolean presale = false;
        for (Store.Sched s : st.schedules.values()) {
            presale |= !released && id.equals(s.filmId) && s.showTime > st.now();
        }
        // the app's FilmSimpleVo knows SHOWING and, for coming films, SOON_SHOW_TICKET (presale) / SOON_SHOW_NONE_TICKET
        o.addProperty("showStatus", released ? "SHOWING" : presale ? "SOON_SHOW_TICKET" : "SOON_SHOW_NONE_TICKET");
        Set<String> want = likers(st, "FILM", id);
        o.addProperty("wantToSee", a != null && want.contains(a.id));
        o.addProperty("wantToSeeCount", J.l(f, "wantToSeeCount", 0) + want.size());
        int count = 0;
        for (Store.Comment c : st.comments.values()) {
            count += id.equals(c.filmId) ? 1 : 0;
        }
        o.addProperty("commentTotalCount", count);
        o.addProperty("purchased", a != null && purchased(st, a, id));
        o.addProperty("showCommentBtn", released ? "Y" : "N");
        o.addProperty("activityTag", "");
        o.add("activities", new JsonArray());
        o.add("privilegeTags", new JsonArray());
        return o;
    }

    static boolean purchased(Store st, Store.Account a, String filmId) {
        for (Store.Order o : st.orders.values()) {
            Store.Sched s = o.scheduleId == null ? null : st.schedules.get(o.scheduleId);
            if (a.id.equals(o.accountId) && s != null && filmId.equals(s.filmId) && "ticket_success".equals(o.status)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject comment(Store st, Store.Comment c, Store.Account viewer) {
        Store.Account author = st.accounts.get(c.accountId);
        boolean sub = c.parentId != null || c.targetType != null;
        String type = sub ? "SUB_COMMENT" : "FILM_COMMENT";
        Set<String> likes = likers(st, type, c.id);
        int subs = 0;
        for (Store.Comment x : st.subComments.values()) {
            subs += c.id.equals(x.targetId) ? 1 : 0;
        }
        JsonObject f = c.filmId == null ? null : st.films.get(c.filmId);
        JsonObject o = J.o(sub ? "subCommentId" : "commentId", c.id, "commentId", sub ? c.parentId : c.id,
                "parentCommentId", sub ? c.targetId : null, "targetId", c.targetId, "targetType", c.targetType,
                "filmId", c.filmId, "filmName", J.s(f, "filmName"), "content", c.content, "rate", c.rate,
                "createTime", String.valueOf(c.createTime), // the app reads it as ms text
                "likeCount", likes.size(), "likeStatus", viewer != null && likes.contains(viewer.id) ? 1 : 0,
                "subCommentCount", subs, "owner", viewer != null && viewer.id.equals(c.accountId),
                "canEdit", viewer != null && viewer.id.equals(c.accountId));
        by(o, author);
        return o;
    }

    /** Who wrote (or, in a like's message, liked) it: name, head image and masked mobile. */
    static void by(JsonObject o, Store.Account who) {
        String mobile = who == null || who.mobile == null ? "" : who.mobile;
        o.addProperty("nickname", who == null ? "" : who.nickname);
        o.addProperty("accountName", who == null ? "" : who.nickname);
        o.addProperty("headImgUrl", who == null ? "" : who.headImgUrl);
        o.addProperty("accountMobile", mobile.length() >= 7 ? mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4) : mobile);
    }

    static JsonObject filmOrThrow(Store st, String id) throws Biz {
        JsonObject f = id == null ? null : st.films.get(id);
        if (f == null) {
            throw new Biz(Biz.NOT_FOUND, "影片不存在");
        }
        return f;
    }

    private static Object films(Req r, boolean hot) {
        Store st = r.st;
        String cinema = r.s("cinemaLinkId"), city = r.s("cityCode");
        Store.Account a = r.accOpt();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : st.films.values()) {
            boolean released = showDate(st, f) <= st.now();
            if (released != hot) {
                continue;
            }
            if (hot) {
                boolean shown = false;
                for (Store.Sched s : st.schedules.values()) {
                    JsonObject c = st.cinemas.get(s.cinemaId);
                    shown |= s.filmId.equals(J.s(f, "filmId")) && s.showTime > st.now()
                            && (cinema == null || cinema.isEmpty() ? city == null || city.isEmpty() || city.equals(J.s(c, "cityCode"))
                            : cinema.equals(s.cinemaId));
                }
                if (!shown) {
                    continue;
                }
            }
            out.add(film(st, f, a));
        }
        out.sort(Comparator.comparingLong(o -> hot ? -o.get("showDate").getAsLong() : o.get("showDate").getAsLong()));
        return out;
    }

    private static Object detail(Req r) throws Biz {
        Store st = r.st;
        JsonObject f = filmOrThrow(st, r.need("filmId"));
        Store.Account a = r.accOpt();
        JsonObject o = film(st, f, a);
        List<Store.Comment> list = filmComments(st, J.s(f, "filmId"));
        // my own comment comes apart (the app puts it first); the top comments are those of others
        JsonArray top = new JsonArray();
        for (Store.Comment c : list) {
            if (a != null && a.id.equals(c.accountId)) {
                o.add("myComment", comment(st, c, a));
            } else if (top.size() < 3) {
                top.add(comment(st, c, a));
            }
        }
        o.add("comments", top);
        o.addProperty("lightComment", list.isEmpty() ? "" : list.get(0).content);
        return o;
    }

    static List<Store.Comment> filmComments(Store st, String filmId) {
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment c : st.comments.values()) {
            if (filmId.equals(c.filmId)) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparingLong((Store.Comment c) -> c.createTime).reversed());
        return list;
    }

    private static Object comments(Req r) throws Biz {
        Store st = r.st;
        String filmId = J.s(filmOrThrow(st, r.need("filmId")), "filmId");
        int page = Math.max(1, r.i("page", 1));
        List<Store.Comment> list = filmComments(st, filmId);
        Store.Account a = r.accOpt();
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < list.size() && i < page * PAGE_SIZE; i++) {
            out.add(comment(st, list.get(i), a));
        }
        return J.o("filmId", filmId, "comments", out, "totalCount", list.size(), "pageSize", PAGE_SIZE,
                "currentPage", page);
    }

    private static Object myComment(Req r) throws Biz {
        Store.Account a = r.acc();
        String filmId = r.need("filmId");
        for (Store.Comment c : filmComments(r.st, filmId)) {
            if (a.id.equals(c.accountId)) {
                return comment(r.st, c, a);
            }
        }
        throw new Biz(Biz.NOT_FOUND, "您还没有评价该影片");
    }

    private static String checkedRate(Req r) throws Biz {
        double rate;
        try {
            rate = Double.parseDouble(r.need("rate"));
        } catch (NumberFormatException e) {
            throw new Biz(Biz.PARAM, "评分格式错误");
        }
        if (rate < 0 || rate > 10) {
            throw new Biz(Biz.PARAM, "评分须在0到10之间");
        }
        return rate == Math.floor(rate) ? String.valueOf((int) rate) : String.valueOf(rate);
    }

    private static Object create(Req r) throws Biz {
        Store st = r.st;
        Store.Account a = r.acc();
        JsonObject f = filmOrThrow(st, r.need("filmId"));
        String content = r.need("content");
        String rate = checkedRate(r);
        if (showDate(st, f) > st.now()) {
            throw new Biz(Biz.COMMENT, "影片尚未上映，暂不能评价");
        }
        for (Store.Comment c : st.comments.values()) {
            if (a.id.equals(c.accountId) && J.s(f, "filmId").equals(c.filmId)) {
                throw new Biz(Biz.COMMENT, "您已经评价过该影片");
            }
        }
        Store.Comment c = new Store.Comment();
        c.id = st.nextId("FC");
        c.filmId = J.s(f, "filmId");
        c.accountId = a.id;
        c.content = content;
        c.rate = rate;
        c.createTime = st.now();
        st.comments.put(c.id, c);
        st.addPoints(a, 5, "COMMENT", "评价影片《" + J.s(f, "filmName") + "》");
        return J.o("commentId", c.id);
    }

    private static Store.Comment own(Req r, Map<String, Store.Comment> map, String id) throws Biz {
        Store.Account a = r.acc();
        Store.Comment c = map.get(id);
        if (c == null) {
            throw new Biz(Biz.NOT_FOUND, "评论不存在");
        }
        if (!a.id.equals(c.accountId)) {
            throw new Biz(Biz.COMMENT, "只能操作自己的评论");
        }
        return c;
    }

    private static Object update(Req r) throws Biz {
        Store.Comment c = own(r, r.st.comments, r.need("commentId"));
        c.content = r.need("content");
        if (r.s("rate") != null) {
            c.rate = checkedRate(r);
        }
        return new JsonObject();
    }

    private static Object remove(Req r) throws Biz {
        Store.Comment c = own(r, r.st.comments, r.need("commentId"));
        r.st.comments.remove(c.id);
        r.st.subComments.values().removeIf(x -> c.id.equals(x.parentId));
        return new JsonObject();
    }

    /** like=1 likes (a second like by the same account is refused), like=0 takes it back. */
    private static Object like(Req r) throws Biz {
        Store st = r.st;
        Store.Account a = r.acc();
        String type = r.need("targetType"), id = r.need("targetId");
        boolean exists;
        switch (type) {
            case "FILM":
                exists = st.films.containsKey(id);
                break;
            case "FILM_COMMENT":
                exists = st.comments.containsKey(id);
                break;
            case "SUB_COMMENT":
                exists = st.subComments.containsKey(id);
                break;
            case "ARTICLE":
                exists = st.articles.containsKey(id);
                // the article screen likes a comment of the article under the article's type
                if (!exists && st.subComments.containsKey(id) && "ARTICLE".equals(st.subComments.get(id).targetType)) {
                    type = "SUB_COMMENT";
                    exists = true;
                }
                break;
            default:
                throw new Biz(Biz.PARAM, "不支持的点赞类型");
        }
        if (!exists) {
            throw new Biz(Biz.NOT_FOUND, "点赞对象不存在");
        }
        Set<String> set = likers(st, type, id);
        boolean on = r.i("like", 1) != 0;
        if (on && set.contains(a.id)) {
            throw new Biz(Biz.LIKE_TWICE, "FILM".equals(type) ? "您已经标记过想看" : "您已经点过赞了");
        }
        if (!on && !set.contains(a.id)) {
            throw new Biz(Biz.LIKE_TWICE, "FILM".equals(type) ? "您还没有标记想看" : "您还没有点赞");
        }
        if (on) {
            set.add(a.id);
            st.likedAt.put(type + "|" + id + "|" + a.id, st.now());
        } else {
            set.remove(a.id);
            st.likedAt.remove(type + "|" + id + "|" + a.id);
        }
        return J.o("likeCount", set.size(), "likeStatus", on ? 1 : 0);
    }

    private static Object saveSub(Req r) throws Biz {
        Store st = r.st;
        Store.Account a = r.acc();
        String type = r.need("targetType");
        String content = r.need("content");
        if ("FEEDBACK".equals(type)) {
            JsonObject fb = J.o("accountId", a.id, "content", content, "contacts", r.s("contacts"),
                    "commentType", r.s("commentType"), "createTime", st.dateTime(st.now()));
            st.feedback.add(fb);
            Store.LOG.info("Feedback from " + a.id + ": " + fb);
            return new JsonObject();
        }
        String target = r.need("targetId");
        Store.Comment sub = new Store.Comment();
        sub.targetType = type;
        sub.targetId = target;
        if ("FILM_COMMENT".equals(type)) {
            Store.Comment c = st.comments.get(target);
            if (c == null) {
                throw new Biz(Biz.NOT_FOUND, "评论不存在");
            }
            sub.parentId = c.id;
            sub.filmId = c.filmId;
        } else if ("SUB_COMMENT".equals(type)) {
            Store.Comment c = st.subComments.get(target);
            if (c == null) {
                throw new Biz(Biz.NOT_FOUND, "回复不存在");
            }
            sub.parentId = c.parentId;
            sub.filmId = c.filmId;
        } else if ("ARTICLE".equals(type)) {
            if (!st.articles.containsKey(target)) {
                throw new Biz(Biz.NOT_FOUND, "文章不存在");
            }
            sub.parentId = target;
        } else {
            throw new Biz(Biz.PARAM, "不支持的评论类型");
        }
        sub.id = st.nextId("SC");
        sub.accountId = a.id;
        sub.content = content;
        sub.createTime = st.now();
        st.subComments.put(sub.id, sub);
        return J.o("subCommentId", sub.id);
    }

    private static Object getSubs(Req r) throws Biz {
        Store st = r.st;
        String type = r.need("targetType"), target = r.need("targetId");
        int page = Math.max(1, r.i("currentPage", 1)), size = Math.max(1, r.i("pageSize", PAGE_SIZE));
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment c : st.subComments.values()) {
            // a FILM_COMMENT thread holds the replies to the comment and to its replies
            if ("FILM_COMMENT".equals(type) ? target.equals(c.parentId) && !"ARTICLE".equals(c.targetType)
                    : type.equals(c.targetType) && target.equals(c.targetId)) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparingLong(c -> c.createTime));
        Store.Account a = r.accOpt();
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < list.size() && i < page * size; i++) {
            out.add(comment(st, list.get(i), a));
        }
        return J.o("targetId", target, "targetType", type, "currentPage", page, "pageSize", size,
                "totalCount", list.size(), "subComments", out);
    }

    private static Object removeSub(Req r) throws Biz {
        Store.Comment c = own(r, r.st.subComments, r.need("subCommentId"));
        r.st.subComments.remove(c.id);
        return new JsonObject();
    }

    /** Films of my paid ticket orders whose show has begun and that I have not commented yet. */
    private static Object toComment(Req r) {
        Store st = r.st;
        Store.Account a = r.acc();
        List<JsonObject> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Store.Order o : st.orders.values()) {
            Store.Sched s = o.scheduleId == null ? null : st.schedules.get(o.scheduleId);
            if (s == null || !a.id.equals(o.accountId) || !"ticket_success".equals(o.status) || s.showTime > st.now()
                    || !seen.add(s.filmId)) {
                continue;
            }
            boolean commented = false;
            for (Store.Comment c : st.comments.values()) {
                commented |= a.id.equals(c.accountId) && s.filmId.equals(c.filmId);
            }
            if (!commented) {
                JsonObject f = film(st, st.films.get(s.filmId), a);
                f.addProperty("showTime", String.valueOf(s.showTime)); // when I saw it
                out.add(f);
            }
        }
        return out;
    }

    /**
     * Others' replies to my film comments and replies (SUBCOMMENT) and their likes of them (ZAN),
     * newest first, each with the film comment of its thread. Pages count from 0, as the app sends them.
     */
    private static Object messages(Req r) {
        Store st = r.st;
        Store.Account a = r.acc();
        int page = Math.max(0, r.i("pageNo", 0));
        List<JsonObject> list = new ArrayList<>();
        for (Store.Comment c : st.subComments.values()) {
            Store.Comment target = "FILM_COMMENT".equals(c.targetType) ? st.comments.get(c.targetId)
                    : "SUB_COMMENT".equals(c.targetType) ? st.subComments.get(c.targetId) : null;
            if (target != null && c.filmId != null && a.id.equals(target.accountId) && !a.id.equals(c.accountId)) {
                JsonObject o = comment(st, c, a);
                o.addProperty("messageType", "SUBCOMMENT");
                o.addProperty("parentCommentId", c.parentId);
                list.add(o);
            }
        }
        for (Map.Entry<String, Long> e : st.likedAt.entrySet()) {
            String[] k = e.getKey().split("\\|"); // targetType|targetId|accountId
            Store.Comment liked = "FILM_COMMENT".equals(k[0]) ? st.comments.get(k[1])
                    : "SUB_COMMENT".equals(k[0]) ? st.subComments.get(k[1]) : null;
            if (liked != null && liked.filmId != null && a.id.equals(liked.accountId) && !a.id.equals(k[2])) {
                JsonObject o = comment(st, liked, a);
                by(o, st.accounts.get(k[2]));
                o.addProperty("messageType", "ZAN");
                o.addProperty("createTime", String.valueOf(e.getValue()));
                o.addProperty("parentCommentId", liked.parentId != null ? liked.parentId : liked.id);
                list.add(o);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject o) -> J.l(o, "createTime", 0)).reversed());
        JsonArray out = new JsonArray(), parents = new JsonArray();
        Set<String> ps = new HashSet<>();
        for (int i = page * PAGE_SIZE; i < list.size() && i < (page + 1) * PAGE_SIZE; i++) {
            out.add(list.get(i));
            Store.Comment p = st.comments.get(J.s(list.get(i), "parentCommentId"));
            if (p != null && ps.add(p.id)) {
                parents.add(comment(st, p, a));
            }
        }
        return J.o("comments", out, "parentComments", parents, "totalCount", list.size(), "pageSize", PAGE_SIZE);
    }
}

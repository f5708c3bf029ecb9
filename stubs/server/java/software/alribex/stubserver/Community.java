/*
 * Stand-in for the app's backend (local stub server): help centre and feedback, composition
 * contribution, teacher space (packages and their resources, with purchase flags) and teacher
 * certification.
 */
package software.alribex.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import software.alribex.stubserver.StubServer.Refuse;
import software.alribex.stubserver.StubServer.Req;

import static software.alribex.stubserver.StubServer.m;

final class Community {
    private final Store st;

    Community(StubServer server) {
        this.st = server.store;
    }

    // ---- help and feedback
    Object helpTypes(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject t : st.data.helpTypes)
            out.add(m("id", StubServer.num(t, "id"), "name", StubServer.str(t, "name"), "icon", r.url(StubServer.str(t, "icon"))));
        return out;
    }

    Object feedbackTypes(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject t : st.data.feedbackTypes) out.add(m("id", StubServer.num(t, "id"), "name", StubServer.str(t, "name")));
        return out;
    }

    Object helpList(Req r) {
        long type = r.l("typeId", -1);
        List<Object> all = new ArrayList<>();
        for (JsonObject q : st.data.helpQuestions)
            if (type < 0 || StubServer.num(q, "typeId") == type) {
                String typeName = "";
                for (JsonObject t : st.data.helpTypes)
                    if (StubServer.num(t, "id") == StubServer.num(q, "typeId")) typeName = StubServer.str(t, "name");
                all.add(m("id", StubServer.num(q, "id"), "feedbackTitle", StubServer.str(q, "title"), "questionType", typeName));
            }
        int page = r.i("curpage", 0), size = Math.max(1, r.i("pageNum", 10));
        return m("list", StubServer.page(all, page, size), "hasNextPage", StubServer.hasNext(all, page, size));
    }

    Object helpDetail(Req r) {
        long id = r.l("id", -1);
        for (JsonObject q : st.data.helpQuestions)
            if (StubServer.num(q, "id") == id)
                return m("feedbackTitle", StubServer.str(q, "title"), "feedbackContext", StubServer.str(q, "content"));
        throw new Refuse("问题不存在");
    }

    Object submitFeedback(Req r) {
        JsonObject f = new JsonObject();
        f.addProperty("id", st.nextId());
        f.addProperty("userId", r.me().id);
        f.addProperty("feedbackContext", r.need("feedbackContext"));
        f.addProperty("feedbackImageUrl", r.s("feedbackImageUrl", ""));
        f.addProperty("feedbackType", r.s("feedbackType", ""));
        f.addProperty("resourceId", r.s("resourceId", ""));
        f.addProperty("feedbackDate", Store.now());
        st.feedbacks.add(f);
        JsonObject msg = new JsonObject(); // a receipt in the user's messages (type 9 opens the feedback)
        msg.addProperty("id", st.nextId());
        msg.addProperty("title", "我们已收到您的反馈");
        msg.addProperty("content", "<p>感谢您的反馈，我们会尽快处理。</p>");
        msg.addProperty("type", 9);
        msg.addProperty("targetId", StubServer.str(f, "id"));
        msg.addProperty("date", Store.now());
        st.userMessages.computeIfAbsent(r.me().id, k -> new ArrayList<>()).add(0, msg);
        return null;
    }

    Object feedbackDetail(Req r) {
        long id = r.l("id", -1);
        for (JsonObject f : st.feedbacks)
            if (StubServer.num(f, "id") == id && StubServer.num(f, "userId") == r.me().id)
                return m("id", String.valueOf(id), "feedbackContext", StubServer.str(f, "feedbackContext"),
                        "feedbackImageUrl", ossUrls(r, StubServer.str(f, "feedbackImageUrl")), "feedbackDate", StubServer.str(f, "feedbackDate"),
                        "replyContext", f.has("replyContext") ? StubServer.str(f, "replyContext") : "",
                        "replyDate", f.has("replyDate") ? StubServer.str(f, "replyDate") : "");
        throw new Refuse("反馈不存在");
    }

    /** Uploaded object keys ("note/a.jpg,note/b.jpg") as the addresses they are served at. */
    static String ossUrls(Req r, String keys) {
        List<String> out = new ArrayList<>();
        for (String k : keys == null ? new String[0] : keys.split(","))
            if (!k.isEmpty()) out.add(k.startsWith("http") ? k : r.url(Mine.OSS_BUCKET + "/" + k));
        return String.join(",", out);
    }

    // ---- composition contribution
    Object contest(Req r) {
        JsonObject c = st.data.contest;
        if (c == null || StubServer.num(c, "id") != r.l("activityId", -1)) throw new Refuse("活动不存在");
        return m("activityTitle", StubServer.str(c, "title"), "activityImage", r.url(StubServer.str(c, "image")),
                "activityContent", StubServer.str(c, "content"));
    }

    Object units(Req r) {
        String grade = r.grade();
        List<Object> out = new ArrayList<>();
        if (st.data.contest != null)
            for (JsonElement e : st.data.contest.getAsJsonArray("units")) {
                JsonObject u = e.getAsJsonObject();
                String g = StubServer.str(u, "grade");
                if (grade.isEmpty() || g == null || g.isEmpty() || g.equals(grade))
                    out.add(m("id", String.valueOf(StubServer.num(u, "id")), "name", StubServer.str(u, "name")));
            }
        return out;
    }

    private String unitName(String id) {
        if (st.data.contest != null)
            for (JsonElement e : st.data.contest.getAsJsonArray("units"))
                if (String.valueOf(StubServer.num(e.getAsJsonObject(), "id")).equals(id))
                    return StubServer.str(e.getAsJsonObject(), "name");
        return null;
    }

    Object submitComposition(Req r) {
        if (st.data.contest == null || StubServer.num(st.data.contest, "id") != r.l("activityId", -1))
            throw new Refuse("活动不存在");
        if (unitName(r.s("compositionUnitId")) == null) throw new Refuse("请选择投稿单位");
        JsonObject c = new JsonObject();
        c.addProperty("id", st.nextId());
        c.addProperty("userId", r.me().id);
        for (String k : new String[]{"title", "content", "studentName", "telephone"}) c.addProperty(k, r.need(k));
        for (String k : new String[]{"province", "city", "area", "school", "grade", "compositionUnitId", "teacherName", "address"})
            c.addProperty(k, r.s(k, ""));
        JsonElement imgs = r.p.get("imgList");
        List<String> list = new ArrayList<>();
        if (imgs != null && imgs.isJsonArray()) for (JsonElement e : imgs.getAsJsonArray()) list.add(e.getAsString());
        c.addProperty("imageList", String.join(",", list));
        c.addProperty("createDate", Store.now());
        c.addProperty("state", 1); // under review
        st.compositions.add(c);
        return null;
    }

    Object myCompositions(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject c : st.compositions)
            if (StubServer.num(c, "userId") == r.me().id)
                out.add(m("id", StubServer.num(c, "id"), "title", StubServer.str(c, "title"),
                        "createDate", StubServer.str(c, "createDate"), "state", StubServer.num(c, "state")));
        return out;
    }

    Object compositionDetail(Req r) {
        long id = r.l("id", -1);
        for (JsonObject c : st.compositions)
            if (StubServer.num(c, "id") == id && StubServer.num(c, "userId") == r.me().id)
                return m("title", StubServer.str(c, "title"), "content", StubServer.str(c, "content"),
                        "grade", StubServer.str(c, "grade"), "unitName", unitName(StubServer.str(c, "compositionUnitId")),
                        "username", StubServer.str(c, "studentName"), "address", StubServer.str(c, "address"),
                        "phone", StubServer.str(c, "telephone"), "province", StubServer.str(c, "province"),
                        "city", StubServer.str(c, "city"), "area", StubServer.str(c, "area"), "school", StubServer.str(c, "school"),
                        "teacherName", StubServer.str(c, "teacherName"), "imageList", ossUrls(r, StubServer.str(c, "imageList")));
        throw new Refuse("投稿不存在");
    }

    Object deleteCompositions(Req r) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : r.array()) ids.add(e.getAsLong());
        st.compositions.removeIf(c -> StubServer.num(c, "userId") == r.me().id && ids.contains(StubServer.num(c, "id")));
        return null;
    }

    // ---- teacher space
    Object teacherBanners(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Banner b : st.data.teacherBanners)
            list.add(m("id", String.valueOf(b.id), "type", b.type, "relatedId", b.targetId, "imgUrl", r.url(b.image),
                    "appletId", "", "appletUrl", ""));
        return m("bannerList", list);
    }

    Object packages(Req r) {
        List<Object> all = new ArrayList<>();
        for (Store.Pack p : st.packs.values())
            if (Books.matches(r.grade(), p.grade) && Books.matches(r.s("subject"), p.subject))
                all.add(m("id", p.id, "name", p.name, "imgUrl", r.url(p.image), "subject", p.subject));
        int page = r.i("curpage", 0), size = Math.max(1, r.i("pageNum", 10));
        return m("list", StubServer.page(all, page, size), "hasNextPage", StubServer.hasNext(all, page, size));
    }

    private Store.Pack pack(long id) {
        Store.Pack p = st.packs.get(id);
        if (p == null) throw new Refuse("资源包不存在");
        return p;
    }

    Object packageDetail(Req r) {
        Store.Pack p = pack(r.l("id", -1));
        boolean buy = st.boughtPack(r.me(), p);
        List<Object> nodes = new ArrayList<>();
        for (Long id : p.resources) if (st.res.containsKey(id)) nodes.add(Books.resourceNode(st.res.get(id), "0", buy));
        return m("name", p.name, "imgUrl", r.url(p.image), "description", p.description, "chapterList", nodes);
    }

    Object teacherResource(Req r) {
        Store.Res x = Books.needRes(st, r.s("id"));
        Long packId = st.resPack.get(x.id);
        if (packId == null) throw new Refuse("资源不存在");
        Store.Pack p = pack(packId);
        Store.User u = r.me();
        boolean buy = st.boughtPack(u, p);
        List<Object> rows = new ArrayList<>();
        String next = "";
        for (int i = 0; i < p.resources.size(); i++) {
            Store.Res k = st.res.get(p.resources.get(i));
            if (k == null) continue;
            rows.add(Books.resourceRow(r, k, p.name, "", buy));
            if (k.id == x.id && i + 1 < p.resources.size()) next = String.valueOf(p.resources.get(i + 1));
        }
        int thumbs = 0;
        for (String t : st.thumbs) if (t.startsWith("3:") && t.endsWith(":" + x.id)) thumbs++;
        return m("resourceId", String.valueOf(x.id), "resourceName", x.title, "type", x.type, "resourceType", Books.ext(x),
                "resourceUrl", Books.fileUrl(r, x, buy), "resourceSize", String.valueOf(x.size), "resourceTime", x.time,
                "content", buy || x.tryRes ? (x.content == null ? "" : x.content) : "", "isBuy", buy,
                "isTryResources", x.tryRes, "isLimitSeeResource", p.limitSee, "coinPrice", String.valueOf(p.price),
                "thumbUpNum", thumbs, "isThumbUp", u != null && st.thumbs.contains("3:" + u.id + ":" + x.id),
                "isCollection", u != null && st.favs.stream().anyMatch(f -> f.userId == u.id && f.kind == 3 && f.targetId == x.id),
                "commentNum", 0, "isComment", false, "nextId", next, "resourceList", rows, "resourceCount", rows.size(),
                "shareUrl", buy || x.tryRes ? Books.fileUrl(r, x, buy) : "", "bookId", String.valueOf(p.id),
                "authorName", "", "authorImg", "", "role", 2, "lastTime", 0, "isHaveExercise", false);
    }

    Object teacherThumbUp(Req r) {
        Store.Res x = Books.needRes(st, r.s("id"));
        if (!st.resPack.containsKey(x.id)) throw new Refuse("资源不存在");
        String key = "3:" + r.me().id + ":" + x.id;
        if (r.i("type", 1) == 1) st.thumbs.add(key);
        else st.thumbs.remove(key);
        return null;
    }

    Object teacherCollect(Req r) {
        Store.Res x = Books.needRes(st, r.s("id"));
        if (!st.resPack.containsKey(x.id)) throw new Refuse("资源不存在");
        boolean on = r.i("type", 1) == 1;
        Store.Fav f = null;
        for (Store.Fav k : st.favs) if (k.userId == r.me().id && k.kind == 3 && k.targetId == x.id) f = k;
        if (on && f == null) {
            f = new Store.Fav();
            f.id = st.nextId();
            f.userId = r.me().id;
            f.kind = 3;
            f.targetId = x.id;
            f.date = Store.now();
            st.favs.add(f);
        } else if (!on && f != null) {
            st.favs.remove(f);
        }
        return null;
    }

    // ---- teacher certification (reviewed by nobody here: it stays "under review")
    Object certify(Req r) {
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(st.nextId()));
        for (String k : new String[]{"school", "subject", "title", "seniority", "qualityPicturesUrl"}) c.addProperty(k, r.need(k));
        for (String k : new String[]{"province", "city", "area", "schoolId"}) c.addProperty(k, r.s(k, ""));
        c.addProperty("state", 0);
        st.certifications.put(r.me().id, c);
        return null;
    }

    Object certification(Req r) {
        JsonObject c = st.certifications.get(r.me().id);
        if (c == null) return m("checked", false, "state", 0);
        return m("id", StubServer.str(c, "id"), "checked", true, "state", StubServer.num(c, "state"),
                "school", StubServer.str(c, "school"), "subject", StubServer.str(c, "subject"), "title", StubServer.str(c, "title"),
                "seniority", StubServer.str(c, "seniority"), "qualityPicturesUrl", ossUrls(r, StubServer.str(c, "qualityPicturesUrl")));
    }
}

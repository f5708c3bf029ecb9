/*
 * Stand-in for the app's backend (local stub server): course catalogue, course detail with its
 * lessons and purchase flags, comments, recommendations, paper books, purchased courses, sharing.
 */
package software.alribex.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import software.alribex.stubserver.StubServer.Refuse;
import software.alribex.stubserver.StubServer.Req;

import static software.alribex.stubserver.StubServer.m;

final class Courses {
    private final Store st;

    Courses(StubServer server) {
        this.st = server.store;
    }

    /** A course card, as the lists (CurriculumListBean) and the recommendation beans read it. */
    static Map<String, Object> card(Store st, Req r, Store.Course c) {
        boolean discount = st.discountActive(c);
        return m("id", String.valueOf(c.id), "curriculumId", String.valueOf(c.id), "name", c.name,
                "curriculumName", c.name, "imgUrl", r.url(c.image), "oneWordIntroduce", c.intro,
                "resourceCount", c.lessons.size(), "discount", discount, "isDiscount", discount,
                "salePrice", st.coursePrice(c), "price", c.price, "grade", c.grade, "subject", c.subject);
    }

    static Store.Course need(Store st, String id) {
        Store.Course c = id == null ? null : st.courses.get(Books.parseId(id));
        if (c == null) throw new Refuse("课程不存在");
        return c;
    }

    Object primary(Req r) {
        List<Object> out = new ArrayList<>();
        for (Store.Category c : st.data.categories) out.add(m("id", c.id, "classifyName", c.name));
        return out;
    }

    Object secondary(Req r) {
        long id = r.l("id", -1);
        List<Object> out = new ArrayList<>();
        for (Store.Category c : st.data.categories)
            if (c.id == id) for (Store.Category k : c.children) out.add(m("id", k.id, "classifyName", k.name));
        return out;
    }

    Object list(Req r) {
        long primary = r.l("primaryId", -1), secondary = r.l("secondaryId", -1);
        List<Object> all = new ArrayList<>();
        for (Store.Course c : st.courses.values())
            if ((primary < 0 || c.primaryId == primary) && (secondary < 0 || c.secondaryId == secondary)
                    && Books.matches(r.grade(), c.grade)) all.add(card(st, r, c));
        return StubServer.page(all, r.i("page", 0), 10);
    }

    private List<Map<String, Object>> commentRows(Req r, Store.Course c, String resourceId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = st.comments.size() - 1; i >= 0; i--) {
            Store.Comment k = st.comments.get(i);
            if (!c.lessons.contains(k.resourceId)) continue;
            if (resourceId != null && !resourceId.isEmpty() && !resourceId.equals(String.valueOf(k.resourceId))) continue;
            Store.User u = st.users.get(k.userId);
            out.add(m("commentName", u == null ? "" : u.nickname, "commentDate", k.date, "commentContent", k.content,
                    "commentImage", u == null ? "" : r.url(u.headImage), "evaluate", String.valueOf(k.evaluate)));
        }
        return out;
    }

    Object detail(Req r) {
        Store.Course c = need(st, r.s("curriculumId"));
        Store.User u = r.me();
        boolean buy = st.boughtCourse(u, c);
        long want = Books.parseId(r.s("resourcesId", ""));
        if (!c.lessons.contains(want)) want = c.lessons.isEmpty() ? -1 : c.lessons.get(0);
        Store.Res cur = st.res.get(want);
        List<Object> rows = new ArrayList<>();
        String next = "";
        for (int i = 0; i < c.lessons.size(); i++) {
            Store.Res x = st.res.get(c.lessons.get(i));
            if (x == null) continue;
            rows.add(Books.resourceRow(r, x, c.name, "", buy));
            if (x.id == want && i + 1 < c.lessons.size()) next = String.valueOf(c.lessons.get(i + 1));
        }
        boolean discount = st.discountActive(c);
        long left = discount ? (Store.parseDate(c.discountEnd) - System.currentTimeMillis()) / 1000 : 0;
        Store.Order pending = st.pendingOrder(u, c.id);
        List<Map<String, Object>> comments = commentRows(r, c, null);
        boolean planned = u != null && st.plans.stream().anyMatch(p -> p.userId == u.id && p.courseId == c.id);
        Map<String, Object> out = m("curriculumId", String.valueOf(c.id), "curriculumName", c.name,
                "curriculumImage", r.url(c.image), "curriculumIntroduction", c.intro, "curriculumDetail", c.detail,
                "grade", c.grade, "subject", c.subject, "curriculumPrice", String.valueOf(c.price),
                "isDiscount", discount, "coinDiscount", String.valueOf(st.coursePrice(c)),
                "endTime", discount ? String.valueOf(left) : "0.0", "isBuy", buy,
                "isHaveOrder", pending != null, "orderID", pending == null ? "" : String.valueOf(pending.id),
                "orderDeadlineDate", pending == null ? "" : pending.deadline,
                "hasSecurityCode", !c.bookIds.isEmpty(), "onsale", c.price > 0, "resourceList", rows, "resourceCount", rows.size(),
                "isShowCategory", false, "openDetail", false, "isAddPlan", planned,
                "commentNum", comments.size(), "commentList", comments.subList(0, Math.min(3, comments.size())),
                "shareUrl", r.url("files/share-course" + c.id + ".html"), "firstChapter", c.name, "lastChapter", "");
        if (cur != null) {
            boolean mine = u != null && st.comments.stream().anyMatch(k -> k.userId == u.id && k.resourceId == cur.id);
            out.putAll(m("resourceId", String.valueOf(cur.id), "resourceTitle", cur.title, "type", cur.type,
                    "resourceType", Books.ext(cur), "resourceUrl", Books.fileUrl(r, cur, buy),
                    "resourceSize", String.valueOf(cur.size), "resourceTime", cur.time,
                    "content", buy || cur.tryRes ? (cur.content == null ? "" : cur.content) : "",
                    "isTryResources", cur.tryRes, "nextId", next, "lastTime", lastTime(u, cur.id),
                    "thumbUpNum", thumbs(cur.id), "isThumbUp", u != null && st.thumbs.contains("1:" + u.id + ":" + cur.id),
                    "isCollect", u != null && st.favs.stream().anyMatch(f -> f.userId == u.id && f.kind == 2 && f.targetId == cur.id),
                    "isComment", mine, "isHaveFile", Books.hasFile(cur), "isHaveExercise", false,
                    "haveEasy", false, "haveNormal", false, "haveDifficulty", false, "sourcePath", ""));
        } else {
            out.putAll(m("resourceId", "", "type", "", "resourceType", "", "isTryResources", false));
        }
        return out;
    }

    private int lastTime(Store.User u, long resourceId) {
        int t = 0;
        if (u != null) for (Store.View v : st.views) if (v.userId == u.id && v.resourceId == resourceId) t = v.seconds;
        return t;
    }

    private int thumbs(long id) {
        int n = 0;
        for (String t : st.thumbs) if (t.startsWith("1:") && t.endsWith(":" + id)) n++;
        return n;
    }

    Object recommend(Req r) {
        Store.Course c = need(st, r.s("curriculumId"));
        List<Object> list = new ArrayList<>();
        for (Store.Course k : st.courses.values()) if (k != c && Books.matches(c.grade, k.grade)) list.add(card(st, r, k));
        return m("recommendList", list);
    }

    Object comments(Req r) {
        Store.Course c = need(st, r.s("curriculumId"));
        List<Map<String, Object>> all = commentRows(r, c, r.s("resourceId"));
        int page = r.i("curpage", 0), size = Math.max(1, r.i("pageNum", 10));
        return m("commentsList", StubServer.page(all, page, size), "totalNum", all.size(),
                "hasNextpage", StubServer.hasNext(all, page, size) ? 1 : 0);
    }

    Object commentsInDetail(Req r) {
        Store.Course c = need(st, r.s("curriculumId"));
        List<Map<String, Object>> all = commentRows(r, c, null);
        return m("curriculumId", String.valueOf(c.id), "commentNum", all.size(),
                "commentList", all.subList(0, Math.min(3, all.size())));
    }

    Object books(Req r) {
        Store.Course c = need(st, r.s("curriculumId"));
        List<Object> list = new ArrayList<>();
        for (Long id : c.bookIds) {
            Store.Book b = st.books.get(id);
            if (b != null) list.add(m("bookName", b.name, "paperBookName", b.name, "imgUrl", r.url(b.image),
                    "paperBookCode", b.paperBookCode, "applyStudentList", ""));
        }
        return m("bookList", list);
    }

    Object purchased(Req r) {
        List<Object> out = new ArrayList<>();
        for (Long id : Store.setOf(st.boughtCourses, r.me().id)) {
            Store.Course c = st.courses.get(id);
            if (c != null && Books.matches(r.grade(), c.grade)) out.add(card(st, r, c));
        }
        return out;
    }

    Object studyRecommend(Req r) {
        List<Object> out = new ArrayList<>();
        for (Store.Course c : st.courses.values())
            if (r.me() == null || !st.boughtCourse(r.me(), c) || c.price == 0) out.add(card(st, r, c));
        return out;
    }

    Object share(Req r) {
        Store.Course c = need(st, r.s("curriculumId"));
        Store.User u = r.me();
        int seconds = 0;
        java.util.Set<String> days = new java.util.HashSet<>();
        java.util.Set<Long> lessons = new java.util.HashSet<>();
        for (Store.View v : st.views)
            if (v.userId == u.id && c.lessons.contains(v.resourceId)) {
                seconds += v.watched;
                days.add(v.calendar);
                lessons.add(v.resourceId);
            }
        return m("curriculumName", c.name, "curriculumImgUrl", r.url(c.image), "shareIcon", r.url(c.image),
                "qrcode", r.url("files/qrcode-course" + c.id + ".png"), "userName", u.nickname,
                "userImgUrl", r.url(u.headImage), "resourcesCount", c.lessons.size(), "totalStudyTime", seconds,
                "totalStudyDay", String.valueOf(days.size()), "totalStudyClass", String.valueOf(lessons.size()),
                "totalStudyCurriculum", "1");
    }
}

/*
 * Stand-in for the app's backend (local stub server): home (banners, bag, book lists), book
 * detail, columns and chapters, resources with their purchase flags, security codes, QR ids,
 * search, likes/favourites/comments on resources, use statistics and exercises.
 */
package software.alribex.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import software.alribex.stubserver.StubServer.Refuse;
import software.alribex.stubserver.StubServer.Req;

import static software.alribex.stubserver.StubServer.m;

final class Books {
    private final Store st;

    Books(StubServer server) {
        this.st = server.store;
    }

    // ------------------------------------------------------------------ shared builders
    /** One resource of a book in reading order, with the chapter and section it sits in. */
    static final class Placed {
        final Store.Res res;
        final String chapter, section;

        Placed(Store.Res res, String chapter, String section) {
            this.res = res;
            this.chapter = chapter;
            this.section = section;
        }
    }

    static List<Placed> order(Store st, Store.Book b) {
        List<Placed> out = new ArrayList<>();
        for (Store.Chapter c : b.chapters) walk(st, c, c.name, null, out);
        for (Store.Column col : b.columns)
            for (Long id : col.resources)
                if (st.res.containsKey(id) && out.stream().noneMatch(p -> p.res.id == id))
                    out.add(new Placed(st.res.get(id), col.name, null));
        return out;
    }

    private static void walk(Store st, Store.Chapter c, String chapter, String section, List<Placed> out) {
        for (Long id : c.resources) if (st.res.containsKey(id)) out.add(new Placed(st.res.get(id), chapter, section));
        for (Store.Chapter s : c.sections) walk(st, s, chapter, s.name, out);
    }

    static boolean hasFile(Store.Res x) {
        return (x.file != null && !x.file.isEmpty()) || (x.content != null && !x.content.isEmpty());
    }

    static String ext(Store.Res x) {
        String f = x.file == null ? "" : x.file;
        int dot = f.lastIndexOf('.');
        return dot < 0 ? "" : f.substring(dot + 1).toLowerCase();
    }

    /** A resource's file URL, given only when the caller may use it (bought or a trial). */
    static String fileUrl(Req r, Store.Res x, boolean mayUse) {
        return mayUse || x.tryRes ? r.url(x.file) : "";
    }

    /** ResourceListBean: one row of the "more resources" lists of book resources and courses. */
    static Map<String, Object> resourceRow(Req r, Store.Res x, String first, String last, boolean mayUse) {
        return m("resourceId", String.valueOf(x.id), "resourceTitle", x.title,
                "type", x.type, "resourceType", x.type, "resourceSize", String.valueOf(x.size),
                "resourceTime", x.time, "resourceUrl", fileUrl(r, x, mayUse), "tryResources", x.tryRes,
                "haveResourceFile", hasFile(x), "firstChapter", first == null ? "" : first, "lastChapter", last == null ? "" : last);
    }

    /** ChapterListBean / catalogue node for a resource (type 2). */
    static Map<String, Object> resourceNode(Store.Res x, String parentId, boolean mayUse) {
        return m("id", String.valueOf(x.id), "name", x.title, "parentId", parentId, "type", 2,
                "resourceType", x.type, "resourceSize", String.valueOf(x.size), "resourceTime", x.time,
                "isHaveFile", hasFile(x) ? 1 : 0, "isHaveResourceFile", hasFile(x), "isTryResources", x.tryRes,
                "isNeedBuy", !mayUse && !x.tryRes, "openDown", false, "isExpand", 0, "resourceCount", 0);
    }

    /** ChapterListBean / catalogue node for a chapter or section (type 1) with its children. */
    static Map<String, Object> chapterNode(Store st, Store.Chapter c, String parentId, boolean mayUse) {
        List<Object> sons = new ArrayList<>();
        for (Store.Chapter s : c.sections) sons.add(chapterNode(st, s, String.valueOf(c.id), mayUse));
        for (Long id : c.resources)
            if (st.res.containsKey(id)) sons.add(resourceNode(st.res.get(id), String.valueOf(c.id), mayUse));
        return m("id", String.valueOf(c.id), "name", c.name, "parentId", parentId, "type", 1, "isExpand", 1, "resourceType", "",
                "resourceCount", sons.size(), "sonList", sons, "openDown", false, "isHaveResourceFile", true,
                "isTryResources", false, "isNeedBuy", false);
    }

    static Store.Res needRes(Store st, String id) {
        Store.Res x = id == null ? null : st.res.get(parseId(id));
        if (x == null) throw new Refuse("资源不存在");
        return x;
    }

    static Store.Book needBook(Store st, String id) {
        Store.Book b = id == null ? null : st.books.get(parseId(id));
        if (b == null) throw new Refuse("图书不存在");
        return b;
    }

    static long parseId(String s) {
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** Whether the user may use a resource: free or unlocked book, bought course, bought teacher package. */
    static boolean mayUse(Store st, Store.User u, Store.Res x) {
        Long book = st.resBook.get(x.id);
        if (book != null) return st.canUseBookRes(u, st.books.get(book));
        Long course = st.resCourse.get(x.id);
        if (course != null) return st.boughtCourse(u, st.courses.get(course));
        Long pack = st.resPack.get(x.id);
        return pack != null && st.boughtPack(u, st.packs.get(pack));
    }

    /** A filter value matches when empty or "全部"; an item with no value (e.g. no grade) suits every filter. */
    static boolean matches(String want, String have) {
        return want == null || want.isEmpty() || "全部".equals(want) || have == null || have.isEmpty() || want.equals(have);
    }

    private Map<String, Object> bookCard(Req r, Store.Book b) {
        return m("bookId", String.valueOf(b.id), "bookImage", r.url(b.image), "bookImgType", 1, "bookName", b.name,
                "labels", b.labels == null ? "" : b.labels, "isAddBag", inBag(r, b));
    }

    private boolean inBag(Req r, Store.Book b) {
        return r.me() != null && Store.setOf(st.bag, r.me().id).contains(b.id);
    }

    // ------------------------------------------------------------------ home
    Object banners(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Banner b : st.data.banners)
            list.add(m("id", String.valueOf(b.id), "title", b.title, "imgUrl", r.url(b.image), "type", b.type,
                    "relatedId", b.targetId, "appletId", "", "appletUrl", ""));
        return m("bannerList", list);
    }

    Object bannerDetail(Req r) {
        long id = r.l("bannerId", -1);
        List<Store.Banner> all = new ArrayList<>(st.data.banners);
        all.addAll(st.data.teacherBanners);
        for (Store.Banner b : all)
            if (b.id == id)
                return m("bannerTitle", b.title, "bannerContent", "THIRD".equals(b.type) ? r.url(b.content) : b.content);
        throw new Refuse("内容不存在");
    }

    Object broadcastUse(Req r) {
        r.need("broadcastId");
        return null;
    }

    Object inProgress(Req r) {
        if (r.me() == null) return StubServer.NO_DATA;
        Long last = st.lastResource.get(r.me().id);
        if (last == null || !st.resBook.containsKey(last)) return StubServer.NO_DATA;
        Store.Res x = st.res.get(last);
        Store.Book b = st.books.get(st.resBook.get(last));
        return m("bookId", String.valueOf(b.id), "bookName", b.name, "bookImage", r.url(b.image),
                "resourceId", String.valueOf(x.id), "resourceName", x.title, "resourceType", x.type);
    }

    Object bag(Req r) {
        List<Object> list = new ArrayList<>();
        if (r.me() != null)
            for (Long id : Store.setOf(st.bag, r.me().id)) {
                Store.Book b = st.books.get(id);
                if (b != null && matches(r.grade(), b.grade))
                    list.add(m("id", String.valueOf(b.id), "headImage", r.url(b.image), "bookName", b.name));
            }
        return m("resultList", list);
    }

    Object bookList(Req r) {
        List<Object> all = new ArrayList<>();
        for (Store.Book b : st.books.values())
            if (matches(r.grade(), b.grade) && matches(r.s("subject"), b.subject)) all.add(bookCard(r, b));
        int page = r.i("page", 0);
        return m("bookList", StubServer.page(all, page, 10), "hasNextPage", StubServer.hasNext(all, page, 10));
    }

    Object allBook(Req r) {
        Map<String, List<Object>> byEdition = new LinkedHashMap<>();
        for (Store.Book b : st.books.values())
            if (matches(r.grade(), b.grade) && matches(r.s("subject"), b.subject))
                byEdition.computeIfAbsent(b.labels == null ? "" : b.labels, k -> new ArrayList<>())
                        .add(m("id", b.id, "name", b.name, "imgUrl", r.url(b.image), "addBag", inBag(r, b)));
        List<Object> out = new ArrayList<>();
        byEdition.forEach((edition, books) -> out.add(m("editionName", edition, "bookList", books)));
        return m("resultList", out);
    }

    // ------------------------------------------------------------------ book detail, columns, chapters
    Object bookDetail(Req r) {
        Store.Book b = needBook(st, r.s("bookId"));
        boolean use = st.canUseBookRes(r.me(), b);
        List<Object> columns = new ArrayList<>();
        for (Store.Column c : b.columns)
            columns.add(m("columnId", String.valueOf(c.id), "columnName", c.name, "imgUrl", r.url(c.image)));
        List<Object> chapters = new ArrayList<>();
        for (Store.Chapter c : b.chapters) chapters.add(chapterNode(st, c, "0", use));
        return m("bookId", String.valueOf(b.id), "bookName", b.name, "bookImage", r.url(b.image),
                "grade", b.grade, "subject", b.subject, "isFreeBook", b.free, "isBuy", st.ownsBook(r.me(), b),
                "bookPrice", b.price, "paperBookCode", b.paperBookCode == null ? "" : b.paperBookCode,
                "columnList", columns, "chapterList", chapters, "bookDetail", b.detail == null ? "" : b.detail);
    }

    Object bookRecommend(Req r) {
        Store.Book b = needBook(st, r.s("bookId"));
        List<Object> list = new ArrayList<>();
        for (Store.Course c : st.courses.values())
            if (c.bookIds.contains(b.id) || (b.subject != null && b.subject.equals(c.subject) && matches(c.grade, b.grade)))
                list.add(Courses.card(st, r, c));
        return m("recommendList", list);
    }

    Object addBag(Req r) {
        Store.Book b = needBook(st, r.s("bookId"));
        if (!b.free && !st.ownsBook(r.me(), b)) throw new Refuse("付费图书需扫描防伪码验证后加入书包");
        Store.setOf(st.bag, r.me().id).add(b.id);
        return null;
    }

    Object column(Req r) {
        long id = r.l("columnId", -1);
        Store.Column c = st.columns.get(id);
        if (c == null) throw new Refuse("栏目不存在");
        Store.Book b = st.books.get(st.columnBook.get(id));
        boolean use = st.canUseBookRes(r.me(), b);
        List<Object> list = new ArrayList<>();
        for (Long ch : c.chapters) if (st.chapters.containsKey(ch)) list.add(chapterNode(st, st.chapters.get(ch), "0", use));
        for (Long rid : c.resources) if (st.res.containsKey(rid)) list.add(resourceNode(st.res.get(rid), "0", use));
        return m("bookId", b.id, "bookName", b.name, "columnName", c.name, "isBuy", use, "isExpand", c.expand,
                "showType", c.showType, "chapterList", list);
    }

    Object chapter(Req r) {
        long id = r.l("chapterId", -1);
        Store.Chapter c = st.chapters.get(id);
        if (c == null) throw new Refuse("章节不存在");
        Store.Book b = st.books.get(st.chapterBook.get(id));
        boolean use = st.canUseBookRes(r.me(), b);
        List<Object> list = new ArrayList<>();
        List<Placed> placed = new ArrayList<>();
        walk(st, c, c.name, null, placed);
        for (Placed p : placed) list.add(resourceNode(p.res, String.valueOf(c.id), use));
        return m("bookId", b.id, "bookName", b.name, "chapterName", c.name, "isBuy", use, "resourceList", list);
    }

    // ------------------------------------------------------------------ resource detail
    Object resourceDetail(Req r) {
        Store.Res x = needRes(st, r.s("resourceId"));
        Long bookId = st.resBook.get(x.id);
        if (bookId == null) throw new Refuse("资源不存在");
        Store.Book b = st.books.get(bookId);
        Store.User u = r.me();
        boolean use = st.canUseBookRes(u, b);
        List<Placed> order = order(st, b);
        Store.Column col = st.columns.get(r.l("columnId", -1));
        if (col != null && !col.resources.isEmpty() && col.resources.contains(x.id)) {
            List<Placed> inCol = new ArrayList<>();
            for (Long id : col.resources) if (st.res.containsKey(id)) inCol.add(new Placed(st.res.get(id), col.name, null));
            order = inCol;
        }
        List<Object> rows = new ArrayList<>();
        String next = "", first = "", last = "";
        for (int i = 0; i < order.size(); i++) {
            Placed p = order.get(i);
            rows.add(resourceRow(r, p.res, p.chapter, p.section, use));
            if (p.res.id == x.id) {
                first = p.chapter;
                last = p.section;
                if (i + 1 < order.size()) next = String.valueOf(order.get(i + 1).res.id);
            }
        }
        Store.Comment mine = null;
        int comments = 0;
        for (Store.Comment c : st.comments)
            if (c.resourceId == x.id) {
                comments++;
                if (u != null && c.userId == u.id) mine = c;
            }
        boolean exercises = st.data.exercises.stream().anyMatch(e -> StubServer.num(e, "resourceId") == x.id);
        Map<String, Object> out = m("bookId", String.valueOf(b.id), "bookName", b.name, "bookImageUrl", r.url(b.image),
                "paperBookCode", b.paperBookCode == null ? "" : b.paperBookCode, "isFreeBook", b.free,
                "isBuy", use, "isTryResources", x.tryRes, "resourceId", String.valueOf(x.id), "resourceName", x.title,
                "type", x.type, "resourceType", ext(x), "resourceUrl", fileUrl(r, x, use),
                "resourceSize", String.valueOf(x.size), "resourceTime", x.time,
                "content", use || x.tryRes ? (x.content == null ? "" : x.content) : "",
                "sourcePath", "", "shareUrl", use || x.tryRes ? fileUrl(r, x, use) : "", "nextId", next,
                "lastTime", lastTime(u, x.id), "thumbUpNum", thumbCount(1, x.id),
                "isThumbUp", u != null && st.thumbs.contains("1:" + u.id + ":" + x.id),
                "isCollection", u != null && findFav(u.id, favKind(st, x), x.id) != null, "commentNum", comments,
                "isComment", mine != null, "firstChapter", first == null ? "" : first, "lastChapter", last == null ? "" : last,
                "resourceList", rows,
                "resourceCount", rows.size(), "isHaveExercise", exercises, "haveEasy", exercises,
                "haveNormal", false, "haveDifficulty", false, "coinPrice", String.valueOf(b.price));
        if (mine != null) {
            out.put("commentContent", mine.content);
            out.put("evaluate", String.valueOf(mine.evaluate));
            out.put("commentTime", mine.date);
        }
        return out;
    }

    int lastTime(Store.User u, long resourceId) {
        if (u == null) return 0;
        int t = 0;
        for (Store.View v : st.views) if (v.userId == u.id && v.resourceId == resourceId) t = v.seconds;
        return t;
    }

    int thumbCount(int kind, long id) {
        int n = 0;
        for (String t : st.thumbs) if (t.startsWith(kind + ":") && t.endsWith(":" + id)) n++;
        return n;
    }

    static int favKind(Store st, Store.Res x) {
        return st.resCourse.containsKey(x.id) ? 2 : st.resPack.containsKey(x.id) ? 3 : 1;
    }

    Store.Fav findFav(long userId, int kind, long target) {
        for (Store.Fav f : st.favs) if (f.userId == userId && f.kind == kind && f.targetId == target) return f;
        return null;
    }

    Object resourceType(Req r) {
        Store.Res x = needRes(st, r.s("resourceId"));
        return m("type", st.resCourse.containsKey(x.id) ? 1 : 2, "resourceId", String.valueOf(x.id),
                "curriculumId", st.resCourse.containsKey(x.id) ? String.valueOf(st.resCourse.get(x.id)) : null);
    }

    Object realId(Req r) {
        long id = parseId(r.s("rid", ""));
        int type = r.i("type", -1);
        int errorType = -1;
        switch (type) {
            case 0:
                if (st.books.containsKey(id)) errorType = 3;
                break;
            case 1:
                if (st.chapters.containsKey(id)) errorType = 4;
                break;
            case 2:
                if (st.resCourse.containsKey(id)) errorType = 1;
                else if (st.resBook.containsKey(id)) errorType = 2;
                break;
            case 3:
                if (st.courses.containsKey(id)) errorType = 5;
                break;
            case 8:
                if (st.columns.containsKey(id)) errorType = 7;
                break;
            default:
        }
        if (errorType < 0) throw new Refuse("二维码无效");
        return m("errorType", errorType, "id", id);
    }

    // ------------------------------------------------------------------ security codes (the paid-book licence)
    Object checkSecurityCode(Req r) {
        return securityCode(r, false);
    }

    Object bindSecurityCode(Req r) {
        return securityCode(r, true);
    }

    /**
     * A code of the data file unlocks its book for the first user who binds it. A code listing
     * several books asks which one (isList) until pageBookId names one of them.
     */
    private Object securityCode(Req r, boolean chosen) {
        String code = r.need("code").trim();
        Store.User u = r.me();
        Store.Code c = null;
        for (Store.Code k : st.data.securityCodes) if (k.code.equalsIgnoreCase(code)) c = k;
        if (c == null) return refused("防伪码无效，请确认后重试");
        Long owner = st.boundCodes.get(c.code);
        if (owner != null && owner != u.id) return refused("该防伪码已被使用");
        long pick = parseId(r.s("pageBookId", ""));
        if (!c.bookIds.contains(pick)) pick = -1;
        if (pick < 0 && c.bookIds.size() == 1) pick = c.bookIds.get(0);
        Long bound = st.boundBook.get(c.code);
        if (bound != null && pick >= 0 && pick != bound)
            return refused("该防伪码已用于《" + st.books.get(bound).name + "》");
        if (bound != null) pick = bound; // one code unlocks one copy of one book
        if (pick < 0) {
            if (chosen) throw new Refuse("请选择防伪码对应的图书");
            List<Object> list = new ArrayList<>();
            for (Long id : c.bookIds) {
                Store.Book b = st.books.get(id);
                if (b != null) list.add(m("id", String.valueOf(b.id), "imgUrl", r.url(b.image), "name", b.name,
                        "grade", b.grade, "subject", b.subject));
            }
            return m("isCorrect", true, "isCanBind", true, "isList", true, "isPopup", false, "isUserBuy", false,
                    "bookList", list, "relateList", new ArrayList<>(), "msg", "请选择要验证的图书");
        }
        Store.Book b = st.books.get(pick);
        boolean already = owner != null || st.ownsBook(u, b);
        if (owner == null) {
            JsonObject v = new JsonObject();
            v.addProperty("id", st.nextId());
            v.addProperty("userId", u.id);
            v.addProperty("code", c.code);
            v.addProperty("bookId", b.id);
            v.addProperty("date", Store.now());
            st.verifications.add(v);
        }
        st.boundCodes.put(c.code, u.id);
        st.boundBook.put(c.code, b.id);
        Store.setOf(st.ownedBooks, u.id).add(b.id);
        Store.setOf(st.bag, u.id).add(b.id);
        List<Object> related = new ArrayList<>();
        for (Store.Course k : st.courses.values())
            if (k.bookIds.contains(b.id))
                related.add(m("id", String.valueOf(k.id), "name", k.name, "imgUrl", r.url(k.image)));
        String current = r.s("currentBookId", "");
        boolean samePage = current.equals(String.valueOf(b.id));
        String msg = already ? "您已拥有《" + b.name + "》" : "《" + b.name + "》验证成功";
        return m("isCorrect", true, "isCanBind", true, "isList", false, "isUserBuy", already,
                "isPopup", !related.isEmpty() || !samePage, "msg", msg, "bookId", b.id, "bookName", b.name,
                "relateList", related, "bookList", new ArrayList<>());
    }

    private static Map<String, Object> refused(String msg) {
        return m("isCorrect", false, "isCanBind", false, "isList", false, "isPopup", false, "isUserBuy", false,
                "msg", msg, "bookList", new ArrayList<>(), "relateList", new ArrayList<>());
    }

    // ------------------------------------------------------------------ search
    Object hotAndHistory(Req r) {
        List<Object> out = new ArrayList<>();
        long i = 1;
        for (String w : st.data.hotWords) out.add(m("id", i++, "keyWord", w));
        return out;
    }

    Object searchRecommend(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Course c : st.courses.values()) if (matches(r.grade(), c.grade)) list.add(Courses.card(st, r, c));
        return m("recommendList", list);
    }

    Object search(Req r) {
        String kw = r.s("keywords", "").trim();
        int type = r.i("searchType", 0);
        String grade = r.grade();
        List<Object> all = new ArrayList<>();
        if (type == 0 || type == 1)
            for (Store.Course c : st.courses.values())
                if (hit(kw, c.name, c.intro) && matches(grade, c.grade))
                    all.add(m("type", 1, "resultId", String.valueOf(c.id), "name", mark(c.name, kw), "image", r.url(c.image),
                            "resourceNum", c.lessons.size(), "discount", st.discountActive(c),
                            "salePrice", st.coursePrice(c), "price", c.price, "free", c.price == 0,
                            "resourceList", new ArrayList<>()));
        if (type == 0 || type == 2)
            for (Store.Book b : st.books.values())
                if (hit(kw, b.name, b.labels) && matches(grade, b.grade))
                    all.add(m("type", 2, "resultId", String.valueOf(b.id), "name", mark(b.name, kw), "image", r.url(b.image),
                            "price", b.price, "free", b.free, "resourceList", new ArrayList<>()));
        if (type == 0 || type == 3)
            for (Store.Res x : st.res.values()) {
                if (!hit(kw, x.title, null)) continue;
                Long book = st.resBook.get(x.id), course = st.resCourse.get(x.id);
                if (book == null && course == null) continue;
                String g = book != null ? st.books.get(book).grade : st.courses.get(course).grade;
                if (!matches(grade, g)) continue;
                boolean free = book != null ? st.books.get(book).free : st.courses.get(course).price == 0;
                all.add(m("type", 3, "resultId", String.valueOf(x.id), "name", mark(x.title, kw), "resourceType", x.type,
                        "free", free || x.tryRes, "relationType", course != null ? 1 : 2,
                        "relationId", course != null ? course : book, "resourceList", new ArrayList<>()));
            }
        int page = r.i("page", 0);
        return m("resultList", StubServer.page(all, page, 10), "hasNextPage", StubServer.hasNext(all, page, 10));
    }

    private static boolean hit(String kw, String a, String b) {
        if (kw.isEmpty()) return true;
        return (a != null && a.contains(kw)) || (b != null && b.contains(kw));
    }

    private static String mark(String name, String kw) {
        return kw.isEmpty() ? name : name.replace(kw, "<font color='#49C595'>" + kw + "</font>");
    }

    Object relation(Req r) {
        long id = r.l("id", -1);
        if (r.i("type", 2) == 1) {
            Store.Course c = st.courses.get(id);
            if (c == null) throw new Refuse("课程不存在");
            return m("type", 1, "id", c.id, "name", c.name, "imgUrl", r.url(c.image));
        }
        Store.Book b = needBook(st, String.valueOf(id));
        return m("type", 2, "id", b.id, "name", b.name, "imgUrl", r.url(b.image));
    }

    // ------------------------------------------------------------------ comments, likes, favourites, use
    Object comment(Req r) {
        Store.Res x = needRes(st, r.s("resourceId"));
        if (!mayUse(st, r.me(), x) && !x.tryRes) throw new Refuse("该资源需要购买后才能评论");
        String text = r.need("commentContent");
        Store.Comment c = new Store.Comment();
        c.id = st.nextId();
        c.userId = r.me().id;
        c.resourceId = x.id;
        c.content = text;
        c.evaluate = Math.max(1, Math.min(5, r.i("evaluate", 5)));
        c.date = Store.now();
        st.comments.add(c);
        return "评论成功";
    }

    Object thumbUp(Req r) {
        Store.Res x = needRes(st, r.s("id"));
        String key = "1:" + r.me().id + ":" + x.id;
        if (r.i("type", 1) == 1) st.thumbs.add(key);
        else st.thumbs.remove(key);
        return null;
    }

    Object collect(Req r) {
        Store.Res x = needRes(st, r.s("id"));
        favourite(r.me(), favKind(st, x), x.id, r.i("type", 1) == 1);
        return null;
    }

    void favourite(Store.User u, int kind, long target, boolean on) {
        Store.Fav f = findFav(u.id, kind, target);
        if (on && f == null) {
            f = new Store.Fav();
            f.id = st.nextId();
            f.userId = u.id;
            f.kind = kind;
            f.targetId = target;
            f.date = Store.now();
            st.favs.add(f);
        } else if (!on && f != null) {
            st.favs.remove(f);
        }
    }

    Object resourceUse(Req r) {
        Store.Res x = needRes(st, r.s("resourceId"));
        if (r.me() != null) st.lastResource.put(r.me().id, x.id);
        return null;
    }

    Object playDuration(Req r) {
        int watched = r.i("viewTime", 0);
        if (watched < 0) throw new Refuse("时长无效");
        if (r.me() == null) return null;
        Store.View v = new Store.View();
        v.userId = r.me().id;
        v.resourceId = parseId(r.need("resourcesId"));
        v.relationId = r.s("relationId", "");
        v.type = r.i("type", 2) == 1 ? 1 : 2;
        v.name = r.s("resourcesName", "");
        v.seconds = Math.max(0, r.i("viewDeadline", 0));
        v.watched = watched;
        v.calendar = r.s("viewCalendar", Store.today()).split(" ")[0]; // the player sends the start as "yyyy-MM-dd HH:mm:ss"
        v.date = Store.now();
        st.views.add(v);
        return null;
    }

    // ------------------------------------------------------------------ exercises
    private List<JsonObject> exercisesOf(long resourceId, String level) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : st.data.exercises)
            if (StubServer.num(e, "resourceId") == resourceId && (level == null || level.equals(StubServer.str(e, "level"))))
                out.add(e);
        return out;
    }

    static Map<String, Object> exerciseBean(JsonObject e, String yourAnswer) {
        List<Object> answers = new ArrayList<>();
        for (JsonElement o : e.getAsJsonArray("options")) answers.add(m("answerContent", o.getAsString()));
        String right = StubServer.str(e, "answer");
        return m("id", StubServer.num(e, "id"), "exerciseId", StubServer.num(e, "id"),
                "exerciseTitle", StubServer.str(e, "title"), "exerciseAnalysis", StubServer.str(e, "analysis"),
                "exerciseAnswer", answers, "rightAnswer", right, "rightAnswerShow", right,
                "yourAnswer", yourAnswer == null ? "" : yourAnswer, "yourAnswerShow", yourAnswer == null ? "" : yourAnswer,
                "isHaveUpload", false, "type", 1);
    }

    Object exercise(Req r) {
        Store.Res x = needRes(st, r.s("resourceId"));
        if (!mayUse(st, r.me(), x) && !x.tryRes) throw new Refuse("当前资源没有购买");
        List<Object> list = new ArrayList<>();
        for (JsonObject e : exercisesOf(x.id, r.s("difficultyLevel"))) list.add(exerciseBean(e, null));
        return m("exerciseList", list, "resourceId", String.valueOf(x.id));
    }

    Object exerciseSubmit(Req r) {
        Store.Res x = needRes(st, r.s("resourceId"));
        if (!mayUse(st, r.me(), x) && !x.tryRes) throw new Refuse("当前资源没有购买");
        Map<String, String> given = new LinkedHashMap<>();
        String answers = r.s("answerList", "");
        try {
            for (JsonElement a : com.google.gson.JsonParser.parseString(answers).getAsJsonArray()) {
                JsonObject o = a.getAsJsonObject();
                given.put(StubServer.str(o, "exerciseId"), StubServer.str(o, "yourAnswer"));
            }
        } catch (RuntimeException ignored) {
            // an answer list the stand-in cannot read counts as unanswered
        }
        List<Object> list = new ArrayList<>();
        int right = 0;
        for (JsonObject e : exercisesOf(x.id, r.s("difficultyLevel"))) {
            String mine = given.get(String.valueOf(StubServer.num(e, "id")));
            if (mine != null && mine.equalsIgnoreCase(StubServer.str(e, "answer"))) right++;
            list.add(exerciseBean(e, mine));
        }
        return m("exerciseList", list, "rightNum", right, "totalNum", list.size());
    }

    Object showExercise(Req r) {
        long id = r.l("exerciseId", -1);
        for (JsonObject q : st.questionSet)
            if (StubServer.num(q, "id") == id && StubServer.num(q, "userId") == r.me().id)
                for (JsonObject e : st.data.exercises)
                    if (StubServer.num(e, "id") == StubServer.num(q, "exerciseId"))
                        return m("exerciseList", List.of(exerciseBean(e, StubServer.str(q, "yourAnswer"))));
        throw new Refuse("习题不存在");
    }

    Object addToQuestionSet(Req r) {
        long ex = r.l("exerciseId", -1);
        JsonObject e = null;
        for (JsonObject o : st.data.exercises) if (StubServer.num(o, "id") == ex) e = o;
        if (e == null) throw new Refuse("习题不存在");
        for (JsonObject q : st.questionSet)
            if (StubServer.num(q, "userId") == r.me().id && StubServer.num(q, "exerciseId") == ex)
                throw new Refuse("该题已在习题集中");
        JsonObject q = new JsonObject();
        q.addProperty("id", st.nextId());
        q.addProperty("userId", r.me().id);
        q.addProperty("exerciseId", ex);
        q.addProperty("exerciseType", r.i("type", 1));
        q.addProperty("yourAnswer", r.s("yourAnswer", ""));
        q.addProperty("date", Store.now());
        st.questionSet.add(q);
        return null;
    }
}

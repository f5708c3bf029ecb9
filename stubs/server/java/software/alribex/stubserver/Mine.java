/*
 * Stand-in for the app's backend (local stub server): "my" pages - summary, wallet, points,
 * balance, favourites, comments, question set, messages, downloads, sign-in, OSS token, regions
 * and schools.
 */
package software.alribex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import software.alribex.stubserver.StubServer.Refuse;
import software.alribex.stubserver.StubServer.Req;

import static software.alribex.stubserver.StubServer.m;

final class Mine {
    private static final int SIGN_POINTS = 5;
    private final Store st;

    Mine(StubServer server) {
        this.st = server.store;
    }

    // ---- summary, wallet, points, balance
    Object index(Req r) {
        Store.User u = r.me();
        Set<String> days = new java.util.HashSet<>();
        for (Store.View v : st.views) if (v.userId == u.id) days.add(v.calendar);
        long favs = st.favs.stream().filter(f -> f.userId == u.id).count();
        long downloads = st.downloads.stream().filter(d -> d.userId == u.id).count();
        return m("nickname", u.nickname, "headImage", r.url(u.headImage), "grade", u.grade, "role", u.role,
                "studyDays", String.valueOf(days.size()), "collectNum", String.valueOf(favs),
                "downloadNum", String.valueOf(downloads), "bonus", u.points, "overdueNum", 0,
                "oldAccountBalance", u.balance, "isShowOldBalance", u.balance > 0);
    }

    Object accountDetail(Req r) {
        Store.User u = r.me();
        return m("bonus", u.points, "oldAccountBalance", u.balance, "accountBalance", u.accountBalance);
    }

    Object wallet(Req r) {
        Store.User u = r.me();
        int earned = 0;
        for (JsonObject p : st.pointRecords.getOrDefault(u.id, List.of()))
            if (StubServer.num(p, "integral") > 0) earned += StubServer.num(p, "integral");
        return m("currentIntegral", u.points, "totalIntegral", Math.max(u.points, earned), "overdueIntegral", 0);
    }

    Object transactions(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject t : st.balanceRecords.getOrDefault(r.me().id, List.of())) {
            long amount = StubServer.num(t, "amount");
            out.add(m("transactionType", StubServer.str(t, "title"), "transactionNum", (amount > 0 ? "+" : "") + amount,
                    "transactionUnit", "元宝", "transactionData", StubServer.str(t, "date")));
        }
        return m("data", out);
    }

    Object pointsDetail(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject p : st.pointRecords.getOrDefault(r.me().id, List.of())) {
            long n = StubServer.num(p, "integral");
            out.add(m("from", StubServer.str(p, "reason"), "date", StubServer.str(p, "date"), "integral", (n > 0 ? "+" : "") + n));
        }
        return m("data", out);
    }

    Object pointsExpiring(Req r) {
        return new ArrayList<>(); // points of the stand-in do not expire
    }

    Object level(Req r) {
        return m("data", List.of(m("title", "每日签到得" + SIGN_POINTS + "积分"), m("title", "兑换码可兑换积分"),
                m("title", "100积分可抵扣1元宝")));
    }

    Object redeem(Req r) {
        String code = r.need("redeemCode").trim();
        for (JsonObject c : st.data.redeemCodes)
            if (code.equalsIgnoreCase(StubServer.str(c, "code"))) {
                if (!st.usedRedeemCodes.add(code.toUpperCase())) throw new Refuse("兑换码已被使用");
                st.addPoints(r.me(), (int) StubServer.num(c, "points"), "兑换码兑换");
                return null;
            }
        throw new Refuse("兑换码无效");
    }

    // ---- favourites and comments
    Object collections(Req r) {
        List<Object> out = new ArrayList<>();
        for (int i = st.favs.size() - 1; i >= 0; i--) {
            Store.Fav f = st.favs.get(i);
            if (f.userId != r.me().id) continue;
            Store.Res x = st.res.get(f.targetId);
            if (x == null) continue;
            out.add(m("id", String.valueOf(f.id), "resourceId", String.valueOf(x.id),
                    "resourceClassify", f.kind == 2 ? 1 : f.kind == 1 ? 2 : 3, "resourceTitle", x.title,
                    "name", ownerName(x), "type", x.type));
        }
        return m("data", out);
    }

    private String ownerName(Store.Res x) {
        if (st.resBook.containsKey(x.id)) return st.books.get(st.resBook.get(x.id)).name;
        if (st.resCourse.containsKey(x.id)) return st.courses.get(st.resCourse.get(x.id)).name;
        if (st.resPack.containsKey(x.id)) return st.packs.get(st.resPack.get(x.id)).name;
        return "";
    }

    Object removeCollections(Req r) {
        List<Long> ids = r.ids("ids");
        if (ids.isEmpty()) throw new Refuse("请选择要删除的收藏");
        st.favs.removeIf(f -> f.userId == r.me().id && ids.contains(f.id));
        return null;
    }

    Object comments(Req r) {
        List<Object> all = new ArrayList<>();
        for (int i = st.comments.size() - 1; i >= 0; i--) {
            Store.Comment c = st.comments.get(i);
            if (c.userId != r.me().id) continue;
            Store.Res x = st.res.get(c.resourceId);
            Long course = st.resCourse.get(x.id);
            String first = "", second = "";
            if (course == null && st.resBook.containsKey(x.id))
                for (Books.Placed p : Books.order(st, st.books.get(st.resBook.get(x.id))))
                    if (p.res.id == x.id) {
                        first = p.chapter;
                        second = p.section == null ? "" : p.section;
                    }
            all.add(m("commentId", String.valueOf(c.id), "resourceId", String.valueOf(x.id), "type", course != null ? "1" : "0",
                    "name", ownerName(x), "resourceTitle", x.title, "firstCategory", first, "secondaryCategory", second,
                    "commentContent", c.content, "commentDate", c.date, "evaluate", String.valueOf(c.evaluate)));
        }
        int page = r.i("curpage", 0), size = Math.max(1, r.i("pageNum", 10));
        return m("data", StubServer.page(all, page, size), "hasNextPage", StubServer.hasNext(all, page, size));
    }

    Object deleteComments(Req r) {
        List<Long> ids = r.ids("commentIds");
        if (ids.isEmpty()) throw new Refuse("请选择要删除的评论");
        st.comments.removeIf(c -> c.userId == r.me().id && ids.contains(c.id));
        return null;
    }

    // ---- question set (exercises saved from the exercise screens)
    Object questionSet(Req r) {
        int type = r.i("exerciseType", 1);
        List<Object> out = new ArrayList<>();
        for (JsonObject q : st.questionSet) {
            if (StubServer.num(q, "userId") != r.me().id || StubServer.num(q, "exerciseType") != type) continue;
            String title = "";
            for (JsonObject e : st.data.exercises)
                if (StubServer.num(e, "id") == StubServer.num(q, "exerciseId")) title = StubServer.str(e, "title");
            out.add(m("exerciseId", StubServer.num(q, "id"), "exerciseTitle", title, "createTime", StubServer.str(q, "date")));
        }
        return m("data", out);
    }

    Object deleteQuestions(Req r) {
        List<Long> ids = r.ids("exerciseIds");
        // the delete call names the list the other way round from getExerciseList (the app sends
        // 0 for the wrong-answer list, 1 for the followed one)
        int type = 1 - r.i("exerciseType", 0);
        // an empty id list means "all of this type" (the app sends it when everything is selected)
        st.questionSet.removeIf(q -> StubServer.num(q, "userId") == r.me().id
                && (ids.isEmpty() ? StubServer.num(q, "exerciseType") == type : ids.contains(StubServer.num(q, "id"))));
        return null;
    }

    // ---- messages
    private List<JsonObject> myMessages(Req r) {
        List<JsonObject> out = new ArrayList<>();
        Set<Long> deleted = Store.setOf(st.deletedMessages, r.me().id);
        List<JsonObject> all = new ArrayList<>(st.userMessages.getOrDefault(r.me().id, List.of()));
        all.addAll(st.data.messages);
        for (JsonObject msg : all) if (!deleted.contains(StubServer.num(msg, "id"))) out.add(msg);
        return out;
    }

    Object messages(Req r) {
        Set<Long> read = Store.setOf(st.readMessages, r.me().id);
        List<Object> out = new ArrayList<>();
        for (JsonObject msg : myMessages(r)) {
            long id = StubServer.num(msg, "id");
            String target = StubServer.str(msg, "targetId");
            out.add(m("messageId", id, "type", StubServer.num(msg, "type"), "messageType", StubServer.num(msg, "messageType"),
                    "relatedId", target == null ? null : Integer.valueOf(target), "messageTitle", StubServer.str(msg, "title"),
                    "messageDate", StubServer.str(msg, "date"), "isReader", read.contains(id) ? 1 : 0));
        }
        return m("data", out);
    }

    Object readMessages(Req r) {
        Store.setOf(st.readMessages, r.me().id).addAll(r.ids("messageIds"));
        return null;
    }

    Object deleteMessages(Req r) {
        List<Long> ids = r.ids("messageIds");
        Set<Long> deleted = Store.setOf(st.deletedMessages, r.me().id);
        for (JsonObject msg : myMessages(r)) // empty = all (the app sends it when everything is selected)
            if (ids.isEmpty() || ids.contains(StubServer.num(msg, "id"))) deleted.add(StubServer.num(msg, "id"));
        return null;
    }

    Object messageDetail(Req r) {
        long id = r.l("messageId", -1);
        for (JsonObject msg : myMessages(r))
            if (StubServer.num(msg, "id") == id) {
                Store.setOf(st.readMessages, r.me().id).add(id);
                String content = StubServer.str(msg, "content");
                if (StubServer.num(msg, "type") == 6) content = r.url(content);
                return m("messageTitle", StubServer.str(msg, "title"), "messageContext", content);
            }
        throw new Refuse("消息不存在");
    }

    // ---- downloads (records the app saves; files come from the resource URLs)
    Object saveDownload(Req r) {
        Store.Res x = Books.needRes(st, r.s("resourceId"));
        if (!Books.mayUse(st, r.me(), x) && !x.tryRes) throw new Refuse("付费资源需购买后下载");
        if ("RICHTEXT".equals(x.type)) throw new Refuse("本资源不可离线下载");
        st.downloads.removeIf(d -> d.userId == r.me().id && d.resourceId == x.id);
        Store.Download d = new Store.Download();
        d.id = st.nextId();
        d.userId = r.me().id;
        d.resourceId = x.id;
        d.name = r.s("resourceName", x.title);
        d.duration = r.s("duration", "");
        d.size = r.s("size", String.valueOf(x.size));
        st.downloads.add(d);
        return null;
    }

    /** Downloads grouped by their book (type 2) or course (type 1). */
    private Map<String, List<Store.Download>> groups(Req r) {
        Map<String, List<Store.Download>> out = new LinkedHashMap<>();
        for (Store.Download d : st.downloads) {
            if (d.userId != r.me().id) continue;
            Long c = st.resCourse.get(d.resourceId), b = st.resBook.get(d.resourceId);
            String key = c != null ? "1:" + c : b != null ? "2:" + b : null;
            if (key != null) out.computeIfAbsent(key, k -> new ArrayList<>()).add(d);
        }
        return out;
    }

    Object downloads(Req r) {
        List<Object> out = new ArrayList<>();
        groups(r).forEach((key, list) -> {
            int type = key.charAt(0) - '0';
            long id = Long.parseLong(key.substring(2));
            StringBuilder ids = new StringBuilder();
            for (Store.Download d : list) ids.append(ids.length() > 0 ? "," : "").append(d.resourceId);
            String name = type == 1 ? st.courses.get(id).name : st.books.get(id).name;
            String image = type == 1 ? st.courses.get(id).image : st.books.get(id).image;
            out.add(m("id", String.valueOf(id), "type", type, "name", name, "imageUrl", r.url(image), "resourceIds", ids.toString()));
        });
        return out;
    }

    Object downloadDetail(Req r) {
        int type = r.i("type", 2);
        long id = r.l("id", -1);
        List<Store.Download> list = groups(r).getOrDefault(type + ":" + id, List.of());
        List<Object> rows = new ArrayList<>();
        for (Store.Download d : list) {
            Store.Res x = st.res.get(d.resourceId);
            Map<String, Object> node = Books.resourceNode(x, "0", true);
            node.put("resourceSize", d.size == null || d.size.isEmpty() ? String.valueOf(x.size) : d.size);
            rows.add(node);
        }
        String name = type == 1 ? (st.courses.containsKey(id) ? st.courses.get(id).name : "")
                : (st.books.containsKey(id) ? st.books.get(id).name : "");
        return m("bookName", name, "chapterList", rows);
    }

    Object deleteDownloadsById(Req r) {
        JsonArray arr = r.array();
        for (JsonElement e : arr) {
            if (!e.isJsonObject()) continue;
            JsonObject g = e.getAsJsonObject();
            long id = StubServer.num(g, "id");
            long type = StubServer.num(g, "type");
            st.downloads.removeIf(d -> d.userId == r.me().id
                    && ((type == 1 && Long.valueOf(id).equals(st.resCourse.get(d.resourceId)))
                    || (type == 2 && Long.valueOf(id).equals(st.resBook.get(d.resourceId)))));
        }
        return null;
    }

    Object deleteDownloads(Req r) {
        List<Long> ids = r.ids("resourceIds");
        st.downloads.removeIf(d -> d.userId == r.me().id && ids.contains(d.resourceId));
        return null;
    }

    // ---- sign-in
    Object signInfo(Req r) {
        Set<String> days = Store.setOf(st.signDays, r.me().id);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        String[] names = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        List<Object> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            String day = f.format(cal.getTime());
            week.add(m("dayStr", names[i], "day", day, "isSign", days.contains(day), "integral", SIGN_POINTS));
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return m("signDay", String.valueOf(days.size()), "signIntegral", SIGN_POINTS,
                "isSign", days.contains(Store.today()) ? 1 : 0, "signList", week);
    }

    Object sign(Req r) {
        if (!Store.setOf(st.signDays, r.me().id).add(Store.today())) throw new Refuse("今天已签到");
        st.addPoints(r.me(), SIGN_POINTS, "每日签到");
        return signInfo(r);
    }

    Object shareApp(Req r) {
        return null;
    }

    /** The bucket of uploads; the server itself answers the OSS client there (StubServer.oss). */
    static final String OSS_BUCKET = "stub-bucket";

    /** OSS credentials for the app's (stand-in) upload; they point back at this server. */
    Object ossToken(Req r) {
        String key = r.path.substring(r.path.lastIndexOf('/') + 1);
        return m("accessKeyId", "stub-key", "accessKeySecret", "stub-secret", "securityToken", "stub-token-" + key,
                "expiration", Store.fmt(new java.util.Date(System.currentTimeMillis() + 3_600_000L)),
                "bucket", OSS_BUCKET, "endPoint", r.url(""), "uploadUrl", r.url(OSS_BUCKET + "/"),
                "uploadFilePath", "upload/" + r.me().id + "/");
    }

    // ---- regions and schools
    Object locations(Req r) {
        return region(st.data.locations);
    }

    private static List<Object> region(Iterable<JsonObject> list) {
        List<Object> out = new ArrayList<>();
        for (JsonObject o : list) {
            List<JsonObject> kids = new ArrayList<>();
            if (o.has("children")) for (JsonElement e : o.getAsJsonArray("children")) kids.add(e.getAsJsonObject());
            String name = StubServer.str(o, "name");
            out.add(m("value", StubServer.num(o, "id"), "label", name, "first", name.substring(0, 1), "children", region(kids)));
        }
        return out;
    }

    Object schools(Req r) {
        long area = r.l("id", -1);
        String name = r.s("name", "");
        List<Object> out = new ArrayList<>();
        for (JsonObject s : st.data.schools)
            if (StubServer.num(s, "areaId") == area || (area < 0 && StubServer.str(s, "name").contains(name)))
                out.add(m("id", StubServer.num(s, "id"), "name", StubServer.str(s, "name"), "pinyin", StubServer.str(s, "pinyin")));
        return out;
    }
}

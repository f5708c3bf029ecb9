/*
 * Stand-in for the app's backend (part of the local stub server, not of the app): the server's
 * state. It is seeded from stubs/server/data.json at start and lives in memory only.
 */
package software.alribex.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

final class Store {

    // ---- seed data (names as in data.json) ----
    static final class Data {
        List<String> grades = new ArrayList<>();
        List<String> subjects = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Book> books = new ArrayList<>();
        List<Res> resources = new ArrayList<>();
        List<Code> securityCodes = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<Course> courses = new ArrayList<>();
        List<Banner> teacherBanners = new ArrayList<>();
        List<Pack> teacherPackages = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        JsonObject contest;
        List<JsonObject> helpTypes = new ArrayList<>();
        List<JsonObject> helpQuestions = new ArrayList<>();
        List<JsonObject> feedbackTypes = new ArrayList<>();
        List<JsonObject> messages = new ArrayList<>();
        Banner openingAd;
        Banner patchAd;
        JsonObject version;
        List<String> hotWords = new ArrayList<>();
        List<JsonObject> redeemCodes = new ArrayList<>();
        List<JsonObject> locations = new ArrayList<>();
        List<JsonObject> schools = new ArrayList<>();
        List<JsonObject> celebrities = new ArrayList<>();
        List<JsonObject> exercises = new ArrayList<>();
    }

    static final class User {
        long id;
        String phone, password, nickname, grade, headImage, province, city, area, wechatId, qqId;
        int role = 1;
        int points;
        int balance;
        double accountBalance;
    }

    static final class Book {
        long id;
        String name, image, grade, subject, labels, paperBookCode, detail;
        boolean free;
        int price;
        List<Column> columns = new ArrayList<>();
        List<Chapter> chapters = new ArrayList<>();
    }

    static final class Column {
        long id;
        String name, image;
        boolean expand;
        int showType;
        List<Long> chapters = new ArrayList<>();
        List<Long> resources = new ArrayList<>();
    }

    static final class Chapter {
        long id;
        String name;
        List<Long> resources = new ArrayList<>();
        List<Chapter> sections = new ArrayList<>();
    }

    static final class Res {
        long id;
        String title, type, file, time, content;
        long size;
        boolean tryRes;
        // "try" is a Java keyword; data.json uses it, see load().
    }

    static final class Code {
        String code;
        List<Long> bookIds = new ArrayList<>();
    }

    static final class Category {
        long id;
        String name;
        List<Category> children = new ArrayList<>();
    }

    static final class Course {
        long id;
        String name, image, grade, subject, intro, detail, discountEnd;
        long primaryId, secondaryId;
        int price;
        Integer discountPrice;
        List<Long> bookIds = new ArrayList<>();
        List<Long> lessons = new ArrayList<>();
    }

    static final class Pack {
        long id;
        String name, image, grade, subject, description;
        int price;
        boolean limitSee;
        List<Long> resources = new ArrayList<>();
    }

    static final class Banner {
        long id;
        String title, image, file, type, targetId, content;
    }

    // ---- runtime records ----
    static final class Order {
        long id, userId, courseId;
        String orderNo, buyContent, orderDate, payDate, deadline;
        int goodsAmount, wechat, ali, points, account, oldAccount;
        int isPay; // 0 waiting, 1 paid
        boolean deleted;
    }

    static final class Comment {
        long id, userId, resourceId;
        String content, date;
        int evaluate;
    }

    static final class Fav {
        long id, userId, targetId;
        int kind; // 1 book resource, 2 course lesson, 3 teacher resource
        String date;
    }

    static final class Plan {
        long id, userId, courseId;
        int openReminder;
        String reminderCycle, reminderTime;
    }

    static final class View {
        long userId, resourceId;
        String relationId, name, calendar, date; // calendar = the day watched, yyyy-MM-dd
        int type, seconds, watched; // seconds = position reached, watched = seconds watched
    }

    static final class Download {
        long id, userId, resourceId;
        String name, duration, size;
    }

    // ---- state ----
    final Data data;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<Long, Book> books = new LinkedHashMap<>();
    final Map<Long, Res> res = new LinkedHashMap<>();
    final Map<Long, Course> courses = new LinkedHashMap<>();
    final Map<Long, Pack> packs = new LinkedHashMap<>();
    final Map<Long, Column> columns = new HashMap<>();
    final Map<Long, Chapter> chapters = new HashMap<>();
    final Map<Long, Long> chapterBook = new HashMap<>();   // chapter/section id -> book id
    final Map<Long, Long> columnBook = new HashMap<>();    // column id -> book id
    final Map<Long, Long> resBook = new HashMap<>();       // resource id -> book id
    final Map<Long, Long> resCourse = new HashMap<>();     // lesson id -> course id
    final Map<Long, Long> resPack = new HashMap<>();       // teacher resource id -> package id

    final Map<String, Long> tokens = new HashMap<>();      // token -> user id (negative: visitor)
    final Map<String, String> captchas = new LinkedHashMap<>(); // capToken -> code
    String lastCaptchaToken;
    final Map<String, String> smsCodes = new HashMap<>();  // phone -> last code issued
    final Map<String, String> umengRequests = new HashMap<>(); // requestId -> phone
    String umengPhone;                                      // the number the carrier "reports"
    final Map<String, Long> boundCodes = new HashMap<>();  // security code -> user id
    final Map<String, Long> boundBook = new HashMap<>();   // security code -> the one book it unlocked
    final Map<Long, Set<Long>> bag = new HashMap<>();      // user -> books in the bag
    final Map<Long, Set<Long>> ownedBooks = new HashMap<>(); // user -> paid books unlocked
    final Map<Long, Set<Long>> boughtCourses = new HashMap<>();
    final Map<Long, Set<Long>> boughtPacks = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Fav> favs = new ArrayList<>();
    final Set<String> thumbs = new LinkedHashSet<>();      // "kind:user:target"
    final List<Plan> plans = new ArrayList<>();
    final List<View> views = new ArrayList<>();
    final Map<Long, Long> lastResource = new HashMap<>();  // user -> last resource used
    final List<Download> downloads = new ArrayList<>();
    final Map<Long, Set<Long>> readMessages = new HashMap<>();
    final Map<Long, Set<Long>> deletedMessages = new HashMap<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final Map<String, byte[]> ossObjects = new HashMap<>(); // "bucket/key" -> bytes put by the OSS client
    final Map<Long, List<JsonObject>> userMessages = new HashMap<>(); // messages for one user (feedback receipts)
    final List<JsonObject> compositions = new ArrayList<>();
    final Map<Long, JsonObject> certifications = new HashMap<>();
    final List<JsonObject> questionSet = new ArrayList<>();
    final Map<Long, Set<String>> signDays = new HashMap<>();
    final Map<Long, List<JsonObject>> pointRecords = new HashMap<>();
    final Map<Long, List<JsonObject>> balanceRecords = new HashMap<>();
    final List<JsonObject> verifications = new ArrayList<>(); // security codes bound: id, userId, code, bookId, date
    final Set<String> usedRedeemCodes = new LinkedHashSet<>();
    final AtomicLong ids = new AtomicLong(100000);

    private Store(Data data) {
        this.data = data;
        for (User u : data.users) users.put(u.id, u);
        for (Res r : data.resources) {
            if (r.time == null || r.time.isEmpty()) r.time = "0"; // the app parses durations as numbers
            res.put(r.id, r);
        }
        for (Book b : data.books) {
            books.put(b.id, b);
            for (Column c : b.columns) {
                columns.put(c.id, c);
                columnBook.put(c.id, b.id);
                for (Long r : c.resources) resBook.putIfAbsent(r, b.id);
            }
            indexChapters(b.id, b.chapters);
        }
        for (Course c : data.courses) {
            courses.put(c.id, c);
            for (Long l : c.lessons) resCourse.put(l, c.id);
        }
        for (Pack p : data.teacherPackages) {
            packs.put(p.id, p);
            for (Long r : p.resources) resPack.put(r, p.id);
        }
        umengPhone = data.users.isEmpty() ? null : data.users.get(0).phone;
    }

    private void indexChapters(long bookId, List<Chapter> list) {
        for (Chapter c : list) {
            chapters.put(c.id, c);
            chapterBook.put(c.id, bookId);
            for (Long r : c.resources) resBook.put(r, bookId);
            indexChapters(bookId, c.sections);
        }
    }

    static Store load(Path file) {
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            JsonObject root = new Gson().fromJson(in, JsonObject.class);
            Data d = new Gson().fromJson(root, Data.class);
            // "try" is read by hand: it cannot be a Java field name.
            for (int i = 0; i < d.resources.size(); i++) {
                JsonObject r = root.getAsJsonArray("resources").get(i).getAsJsonObject();
                d.resources.get(i).tryRes = r.has("try") && r.get("try").getAsBoolean();
            }
            return new Store(d);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read stub data " + file.toAbsolutePath(), e);
        }
    }

    /** System property study.stub.data, else stubs/server/data.json below the working directory or a parent. */
    static Path defaultDataFile() {
        String p = System.getProperty("study.stub.data");
        if (p != null && !p.isEmpty()) return Paths.get(p);
        Path dir = Paths.get("").toAbsolutePath();
        for (int i = 0; i < 4 && dir != null; i++, dir = dir.getParent()) {
            Path f = dir.resolve("stubs/server/data.json");
            if (Files.isRegularFile(f)) return f;
        }
        return Paths.get("stubs/server/data.json");
    }

    // ---- helpers shared by the handlers ----
    long nextId() {
        return ids.incrementAndGet();
    }

    static String now() {
        return fmt(new Date());
    }

    static String fmt(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static long parseDate(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    User userByPhone(String phone) {
        if (phone == null) return null;
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    static <K, V> Set<V> setOf(Map<K, Set<V>> m, K k) {
        return m.computeIfAbsent(k, x -> new LinkedHashSet<>());
    }

    /** A paid book is unlocked only by a bound security code; a free one once it is in the bag. */
    boolean ownsBook(User u, Book b) {
        if (u == null || b == null) return false;
        if (b.free) return setOf(bag, u.id).contains(b.id);
        return setOf(ownedBooks, u.id).contains(b.id);
    }

    /** Resources of a free book are free; those of a paid book need the unlocked book. */
    boolean canUseBookRes(User u, Book b) {
        return b != null && (b.free || ownsBook(u, b));
    }

    boolean discountActive(Course c) {
        return c.discountPrice != null && c.discountEnd != null && parseDate(c.discountEnd) > System.currentTimeMillis();
    }

    int coursePrice(Course c) {
        return discountActive(c) ? c.discountPrice : c.price;
    }

    /** A course is bought when it is free or one of the user's orders for it is paid. */
    boolean boughtCourse(User u, Course c) {
        if (c == null) return false;
        if (c.price == 0) return true;
        return u != null && setOf(boughtCourses, u.id).contains(c.id);
    }

    boolean boughtPack(User u, Pack p) {
        if (p == null) return false;
        if (p.price == 0) return true;
        return u != null && setOf(boughtPacks, u.id).contains(p.id);
    }

    Order pendingOrder(User u, long courseId) {
        if (u == null) return null;
        for (Order o : orders)
            if (!o.deleted && o.userId == u.id && o.courseId == courseId && o.isPay == 0
                    && parseDate(o.deadline) > System.currentTimeMillis()) return o;
        return null;
    }

    void addPoints(User u, int delta, String why) {
        u.points += delta;
        JsonObject r = new JsonObject();
        r.addProperty("integral", delta);
        r.addProperty("reason", why);
        r.addProperty("date", now());
        pointRecords.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, r);
    }
}

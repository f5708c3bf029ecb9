/*
 * Stand-in for the app's backend (local stub server): study centre - plans, study time (from the
 * watch-time reports the app sends), records and the ranking.
 */
package software.alribex.stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import software.alribex.stubserver.StubServer.Refuse;
import software.alribex.stubserver.StubServer.Req;

import static software.alribex.stubserver.StubServer.m;

final class Study {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private final Store st;

    Study(StubServer server) {
        this.st = server.store;
    }

    private Store.Plan plan(long userId, long courseId) {
        for (Store.Plan p : st.plans) if (p.userId == userId && p.courseId == courseId) return p;
        return null;
    }

    Object addPlan(Req r) {
        Store.Course c = Courses.need(st, r.s("curriculumId"));
        if (plan(r.me().id, c.id) != null) throw new Refuse("该课程已在学习计划中");
        Store.Plan p = new Store.Plan();
        p.id = st.nextId();
        p.userId = r.me().id;
        p.courseId = c.id;
        set(p, r);
        st.plans.add(p);
        return null;
    }

    private static void set(Store.Plan p, Req r) {
        p.openReminder = r.i("openReminder", 0);
        p.reminderCycle = r.s("reminderCycle", "");
        p.reminderTime = r.s("reminderTime", "");
    }

    Object reminder(Req r) {
        Store.Course c = Courses.need(st, r.s("curriculumId"));
        Store.Plan p = plan(r.me().id, c.id);
        if (p == null) {
            p = new Store.Plan();
            p.id = st.nextId();
            p.userId = r.me().id;
            p.courseId = c.id;
            st.plans.add(p);
        }
        set(p, r);
        return null;
    }

    Object deletePlan(Req r) {
        long id = r.l("planId", -1);
        if (!st.plans.removeIf(p -> p.id == id && p.userId == r.me().id)) throw new Refuse("学习计划不存在");
        return null;
    }

    Object plans(Req r) {
        List<Object> all = new ArrayList<>();
        for (Store.Plan p : st.plans) {
            if (p.userId != r.me().id) continue;
            Store.Course c = st.courses.get(p.courseId);
            Set<Long> seen = new HashSet<>();
            int seconds = 0;
            for (Store.View v : st.views)
                if (v.userId == p.userId && c.lessons.contains(v.resourceId)) {
                    seen.add(v.resourceId);
                    seconds += v.watched;
                }
            all.add(m("planId", p.id, "curriculumId", c.id, "curriculumName", c.name, "imgUrl", r.url(c.image),
                    "openReminder", p.openReminder, "reminderCycle", p.reminderCycle, "reminderTime", p.reminderTime,
                    "planViewCount", c.lessons.size(), "actualViewCount", seen.size(), "totalStudyTime", String.valueOf(seconds)));
        }
        int page = r.i("curpage", 0), size = Math.max(1, r.i("pageNum", 10));
        return m("result", StubServer.page(all, page, size), "hasNextPage", StubServer.hasNext(all, page, size));
    }

    private List<Store.View> viewsOf(long userId) {
        List<Store.View> out = new ArrayList<>();
        for (Store.View v : st.views) if (v.userId == userId) out.add(v);
        return out;
    }

    Object totalTime(Req r) {
        int total = 0, today = 0;
        Set<String> days = new HashSet<>();
        Set<Long> lessons = new HashSet<>(), courses = new HashSet<>();
        String now = Store.today();
        for (Store.View v : viewsOf(r.me().id)) {
            total += v.watched;
            if (now.equals(v.calendar)) today += v.watched;
            days.add(v.calendar);
            lessons.add(v.resourceId);
            Long c = st.resCourse.get(v.resourceId);
            if (c != null) courses.add(c);
        }
        return m("totalStudyTime", String.valueOf(total), "todayStudyTime", String.valueOf(today),
                "totalStudyDay", String.valueOf(days.size()), "totalStudyClass", String.valueOf(lessons.size()),
                "totalStudyCurriculum", String.valueOf(courses.size()));
    }

    Object timeList(Req r) {
        Map<String, Integer> byDay = new LinkedHashMap<>();
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -6);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        List<String> weekOf = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            byDay.put(f.format(cal.getTime()), 0);
            weekOf.add(WEEK[cal.get(Calendar.DAY_OF_WEEK) - 1]);
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        for (Store.View v : viewsOf(r.me().id)) byDay.computeIfPresent(v.calendar, (k, s) -> s + v.watched);
        List<Object> out = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, Integer> e : byDay.entrySet())
            out.add(m("viewCalendar", e.getKey(), "viewWeek", weekOf.get(i++), "viewTime", String.valueOf(e.getValue())));
        return out;
    }

    Object record(Req r) {
        Map<Long, int[]> byCourse = new LinkedHashMap<>();
        Map<Long, String> lastDay = new LinkedHashMap<>();
        for (Store.View v : viewsOf(r.me().id)) {
            Long c = st.resCourse.get(v.resourceId);
            if (c == null) continue;
            byCourse.computeIfAbsent(c, k -> new int[1])[0] += v.watched;
            lastDay.put(c, v.date);
        }
        List<Object> out = new ArrayList<>();
        byCourse.forEach((id, s) -> {
            Store.Course c = st.courses.get(id);
            out.add(m("curriculumId", id, "curriculumName", c.name, "imgUrl", r.url(c.image),
                    "totalStudyTime", String.valueOf(s[0]), "studyTime", lastDay.get(id)));
        });
        return out;
    }

    /** Ranking by seconds watched in the last `days` days. */
    Object rank(Req r, int days) {
        long since = System.currentTimeMillis() - days * 86_400_000L;
        Map<Long, Integer> byUser = new LinkedHashMap<>();
        for (Store.User u : st.users.values()) byUser.put(u.id, 0);
        for (Store.View v : st.views)
            if (Store.parseDate(v.date) >= since && byUser.containsKey(v.userId)) byUser.merge(v.userId, v.watched, Integer::sum);
        List<Map.Entry<Long, Integer>> sorted = new ArrayList<>(byUser.entrySet());
        sorted.removeIf(e -> e.getValue() <= 0 && e.getKey() != r.me().id);
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        List<Object> all = new ArrayList<>();
        int rank = 0;
        for (int i = 0; i < sorted.size(); i++) {
            Store.User u = st.users.get(sorted.get(i).getKey());
            if (sorted.get(i).getValue() > 0) all.add(row(r, u, sorted.get(i).getValue()));
            if (u.id == r.me().id && sorted.get(i).getValue() > 0) rank = all.size();
        }
        Map<String, Object> own = row(r, r.me(), byUser.getOrDefault(r.me().id, 0));
        return m("result", m("allResultData", all, "ownResultData", own, "include", rank > 0, "rank", rank));
    }

    private static Map<String, Object> row(Req r, Store.User u, int seconds) {
        return m("userName", u.nickname, "phoneUrl", r.url(u.headImage), "studyTime", String.valueOf(seconds));
    }
}

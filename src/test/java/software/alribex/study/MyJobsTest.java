/*
 * Exercises the study centre, search and the "my" page, while api sets up and reads back server
 * data with the same token the app holds, so each check can compare the screen with the server.
 * api POSTs lenient JSON, or GETs without a body, and fails unless the reply's status is 1. Its
 * data feeds expectations such as study times formatted by min. Screens are read through texts,
 * row and page, which lay the window out before searching; tab and page handle the ViewPager2
 * screens. The server is reset once for the class, so tests that change the profile restore it for
 * those that follow.
 */
package software.alribex.study;

import static android.view.View.MeasureSpec.EXACTLY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static software.alribex.study.AppDriver.STUDENT_PHONE;
import static software.alribex.study.AppDriver.click;
import static software.alribex.study.AppDriver.latestDialog;
import static software.alribex.study.AppDriver.next;
import static software.alribex.study.AppDriver.server;
import static software.alribex.study.AppDriver.startLoggedIn;
import static software.alribex.study.AppDriver.texts;
import static software.alribex.study.AppDriver.waitFor;
import static software.alribex.study.AppDriver.resume;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import software.alribex.library.app.UserInfoCache;
import software.alribex.library.utils.DateUtil;

/** Study centre, search and the "my" page from the app's start; another client's set-up goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {
    /** The seed data, whatever an earlier test class left on the shared stand-in server. */
    @BeforeClass
    public static void seedData() {
        // Reset once only; myPageAndProfile sets the nickname and grade back itself so later tests
        // here still see the seeded profile.
        AppDriver.server().reset();
    }


    /** My plan (reminder, deletion), study time, statistics, ranking. */
    @Test
    public void studyCentrePlansStatisticsAndRanking() throws Exception {
        Activity main = startLoggedIn();
        // A reminder set on plan 201 as another client would set it, which the screen must then
        // reflect.
        api("version3/study/plan/reminder", "{curriculumId:201,openReminder:1,reminderCycle:'周一',reminderTime:'08:00'}");
        // 600 seconds watched on resource 5003, reported with the current time.
        api("version3/classroom/videoPlayDuration", "{resourcesId:5003,viewTime:600,viewCalendar:'" + DateUtil.getCurTime() + "'}"); // as the player reports
        // The plan and the totals are read after the report, so the expected numbers include it.
        JsonObject plan = plan201(), t = api("version3/study/statistics/totalTime", null).getAsJsonObject();
        // Study times as the screen writes them: 600 seconds become (600 + 30) / 60 = 10 minutes.
        String mine = min(plan.get("totalStudyTime")), all = min(t.get("totalStudyTime"));
        click(main.findViewById(R.id.tv_xuexizhognxin));
        waitFor(all, () -> all.equals(((TextView) main.findViewById(R.id.tv_total_time)).getText().toString()));
        // The plan row: lessons viewed out of 3, the plan's study time and the course title.
        see(main, plan.get("actualViewCount") + "/3 | 累计学习 " + mine + " | 三年级数学思维训练");
        View rv = main.findViewById(R.id.rv_plan);
        click(row(rv, "三年级数学思维训练").findViewById(R.id.iv_time));
        View d = dialog();
        // Turns Wednesday on next to the Monday set over the API.
        click(row(d, "周三"));
        // The switch turns the reminder off, so the server records openReminder 0.
        click(d.findViewById(R.id.iv_switch));
        click(d.findViewById(R.id.dialog_right_btn));
        toast("设置提醒成功");
        // plan201 runs twice here, each time as a fresh request.
        assertEquals("周一,周三 0", plan201().get("reminderCycle").getAsString() + " " + plan201().get("openReminder"));
        click(row(rv, "三年级数学思维训练").findViewById(R.id.iv_delete));
        click(latestDialog().findViewById(R.id.dialog_right_btn));
        toast("删除学习计划成功");
        // Once deleted, the course is no longer in the plan list.
        assertEquals(null, plan201());

        Activity stats = open(main, R.id.rl_cumulative);
        see(stats, t.get("totalStudyClass").getAsString() + "节课");
        // All study time was reported today, so today's label equals the total.
        waitFor("all of it today", () -> all.equals(((TextView) stats.findViewById(R.id.tv_today_time)).getText().toString()));
        tab(stats, R.id.ll_xxjl);
        see(stats, "三年级数学思维训练 | 累计学习  " + mine);
        Activity rank = open(main, R.id.rl_ranking_list);
        // Day, week and all-time rankings all show the student with the same total, since every
        // second was studied today.
        for (int tab : new int[] {R.id.ll_day, R.id.ll_week, R.id.ll_all}) {
            click(rank.findViewById(tab));
            see(rank, "小明同学 | " + all);
        }
    }

    /** A hot word, recommendations when nothing is found, results by type, history. */
    @Test
    public void search() throws Exception {
        Activity s = open(startLoggedIn(), R.id.iv_search);
        // Searching here waits for the result pager's adapter, unlike the next test.
        waitFor("pages", () -> ((ViewPager2) s.findViewById(R.id.vp)).getAdapter() != null);
        // If the hot-word chips sit outside a list, row returns the matching text view itself.
        click(row(s.findViewById(R.id.fl_hot), "加法"));
        onPage(s, "笔算加法讲义");
        for (String k : new String[] {"物理", "数学"}) {
            ((EditText) s.findViewById(R.id.et_key)).setText(k);
            click(s.findViewById(R.id.iv_search));
            // A keyword with no results shows recommendations instead, so 物理 also expects a course
            // row; 数学 finds the course itself.
            onPage(s, k.equals("物理") ? "每周一讲，培养数学思维 | 3个资源" : "三年级数学思维训练 | 3个资源 | 20元宝");
        }
        tab(s, R.id.ll_book);
        // The book tab must show the book and no longer the course.
        waitFor("book tab", () -> page(s).contains("三年级数学（上册）") && !page(s).contains("三年级数学思维训练"));
        // Three searches were made (the hot word and two typed keywords), so the history holds
        // three entries.
        assertEquals(3, ((RecyclerView) s.findViewById(R.id.rv_history)).getAdapter().getItemCount());
    }

    /** A search made before the result pages are built shows its results once they are. */
    @Test
    public void searchBeforeThePagesAreBuilt() throws Exception {
        Activity s = open(startLoggedIn(), R.id.iv_search);
        ((EditText) s.findViewById(R.id.et_key)).setText("物理");
        click(s.findViewById(R.id.iv_search));
        onPage(s, "每周一讲，培养数学思维 | 3个资源");
    }

    /** The summary; nickname, grade, region, avatar put to OSS, WeChat unbound. */
    @Test
    public void myPageAndProfile() throws Exception {
        Activity main = startLoggedIn();
        // Binds a third-party account first so the profile has one to unbind.
        api("version2/userInfos/bindThirdAccount", "{thirdPartyId:'wx-1001',unionId:'u-1001',type:1}");
        click(main.findViewById(R.id.tv_my));
        // The "my" page shows the server's current points.
        see(main, "积分 (" + server().points(STUDENT_PHONE) + "积分)");
        Activity p = open(main, R.id.civ);
        Activity name = open(p, R.id.l_name);
        ((EditText) name.findViewById(R.id.et_user_name)).setText("小明");
        click(name.findViewById(R.id.tv_sure));
        toast("个人信息修改成功");
        click(p.findViewById(R.id.l_class));
        // The grade dialog's fourth-grade button saves at once.
        click(latestDialog().findViewById(R.id.tv_grade_four));
        toast("个人信息修改成功");
        see(p, "四年级学生");
        // The separators make this match the whole new nickname, not a longer text that starts
        // with it.
        see(p, "| 小明 |");
        click(p.findViewById(R.id.l_location));
        View d = dialog();
        // Picking a district in the region dialog completes the region shown below.
        click(row(d.findViewById(R.id.rv), "朝阳区"));
        click(d.findViewById(R.id.tv_sure));
        toast("个人信息修改成功");
        see(p, "北京市北京市朝阳区");

        File f = new File(p.getCacheDir(), "head.png");
        // Three bytes, compared with the stored object's length below.
        Files.write(f.toPath(), "PNG".getBytes());
        click(p.findViewById(R.id.l_head_icon));
        click(row(dialog(), "从相册选择"));
        // The gallery request is answered with the file URI, after which the avatar is uploaded
        // and saved.
        shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        toast("个人信息修改成功");
        assertEquals(3, server().ossObject("note/head.png").length);

        click(p.findViewById(R.id.l_wx));
        click(latestDialog().findViewById(R.id.dialog_btn_sure));
        toast("解绑成功");
        String u = api("version2/mine/getUserInfo", "{}").toString();
        // The profile reports the account unbound and the avatar stored under the bucket's note
        // path.
        assertTrue(u, u.contains("isBindWechat\":0") && u.contains("stub-bucket/note/head.png"));
        // Nickname and grade are put back so later tests in this class find the seeded values.
        api("version2/mine/updateUserInfo", "{modifyType:1,nickname:'小明同学'}");
        api("version2/mine/updateUserInfo", "{modifyType:2,grade:'三年级上'}");
    }

    /** The wallet, a code redeemed (a second time refused), history, rules. */
    @Test
    public void points() throws Exception {
        Activity main = my();
        // Read from the server so the test works from whatever balance earlier tests left.
        int before = server().points(STUDENT_PHONE);
        Activity w = open(main, R.id.ll_integral);
        see(w, String.valueOf(before));
        // The same code twice: first accepted, then refused.
        for (String t : new String[] {"兑换成功", "请输入正确的兑换码"}) {
            ((EditText) w.findViewById(R.id.et_code)).setText("GIFT-100");
            click(w.findViewById(R.id.tv_exchange));
            toast(t);
        }
        // The wallet shows the old balance plus the 100 from the code.
        see(w, String.valueOf(before + 100));
        see(open(w, R.id.tv_integral_detail), "兑换码兑换");
        see(open(w, R.id.tv_integral_rule), "1. 每日签到得5积分");
    }

    /** Balance; orders paid and unpaid, detail, pay a pending one, delete. */
    @Test
    public void balanceAndOrders() throws Exception {
        Activity main = my();
        // An order for course 203, paid partly from the balance and partly by another method;
        // markPaid then settles it on the server.
        long paid = api("version3/order/generate", "{buyId:203,oldAccountPay:1,wechartPay:49}")
                .getAsJsonObject().get("id").getAsLong();
        assertTrue(server().markPaid(paid));
        // A second order, for 201, stays unpaid with 500 points offered.
        api("version3/order/generate", "{buyId:201,pointPay:500,wechartPay:15}");
        // The balance history lists the one unit taken by the paid order.
        see(open(main, R.id.ll_balance), "购买《英语自然拼读》 | -1元宝");

        Activity o = open(main, R.id.tv_order);
        see(o, "英语自然拼读 | 实付");
        tab(o, R.id.ll_wait_pay);
        // Pending orders show a countdown that starts at 29 minutes.
        see(o, "三年级数学思维训练 | 支付 29:");
        tap(o, "三年级数学思维训练");
        Activity detail = next();
        see(detail, "待支付 | ¥15");
        assertEquals("-¥5", ((TextView) detail.findViewById(R.id.tv_jf_price)).getText().toString()); // 500 points are 5 yuan
        click(detail.findViewById(R.id.tv_pay));
        // Paying a pending order opens the pay screen.
        opens("PayActivity");
        // The orders screen is resumed by hand once the pay screen has been opened over it.
        resume(o);
        tab(o, R.id.ll_finish);
        tap(o, "英语自然拼读");
        click(next().findViewById(R.id.tv_delete));
        click(latestDialog().findViewById(R.id.dialog_right_btn));
        toast("删除成功");
        // The deleted paid order is gone from the paid list; the trailing comma keeps a longer id
        // from matching.
        assertFalse(api("version3/order/orderList?isPay=1", null).toString().contains("\"id\":" + paid + ","));
        tab(o, R.id.ll_wait_pay);
        see(o, "三年级数学思维训练 | 支付"); // the pending order opened earlier stays listed
    }

    /** As the teacher (the student's paid book stays locked): a verified book and its detail. */
    @Test
    public void verificationOrders() throws Exception {
        AppDriver.logIn(AppDriver.startToLogin(), "13900139000", "Teach2024");
        Activity main = next();
        // The teacher binds a security code over the API; the verification tab then lists the book
        // whose detail shows that code.
        api("version3/security/bindsecuritycode", "{code:'SC2024CN0002'}");
        click(main.findViewById(R.id.tv_my));
        Activity o = open(main, R.id.tv_order);
        tab(o, R.id.ll_translate);
        tap(o, "三年级语文");
        see(next(), "SC2024CN0002");
    }

    /** Favourite, comments ("select all"), exercise, messages (read on opening), download. */
    @Test
    public void myListsOpenedAndDeleted() throws Exception {
        Activity main = my();
        // Each list is seeded over the API first, so every screen has one entry to open and
        // delete.
        api("version2/classroom/submitResourceCollection", "{id:1001}");
        api("version3/classroom/submitResourceComment", "{resourceId:1001,commentContent:'讲得清楚'}");
        api("version2/classroom/submitExercise", "{exerciseId:8002,yourAnswer:'B'}");
        api("v3/myDownloads/save", "{resourceId:1001}");
        Activity a = open(main, R.id.tv_collection);
        tap(a, "认识秒");
        opens("BookResourceActivity");
        manageDelete(a, "认识秒");
        // Polled because the list refreshes only after the delete.
        waitFor("favourite gone", () -> find(a.findViewById(R.id.srv), "认识秒") == null);
        Activity c = open(main, R.id.tv_my_comment);
        see(c, "讲得清楚");
        manageDelete(c, null);
        // The comments are all gone on the server as well.
        assertEquals("[]", api("version3/mine/newGetUserComments", "{curpage:0,pageNum:10}").getAsJsonObject().get("data").toString());

        Activity q = open(main, R.id.tv_question);
        tap(q, "秒针走一圈是（ ）");
        // The exercise opens on its question with the choices A and B.
        see(next(), "A | B");
        manageDelete(q, "秒针走一圈是（ ）");
        assertFalse(api("version3/mine/getExerciseList", "{exerciseType:1}").toString().contains("秒针走一圈是（ ）"));

        Activity m = open(main, R.id.iv_message);
        // Opening a message marks it read, which the server check below confirms through isReader
        // 1.
        tap(m, "欢迎使用");
        see(next(), "欢迎使用");
        tap(m, "新课上线");
        opens("CurriculumDetail");
        click(m.findViewById(R.id.ll_right));
        tap(m, "新课上线");
        click(m.findViewById(R.id.ll_right));
        click(m.findViewById(R.id.ll_right)); // picked, edit mode left and entered again: none picked
        click(m.findViewById(R.id.ll_btm).findViewById(R.id.tv_delete));
        // With nothing picked, delete is refused.
        toast("请选择");
        click(m.findViewById(R.id.ll_right));
        manageDelete(m, "新课上线");
        String left = api("version3/mine/getMessageList", "{}").toString();
        // The remaining message was read and the deleted one is gone.
        assertTrue(left, left.contains("08:00:00\",\"isReader\":1") && !left.contains("新课上线"));

        Activity dl = open(main, R.id.tv_download);
        tap(dl, "三年级数学（上册）");
        tap(next(), "认识秒");
        opens("BookResourceActivity");
        manageDelete(dl, "三年级数学（上册）");
        assertFalse(api("version3/myDownloads/list", null).toString().contains("三年级数学（上册）"));
    }

    /** "管理", the row with the words (null: "select all"), delete. */
    private static void manageDelete(Activity a, String words) {
        // ll_right enters manage mode, which shows the ll_btm bar.
        click(a.findViewById(R.id.ll_right));
        View bar = a.findViewById(R.id.ll_btm);
        // null picks everything through select all; otherwise the row holding the words is picked.
        click(words == null ? bar.findViewById(R.id.tv_all_select) : row(a.getWindow().getDecorView(), words));
        click(bar.findViewById(R.id.tv_delete));
        toast("删除成功");
    }

    private static Activity my() throws Exception {
        Activity main = startLoggedIn();
        click(main.findViewById(R.id.tv_my));
        return main;
    }

    private static View dialog() {
        // No wait here: the dialog must already exist.
        return latestDialog().getWindow().getDecorView();
    }

    private static void opens(String screen) {
        // Prefix match on the simple class name, so "CurriculumDetail" also accepts a longer class
        // name.
        assertTrue(screen, next().getClass().getSimpleName().startsWith(screen));
    }

    private static Activity open(Activity a, int id) {
        click(a.findViewById(id));
        return next();
    }

    /** Taps a pager's tab; the tab's smooth scroll needs animation frames, so it lands at once. */
    private static void tab(Activity a, int id) {
        View tab = a.findViewById(id);
        click(tab);
        // Climbs until an ancestor holds a vp, so the pager nearest the tab is the one used.
        ViewGroup around = (ViewGroup) tab.getParent(); // the pager nearest the tab (the orders screen nests one)
        while (around.findViewById(R.id.vp) == null) around = (ViewGroup) around.getParent();
        ViewPager2 pages = around.findViewById(R.id.vp);
        // Setting the same item with smooth scroll off completes the move at once.
        pages.setCurrentItem(pages.getCurrentItem(), false);
    }

    /** The texts of the pager page that the screen shows (the other pages stay laid out beside it). */
    private static String page(Activity a) {
        layOut(a.getWindow().getDecorView());
        ViewPager2 pages = a.findViewById(R.id.vp);
        // The pager's first child is its inner RecyclerView; the holder at the current position is
        // the page on screen, or null if not yet bound.
        RecyclerView.ViewHolder shown = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(pages.getCurrentItem());
        return shown == null ? "" : texts(shown.itemView);
    }

    private static void onPage(Activity a, String words) {
        waitFor(words, () -> page(a).contains(words));
    }

    private static void see(Activity a, String words) {
        waitFor(words, () -> texts(a).contains(words));
    }

    private static void toast(String text) {
        // showedToast looks at every toast since the last reset, not only the newest, so the reset
        // afterwards keeps old toasts out of the next check.
        waitFor(text, () -> ShadowToast.showedToast(text));
        ShadowToast.reset();
    }

    private static void tap(Activity a, String words) {
        click(row(a.getWindow().getDecorView(), words));
    }

    /** Waits for the words (laid out as a frame would); their list row, or the view. */
    private static View row(View root, String words) {
        View[] hit = new View[1];
        waitFor(words, () -> {
            layOut(root);
            return (hit[0] = find(root, words)) != null;
        });
        View v = hit[0];
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        // A matched text inside a list gives its row; outside any list, the text view itself.
        return v.getParent() instanceof RecyclerView ? v : hit[0];
    }

    /** Lays the window out as a frame would, so lists bind the rows their data asks for. */
    private static void layOut(View v) {
        View r = v.getRootView();
        // OR-ing works because the mode sits in the top bits and the size in the lower ones,
        // giving the same spec as makeMeasureSpec.
        r.measure(1080 | EXACTLY, 1920 | EXACTLY);
        r.layout(0, 0, 1080, 1920);
    }

    private static View find(View v, String words) {
        View hit = v.isShown() && v instanceof TextView && ((TextView) v).getText().toString().contains(words) ? v : null;
        // The loop stops at the first match, and a hidden view ends the search of its subtree.
        for (int i = 0; hit == null && v.isShown() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            hit = find(((ViewGroup) v).getChildAt(i), words);
        }
        return hit;
    }

    private static JsonObject plan201() throws Exception {
        for (JsonElement p : api("version3/study/plan/list", "{curpage:0,pageNum:50}").getAsJsonObject().getAsJsonArray("result")) {
            // The comma after 201 keeps ids such as 2010 from matching.
            if (p.toString().contains("\"curriculumId\":201,")) {
                return p.getAsJsonObject();
            }
        }
        // null when the course is not among the first 50 plans.
        return null;
    }

    /** Seconds as shown (under an hour). */
    private static String min(JsonElement seconds) {
        // Rounded to the nearest minute: 600 gives 10, 89 gives 1, 29 gives 0.
        return (seconds.getAsInt() + 30) / 60 + "分钟";
    }

    /** The server's data for the student: GET without json, else POST. */
    private static JsonElement api(String path, String json) throws Exception {
        URLConnection c = new URL(server().baseUrl() + path).openConnection();
        c.setRequestProperty("token", UserInfoCache.init().getToken());
        // Output turns the request into a POST; Gson's lenient parse accepts the unquoted keys and
        // single quotes used in the tests, and toString writes strict JSON.
        if (json != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(JsonParser.parseString(json).toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject env = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Every call must answer with status 1; otherwise the assertion shows the path and the
        // whole reply.
        assertEquals(path + ": " + env, 1, env.get("status").getAsInt());
        return env.get("data");
    }
}

/*
 * Drives the logged-in app through the course screens with Robolectric and checks what they show,
 * what they toast and what the server then holds. Each test starts from startLoggedIn, reaches a
 * course through open, and reads screens through shown and collect. Those two join every visible
 * non-empty text in depth-first order with " | ", so each expected string lists texts in layout
 * order. Waiting goes through AppDriver.waitFor polls. close tears a screen down through
 * AppDriver's own controllers, so the screen below can be resumed as on a device. The server is
 * reset before and after every test because a purchase changes its data.
 */
package software.alribex.study;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static software.alribex.study.AppDriver.click;
import static software.alribex.study.AppDriver.item;
import static software.alribex.study.AppDriver.latestDialog;
import static software.alribex.study.AppDriver.next;
import static software.alribex.study.AppDriver.resume;
import static software.alribex.study.AppDriver.settle;
import static software.alribex.study.AppDriver.startLoggedIn;
import static software.alribex.study.AppDriver.texts;
import static software.alribex.study.AppDriver.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import software.alribex.library.view.WheelPopwindow.WheelView;

/** Courses, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    /** Seeded state before and after each test (a purchase cannot be undone). */
    @Before
    @After
    public void seedData() {
        // Running on both sides of each test means no test sees the courses bought, plans added or
        // comments left by another, whatever order JUnit picks.
        AppDriver.server().reset();
    }

    /** Courses by category, sub-category and grade, with prices and discounts. */
    @Test
    public void browseByCategoryAndGrade() throws Exception {
        Activity main = startLoggedIn();
        View tab = coursesTab(main);
        RecyclerView list = tab.findViewById(R.id.rv);
        // The texts of the default category's first course row, in the order collect visits them,
        // so both prices come before the title.
        assertEquals("每周一讲，培养数学思维 | 20元宝 | 30元宝 | 三年级数学思维训练 | 3个资源", shown(item(list, 0)));
        click(item(tab.findViewById(R.id.rv_tab), 2)); // 素质拓展
        // The list is refilled rather than recreated, so the same list reference is polled until
        // its first row changes.
        waitFor("one category", () -> shown(item(list, 0)).equals("配套纸质教材 | 50元宝 | 英语自然拼读 | 2个资源"));
        click(item(tab.findViewById(R.id.rv_tab), 1)); // 同步提升
        ViewGroup chips = tab.findViewById(R.id.fl_type);
        // Choosing this category fills the chip row; chip 0 is the catch-all entry, so chip 2
        // below is the third one.
        waitFor("its sub-categories", () -> shown(chips).equals("全部 | 数学 | 语文"));
        click(chips.getChildAt(2).findViewById(R.id.tv_title));
        // only returns an empty string until the list holds exactly one row, so this waits for the
        // filter to narrow the list instead of matching a stale first row.
        waitFor("one sub-category", () -> only(list).equals("免费古诗词课 | 0元宝 | 古诗词启蒙 | 1个资源"));

        click(tab.findViewById(R.id.tv_grade));
        // The grade picker is its own screen, returned by next.
        Activity grades = next();
        click(item(grades.findViewById(R.id.rv), 0)); // 一年级上
        click(grades.findViewById(R.id.tv_preservation));
        // The picker is destroyed and main resumed by hand, because the test drives the activity
        // lifecycle itself.
        close(grades);
        resume(main);
        waitFor("its courses", () -> only(list).endsWith("古诗词启蒙 | 1个资源"));
        assertEquals("一年级上", shown(tab.findViewById(R.id.tv_grade)));
    }

    /** Trial lessons only until bought; the trial plays, its watch time is reported and resumed. */
    @Test
    public void openCourseAndWatch() throws Exception {
        Activity main = startLoggedIn();
        // Row 0 is the paid course whose first lesson is a trial.
        Activity c = open(main, 0);
        RecyclerView lessons = c.findViewById(R.id.rv_resource);
        assertEquals("三年级数学思维训练 | -1- | 试看 | 第1课 找规律", shown(item(lessons, 0)));
        // Row 1 carries a lock icon, while the buy overlay stays hidden until a locked lesson is
        // chosen.
        assertTrue(on(item(lessons, 1), R.id.iv_lock) && !on(c, R.id.ll_need_buy));
        GSYBaseVideoPlayer player = c.findViewById(R.id.detail_player);
        // seekTo is repeated on every poll because the player may not be playing yet; the wait
        // ends once the position reads back as 90000 ms.
        waitFor("the trial playing", () -> { // then watched up to 1:30
            player.seekTo(90000);
            return player.getCurrentPositionWhenPlaying() == 90000;
        });
        // Closing and reopening the course checks that the watched position outlives the screen:
        // the new screen must start from 90000 ms.
        close(c);
        Activity again = open(main, 0);
        waitFor("resumed at 1:30", () -> again.<GSYBaseVideoPlayer>findViewById(R.id.detail_player).getCurrentPositionWhenPlaying() == 90000);

        click(item(again.<RecyclerView>findViewById(R.id.rv_resource), 1));
        // settle lets the click's work run out first, since on only reads the current visibility
        // and does not wait.
        settle();
        assertTrue(on(again, R.id.ll_need_buy) && on(again, R.id.v_start_play));
        // Granted ahead so the download tap reaches the purchase check instead of stopping at a
        // permission request.
        app().grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        click(again.findViewById(R.id.iv_download));
        toast("该资源需要购买后才能下载");

        click(item(again.<RecyclerView>findViewById(R.id.rv_recommend), 0));
        Activity other = next();
        // getActivityInfo throws if the opened screen's class is not declared for the package,
        // which fails the test here.
        other.getPackageManager().getActivityInfo(other.getComponentName(), 0); // in the manifest
        waitFor("a free course", () -> texts(other).contains("已开通"));
    }

    /** Like, favourite and rate/comment the trial lesson; all comments; a locked lesson refuses. */
    @Test
    public void likeFavouriteCommentAndReadAll() throws Exception {
        Activity c = open(startLoggedIn(), 0);
        click(c.findViewById(R.id.ll_give));
        toast("点赞成功");
        click(c.findViewById(R.id.iv_shoucang));
        toast("收藏成功");
        click(c.findViewById(R.id.tv_send_comment));
        Dialog d = latestDialog();
        // Picks the fourth entry of the dialog's rating list.
        click(item(d.findViewById(R.id.rv_pj), 3));
        ((TextView) d.findViewById(R.id.et_content)).setText("讲得清楚");
        click(d.findViewById(R.id.tv_send));
        toast("已发布，感谢你的评价");
        // The new comment heads the course screen's texts, with the poster's display name and a
        // relative time.
        waitFor("the comment shown", () -> texts(c).startsWith("1X | 评论 | 详情 | 讲得清楚 | 小明同学 | 刚刚"));
        click(c.findViewById(R.id.tv_more_comment));
        Activity all = next();
        // The full list shows an absolute time, so the pattern accepts any digits, dashes, colons
        // and spaces there, and the count must read one.
        waitFor("all comments", () -> texts(all).matches("更多评论 \\| 讲得清楚 \\| 小明同学 \\| [-0-9: ]+ \\| （1） \\| 写评论 \\|"));
        close(all);
        // Once the locked lesson is selected, the same comment button is refused, which the toast
        // below checks.
        click(item(c.<RecyclerView>findViewById(R.id.rv_resource), 1));
        settle();
        click(c.findViewById(R.id.tv_send_comment));
        toast("该资源需要购买后才能评论");
    }

    /** The course joins my study plan with a reminder on the chosen days and time. */
    @Test
    public void addToStudyPlanWithReminder() throws Exception {
        Activity main = startLoggedIn();
        Activity c = open(main, 0);
        click(c.findViewById(R.id.tv_into_study_plan));
        Dialog d = latestDialog();
        // Clicking toggles a day: items 0 and 2 are left alone while 1, 3, 4, 5 and 6 are clicked.
        for (int i = 1; i < 7; i++) {
            if (i != 2) click(item(d.findViewById(R.id.rv), i)); // keep 周一 and 周三
        }
        click(d.findViewById(R.id.tv_time));
        Dialog picker = latestDialog();
        ((WheelView) picker.findViewById(R.id.wv_one)).setCurrentItem(7);
        click(picker.findViewById(R.id.tv_sure));
        click(d.findViewById(R.id.dialog_right_btn));
        toast("设置提醒成功");
        // Read back over HTTP with the app's token, apart from the app's own screens.
        String plan = plans();
        // The comma after 201 keeps a longer id such as 2010 from matching.
        assertTrue(plan, plan.contains("\"curriculumId\":201,") && plan.contains("\"reminderCycle\":\"周一,周三\",\"reminderTime\":\"07:00\""));
        close(c);
        click(main.findViewById(R.id.tv_xuexizhognxin));
        // The plan must also appear as the study centre's first row.
        waitFor("the study centre", () -> shown(item(main.findViewById(R.id.rv_plan), 0)).endsWith("三年级数学思维训练"));
    }

    /** Paid with the student's points and balance, the lessons unlock; my purchased courses. */
    @Test
    public void buyWithPointsAndBalanceThenPurchasedCourses() throws Exception {
        Activity main = startLoggedIn();
        Activity c = open(main, 0);
        click(c.findViewById(R.id.tv_buy));
        Activity pay = next();
        // The pay screen's texts end with the points offer (1000 points taking off 10), the prices
        // and the sums left to pay.
        waitFor("the prices", () -> texts(pay).endsWith("可用1000积分抵扣10元） | -¥10 | ¥20 | 三年级数学思维训练 | ¥0 | -¥10 | 立即支付 | 20元宝 |"));
        click(pay.findViewById(R.id.tv_pay));
        toast("购买完成");
        // The course screen left open underneath must refresh to show the course as opened.
        waitFor("the course unlocked", () -> texts(c).endsWith("三年级数学思维训练 | 0 | 推荐 | 资源 | 已开通 |"));
        // All 1000 seeded points went into the purchase.
        assertEquals(0, AppDriver.server().points(AppDriver.STUDENT_PHONE));
        click(item(c.<RecyclerView>findViewById(R.id.rv_resource), 1));
        settle();
        // Once bought, the formerly locked lesson shows neither the buy overlay nor the start-play
        // cover.
        assertTrue(!on(c, R.id.ll_need_buy) && !on(c, R.id.v_start_play));
        close(c);

        click(main.findViewById(R.id.tv_xuexizhognxin));
        // The study centre's purchased-courses entry opens the list of bought courses.
        click(main.findViewById(R.id.tv_early_buy));
        Activity bought = next();
        waitFor("my purchased course", () -> shown(item(bought.findViewById(R.id.rv), 0)).contains("三年级数学思维训练 | 3个资源"));
        click(item(bought.findViewById(R.id.rv), 0));
        Activity course = next();
        waitFor("it", () -> texts(course).endsWith("资源 | 已开通 |"));
    }

    /** Paper books: copy the code, scan, or pay; WeChat answers unpaid, the course stays locked. */
    @Test
    public void paperBookRouteAndWeChatStaysUnpaid() throws Exception {
        // Row 2 is a course sold with a paper book, whose buy button opens a choice dialog instead
        // of the pay screen.
        Activity c = open(startLoggedIn(), 2);
        click(c.findViewById(R.id.tv_buy));
        // dialog waits until the newest dialog is showing and holds the scan button.
        Dialog d = dialog(R.id.tv_scan);
        View book = item(d.findViewById(R.id.rv), 0);
        assertEquals("三年级英语（上册） | STUDY-PAPER-3 | 复制淘口令", shown(book));
        click(book.findViewById(R.id.tv_copy));
        toast("已复制");
        // The copy button puts the code itself on the clipboard, not the button's label.
        assertEquals("STUDY-PAPER-3", c.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        click(d.findViewById(R.id.tv_scan));
        // The scan screen is only checked as requested, not started, so the test stays on the
        // course screen.
        assertTrue(app().getNextStartedActivity().getComponent().getClassName().endsWith(".scan.ScanActivity"));

        click(c.findViewById(R.id.tv_buy));
        // Buying again opens a fresh dialog; this time the pay route is taken.
        click(dialog(R.id.tv_to_pay).findViewById(R.id.tv_to_pay));
        Activity pay = next();
        // The pay screen lists both methods with tv_wechat preselected for the amount left.
        waitFor("WeChat for the rest", () -> texts(pay).startsWith("微信支付 | 支付宝支付 | 三年级上 英语 | ¥10 |") && pay.findViewById(R.id.tv_wechat).isSelected());
        click(pay.findViewById(R.id.tv_pay));
        // Tapping pay creates the order before any payment, so the course screen already offers to
        // pay it.
        waitFor("the pending order", () -> texts(c).endsWith("英语自然拼读 | 0 | 推荐 | 资源 | 去支付 |"));
        // what WXPayEntryActivity broadcasts when WeChat reports the payment not made
        Intent result = new Intent("COM_ZKY_STUDY_WEIXIN_PAY").setPackage(pay.getPackageName()).putExtra("Success", false);
        // A broadcast sent before the pay screen registers its receiver would be lost, so the wait
        // first checks that a receiver matches the intent.
        waitFor("WeChat", () -> !app().getReceiversForIntent(result).isEmpty());
        pay.sendBroadcast(result);
        toast("支付失败");
        // Nothing was charged: the seeded 1000 points are untouched.
        assertEquals(1000, AppDriver.server().points(AppDriver.STUDENT_PHONE));
        close(pay);
        click(c.findViewById(R.id.tv_buy)); // the pending order goes straight to paying
        assertTrue(next().getClass().getName().endsWith(".pay.PayActivity"));
    }

    /** The share sheet shows the course and my study of it; the share stand-in has no app. */
    @Test
    public void shareCourse() throws Exception {
        Activity c = open(startLoggedIn(), 0);
        click(c.findViewById(R.id.iv_share));
        Dialog d = dialog(R.id.ll_center);
        // Checked as one string, so every visible text on the card and its order are pinned.
        assertEquals("小明同学 | 三年级数学思维训练 | 共3个配套资源 | 0 | 0 | 0 | 1", shown(d.findViewById(R.id.ll_center)));
        click(d.findViewById(R.id.tv_wechat));
        // No app to share to is installed on the test device, so the share is refused with a
        // toast.
        toast("没有安装应用");
    }

    // ------------------------------------------------------------------ helpers

    /** From the main screen to the course at this row of the courses tab. */
    private static Activity open(Activity main, int row) throws Exception {
        click(item(coursesTab(main).findViewById(R.id.rv), row));
        Activity course = next();
        // Waits for the lesson list's adapter, not only the screen, because the course data
        // arrives after the screen starts.
        waitFor("the course", () -> ((RecyclerView) course.findViewById(R.id.rv_resource)).getAdapter() != null);
        return course;
    }

    /** The main screen's courses tab, opened by its tab button. */
    private static View coursesTab(Activity main) {
        click(main.findViewById(R.id.tv_suzhijiaoyu));
        // The tab fragment is found by its tag; requireView throws if it has no view yet, failing
        // the test at once.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("main_tab_1").requireView();
    }

    private static boolean on(Object in, int id) {
        // Reads only the target view's own visibility, so a visible child inside a hidden parent
        // still counts as on.
        return (in instanceof View ? ((View) in).findViewById(id) : ((Activity) in).findViewById(id)).getVisibility() == View.VISIBLE;
    }

    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    private static void toast(String text) {
        // Compares only the newest toast and never clears it, so an earlier toast with the same
        // text satisfies the wait at once.
        waitFor(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The dialog showing the view with this id, once the app has shown it. */
    private static Dialog dialog(int id) {
        // latestDialog is called on every poll to pick up a dialog created after the click.
        waitFor("a dialog", () -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(id) != null);
        return latestDialog();
    }

    /** The screen leaves the foreground and is destroyed. */
    private static void close(Activity a) throws Exception {
        // AppDriver keeps the controllers of the screens it started in its private static list
        // started, read here by reflection.
        Field f = AppDriver.class.getDeclaredField("started");
        f.setAccessible(true);
        for (Object o : (List<?>) f.get(null)) {
            ActivityController<?> ac = (ActivityController<?>) o;
            // Only the controller holding this very screen is paused, stopped and destroyed; the
            // others keep their state.
            if (ac.get() == a) ac.pause().stop().destroy();
        }
        // settle runs the main-thread work queued by the teardown before the test goes on.
        settle();
    }

    /** The student's plans, as another client of the account reads them. */
    private static String plans() throws Exception {
        URLConnection h = new URL(AppDriver.server().baseUrl() + "version3/study/plan/list").openConnection();
        h.setRequestProperty("token", software.alribex.library.app.UserInfoCache.init().getToken());
        h.setRequestProperty("Content-Type", "application/json");
        // Enabling output makes the connection send a POST carrying the page request below.
        h.setDoOutput(true);
        h.getOutputStream().write("{\"curpage\":0,\"pageNum\":10}".getBytes());
        return new String(h.getInputStream().readAllBytes(), UTF_8);
    }

    private static String only(RecyclerView rv) {
        // With three rows, or none, the result is empty and waitFor keeps polling.
        return rv.getAdapter().getItemCount() == 1 ? shown(item(rv, 0)) : "";
    }

    /** The texts a view shows. */
    private static String shown(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        // For texts A, B and C in layout order the result is "A | B | C"; a hidden view, or one
        // with no text, gives an empty string.
        return String.join(" | ", out);
    }

    private static void collect(View v, List<String> out) {
        // A hidden view ends the walk for its whole subtree, so children of a hidden parent never
        // show up.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty text views are skipped, so they add no blank segment between separators.
        if (v instanceof TextView && ((TextView) v).length() > 0) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}

/*
 * Drives help, contributions, teacher space, settings, sign-in, chat, push and file viewing
 * through the real screens, and reads texts, toasts, dialogs and web content. Most checks are
 * polls: see, dialog, toast and html call AppDriver.waitFor with a condition that first lays the
 * window out at 1080 by 1920 or idles the main looper, so lists bind rows and delayed work runs
 * without a frame clock. tap and pickPicture turn words and gallery picks into clicks and activity
 * results. toast resets the toast record after each match, so the next check sees only newer
 * toasts. The server is reset once for the class, which is why the settings test resets it again
 * itself.
 */
package software.alribex.study;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static software.alribex.study.AppDriver.*;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.NotificationMessage;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import software.alribex.library.service.DownloadService;
import software.alribex.library.tool.FileManager;
import software.alribex.library.utils.Constant;
import software.alribex.study.Jpush.OpenClickActivity;
import software.alribex.study.activity.MainActivity;
import software.alribex.study.activity.teacher.TeacherQualificationCertificationActivity;
import software.alribex.study.receiver.MyJPushMessageReceiver;

/** Help, contributions, teacher space, settings, sign-in, chat, push and files from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {
    /**
     * Toast the chat shows when the messaging service cannot send; both chat actions expect it.
     */
    private static final String NO_IM = "当前服务不可用，请稍后重试";

    /**
     * Reset only once per class, so the tests here share the server's data and whatever one
     * changes is seen by those that run after it.
     */
    @BeforeClass
    public static void seedData() {
        server().reset();
    }

    /** An answer by type; feedback with a picture (OSS); the staff reply. */
    @Test
    public void helpAnswerFeedbackWithPictureAndStaffReply() throws Exception {
        var main = startLoggedIn();
        // The help centre entry sits on the "my" page, so that tab is opened first.
        press(main, R.id.tv_my);
        var help = open(main, R.id.tv_help_and_feedback_center);
        tap(help, "购买与支付");
        // Each tap climbs from the matched text to its list row and clicks the row.
        tap(next(), "积分可以抵扣多少？");
        var answer = next();
        // The answer is HTML handed to a web view; html polls the data last given to it.
        html(answer, "每100积分抵扣1元宝");
        var feedback = open(help, R.id.ll_right);
        type(feedback, R.id.et_content, "视频打不开");
        // pickPicture returns only once the server holds the uploaded picture and the grid shows
        // it.
        pickPicture(feedback, R.id.rv_img);
        press(feedback, R.id.tv_submit);
        toast("反馈成功，我们会尽快处理您的反馈");
        // The server attaches a reply to the newest feedback, which then appears in the message
        // list.
        server().replyToLastFeedback("<p>已修复，请更新后重试。</p>");
        tap(open(main, R.id.iv_message), "我们已收到您的反馈");
        var reply = next();
        html(reply, "已修复，请更新后重试。");
        see(reply, "视频打不开");
        // getChildCount counts the laid-out image rows, so one means the single uploaded picture
        // came back with the reply.
        assertEquals(1, ((RecyclerView) reply.findViewById(R.id.rv_img)).getChildCount());
    }

    /** LookBigActivity: submit, my submissions, detail, its picture, delete. */
    @Test
    public void essayContributionSubmittedShownAndDeleted() throws Exception {
        var contest = open(startLoggedIn(), R.id.tv_composition_contribution);
        html(contest, "字数300-800字");
        var form = open(contest, R.id.tv_contribution);
        type(form, R.id.et_title, "家乡");
        type(form, R.id.et_content, "我的家乡在北京。");
        // The returned key is the server object name, compared later with what the image viewer
        // receives.
        String key = pickPicture(form, R.id.rv_img);
        // Each choice is tapped in the picker in turn, so a school needs its province, city,
        // district and name.
        pick(form, R.id.lr_xqdy, "三年级上", "第一赛区");
        pick(form, R.id.lr_school, "北京市", "北京市", "海淀区", "海淀实验小学");
        type(form, R.id.lr_name, "小明");
        type(form, R.id.lr_address, "海淀区1号");
        type(form, R.id.lr_people_name, "王老师");
        press(form, R.id.tv_submit);
        toast("投稿成功！");
        var mine = open(contest, R.id.ll_right);
        tap(mine, "家乡");
        var detail = next();
        see(detail, "海淀区 海淀实验小学");
        see(detail, "三年级上 第一赛区");
        // The first picture cell opens the image viewer.
        click(((RecyclerView) detail.findViewById(R.id.rv_img)).getChildAt(0));
        // The viewer gets the picture addresses in the image_list extra; the first must end with
        // the uploaded key.
        assertTrue(next().getIntent().getStringArrayListExtra("image_list").get(0).endsWith(key));
        // Entering edit mode shows the select-all and delete bar.
        press(mine, R.id.ll_right);
        press(mine, R.id.tv_all_select);
        press(mine, R.id.tv_all_select); // all picked, then none
        // With nothing picked, delete is refused with a prompt.
        press(mine, R.id.tv_delete);
        toast("请选择");
        // In edit mode, tapping the row picks it.
        tap(mine, "家乡");
        press(mine, R.id.tv_delete);
        toast("删除成功");
        // Laid out again so the list drops the deleted row before find looks for it.
        layout(mine.findViewById(R.id.rv));
        assertNull(find(mine.findViewById(R.id.rv), "家乡"));
    }

    /** PdfShowActivity: purchase check, like, favourite, a PDF; certification. */
    @Test
    public void teacherSpacePurchaseCheckLikeFavouritePdfAndCertification() throws Exception {
        // Logs in as the teacher account; next below is the screen that follows the login.
        logIn(startToLogin(), "13900139000", "Teach2024");
        var space = open(next(), R.id.tv_teacher_space);
        tap(space, "《时、分、秒》");
        var pack = next();
        html(pack, "教案与课堂实录");
        tap(pack, "认识秒 教案");
        var res = next();
        see(res, "认识秒 教案");
        press(res, R.id.tv_look);
        // Read at once rather than polled, so the refusal toast must appear during the click
        // itself.
        assertEquals("未购买，不能立即查看", ShadowToast.getTextOfLatestToast());
        press(res, R.id.ll_give);
        // The like count next to the button goes to one.
        see(res.findViewById(R.id.tv_give), "1");
        press(res, R.id.iv_shoucang);
        // The favourite icon turns selected once the server confirms.
        waitFor("kept", () -> res.findViewById(R.id.iv_shoucang).isSelected());

        tap(space, "古诗诵读课件");
        tap(next(), "古诗诵读 课件");
        var free = next();
        see(free, "古诗诵读 课件");
        File downloads = free.getExternalFilesDir("Download");
        ShadowEnvironment.setExternalStorageState(downloads, "mounted"); // as on a phone
        open(free, R.id.tv_look);
        // The PDF is saved under the app's Download directory in golf/pdf, named by resource id
        // and title.
        waitFor("the PDF", () -> new File(downloads, "golf/pdf/6101-古诗诵读 课件.pdf").length() > 0);

        var cert = open(space, R.id.ll_right);
        pick(cert, R.id.lr_school, "北京市", "北京市", "朝阳区", "朝阳第一小学");
        pick(cert, R.id.lr_subject, "数学");
        pick(cert, R.id.lr_title, "一级教师");
        type(cert, R.id.et_age, "12");
        pickPicture(cert, R.id.rv);
        press(cert, R.id.tv_submit);
        toast("提交成功，请耐心等待审核结果");
        // After submitting, the form shows the pending review state.
        see(cert, "审核中");
    }

    /** WebViewActivity: update check, APK download and install; cache; agreement; share. */
    @Test
    public void settingsUpdateDownloadCacheAgreementShare() throws Exception {
        ShadowEnvironment.setExternalStorageState("mounted"); // as on a phone
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true); // the user allows installs
        var main = startLoggedIn();
        settle(); // the main screen's own update check is answered
        // A file in the cache directory, which clearing the cache must delete.
        File old = File.createTempFile("old", ".bin", app().getCacheDir());
        press(main, R.id.tv_my);
        var settings = open(main, R.id.iv_setting);
        press(settings, R.id.lr_version);
        // With no newer version on the server, the update check answers with a dialog.
        dialog("已是最新版本");
        // A newer version is published so the second check offers it.
        server().publishVersion("2.0.0", "修复若干问题", true);
        press(settings, R.id.lr_version);
        TextView install = dialog("V2.0.0").findViewById(R.id.dialog_right_btn);
        click(install);
        // The button's label changes as soon as the download starts.
        assertEquals("下载中...", "" + install.getText());
        Intent download = shadowOf(app()).getNextStartedService();
        // Robolectric records a started service without running it, so the test builds the service
        // with that intent and delivers one start command itself.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        toast("下载完成");
        // The file at the path the intent names holds the 1024 bytes served.
        assertEquals(1024, new File(download.getStringExtra("path")).length());
        // A finished download starts an installer activity for the APK MIME type.
        assertEquals("application/vnd.android.package-archive", shadowOf(app()).getNextStartedActivity().getType());
        press(settings, R.id.lr_crash);
        // The cache label must read zero and the prepared file must be gone.
        assertTrue(texts(settings).contains("清理缓存（0K）") && !old.exists());
        var agreement = open(settings, R.id.lr_yhxy);
        // The agreement screen loads an address, not HTML, so page returns the URL.
        assertEquals("http://study.example/userAgreement", page(agreement));
        // Sharing from settings picks the ll_wx target, which has no app installed here.
        press(open(settings, R.id.lr_share), R.id.ll_wx);
        toast("没有安装应用");
        server().reset(); // the new version was this test's only
    }

    /** This week's sign-in days, then signing in for the points. */
    @Test
    public void dailySignInFromMyPage() throws Exception {
        var main = startLoggedIn();
        press(main, R.id.tv_my);
        var sign = open(main, R.id.tv_sign);
        // Today's date in the format the sign-in calendar shows.
        var today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        see(sign, today);
        press(sign, R.id.tv_sign);
        toast("签到成功");
        see(sign, "已签到");
        // The text view's parent for today turns selected once signed in.
        assertTrue(((View) see(sign, today).getParent()).isSelected());
        // 1005 is the reset balance of 1000 plus the sign-in reward of 5.
        assertEquals(1005, server().points(STUDENT_PHONE));
    }

    /** The list, then the chat (the IM stand-in connects with the server's token, but sends nothing). */
    @Test
    public void famousTeacherListAndChat() throws Exception {
        startLoggedIn();
        // The list is opened through Constant.APP's jump method instead of a button.
        Constant.APP.jumpCelebritiesListActivity();
        tap(next(), "数学特级教师");
        var chat = next();
        see(chat, "你好，我是李老师。");
        tap(chat, "怎样学好乘法？");
        // Sending text fails with the unavailable-service toast.
        toast(NO_IM);
        // The speech button is refused the same way.
        press(chat, R.id.ivSpeech);
        toast(NO_IM);
    }

    /** A tapped push lands on its target (main screen first when not running). */
    @Test
    public void pushOpenedLandsOnItsTarget() throws Exception {
        startLoggedIn();
        var tapped = new NotificationMessage();
        // Lenient JSON extras; type 11 must route to the certification screen, as the next
        // assertion states.
        tapped.notificationExtras = "{type:11,id:0}";
        // The receiver is called directly with the application context.
        new MyJPushMessageReceiver().onNotifyMessageOpened(app(), tapped);
        assertEquals(TeacherQualificationCertificationActivity.class, next().getClass());
        // The same open also arrives as a broadcast; with type 10 it lands on the main screen.
        app().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app().getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{type:10,id:0}"));
        assertEquals(MainActivity.class, next().getClass());
        // After newProcess, opening through OpenClickActivity must start the main screen before
        // the target, as the two calls to next show.
        newProcess();
        // The notification data arrives as the intent's data URI, with its extras nested under
        // n_extras.
        start(new Intent(app(), OpenClickActivity.class).setData(Uri.parse("{n_extras:{type:11,id:0}}")));
        assertEquals(MainActivity.class, next().getClass());
        assertEquals(TeacherQualificationCertificationActivity.class, next().getClass());
    }

    /** FileDisplayNewActivity fetches the file for the TBS reader. */
    @Test
    public void fileViewerHandsTheFileToTheReader() throws Exception {
        startLoggedIn();
        // The file's address points at the server's files path.
        Constant.APP.jumpFileDisplayActivity("教案", server().baseUrl() + "files/t6201.docx");
        var file = next();
        dialog("46种文件，极速打开"); // the reader, without an X5 core here, offers QQ Browser
        // The file is stored under the viewer's temp directory before being handed over, and holds
        // the 1024 bytes served.
        assertEquals(1024, new File(FileManager.getInstance(file).getTempDir(), "documentTempDir/t6201.docx").length());
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void press(Activity a, int id) {
        click(a.findViewById(id));
    }

    static Activity open(Activity a, int id) {
        press(a, id);
        return next();
    }

    /**
     * The id may name a compound field, so the first shown EditText inside it receives the text.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) views(a.findViewById(id)).filter(EditText.class::isInstance).findFirst().get()).setText(text);
    }

    /** Taps the field, each choice in the picker it opens, and confirms. */
    static void pick(Activity a, int field, String... choices) {
        press(a, field);
        // The decor view and the list are taken once, from the dialog the press opened.
        View d = latestDialog().getWindow().getDecorView(), list = d.findViewById(R.id.rv_select_list);
        for (String c : choices) {
            // List dialogs use rv_select_list; other pickers fall back to their rv list, and each
            // choice is tapped there.
            tap(list != null ? list : d.findViewById(R.id.rv), c);
        }
        click(d.findViewById(R.id.tv_sure)); // hidden in list dialogs
    }

    /** Picks a gallery picture; waits until uploaded and shown; returns its key. */
    static String pickPicture(Activity a, int gridId) throws Exception {
        // A three-byte file in the activity's cache is the picked picture; its name decides the
        // upload key.
        File f = File.createTempFile("pic", ".png", a.getCacheDir());
        Files.write(f.toPath(), new byte[] {1, 2, 3});
        RecyclerView grid = a.findViewById(gridId);
        // Laid out so the grid's cells exist as children.
        layout(grid);
        // The last cell is the add button.
        click(grid.getChildAt(grid.getChildCount() - 1));
        tap(latestDialog().findViewById(R.id.rv_select_list), "从相册选择");
        // The gallery request the app started is answered with RESULT_OK and the file's URI, as a
        // picker app would answer.
        shadowOf(a).receiveResult(shadowOf(app()).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // For a temp file pic123.png, the server object is note/pic123.png.
        String key = "note/" + f.getName();
        waitFor("the upload", () -> {
            layout(grid);
            // Done only when the server holds the object and the first cell shows its delete icon.
            return server().ossObject(key) != null && grid.getChildAt(0).findViewById(R.id.iv_delete).isShown();
        });
        return key;
    }

    /** Runs the clock on (delayed work comes due). */
    static boolean tick() {
        // Advances the paused main looper by 100 ms, running posted and delayed work due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Always true, so it can lead an && chain in a wait condition.
        return true;
    }

    static void toast(String text) {
        waitFor(text, () -> tick() && text.equals(ShadowToast.getTextOfLatestToast()));
        // Reset after a match, so a later check cannot be satisfied by this toast.
        ShadowToast.reset();
    }

    static View dialog(String words) {
        // Matches any text inside the newest showing dialog that contains the words.
        waitFor(words, () -> tick() && latestDialog() != null && latestDialog().isShowing() && find(latestDialog().getWindow().getDecorView(), words) != null);
        return latestDialog().getWindow().getDecorView();
    }

    /** Taps the list row (else the view) showing the words. */
    static void tap(Object in, String words) {
        View hit = see(in, words);
        View v = hit;
        // Climbs to the direct child of a RecyclerView, which is the row; outside any list it
        // climbs to the root and the matched view itself is clicked.
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        click(v.getParent() instanceof RecyclerView ? v : hit);
    }

    /** The view showing the words, once laid out (as a frame would). */
    static View see(Object in, String words) {
        // hit is a one-slot array so the lambda can hand the found view out.
        View root = in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in, hit[] = {null};
        waitFor(words, () -> {
            // Laid out on every poll, since new data only becomes rows once a layout pass binds
            // them.
            layout(root);
            return (hit[0] = find(root, words)) != null;
        });
        return hit[0];
    }

    static void layout(View v) {
        View root = v.getRootView();
        int exactly = View.MeasureSpec.EXACTLY;
        // Exact 1080 by 1920 specs give every window the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        root.layout(0, 0, 1080, 1920);
    }

    static Stream<View> views(View v) {
        ViewGroup g = v instanceof ViewGroup ? (ViewGroup) v : null;
        // isShown also checks ancestors, so a hidden subtree yields nothing; otherwise each view
        // comes before its children, depth first.
        return !v.isShown() ? Stream.empty() : Stream.concat(Stream.of(v),
                IntStream.range(0, g == null ? 0 : g.getChildCount()).boxed().flatMap(i -> views(g.getChildAt(i))));
    }

    static View find(View root, String words) {
        // Substring match on the first shown TextView, so the words also find a longer text that
        // contains them.
        return views(root).filter(v -> v instanceof TextView && ((TextView) v).getText().toString().contains(words)).findFirst().orElse(null);
    }

    static void html(Activity a, String words) {
        waitFor(words, () -> page(a).contains(words));
    }

    /** The HTML (else the address) the screen's web view was given. */
    static String page(Activity a) {
        ShadowWebView w = shadowOf((WebView) views(a.getWindow().getDecorView()).filter(WebView.class::isInstance).findFirst().get());
        // Data given through loadDataWithBaseURL wins; otherwise the last loaded URL, or "null"
        // when the view loaded nothing.
        return w.getLastLoadDataWithBaseURL() != null ? w.getLastLoadDataWithBaseURL().data : String.valueOf(w.getLastLoadedUrl());
    }
}

/*
 * Drives the app under Robolectric from a freshly started, logged-in home screen in each test,
 * using AppDriver's helpers to click, wait for screens and read their texts, and the local helpers
 * below to open books, find fragment pages and feed QR pictures to the scan screen. Data written
 * to the server during one test, such as a book added to the bag or unlocked, is still there for
 * later tests, because the server is reset only once for the class. Scanning never uses a camera:
 * a QR code is drawn to a PNG, registered as a content stream and returned as a gallery pick, and
 * the Gallery shadow decodes it.
 */
package software.alribex.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static software.alribex.study.AppDriver.*;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.FixMethodOrder;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Home and books, each from the app's start as the data file's student.
 * Runs in name order: the paid book 2 stays locked until f_ unlocks it.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(shadows = BookJobsTest.Gallery.class)
public class BookJobsTest {
    /** The seed data, whatever an earlier test class left on the shared stand-in server. */
    @BeforeClass
    public static void seedData() {
        // Runs once before the first test rather than before each one, so each test sees what the
        // earlier tests in name order wrote.
        AppDriver.server().reset();
    }


    /** A picked picture decodes to its pixels (Robolectric's own MediaStore gives a blank one). */
    @Implements(MediaStore.Images.Media.class)
    public static class Gallery {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws java.io.IOException {
            // Reads the stream that scanPicture registered for this uri; try-with-resources closes
            // it even when decoding fails.
            try (java.io.InputStream in = cr.openInputStream(url)) {
                // BitmapFactory gives null rather than throwing for bytes it cannot decode, so a
                // bad picture shows up as a failed scan, not as an exception here.
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** Banners, subject lists and the grade picker on the home tab. */
    @Test
    public void a_homeBannersListsAndGrade() throws Exception {
        Activity main = startLoggedIn();
        waitFor("the lists", () -> texts(main).contains("三年级数学（上册） | 人教版 | 三年级语文（上册）"));
        // Waiting for the lists does not cover the banner request, so the pager is only read after
        // the pending work has settled.
        settle(); // the banners' answer
        // The banner height must be 150/350 of the screen width, within 0.01; at a width of 320 px
        // that is about 137 px.
        assertEquals(150.0 / 350, (double) main.findViewById(R.id.cvp).getLayoutParams().height / main.getResources().getDisplayMetrics().widthPixels, 0.01);
        ViewGroup pager = main.findViewById(software.alribex.library.R.id.cycle_viewPager);
        // The first page of the cycling pager is tapped, and the book detail that opens is checked
        // by its title.
        click(pager.getChildAt(0)); // banner 81: BOOK 1
        Activity book = next();
        waitFor("book 1", () -> texts(book).contains("三年级数学（上册）"));
        click(main.findViewById(R.id.tv_grade));
        Activity grade = next();
        click(item(grade.findViewById(R.id.rv), 6)); // 四年级上
        click(grade.findViewById(R.id.tv_preservation));
        // The home lists are only checked after the home screen is resumed, once the grade picker
        // has been saved.
        resume(main);
        waitFor("grade 4 lists", () -> texts(main).startsWith("四年级上") && texts(main).contains("四年级数学（上册）"));
        // The full screen text is passed as the failure message, so a failing run shows what was
        // still on screen.
        assertFalse(texts(main), texts(main).contains("三年级"));
    }

    /** All books by subject, a free book's detail, added to the bag. */
    @Test
    public void b_allBooksDetailAndFreeBookToBag() throws Exception {
        Activity main = startLoggedIn();
        click(item(main.findViewById(R.id.rv_book_package), 0));
        Activity all = next();
        click(all.findViewById(R.id.ll_math));
        // The page is found by its fragment tag, and its first row is the first edition group of
        // the chosen subject.
        View row = item(page(all, "f1").findViewById(R.id.rv), 0);
        assertEquals("人教版", text(row, R.id.tv_title));
        ViewGroup.LayoutParams cover = item(row.findViewById(R.id.rv), 0).findViewById(R.id.cv).getLayoutParams();
        // A cover must keep a height-to-width ratio of 150/105 (about 1.43), within 0.02; a 210 px
        // wide cover is about 300 px tall.
        assertEquals(150.0 / 105, (double) cover.height / cover.width, 0.02);
        click(item(row.findViewById(R.id.rv), 0));
        Activity book = next();
        // The joined texts must include the free price mark, which shows that the detail has
        // loaded for a book that is not yet owned.
        waitFor("book 1", () -> texts(book).contains("加入书包 | 加入书包 | 三年级数学（上册） | 三年级数学（上册） | 免费 | 重点知识 | 同步讲练 | 三年级数学思维训练"));
        click(book.findViewById(R.id.tv_add_pack));
        waitFor("added", () -> ShadowToast.showedToast("加入书包成功"));
        // After a successful add, the detail reloads as owned: the tabs appear, and the add
        // buttons read as already in the bag.
        waitFor("reloaded as bought", () -> texts(book).startsWith("三年级数学（上册） | 目录 | 重点栏目 | 详情 | 已加入书包 | 已加入书包 | 三年级数学（上册）"));
        resume(main);
        // Counts the adapter's items rather than the visible rows, so a book scrolled out of view
        // still counts.
        waitFor("the bag", () -> ((RecyclerView) main.findViewById(R.id.rv_book_package)).getAdapter().getItemCount() == 2);
    }

    /** Column, play, like/favourite/comment; home then shows it as "studying now". */
    @Test
    public void c_columnResourceLikeFavouriteComment() throws Exception {
        Activity main = startLoggedIn();
        Activity book = openBook(main, 0);
        // Column row 1 in the detail's first page opens the column list; its first resource is
        // then opened.
        click(item(page(book, "f0").findViewById(R.id.rv_column), 1)); // 同步讲练
        Activity column = next();
        click(item(column.findViewById(R.id.rv), 0));
        Activity res = next();
        waitFor("resource", () -> texts(res).contains("认识秒"));
        click(res.findViewById(R.id.ll_give));
        // The like count is read back from the label and must go to "1" after one tap.
        waitFor("liked", () -> text(res, R.id.tv_give).equals("1"));
        click(res.findViewById(R.id.iv_shoucang));
        waitFor("favourite", () -> ShadowToast.showedToast("收藏成功"));
        click(item(res.findViewById(R.id.rv_pj), 4));
        ((android.widget.EditText) res.findViewById(R.id.et_comment)).setText("讲得清楚");
        click(res.findViewById(R.id.tv_comment_send));
        waitFor("comment", () -> ShadowToast.showedToast("评论成功"));
        // The home screen's "studying now" entry, with book and resource title, appears only after
        // this resume.
        resume(main);
        waitFor("studying now", () -> texts(main).contains("三年级数学（上册） | 认识秒"));
    }

    /** Catalogue marks of the locked paid book, a trial video, cast: no device found, paid items blocked. */
    @Test
    public void d_lockedCatalogueTrialAndCast() throws Exception {
        Activity main = startLoggedIn();
        Activity book = openBook(main, 1);
        // The chapter's inner list is taken before the tap that expands the chapter; the checks
        // then need its rows to be shown, which isShown only reports when every parent is visible.
        RecyclerView chapter = (RecyclerView) item(page(book, "f1").findViewById(R.id.rv), 0).findViewById(R.id.rv);
        click(item(page(book, "f1").findViewById(R.id.rv), 0));
        assertTrue(item(chapter, 0).findViewById(R.id.tv_try_res).isShown());
        assertTrue(item(chapter, 1).findViewById(R.id.iv_lock).isShown());
        click(item(chapter, 0));
        Activity res = next();
        waitFor("trial video", () -> texts(res).contains("《大青树下的小学》朗读"));
        click(res.findViewById(R.id.share_tv));
        Activity cast = next();
        // Moves the main looper's clock on 30 seconds, so the cast screen's device search times
        // out without waiting in real time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        waitFor("no device", () -> ShadowToast.showedToast("未检出到投屏设备，请稍后重试"));
        ((com.android.cast.dlna.dmc.OnDeviceRegistryListener) cast).onDeviceAdded(new org.fourthline.cling.model.meta.Device<Object, org.fourthline.cling.model.meta.Device, Object>(new org.fourthline.cling.model.meta.DeviceDetails("TV")) { });
        click(item(cast.findViewById(R.id.rv), 0));
        Activity control = next();
        click(control.findViewById(R.id.iv_list));
        // Row 1 of the newest dialog's list is a paid item of the locked book, so picking it must
        // be refused with the purchase toast.
        click(item(latestDialog().findViewById(R.id.rv), 1));
        waitFor("blocked", () -> ShadowToast.showedToast("付费资源需购买后观看"));
    }

    /** A content QR code from the home scan opens a chapter, download, exercises with a wrong answer to my question set. */
    @Test
    public void e_scanResourceDownloadAndExercise() throws Exception {
        Activity main = startLoggedIn();
        // Permissions are granted before the scan button is tapped, so no permission request stops
        // the flow.
        grant(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main.findViewById(R.id.iv_scan));
        scanPicture(next(), "https://api.example/contentQrcode?rid=101&type=1");
        Activity chapter = next();
        waitFor("catalogue", () -> texts(chapter).contains("第一单元 时、分、秒"));
        click(item(chapter.findViewById(R.id.rv), 0));
        Activity res = next();
        waitFor("resource", () -> texts(res).contains("认识秒"));
        click(res.findViewById(R.id.iv_download));
        // Exactly one task is queued as soon as the button is tapped, before the download service
        // has run.
        assertEquals(1, software.alribex.library.service.DownLoadIntentService.allTask.size()); // "后台添加下载1个资源"
        waitFor("record saved", () -> ShadowToast.showedToast("提交成功"));
        // Robolectric records started services without running them, so the test takes the intent
        // and runs the service by hand with start id 1.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        org.robolectric.Robolectric.buildService(software.alribex.library.service.DownLoadIntentService.class, service).create().startCommand(0, 1);
        // The download counts as done once the local resource list holds resource 1001.
        waitFor("the file", () -> software.alribex.library.tool.FileManager.LocalResourceList.stream().anyMatch(r -> "1001".equals(r.getResourceId())));
        click(res.findViewById(R.id.iv_contact));
        Activity ex = next();
        waitFor("the first exercise", () -> "下一题".equals(text(ex, R.id.tv_next)));
        // The answer row's inner clickable layout is tapped, not the row itself.
        click(item(ex.findViewById(R.id.rv_answer), 1).findViewById(R.id.answer_back_Rl)); // B, wrong
        click(ex.findViewById(R.id.tv_next));
        click(item(ex.findViewById(R.id.rv_answer), 0).findViewById(R.id.answer_back_Rl));
        click(ex.findViewById(R.id.tv_next));
        RecyclerView review = next().findViewById(R.id.rv);
        // Joins the correct answer and the student's answer with a space: "A B" means A was right
        // and B was chosen.
        assertEquals("A B", text(item(review, 0), R.id.tv_real_answer) + " " + text(item(review, 0), R.id.tv_your_anser));
        click(item(review, 0).findViewById(R.id.tv_add_exercise_lib));
        // Success needs both the toast and the row switching to its already-added mark.
        waitFor("to my question set", () -> ShadowToast.showedToast("加入成功") && item(review, 0).findViewById(R.id.tv_have_add_exercise_lib).isShown());
    }

    /** The paid book shows its price and locks until its security code is scanned. */
    @Test
    public void f_paidBookUnlockedBySecurityCode() throws Exception {
        Activity main = startLoggedIn();
        Activity book = openBook(main, 1);
        waitFor("paid book", () -> texts(book).contains("验证 | 验证 | 三年级语文（上册） | 三年级语文（上册） | 300积分"));
        // The server must not list book 2 for the student before the scan, so the unlock below is
        // caused by this scan alone.
        assertFalse(AppDriver.server().ownsBook(STUDENT_PHONE, 2));
        // On an unowned paid book the add button opens the scanner, and the scanned security code
        // is then verified.
        scanFor(book, R.id.tv_add_pack, "https://api.example/s?fw=SC2024CN0001");
        waitFor("verified", () -> ShadowToast.showedToast("《三年级语文（上册）》验证成功"));
        waitFor("reloaded as bought", () -> texts(book).startsWith("三年级语文（上册） | 目录 | 重点栏目 | 详情 | 已加入书包 | 已加入书包 | 三年级语文（上册）"));
        assertTrue(AppDriver.server().ownsBook(STUDENT_PHONE, 2));
    }

    /** From the home scan: a code for two books asks which one, then opens it unlocked. */
    @Test
    public void g_homeScanCodeOfTwoBooks() throws Exception {
        Activity main = startLoggedIn();
        scanFor(main, R.id.iv_scan, "https://api.example/f/SC2024MX0001");
        // In the dialog listing the code's two books, row 1 is book 3, entered through its own
        // button.
        click(item(latestDialog().findViewById(R.id.rv), 1).findViewById(R.id.tv_into_bp)); // book 3
        Activity book = next();
        waitFor("book 3 unlocked", () -> texts(book).startsWith("三年级英语（上册） | 目录 | 详情 | 已加入书包"));
        // Opening the book from this code also adds it to the student's books on the server.
        assertTrue(AppDriver.server().ownsBook(STUDENT_PHONE, 3));
    }

    /** The add button of a book whose detail did not load does nothing. */
    @Test
    public void h_addToBagBeforeTheDetail() throws Exception {
        startLoggedIn();
        // Opens a detail for an id the server does not know, so its detail request fails.
        software.alribex.library.utils.Constant.APP.jumpBookDetailActivity("999"); // not on the server
        Activity book = next();
        // Lets the failed request finish before the tap, so the button is tried in its state after
        // the load has failed.
        settle();
        click(book.findViewById(R.id.tv_add_pack));
        // Nothing must reach the server for id 999 when the button is tapped.
        assertFalse(AppDriver.server().ownsBook(STUDENT_PHONE, 999));
    }

    /** A detail that comes back without columns takes the shown ones away: a tap on one opens nothing. */
    @Test
    public void i_columnsGoneOnReload() throws Exception {
        Activity book = openBook(startLoggedIn(), 0);
        View column = item(page(book, "f0").findViewById(R.id.rv_column), 0);
        ((software.alribex.study.activity.book.BookDetailActivity) book).bookColumnFragment.setData("", null);
        // The row view was taken before the data was cleared, so the tap reaches a row whose
        // column is gone.
        click(column);
        // getNextStartedActivity removes the intent it returns; openBook's start was already taken
        // by next(), so any start here would come from this tap.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ helpers

    private static void grant(String... permissions) {
        // Granted on the application shadow, so permission checks made by any activity report
        // these as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** In the scan screen, picks from the gallery a picture of a QR code holding text. */
    /** The scan screen that a button opens reads the code and hands its result back to the screen. */
    private static void scanFor(Activity a, int button, String text) throws Exception {
        grant(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The button must start the scan screen, which next() then returns.
        click(a.findViewById(button));
        Activity scan = next();
        scanPicture(scan, text);
        // The scan screen finishes once it has read the code and set its result.
        waitFor("scan result", scan::isFinishing);
        // Robolectric does not send results between activities, so the scan's result code and
        // intent are delivered to the calling screen here, matched to the request by the scan
        // screen's own intent.
        shadowOf(a).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
    }

    private static void scanPicture(Activity scan, String text) throws Exception {
        click(scan.findViewById(R.id.tv_select_image));
        // The intent the scan screen started to pick from the gallery; it is needed so that the
        // answer below matches that request.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ZXing encodes the text into a 300×300 module matrix, the same size as the picture drawn
        // from it.
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        // Set modules become black (0) and all others white; TYPE_INT_RGB ignores alpha, so 0 is
        // opaque black.
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        // The uri is only the key under which the PNG bytes are registered; no media store entry
        // exists for it.
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The stream is registered on the scan screen's content resolver, the one the Gallery
        // shadow reads through openInputStream.
        shadowOf(scan.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Answers the gallery pick with RESULT_OK and the uri as data, as a picked picture would.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Taps row pos of the home tab's "全部" book list. */
    private static Activity openBook(Activity main, int pos) {
        // Page "f0" of the home screen holds the full book list; row pos opens that book's detail.
        click(item(page(main, "f0").findViewById(R.id.rv), pos));
        return next();
    }

    private static View page(Activity a, String tag) {
        // findFragmentByTag gives null for an unknown tag, so a wrong tag fails here with a
        // NullPointerException.
        return ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static String text(Object o, int id) {
        // Takes either an Activity or a View as the root to search; any other object fails the
        // cast, and the id must name a TextView.
        View v = o instanceof Activity ? ((Activity) o).findViewById(id) : ((View) o).findViewById(id);
        return ((android.widget.TextView) v).getText().toString();
    }
}

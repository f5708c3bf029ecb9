/*
 * Drives the account screens end to end under Robolectric with AppDriver's helpers. A test starts
 * at launch or login, taps views by id, and takes each new screen with next() or the shown dialog
 * with latestDialog(). AppDriver.server() answers the app over HTTP, hands out SMS codes and
 * captchas and keeps the accounts, so tests read codes from it and check outcomes against
 * UserInfoCache, toasts, the tips dialog and the server's records. Each test has its own phone
 * number, so one reset before the class is enough. The private helpers chain multi-screen steps.
 */
package software.alribex.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static software.alribex.study.AppDriver.click;
import static software.alribex.study.AppDriver.latestDialog;
import static software.alribex.study.AppDriver.next;
import static software.alribex.study.AppDriver.server;
import static software.alribex.study.AppDriver.settle;
import static software.alribex.study.AppDriver.texts;
import static software.alribex.study.AppDriver.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import software.alribex.library.app.App;
import software.alribex.library.app.UserInfoCache;
import software.alribex.library.model.WXLoginInfoBean;
import software.alribex.library.utils.DESUtils;
import software.alribex.library.utils.SPUtil;
import software.alribex.library.utils.eventbus.EventBusCode;
import software.alribex.library.utils.eventbus.EventBusUtils;
import software.alribex.library.utils.eventbus.EventMessage;
import software.alribex.study.activity.MainActivity;
import software.alribex.study.activity.login.LoginActivity;
import software.alribex.study.activity.login.RegisterActivity;
import software.alribex.study.activity.login.RegisterInfoActivity;

/** The account jobs (log-out and cancel included) from the app's start; own phones. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /** The seed data, whatever an earlier test class left on the shared stand-in server. */
    @BeforeClass
    public static void seedData() {
        AppDriver.server().reset();
    }

    @Test
    public void logInWithPhonePasswordAndCaptcha() throws Exception {
        Activity login = AppDriver.startToLogin();
        // A wrong password comes back as the server's refusal in the tips dialog.
        AppDriver.logIn(login, AppDriver.STUDENT_PHONE, "Wrong2024");
        assertEquals("账号或密码错误", shownTip());
        type(login, R.id.et_code, "0000"); // captchas have no 0
        // The wrong password is still typed, yet the captcha error comes back, so the captcha is
        // checked first.
        click(login.findViewById(R.id.tv_login));
        assertEquals("图形验证码错误", shownTip());
        // Neither refusal logs the user in.
        assertFalse(UserInfoCache.init().isLogin());

        AppDriver.logIn(login, AppDriver.STUDENT_PHONE, AppDriver.STUDENT_PASSWORD);
        assertEquals(MainActivity.class, next().getClass());
        UserInfoCache user = UserInfoCache.init();
        // This is a real login: not a tourist, and the token starts with tk as the server issues
        // it.
        assertTrue(user.isLogin() && !user.isTourist() && user.getToken().startsWith("tk"));
        // getRealPhone holds the phone number used to log in.
        assertEquals(AppDriver.STUDENT_PHONE, user.getUser().getRealPhone());
    }

    @Test
    public void aGuestGetsTheLoginPromptForWhatNeedsALogin() throws Exception {
        Activity login = AppDriver.startToLogin();
        click(login.findViewById(R.id.tv_login_tourist)); // privacy box not ticked: "同意" goes on
        // The right button of the consent dialog agrees and continues as a guest.
        click(latestDialog().findViewById(R.id.dialog_right_btn));
        Activity main = next();
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(UserInfoCache.init().isTourist());

        click(main.findViewById(R.id.tv_my)); // the "my" page asks for what needs a login: 202
        // The prompt appears only after the server answers, so the test waits instead of asserting
        // at once.
        waitFor("the login prompt", () -> App.touristDialog != null && App.touristDialog.isShowing());
        assertTrue(texts(App.touristDialog.getWindow().getDecorView()).contains("使用此功能需要登录"));
        click(App.touristDialog.findViewById(R.id.dialog_right_btn));
        assertEquals(LoginActivity.class, next().getClass());
        // Choosing to log in from the prompt opens the login screen without logging in.
        assertFalse(UserInfoCache.init().isLogin());
    }

    /** No WeChat app here: the test posts what WXEntryActivity posts. No QQ either: ignored. */
    @Test
    public void logInWithWeChatOrQQ() throws Exception {
        Activity login = AppDriver.startToLogin();
        click(login.findViewById(R.id.iv_agree));
        click(login.findViewById(R.id.tv_login_qq));
        settle();
        // The QQ tap starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        click(login.findViewById(R.id.tv_login_wx));
        // Without WeChat installed, the tap stops at a toast, so the test posts the login result
        // itself.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        weChatAnswers("wx-openid-1002"); // the data file's teacher has this WeChat bound
        assertEquals(MainActivity.class, next().getClass());
        // The bound account's phone shows that the WeChat login reached that existing user.
        assertEquals("13900139000", UserInfoCache.init().getUser().getRealPhone());
    }

    @Test
    public void oneClickLoginWithoutACarrierSaysSoAndTheOtherWaysStay() throws Exception {
        Activity login = AppDriver.startToLogin();
        click(login.findViewById(R.id.iv_agree));
        click(login.findViewById(R.id.tv_verify));
        // Waits for a shown dialog that has iv_close, which is the one-click error.
        waitFor("the one-click error", () -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.iv_close) != null);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("一键登录不可用"));
        // The loop iterates a copy, since closing dialogs while looping over the shown list could
        // change it.
        for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (d.isShowing()) click(d.findViewById(R.id.iv_close));
        }
        // Closing the error starts no screen, so the login screen stays for the other ways of
        // logging in.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        AppDriver.logIn(login, AppDriver.STUDENT_PHONE, AppDriver.STUDENT_PASSWORD);
        assertEquals(MainActivity.class, next().getClass());
    }

    @Test
    public void registerWithAnSmsCode() throws Exception {
        String phone = "13700137001";
        Activity login = AppDriver.startToLogin();
        click(login.findViewById(R.id.tv_register));
        Activity register = next();
        enterSmsCode(register, phone);
        // The code is read before the wrong one is typed, so the right one can be typed later.
        String code = server().smsCode(phone);
        type(register, R.id.et_code, "12345");
        click(register.findViewById(R.id.tv_register));
        assertEquals("验证码错误", shownTip());

        type(register, R.id.et_code, code);
        click(register.findViewById(R.id.tv_register));
        // The right code leads to the info screen, not straight to the home screen.
        Activity info = next();
        assertEquals(RegisterInfoActivity.class, info.getClass());
        fillInfo(info, "Reg12345", "小红");
        assertEquals(MainActivity.class, next().getClass());
        // The account belongs to the newly registered phone.
        assertEquals(phone, UserInfoCache.init().getUser().getRealPhone());
        assertEquals("小红", UserInfoCache.init().getUser().getNickname());
    }

    /** Both server paths: a registered phone (v2 bindPhone), then a new one (v3 bindPhone). */
    @Test
    public void bindAPhoneToAWeChatAccount() throws Exception {
        String registered = "13700137002";
        // The phone is registered over HTTP first, so the bind finds a phone that is already an
        // account.
        newAccount(registered, "Bind12345");
        AppDriver.startToLogin();
        Activity bind = weChatWithoutPhone("wx-openid-2001");
        enterSmsCode(bind, registered);
        click(bind.findViewById(R.id.tv_register));
        assertEquals(MainActivity.class, next().getClass());
        assertEquals(registered, UserInfoCache.init().getUser().getRealPhone());
        // isBindWechat 1 marks the WeChat binding on the account.
        assertEquals(1, (int) UserInfoCache.init().getUser().getIsBindWechat());

        String fresh = "13700137003";
        // Ends the first account's session by restarting with the login flag off.
        restartLoggedOut();
        bind = weChatWithoutPhone("wx-openid-2002");
        enterSmsCode(bind, fresh);
        click(bind.findViewById(R.id.tv_register));
        Activity info = next(); // "该手机号未注册，无法绑定": registration with the binding
        assertEquals(RegisterInfoActivity.class, info.getClass());
        fillInfo(info, "Bind23456", "小刚");
        assertEquals(MainActivity.class, next().getClass());
        assertEquals(fresh, UserInfoCache.init().getUser().getRealPhone());
        // The second path also leaves WeChat bound, this time on a new account.
        assertEquals(1, (int) UserInfoCache.init().getUser().getIsBindWechat());
    }

    @Test
    public void resetAForgottenPasswordThenChangeIt() throws Exception {
        String phone = "13700137004";
        newAccount(phone, "Old123456");
        Activity login = AppDriver.startToLogin();
        click(login.findViewById(R.id.tv_forget_password));
        Activity forget = next();
        type(forget, R.id.et_phone, phone);
        smsCode(forget, phone);
        type(forget, R.id.et_password, "Forgot123");
        click(forget.findViewById(R.id.tv_sure));
        // The reset screen closes itself on success, and the toast is checked afterwards.
        waitFor("the reset", forget::isFinishing);
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());

        AppDriver.logIn(login, phone, "Forgot123");
        Activity main = next();
        click(main.findViewById(R.id.tv_my));
        settle();
        // civ on the "my" page opens the profile, whose l_password row leads to the password
        // change.
        click(main.findViewById(R.id.civ));
        click(next().findViewById(R.id.l_password));
        Activity change = next();
        smsCode(change, phone);
        type(change, R.id.etPassword, "Change123");
        click(change.findViewById(R.id.tv_sure));
        // A password change logs the user out and returns to the login screen.
        Activity again = next();
        assertEquals(LoginActivity.class, again.getClass());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertFalse(UserInfoCache.init().isLogin());

        // The new login screen must have fetched its captcha before logIn, so the test waits for
        // the server to record it.
        waitFor("the captcha", () -> server().lastCaptchaCode() != null);
        AppDriver.logIn(again, phone, "Change123");
        assertEquals(MainActivity.class, next().getClass());
    }

    @Test
    public void logOutThenCancelTheAccount() throws Exception {
        String phone = "13700137005";
        newAccount(phone, "Gone12345");
        Activity settings = settingsOf(AppDriver.startToLogin(), phone, "Gone12345");
        // Waits for the chat token, so the assertion after log-out shows the token was cleared
        // rather than never set.
        waitFor("the home tab's chat token", () -> !UserInfoCache.init().getRongToken().isEmpty());
        click(settings.findViewById(R.id.tv_login_out));
        click(latestDialog().findViewById(R.id.dialog_right_btn));
        Activity login = next();
        assertEquals(LoginActivity.class, login.getClass());
        assertFalse(UserInfoCache.init().isLogin());
        assertEquals("", UserInfoCache.init().getRongToken());

        waitFor("the captcha", () -> server().lastCaptchaCode() != null);
        // The security settings lead to the cancellation screen.
        click(settingsOf(login, phone, "Gone12345").findViewById(R.id.lr_security));
        click(next().findViewById(R.id.lr_cancellation));
        Activity cancel = next();
        click(cancel.findViewById(R.id.tv_apply)); // notice box not ticked: nothing is sent
        assertEquals("请仔细阅读账户注销的注意事项并勾选", ShadowToast.getTextOfLatestToast());
        // Before the apply goes through, the account still has 0 or more points.
        assertTrue(server().points(phone) >= 0);
        click(cancel.findViewById(R.id.iv_agree));
        click(cancel.findViewById(R.id.tv_apply));
        waitFor("the cancellation", cancel::isFinishing);
        assertEquals("注销申请成功", ShadowToast.getTextOfLatestToast());
        // The server reports -1 points for a cancelled account.
        assertEquals(-1, server().points(phone));
    }

    /** Logs in on the login screen, then opens the settings of the "my" page. */
    private static Activity settingsOf(Activity login, String phone, String password) {
        AppDriver.logIn(login, phone, password);
        Activity main = next();
        click(main.findViewById(R.id.tv_my));
        settle();
        click(main.findViewById(R.id.iv_setting));
        return next();
    }

    /**
     * A later start after a log-out (consent given): ad skipped, login. The flag is set as a run
     * leaves it: clearUser() here races the interceptor threads of screens still loading.
     */
    private static void restartLoggedOut() throws Exception {
        SPUtil.write("app", "isLogin", false);
        Activity launch = AppDriver.launch();
        // The skip button is waited for because it is not shown at once.
        waitFor("the skip button", () -> launch.findViewById(R.id.tv_closeAd).isShown());
        click(launch.findViewById(R.id.tv_closeAd));
        assertEquals(LoginActivity.class, next().getClass());
    }

    /** WeChat answers for an account with no phone: the bind-phone screen. */
    private static Activity weChatWithoutPhone(String openId) {
        weChatAnswers(openId);
        // An account without a phone lands on RegisterActivity, which is checked here.
        Activity bind = next();
        assertEquals(RegisterActivity.class, bind.getClass());
        return bind;
    }

    /** What WXEntryActivity posts after WeChat's OAuth exchange. */
    private static void weChatAnswers(String openId) {
        // Only openid, nickname and an empty avatar are set; unionid stays unset.
        WXLoginInfoBean bean = new WXLoginInfoBean();
        bean.setThirdPartyId(openId);
        bean.setNickname("微信用户");
        bean.setHeadImage("");
        EventBusUtils.post(new EventMessage<>(EventBusCode.WX_LOGIN, bean));
    }

    private static void enterSmsCode(Activity screen, String phone) {
        type(screen, R.id.et_phone, phone);
        smsCode(screen, phone);
        // The agreement box is ticked last, so the caller only has to submit.
        click(screen.findViewById(R.id.iv_agree));
    }

    /** Taps "get code" and types the code that the server sent. */
    private static void smsCode(Activity screen, String phone) {
        click(screen.findViewById(R.id.tv_code));
        // The code arrives asynchronously, so the test polls the server until one exists for the
        // phone.
        waitFor("the SMS code", () -> server().smsCode(phone) != null);
        type(screen, R.id.et_code, server().smsCode(phone));
    }

    /** RegisterInfoActivity: first grade, student, a nickname and the password, then submit. */
    private static void fillInfo(Activity info, String password, String nickname) {
        click(info.findViewById(R.id.ll_class));
        // The grade and user-type pickers are dialogs, reached through latestDialog.
        click(latestDialog().findViewById(R.id.tv_grade_one));
        click(info.findViewById(R.id.ll_user_type));
        click(latestDialog().findViewById(R.id.tv_user_type_student));
        type(info, R.id.et_user_name, nickname);
        type(info, R.id.etPassword, password);
        click(info.findViewById(R.id.tv_register));
    }

    /**
     * Sets the text directly rather than through key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The message of the tips dialog that the observers show for a server refusal. */
    private static String shownTip() {
        // Waits for a shown dialog that has dialog_btn, which is the tips dialog's button.
        waitFor("the server's message", () -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.dialog_btn) != null);
        Dialog tip = latestDialog();
        String text = ((TextView) tip.findViewById(R.id.dialog_content)).getText().toString();
        // Closing the dialog makes the next shownTip wait for a newly shown one, since a closed
        // dialog fails the isShowing check.
        click(tip.findViewById(R.id.dialog_btn));
        return text;
    }

    /** An account of the test's own, registered over the stand-in's HTTP API as the app does. */
    private static void newAccount(String phone, String password) throws Exception {
        // getCheckCode takes the phone encrypted with DESUtils, while register takes it in plain
        // text.
        post("version3/userInfos/getCheckCode", "{\"phoneNumber\":\"" + DESUtils.encrypt(phone) + "\",\"type\":1}");
        String answer = post("version3/userInfos/register", "{\"phoneNumber\":\"" + phone + "\",\"checkCode\":\""
                + server().smsCode(phone) + "\",\"password\":\"" + password + "\",\"grade\":\"一年级\",\"role\":1}");
        // The answer text is the failure message, so a failed registration shows why it failed.
        assertTrue(answer, answer.contains("\"status\":1"));
    }

    private static String post(String path, String json) throws Exception {
        // The call runs synchronously on the test thread, and try-with-resources closes the
        // response.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server().baseUrl() + path)
                .post(RequestBody.create(MediaType.get("application/json"), json)).build()).execute()) {
            return r.body().string();
        }
    }
}

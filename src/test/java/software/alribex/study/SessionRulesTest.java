package software.alribex.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import software.alribex.library.app.UserInfoCache;
import software.alribex.library.utils.SPUtil;
import software.alribex.study.activity.MainActivity;
import software.alribex.study.activity.login.LoginActivity;

/** The observers' rules for a login that the server no longer knows. */
@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest {
    @Test
    public void anExpiredLoginClearsTheUserAndOpensLogin() throws Exception {
        AppDriver.server();
        AppDriver.newProcess();
        // what an earlier run left: terms agreed, logged in, a token the server has forgotten
        SPUtil.write("app", "isAgree", true);
        SPUtil.write("app", "isLogin", true);
        SPUtil.write("app", "token", "expired-token");
        SPUtil.write("app", "user", "{\"realPhone\":\"13800138000\",\"realGrade\":\"三年级上\",\"role\":1}");
        Activity launch = AppDriver.launch();
        // The click waits until the skip button is actually shown, so it lands on a visible view
        // rather than on one still hidden behind the ad.
        AppDriver.waitFor("the skip button", () -> launch.findViewById(R.id.tv_closeAd).isShown());
        AppDriver.click(launch.findViewById(R.id.tv_closeAd));

        Activity main = AppDriver.next();
        assertEquals(MainActivity.class, main.getClass());
        // Only the second activity is LoginActivity. If the app went straight to login or stayed
        // on main, one of these two assertions fails.
        Activity login = AppDriver.next();
        assertEquals(LoginActivity.class, login.getClass());
        assertFalse(UserInfoCache.init().isLogin());
    }
}

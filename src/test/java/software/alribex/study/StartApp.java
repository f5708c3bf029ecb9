/*
 * Drives the app from its launcher through the privacy dialog and a captcha-gated login with
 * AppDriver's student credentials, then visits each of the four main tabs. Each step takes the
 * newly opened activity from AppDriver.next(), so the screens must appear in exactly this order.
 * At each stop, shown() settles pending work, saves a picture when the views can be drawn, and
 * prints the activity's name and visible texts.
 */
package software.alribex.study;

import static software.alribex.study.AppDriver.click;
import static software.alribex.study.AppDriver.next;
import static software.alribex.study.AppDriver.picture;
import static software.alribex.study.AppDriver.settle;
import static software.alribex.study.AppDriver.waitFor;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import software.alribex.stubserver.StubServer;

/**
 * The README's start run (mvn test -Pstart): the app starts from the manifest's launcher against
 * the stand-in server, goes through the privacy consent and the login of the data file's student
 * to the main screen, opens each tab and saves a picture of each screen under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void fromTheLauncherToEachTab() throws Exception {
        StubServer server = AppDriver.server();
        System.out.println("stand-in server: " + server.baseUrl());

        Activity launch = AppDriver.launch();
        shown(launch, "1-launch");
        click(AppDriver.latestDialog().findViewById(R.id.tv_agree));

        Activity login = next();
        waitFor("the captcha", () -> server.lastCaptchaCode() != null);
        shown(login, "2-login");
        AppDriver.logIn(login, AppDriver.STUDENT_PHONE, AppDriver.STUDENT_PASSWORD);

        Activity main = next();
        int[] tabs = {R.id.tv_tushu, R.id.tv_suzhijiaoyu, R.id.tv_xuexizhognxin, R.id.tv_my};
        // Tabs are clicked in array order, and their pictures are named 3-main-tab0 through
        // 3-main-tab3. For example, tv_my is index 3.
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            settle();
            shown(main, "3-main-tab" + i);
        }
    }

    /**
     * The activity settles before the picture is taken so the capture shows finished content. A
     * null file means the views could not be drawn on this machine, and in that case the message
     * is printed instead of a path.
     */
    private static void shown(Activity activity, String name) throws Exception {
        settle();
        File file = picture(activity, name);
        System.out.println("reached " + activity.getClass().getSimpleName() + " (" + name + ")"
                + (file == null ? ", no picture: views are not drawn on this machine" : ", picture " + file.getPath()));
        System.out.println("  shows: " + AppDriver.texts(activity));
    }
}

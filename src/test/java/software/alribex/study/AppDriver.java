/*
 * Drives the real app screens under Robolectric for end-to-end tests, talking to a local
 * StubServer. Two static fields carry state across calls: the server, and the controllers of every
 * screen started so far. launch() resets app state through newProcess(), resolves the manifest's
 * launcher and builds it with start(); next() polls the application shadow for the intent the app
 * started and builds that screen the same way. click, waitFor and settle pump the main looper so
 * posted work and server answers that arrive on other threads reach the screens. server() must run
 * before anything reads the server field, which startToLogin ensures for logIn.
 */
package software.alribex.study;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;

import software.alribex.library.http.retrofit.RetrofitFactory;
import software.alribex.stubserver.StubServer;

/**
 * Drives the app as Android would under Robolectric: the stand-in server on this machine, the
 * launcher that the manifest names, and each screen that the app starts next.
 */
public final class AppDriver {
    /**
     * Static, so it is created lazily by server() and kept for the rest of the sandbox's tests.
     */
    private static StubServer server;
    /**
     * Controllers in the order start() built them; newProcess() destroys them newest first and
     * empties the list.
     */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> started = new java.util.ArrayList<>();

    private AppDriver() {
    }

    /**
     * The stand-in server, started once per sandbox; the app's base URL setting points at it. A test
     * class with other shadows runs in a sandbox of its own, with a server of its own: the setting,
     * which the whole JVM shares, is pointed again at this sandbox's server.
     */
    public static StubServer server() {
        if (server == null) {
            server = new StubServer();
            try {
                // The checked IOException is rethrown unchecked so server() can be called from
                // code that declares nothing.
                server.start(0);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        // Set on every call, not only on creation, because the JVM-wide property may still point
        // at another sandbox's server.
        System.setProperty(RetrofitFactory.API_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /** The data file's student, with a known password. */
    public static final String STUDENT_PHONE = "13800138000";
    public static final String STUDENT_PASSWORD = "Study2024";

    /**
     * From the launcher, through the privacy consent, to the login screen (the launcher's own
     * route for a user who is not logged in).
     */
    public static Activity startToLogin() throws Exception {
        // Sets the base URL before the app makes any call and fills the server field that logIn
        // reads.
        server();
        launch();
        // The launcher first shows the consent dialog; agreeing is what makes it start the login
        // screen.
        click(latestDialog().findViewById(R.id.tv_agree));
        Activity login = next();
        // The login screen requests a captcha when it opens; logIn types whatever code the server
        // issued last, so that code must exist first.
        waitFor("the captcha", () -> server.lastCaptchaCode() != null);
        return login;
    }

    /** Types phone, password and the issued captcha, ticks the terms and taps log in. */
    public static void logIn(Activity login, String phone, String password) {
        ((android.widget.EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((android.widget.EditText) login.findViewById(R.id.et_password)).setText(password);
        ((android.widget.EditText) login.findViewById(R.id.et_code)).setText(server.lastCaptchaCode());
        // The terms box is tapped only while unselected, so logIn also works on a screen where it
        // is already ticked.
        if (!login.findViewById(R.id.iv_agree).isSelected()) {
            click(login.findViewById(R.id.iv_agree));
        }
        click(login.findViewById(R.id.tv_login));
    }

    /** From the launcher to the main screen, logged in as the data file's student. */
    public static Activity startLoggedIn() throws Exception {
        // The login tap makes the app start the main screen, which next() then builds.
        logIn(startToLogin(), STUDENT_PHONE, STUDENT_PASSWORD);
        return next();
    }

    /**
     * What a new process would have: the screens of an earlier test destroyed (they leave the
     * event bus), and the app's in-memory user and screen stack gone. Robolectric itself gives
     * each test a new Application and empty preferences. Answers still on their way to an earlier
     * test's screens land first.
     */
    public static void newProcess() throws Exception {
        server();
        // Lets late answers land on the old screens while they still exist, before they are
        // destroyed.
        settle();
        // Newest first, as a back stack unwinds; each controller is taken through pause, stop and
        // destroy.
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (Throwable ignored) {
                // a screen that was already finished or destroyed
            }
        }
        started.clear();
        // Any static field whose type is its own class is reset to null, so the next access builds
        // a fresh instance as a new process would.
        for (Class<?> type : new Class<?>[] {software.alribex.library.app.UserInfoCache.class, software.alribex.library.utils.AppManager.class}) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // Drops intents that old screens started but no test consumed, so next() cannot return an
        // earlier test's screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Starts the activity that the manifest names as MAIN/LAUNCHER, as a new process would. */
    public static Activity launch() throws Exception {
        newProcess();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The intent is limited to the app's own package, so only its launcher can match.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no launcher in the manifest", info);
        // start() loads the activity class from the component name, so the resolved class is set
        // explicitly.
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return start(intent);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static Activity start(Intent intent) {
        try {
            // A component that names no loadable class fails the test through the AssertionError
            // below.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // Recorded before setup, so a screen that throws during setup is still torn down by
            // newProcess().
            started.add(controller);
            // setup() runs create, start, post-create, resume and makes the screen visible.
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the app to start its next activity, then starts it. */
    public static Activity next() {
        // A one-element array lets the lambda store the intent, since getNextStartedActivity
        // removes it from the queue when it returns it; the local name hides the field of the same
        // name.
        Intent[] started = new Intent[1];
        waitFor("the next screen", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return start(started[0]);
    }

    /** The app comes back to a screen it left (the one on top finished). */
    public static void resume(Activity a) {
        // Matched by identity; pause, stop, restart and resume reproduce returning to a screen
        // after the one above it finished.
        for (org.robolectric.android.controller.ActivityController<?> c : started) {
            if (c.get() == a) c.pause().stop().restart().resume();
        }
        settle();
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        // 15-second deadline; the looper is idled before each check so results posted from other
        // threads are handled when the condition is read.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, which ends the loop.
                fail("timed out waiting for " + what);
            }
            try {
                // Gives other threads time to post their answers between rounds.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending server calls and posted work finish. */
    public static void settle() {
        // Always waits the full 600 ms, about sixty idle-and-sleep rounds, even when nothing is
        // pending.
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The row at position of a list, once the app has filled it. */
    public static View item(androidx.recyclerview.widget.RecyclerView rv, int position) {
        // Each attempt scrolls to the row and measures and lays out the list at 1080 wide and at
        // most 1920 high, because a RecyclerView binds rows only during layout; the height is kept
        // at least 1 so the layout is not empty.
        waitFor("row " + position, () -> {
            rv.scrollToPosition(position);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, Math.max(rv.getMeasuredHeight(), 1));
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        // Non-null here, since waitFor only returns once the holder existed.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The dialog Robolectric's shadow saw shown most recently, such as the consent, playlist or
     * book choice dialogs.
     */
    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks a view and lets the click's work run. */
    public static void click(View view) {
        assertNotNull(view);
        // the app's own debounce keeps the last click time: let it pass
        try {
            // Sleeps 320 ms before every click so the app's debounce interval since the previous
            // click has passed.
            Thread.sleep(320);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        // Runs work the click posted; answers from the server still need waitFor or settle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts that the activity shows, in view order. */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts that a view and its children show, in view order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        // Every text is followed by " | ", so trim leaves a trailing bar: texts "A" and "B\nC"
        // give "A | B C |".
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        // isShown is false when this view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof android.widget.TextView) {
            CharSequence text = ((android.widget.TextView) view).getText();
            if (text != null && text.length() > 0) {
                // Newlines become spaces so a multi-line text matches a one-line expected string.
                out.append(text.toString().replace('\n', ' ')).append(" | ");
            }
        }
        // Depth-first and parent before children, so a text's place matches the view hierarchy
        // order that tests compare against.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Saves what the activity shows to target/screens/NAME.png when views are really drawn. */
    public static File picture(Activity activity, String name) throws Exception {
        // Returns null unless views are drawn natively; callers must allow for a null file.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            return null;
        }
        View decor = activity.getWindow().getDecorView();
        android.util.DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Measured and laid out at the exact display size so the decor view fills the bitmap.
        decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, dm.widthPixels, dm.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Relative path, so the file lands under the working directory of the test run.
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

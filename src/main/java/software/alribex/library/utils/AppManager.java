/*
 * Keeps one static Stack of open activities as a registry: addActivity pushes, currentActivity
 * peeks, and the finish methods remove entries and call finish. The stack is static while the
 * AppManager object is a lazily made singleton with no state of its own, so every caller sees the
 * same stack. Loops that finish screens walk a copy, because finishActivity changes the stack
 * during the walk.
 */
package software.alribex.library.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the open screens. BaseActivity adds itself in onCreate and removes itself in onDestroy,
 * so the top of the stack is the screen in front.
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // No duplicate check: adding the same screen twice leaves two entries, and
        // finishActivity's remove drops only the first.
        activityStack.add(activity);
    }

    /**
     * The screen on top of the stack, or null when no screen is open.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * Removes the screen from the stack and finishes it if it is still running (a screen that is
     * already being destroyed is only removed).
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    /**
     * The newest open screen of that class, or null.
     */
    public Activity findActivity(Class<?> cls) {
        // Walks from the top so the newest instance wins; matching is by exact class, so
        // subclasses do not match.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass().equals(cls)) {
                return activityStack.get(i);
            }
        }
        return null;
    }

    /**
     * Finishes every screen except those of the given class.
     */
    public void finishOthersActivity(Class<?> cls) {
        // Walks a copy, since finishActivity removes from the stack while this loop runs.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Only isFinishing is checked here, and the stack is cleared after the loop
            // regardless.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * Closes every screen and ends the process.
     */
    public void appExit(Context context) {
        try {
            finishAllActivity();
            // finish only asks the system to close a screen; killing the process right away means
            // those screens may never reach onDestroy.
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Repeats a task on the main looper by reposting one message type after each run. The gap between
 * runs is interval ms, counted from when the previous run finished.
 */
package software.alribex.library.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs a task on the main thread again and again, every interval ms, between start and stop.
 */
public class CircleMessageHandler extends Handler {

    private static final int MSG_RUN = 1;

    private final long interval;
    private final Runnable task;

    public CircleMessageHandler(long interval, Runnable task) {
        super(Looper.getMainLooper());
        this.interval = interval;
        this.task = task;
    }

    /**
     * Starts (or restarts) the loop; the first run comes after delay ms.
     */
    public void start(long delay) {
        // Clearing first keeps only one pending message, so calling start twice does not double
        // the rate.
        stop();
        sendEmptyMessageDelayed(MSG_RUN, delay);
    }

    public void stop() {
        removeMessages(MSG_RUN);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_RUN) {
            task.run();
            // The next run is posted after the task returns, so a stop() made inside the task is
            // undone here; stop() from outside removes the pending post.
            sendEmptyMessageDelayed(MSG_RUN, interval);
        }
    }
}

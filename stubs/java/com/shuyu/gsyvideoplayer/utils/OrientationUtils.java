// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): turns the activity to landscape and back for fullscreen (no sensor listener).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private boolean enable = true;
    /** 0 while the activity was last set to portrait, 1 while landscape. */
    private int screenType = 0;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        this.activity = activity;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Switches the activity between portrait and landscape. */
    public void resolveByClick() {
        if (screenType == 0) {
            screenType = 1;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            screenType = 0;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Puts the activity back to portrait if it was turned to landscape. */
    public int backToProtVideo() {
        if (screenType != 0) {
            screenType = 0;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // This always returns 0. The library returns a wait in milliseconds after turning back
        // from landscape, so callers that wait on it go on at once.
        return 0;
    }

    public void releaseListener() {
        enable = false;
    }
}

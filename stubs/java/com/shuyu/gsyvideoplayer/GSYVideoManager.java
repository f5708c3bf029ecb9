// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): stops every player and leaves window fullscreen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    /** Every started player goes back to its normal (stopped) state. */
    public static void releaseAllVideos() {
        GSYBaseVideoPlayer.releaseAllPlayers();
    }

    /** Leaves window fullscreen if the activity of context shows one; true if it did. */
    public static boolean backFromWindowFull(Context context) {
        return GSYBaseVideoPlayer.backFromFull(context);
    }
}

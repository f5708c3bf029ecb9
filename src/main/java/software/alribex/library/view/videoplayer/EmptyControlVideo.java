/*
 * Keeps all of StandardGSYVideoPlayer's playback and replaces only the layout it inflates, through
 * getLayoutId, with one that holds the video surface and none of the usual controls.
 */
package software.alribex.library.view.videoplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import software.alribex.library.R;

/**
 * A player with no controls, only the video surface of R.layout.empty_control_video. Used for the
 * splash video ad and for the video stop ad inside LandLayoutVideo.
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {

    /**
     * fullFlag is passed to the base player unchanged.
     */
    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }
}

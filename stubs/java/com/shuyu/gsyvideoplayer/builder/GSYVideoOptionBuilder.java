// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): collects player options and applies them in build().
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Options about touch gestures, auto rotation, locked landscape, animations and seek ratio are
 * kept here only: the stand-in player has no gestures, sensor rotation or animations.
 */
public class GSYVideoOptionBuilder {

    private boolean isTouchWiget = true;
    private boolean rotateViewAuto = true;
    private boolean lockLand;
    private boolean thumbPlay;
    private boolean showFullAnimation = true;
    private boolean needLockFull;
    private float seekRatio = 1f;
    private String url;
    private boolean cacheWithPlay;
    private boolean needShowWifiTip = true;
    private String videoTitle;
    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setThumbPlay(boolean thumbPlay) {
        this.thumbPlay = thumbPlay;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setSeekRatio(float seekRatio) {
        this.seekRatio = seekRatio;
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
        return this;
    }

    /**
     * Unlike the library's build(), which also hands the touch-gesture, auto-rotate,
     * locked-landscape, fullscreen-animation and seek-ratio settings to the player, this one
     * passes on only thumb play, lock, Wi-Fi tip, the two listeners and setUp, so those other
     * settings never reach the player.
     */
    public void build(StandardGSYVideoPlayer player) {
        player.setThumbPlay(thumbPlay);
        player.setNeedLockFull(needLockFull);
        player.setNeedShowWifiTip(needShowWifiTip);
        player.setLockClickListener(lockClickListener);
        player.setVideoAllCallBack(videoAllCallBack);
        player.setUp(url, cacheWithPlay, videoTitle);
    }
}

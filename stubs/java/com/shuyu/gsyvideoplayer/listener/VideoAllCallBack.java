// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): player event callbacks; objects[] is (title, player view).
package com.shuyu.gsyvideoplayer.listener;

/**
 * Fewer callbacks than the library interface; play-error and seek-bar events are absent.
 */
public interface VideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onClickStartError(String url, Object... objects);

    void onClickStop(String url, Object... objects);

    void onClickStopFullscreen(String url, Object... objects);

    void onClickResume(String url, Object... objects);

    void onClickResumeFullscreen(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}

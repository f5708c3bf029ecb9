// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the player view with URL, title, state, seek position, callbacks and window fullscreen; it decodes no media.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * No media engine is behind this view: starting a video goes through "preparing" to "playing"
 * (onPrepared is reported), pause/resume and fullscreen work and report their callbacks, but the
 * position only moves by seeks and the video never completes on its own.
 *
 * Subclasses give the layout in getLayoutId(); these standard ids are looked up in it by name
 * (each may be absent): start, back, fullscreen, thumb, title, loading, lock_screen.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Players that were started, so that releaseAllPlayers() can stop them. */
    private static final List<WeakReference<GSYBaseVideoPlayer>> STARTED = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Bumped on every start/stop so that a stale "prepared" step does nothing. */
    private int prepareToken;

    protected boolean mIfCurrentIsFullscreen;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    /**
     * Only stored here; GSY plays through its caching proxy when this is true.
     */
    protected boolean mCache;
    protected long mSeekOnStart;
    protected long mCurrentPosition;
    protected float mSpeed = 1f;
    /**
     * Nothing here reads this flag; in GSY, starting a non-local video off Wi-Fi with it set shows
     * a warning dialog first.
     */
    protected boolean mNeedShowWifiTip = true;
    protected boolean mNeedLockFull;
    protected boolean mThumbPlay;
    protected boolean mLockCurScreen;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;

    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected RelativeLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected TextView mTitleTextView;
    protected View mLoadingProgressBar;
    protected ImageView mLockScreen;

    /** On the fullscreen copy: the player it was opened from. */
    private GSYBaseVideoPlayer originPlayer;
    /** On the original player: its fullscreen copy while one is shown. */
    private GSYBaseVideoPlayer fullPlayer;
    private boolean addedFullscreenFlag;
    private boolean hidActionBar;

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    private void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mStartButton = findStandardView("start");
        mBackButton = findStandardView("back");
        mFullscreenButton = findStandardView("fullscreen");
        mThumbImageViewLayout = findStandardView("thumb");
        mTitleTextView = findStandardView("title");
        mLoadingProgressBar = findStandardView("loading");
        mLockScreen = findStandardView("lock_screen");

        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(v -> {
                if (mThumbPlay && mCurrentState == CURRENT_STATE_NORMAL) {
                    clickStartIcon();
                }
            });
        }
        if (mLockScreen != null) {
            mLockScreen.setOnClickListener(v -> {
                mLockCurScreen = !mLockCurScreen;
                mLockScreen.setSelected(mLockCurScreen);
                if (mLockClickListener != null) {
                    mLockClickListener.onClick(v, mLockCurScreen);
                }
            });
        }
        if (mIfCurrentIsFullscreen) {
            // The fullscreen copy leaves fullscreen by its own back and fullscreen buttons.
            if (mBackButton != null) {
                mBackButton.setOnClickListener(v -> clearFullscreenLayout());
            }
            if (mFullscreenButton != null) {
                mFullscreenButton.setOnClickListener(v -> clearFullscreenLayout());
            }
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** The library ids are merged into the app's resources, so they are found by name. */
    @SuppressWarnings("unchecked")
    private <T extends View> T findStandardView(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        if (id == 0) {
            return null;
        }
        return (T) findViewById(id);
    }

    // ---- set up and play ----

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        mCurrentPosition = 0;
        prepareToken++;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        updateLockButton();
    }

    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    /** Starts the video: "preparing" now, "playing" with onPrepared right after. */
    public void startPlayLogic() {
        final int token = ++prepareToken;
        mCurrentPosition = 0;
        register(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // Here "prepared" is simply the next main-looper message, with no network or decoder
        // behind it; in GSY, onPrepared waits for the media player to finish preparing.
        mainHandler.post(() -> {
            if (token != prepareToken || mCurrentState != CURRENT_STATE_PREPAREING) {
                return;
            }
            if (mSeekOnStart > 0) {
                mCurrentPosition = mSeekOnStart;
                mSeekOnStart = 0;
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            }
            // as GSY's startAfterPrepared: a start position set in onPrepared applies now
            if (mSeekOnStart > 0) {
                mCurrentPosition = mSeekOnStart;
                mSeekOnStart = 0;
            }
        });
    }

    private void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
            }
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                setStateAndUi(CURRENT_STATE_PAUSE);
                if (mVideoAllCallBack != null) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickStopFullscreen(mUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
                    }
                }
                break;
            case CURRENT_STATE_PAUSE:
                setStateAndUi(CURRENT_STATE_PLAYING);
                if (mVideoAllCallBack != null) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickResumeFullscreen(mUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
                    }
                }
                break;
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
            case CURRENT_STATE_AUTO_COMPLETE:
                startPlayLogic();
                break;
            default:
                break;
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        stopPlaying();
        unregister(this);
    }

    private void stopPlaying() {
        prepareToken++;
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Back to the normal (not started) look. */
    public void initUIState() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /**
     * Here only the loading view, start button, thumb container and lock button change; in
     * StandardGSYVideoPlayer each state also runs its own changeUiTo… method for the bottom bar,
     * progress and other controls.
     */
    public void setStateAndUi(int state) {
        mCurrentState = state;
        boolean preparing = state == CURRENT_STATE_PREPAREING
                || state == CURRENT_STATE_PLAYING_BUFFERING_START;
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.setVisibility(preparing ? View.VISIBLE : View.INVISIBLE);
        }
        if (mStartButton != null) {
            mStartButton.setVisibility(preparing ? View.INVISIBLE : View.VISIBLE);
            mStartButton.setSelected(state == CURRENT_STATE_PLAYING);
        }
        if (mThumbImageViewLayout != null) {
            boolean showThumb = state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_PREPAREING
                    || state == CURRENT_STATE_AUTO_COMPLETE || state == CURRENT_STATE_ERROR;
            mThumbImageViewLayout.setVisibility(showThumb ? View.VISIBLE : View.INVISIBLE);
        }
        updateLockButton();
    }

    private void updateLockButton() {
        if (mLockScreen != null) {
            mLockScreen.setVisibility(mIfCurrentIsFullscreen && mNeedLockFull ? View.VISIBLE : View.GONE);
        }
    }

    // ---- position and speed ----

    /** Milliseconds; 0 unless playing or paused. */
    public long getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            return mCurrentPosition;
        }
        return 0;
    }

    public void seekTo(long position) {
        if (position > 0 && (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            mCurrentPosition = position;
        }
    }

    /** Where (ms) the next start begins. */
    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public long getSeekOnStart() {
        return mSeekOnStart;
    }

    public float getSpeed() {
        return mSpeed;
    }

    /** The playback rate; with no media engine it is only kept. */
    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    // ---- views ----

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /** Puts view into the "thumb" container as the cover, in place of the previous cover. */
    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            clearThumbImageView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mThumbImageView = view;
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    /** Removes the cover given to setThumbImageView (other views of the container stay). */
    public void clearThumbImageView() {
        if (mThumbImageViewLayout != null && mThumbImageView != null
                && mThumbImageView.getParent() == mThumbImageViewLayout) {
            mThumbImageViewLayout.removeView(mThumbImageView);
        }
    }

    // ---- window fullscreen ----

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /**
     * Opens a copy of this player (same class, built with fullFlag true) over the whole activity
     * content and reports onEnterFullscreen with that copy.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (fullPlayer != null && fullPlayer.getParent() instanceof ViewGroup) {
            ((ViewGroup) fullPlayer.getParent()).removeView(fullPlayer);
        }
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName()
                    + " needs a (Context, Boolean) constructor for window fullscreen", e);
        }
        full.originPlayer = this;
        fullPlayer = full;
        copyStateTo(full);
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mLockClickListener = mLockClickListener;
        full.mNeedLockFull = mNeedLockFull;
        full.mThumbPlay = mThumbPlay;
        full.mNeedShowWifiTip = mNeedShowWifiTip;
        full.mSeekOnStart = mSeekOnStart;
        if (full.mTitleTextView != null) {
            full.mTitleTextView.setText(mTitle);
        }

        if (statusBar && (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            full.addedFullscreenFlag = true;
        }
        if (actionBar && activity.getActionBar() != null && activity.getActionBar().isShowing()) {
            activity.getActionBar().hide();
            full.hidActionBar = true;
        }
        content.addView(full, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        full.setStateAndUi(full.mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /** The fullscreen copy while it is shown, otherwise null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        if (fullPlayer != null && fullPlayer.getParent() != null) {
            return (GSYVideoPlayer) fullPlayer;
        }
        return null;
    }

    /**
     * Closes window fullscreen (from either the original player or its copy): the copy's state
     * goes back to the original, which reports onQuitFullscreen with itself.
     */
    protected void clearFullscreenLayout() {
        GSYBaseVideoPlayer origin = mIfCurrentIsFullscreen ? originPlayer : this;
        GSYBaseVideoPlayer full = mIfCurrentIsFullscreen ? this : fullPlayer;
        if (origin == null || full == null || full.getParent() == null) {
            return;
        }
        Activity activity = findActivity(full.getContext());
        ((ViewGroup) full.getParent()).removeView(full);
        if (activity != null) {
            if (full.addedFullscreenFlag) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (full.hidActionBar && activity.getActionBar() != null) {
                activity.getActionBar().show();
            }
        }
        full.copyStateTo(origin);
        full.prepareToken++;
        unregister(full);
        origin.fullPlayer = null;
        origin.setStateAndUi(origin.mCurrentState);
        if (origin.mVideoAllCallBack != null) {
            origin.mVideoAllCallBack.onQuitFullscreen(origin.mUrl, origin.mTitle, origin);
        }
    }

    private void copyStateTo(GSYBaseVideoPlayer target) {
        target.mUrl = mUrl;
        target.mTitle = mTitle;
        target.mCache = mCache;
        target.mSpeed = mSpeed;
        target.mCurrentPosition = mCurrentPosition;
        target.mCurrentState = mCurrentState;
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            // A start still in progress finishes on the player that is shown now.
            prepareToken++;
            target.startPlayLogic();
            target.mCurrentPosition = mCurrentPosition;
        } else if (mCurrentState != CURRENT_STATE_NORMAL) {
            register(target);
        }
    }

    /** Follows a rotation: landscape opens window fullscreen, portrait closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig,
            OrientationUtils orientationUtils, boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen && getFullWindowPlayer() == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (getFullWindowPlayer() != null) {
            clearFullscreenLayout();
        }
    }

    // ---- used by GSYVideoManager ----

    public static void releaseAllPlayers() {
        List<GSYBaseVideoPlayer> players = new ArrayList<>();
        for (WeakReference<GSYBaseVideoPlayer> ref : STARTED) {
            GSYBaseVideoPlayer player = ref.get();
            if (player != null) {
                players.add(player);
            }
        }
        STARTED.clear();
        for (GSYBaseVideoPlayer player : players) {
            player.stopPlaying();
        }
    }

    public static boolean backFromFull(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return false;
        }
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) child).mIfCurrentIsFullscreen) {
                ((GSYBaseVideoPlayer) child).clearFullscreenLayout();
                return true;
            }
        }
        return false;
    }

    private static void register(GSYBaseVideoPlayer player) {
        for (WeakReference<GSYBaseVideoPlayer> ref : STARTED) {
            if (ref.get() == player) {
                return;
            }
        }
        STARTED.add(new WeakReference<>(player));
    }

    private static void unregister(GSYBaseVideoPlayer player) {
        Iterator<WeakReference<GSYBaseVideoPlayer>> it = STARTED.iterator();
        while (it.hasNext()) {
            GSYBaseVideoPlayer p = it.next().get();
            if (p == null || p == player) {
                it.remove();
            }
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

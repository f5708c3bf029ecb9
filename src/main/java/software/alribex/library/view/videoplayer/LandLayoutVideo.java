package software.alribex.library.view.videoplayer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import software.alribex.library.R;
import software.alribex.library.databinding.SampleVideoLandBinding;
import software.alribex.library.databinding.SampleVideoNormalBinding;
import software.alribex.library.utils.eventbus.EventBusCode;
import software.alribex.library.utils.eventbus.EventBusUtils;
import software.alribex.library.utils.eventbus.EventMessage;

/**
 * The resource player. It shows R.layout.sample_video_normal in the page and
 * R.layout.sample_video_land in its window-fullscreen copy (built with fullFlag true). On top of the
 * video it has a speed button, an audio background, a pause ad (view_ad) and a full stop ad
 * (view_ad_full, an image or a video played by video_splash). Its buttons report to the screen
 * through event bus codes: share to TV (VIDEO_SHARE_TV), ad clicked (SHOW_AD), pause ad closed
 * (CLOSE_PAUSE_AD) and stop ad closed (CLOSE_STOP_AD).
 */
public class LandLayoutVideo extends StandardGSYVideoPlayer {

    private TextView tvSpeed;
    private ImageView ivBg;
    private ImageView shareTv;
    private RelativeLayout viewAd;
    private ImageView viewAdImg;
    private RelativeLayout viewAdFull;
    private ImageView viewAdFullImg;
    private RelativeLayout llClickVideo;
    private EmptyControlVideo videoSplash;

    public LandLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        initView();
    }

    public LandLayoutVideo(Context context) {
        super(context);
        initView();
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    public int getLayoutId() {
        if (mIfCurrentIsFullscreen) {
            return R.layout.sample_video_land;
        }
        return R.layout.sample_video_normal;
    }

    /** Both layouts have the same ids, so either binding gives the same views. */
    private void initView() {
        View root = getChildAt(0);
        TextView tvClose;
        TextView tvFullClose;
        ImageView adBack;
        if (mIfCurrentIsFullscreen) {
            SampleVideoLandBinding binding = SampleVideoLandBinding.bind(root);
            tvSpeed = binding.tvSpeed;
            ivBg = binding.ivBg;
            shareTv = binding.shareTv;
            viewAd = binding.viewAd;
            viewAdImg = binding.viewAdImg;
            viewAdFull = binding.viewAdFull;
            viewAdFullImg = binding.viewAdFullImg;
            llClickVideo = binding.llClickVideo;
            videoSplash = binding.videoSplash;
            tvClose = binding.tvClose;
            tvFullClose = binding.tvFullClose;
            adBack = binding.adBack;
        } else {
            SampleVideoNormalBinding binding = SampleVideoNormalBinding.bind(root);
            tvSpeed = binding.tvSpeed;
            ivBg = binding.ivBg;
            shareTv = binding.shareTv;
            viewAd = binding.viewAd;
            viewAdImg = binding.viewAdImg;
            viewAdFull = binding.viewAdFull;
            viewAdFullImg = binding.viewAdFullImg;
            llClickVideo = binding.llClickVideo;
            videoSplash = binding.videoSplash;
            tvClose = binding.tvClose;
            tvFullClose = binding.tvFullClose;
            adBack = binding.adBack;
        }
        showSpeed();
        // 1X -> 1.5X -> 2X -> 1X
        tvSpeed.setOnClickListener(v -> {
            if (mSpeed == 1f) {
                setSpeed(1.5f);
            } else if (mSpeed == 1.5f) {
                setSpeed(2f);
            } else {
                setSpeed(1f);
            }
            showSpeed();
        });
        shareTv.setOnClickListener(v -> EventBusUtils.post(new EventMessage<>(EventBusCode.VIDEO_SHARE_TV)));
        viewAdImg.setOnClickListener(v -> EventBusUtils.post(new EventMessage<>(EventBusCode.SHOW_AD)));
        viewAdFullImg.setOnClickListener(v -> EventBusUtils.post(new EventMessage<>(EventBusCode.SHOW_AD)));
        llClickVideo.setOnClickListener(v -> EventBusUtils.post(new EventMessage<>(EventBusCode.SHOW_AD)));
        tvClose.setOnClickListener(v -> {
            hideAd();
            EventBusUtils.post(new EventMessage<>(EventBusCode.CLOSE_PAUSE_AD));
        });
        tvFullClose.setOnClickListener(v -> {
            hideAdFull();
            EventBusUtils.post(new EventMessage<>(EventBusCode.CLOSE_STOP_AD));
        });
        // The ad's own back button acts like the player's back button.
        adBack.setOnClickListener(v -> {
            if (getBackButton() != null) {
                getBackButton().performClick();
            }
        });
    }

    private void showSpeed() {
        if (mSpeed == 2f) {
            tvSpeed.setText("2X");
        } else if (mSpeed == 1.5f) {
            tvSpeed.setText("1.5X");
        } else {
            tvSpeed.setText("1X");
        }
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // Also runs from the base constructor, before the views above are assigned.
        if (tvSpeed != null) {
            showSpeed();
        }
    }

    public void startPlay() {
        startPlayLogic();
    }

    /** Leaves window fullscreen. */
    public void clearFUll() {
        clearFullscreenLayout();
    }

    public TextView getTvSpeed() {
        return tvSpeed;
    }

    public ImageView getIvBg() {
        return ivBg;
    }

    /** The pause ad: a picture, or an animated GIF when isGif. */
    public void showAd(String url, boolean isGif) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        viewAd.setVisibility(View.VISIBLE);
        if (isGif) {
            Glide.with(getContext()).asGif().load(url).into(viewAdImg);
        } else {
            Glide.with(getContext()).load(url).into(viewAdImg);
        }
    }

    public void hideAd() {
        viewAd.setVisibility(View.GONE);
    }

    /**
     * The stop ad over the whole player. type is "img", "gif" or "video". haveNext (whether a next
     * resource follows) changes nothing on the player itself.
     */
    public void showAdFull(String url, String type, boolean haveNext) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        viewAdFull.setVisibility(View.VISIBLE);
        if ("video".equals(type)) {
            viewAdFullImg.setVisibility(View.GONE);
            videoSplash.setVisibility(View.VISIBLE);
            llClickVideo.setVisibility(View.VISIBLE);
            videoSplash.setUp(url, true, "");
            videoSplash.startPlayLogic();
        } else {
            videoSplash.release();
            videoSplash.setVisibility(View.GONE);
            llClickVideo.setVisibility(View.GONE);
            viewAdFullImg.setVisibility(View.VISIBLE);
            if ("gif".equals(type)) {
                Glide.with(getContext()).asGif().load(url).into(viewAdFullImg);
            } else {
                Glide.with(getContext()).load(url).into(viewAdFullImg);
            }
        }
    }

    private void hideAdFull() {
        videoSplash.release();
        llClickVideo.setVisibility(View.GONE);
        viewAdFull.setVisibility(View.GONE);
    }

    /** Clears every ad from the player, before the screen shows the right one again. */
    public void clearAds() {
        hideAd();
        hideAdFull();
    }

    public void hideShareTv() {
        shareTv.setVisibility(View.GONE);
    }

    /** Shows the loading indicator in place of the start button. */
    public void changeUiToPlayingBufferingShowD() {
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.setVisibility(View.VISIBLE);
        }
        if (mStartButton != null) {
            mStartButton.setVisibility(View.INVISIBLE);
        }
    }
}

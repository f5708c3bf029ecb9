/*
 * Binds the children of the sample_video_normal layout to typed, final fields; it has the same
 * field set and lookup order as SampleVideoLandBinding but inflates a different layout resource.
 * The inflate methods create the tree and pass its root to bind, which resolves every required
 * child by id and calls the private constructor only once all of them are present. A child that is
 * not found stops bind with an exception, so a binding object never exists with a null field.
 * getRoot exposes the outer RelativeLayout so callers can place the whole tree in their own
 * hierarchy.
 */
package software.alribex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import moe.codeest.enviews.ENDownloadView;

import software.alribex.library.R;
import software.alribex.library.view.videoplayer.EmptyControlVideo;

/**
 * Groups the root and one final reference per required child. It can be created only through bind,
 * because the constructor is private.
 */
public final class SampleVideoNormalBinding implements ViewBinding {
  /**
   * Root of the inflated tree, stored as a RelativeLayout because bind casts its argument to that
   * class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field here is assigned once in the constructor and never changes. Because bind
   * aborts on the first null lookup, all of these fields are non-null in every constructed
   * binding.
   */
  @NonNull
  public final ImageView adBack;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView jumpLeft;

  @NonNull
  public final ImageView jumpRight;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout llClickVideo;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView shareTv;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvClickVideo;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvFullClose;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final EmptyControlVideo videoSplash;

  @NonNull
  public final RelativeLayout viewAd;

  @NonNull
  public final RelativeLayout viewAdFull;

  @NonNull
  public final ImageView viewAdFullImg;

  @NonNull
  public final ImageView viewAdImg;

  /**
   * Copies each argument into its field without validation. Correctness depends on bind passing
   * non-null views in the same order as the parameters.
   */
  private SampleVideoNormalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adBack,
      @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull ImageView ivBg,
      @NonNull ImageView jumpLeft, @NonNull ImageView jumpRight, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull RelativeLayout llClickVideo,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen,
      @NonNull RelativeLayout previewLayout, @NonNull SeekBar progress, @NonNull ImageView shareTv,
      @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView tvClickVideo, @NonNull TextView tvClose,
      @NonNull TextView tvFullClose, @NonNull TextView tvSpeed, @NonNull TextView tvTip,
      @NonNull EmptyControlVideo videoSplash, @NonNull RelativeLayout viewAd,
      @NonNull RelativeLayout viewAdFull, @NonNull ImageView viewAdFullImg,
      @NonNull ImageView viewAdImg) {
    this.rootView = rootView;
    this.adBack = adBack;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivBg = ivBg;
    this.jumpLeft = jumpLeft;
    this.jumpRight = jumpRight;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llClickVideo = llClickVideo;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.shareTv = shareTv;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.tvClickVideo = tvClickVideo;
    this.tvClose = tvClose;
    this.tvFullClose = tvFullClose;
    this.tvSpeed = tvSpeed;
    this.tvTip = tvTip;
    this.videoSplash = videoSplash;
    this.viewAd = viewAd;
    this.viewAdFull = viewAdFull;
    this.viewAdFullImg = viewAdFullImg;
    this.viewAdImg = viewAdImg;
  }

  /**
   * Returns the RelativeLayout captured at construction, as ViewBinding requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root has no parent layout params and is not
   * attached anywhere; callers add getRoot() to a hierarchy themselves.
   */
  @NonNull
  public static SampleVideoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates sample_video_normal, attaches the root to parent when asked, then binds. A true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static SampleVideoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can generate matching layout params. The false argument
    // keeps it from attaching, leaving that decision to the check that follows.
    View root = inflater.inflate(R.layout.sample_video_normal, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true causes a NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child raises its exception while the view
    // is already inside parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree whose root must be a RelativeLayout. On failure it throws
   * NullPointerException for the first missing id, or ClassCastException when a view or the root
   * has the wrong class.
   */
  @NonNull
  public static SampleVideoNormalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    // Breaking out of this labeled block bypasses the return at its end and continues at the error
    // handling below. At that point id holds the id whose lookup just failed.
    missingId: {
      id = R.id.adBack;
      // findChildViewById looks through the views under the root and yields null if none has this
      // id. A match of the wrong class is cast implicitly on assignment and throws
      // ClassCastException instead of yielding null.
      ImageView adBack = ViewBindings.findChildViewById(rootView, id);
      if (adBack == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.jump_left;
      ImageView jumpLeft = ViewBindings.findChildViewById(rootView, id);
      if (jumpLeft == null) {
        break missingId;
      }

      id = R.id.jump_right;
      ImageView jumpRight = ViewBindings.findChildViewById(rootView, id);
      if (jumpRight == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_clickVideo;
      RelativeLayout llClickVideo = ViewBindings.findChildViewById(rootView, id);
      if (llClickVideo == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.share_tv;
      ImageView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_clickVideo;
      TextView tvClickVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvClickVideo == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_full_close;
      TextView tvFullClose = ViewBindings.findChildViewById(rootView, id);
      if (tvFullClose == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.video_splash;
      // Lookups happen in this fixed order, so only the first absent view is ever reported. If
      // view_ad and view_ad_img are both missing, the error names view_ad.
      EmptyControlVideo videoSplash = ViewBindings.findChildViewById(rootView, id);
      if (videoSplash == null) {
        break missingId;
      }

      id = R.id.view_ad;
      RelativeLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.view_ad_full;
      RelativeLayout viewAdFull = ViewBindings.findChildViewById(rootView, id);
      if (viewAdFull == null) {
        break missingId;
      }

      id = R.id.view_ad_full_img;
      ImageView viewAdFullImg = ViewBindings.findChildViewById(rootView, id);
      if (viewAdFullImg == null) {
        break missingId;
      }

      id = R.id.view_ad_img;
      ImageView viewAdImg = ViewBindings.findChildViewById(rootView, id);
      if (viewAdImg == null) {
        break missingId;
      }

      // Runs only after every one of the 34 lookups has returned a view. Casting rootView here is
      // the only check on the root's class.
      return new SampleVideoNormalBinding((RelativeLayout) rootView, adBack, back, backTiny,
          bottomProgressbar, current, fullscreen, ivBg, jumpLeft, jumpRight, layoutBottom,
          layoutTop, llClickVideo, loading, lockScreen, previewLayout, progress, shareTv,
          smallClose, start, surfaceContainer, thumb, title, total, tvClickVideo, tvClose,
          tvFullClose, tvSpeed, tvTip, videoSplash, viewAd, viewAdFull, viewAdFullImg, viewAdImg);
    }
    // Converts the failing numeric id into a readable resource name. For example, if the first
    // absent child is tv_close, id equals R.id.tv_close here and the name ends with
    // ":id/tv_close".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with that name rather than returning null, so no caller ever
    // holds a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_launch layout and binds its RelativeLayout root with five children: an
 * ImageView, a nested RelativeLayout, two TextViews and an EmptyControlVideo from
 * software.alribex.library. Both inflate overloads pass through bind. bind checks each child in
 * field order and constructs the binding only when all five are present.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.view.videoplayer.EmptyControlVideo;
import software.alribex.study.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSplash;

  /**
   * A RelativeLayout child distinct from rootView; both share a type, but only rootView is the
   * layout root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout llClickVideo;

  @NonNull
  public final TextView tvClickVideo;

  @NonNull
  public final TextView tvCloseAd;

  /**
   * Declared with the library view type, so the view at video_splash must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmptyControlVideo videoSplash;

  private ActivityLaunchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSplash,
      @NonNull RelativeLayout llClickVideo, @NonNull TextView tvClickVideo,
      @NonNull TextView tvCloseAd, @NonNull EmptyControlVideo videoSplash) {
    this.rootView = rootView;
    this.imgSplash = imgSplash;
    this.llClickVideo = llClickVideo;
    this.tvClickVideo = tvClickVideo;
    this.tvCloseAd = tvCloseAd;
    this.videoSplash = videoSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups stop at the first null. For example, with ll_clickVideo absent, tv_clickVideo,
    // tv_closeAd and video_splash are never searched.
    missingId: {
      id = R.id.img_splash;
      ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.ll_clickVideo;
      RelativeLayout llClickVideo = ViewBindings.findChildViewById(rootView, id);
      if (llClickVideo == null) {
        break missingId;
      }

      id = R.id.tv_clickVideo;
      TextView tvClickVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvClickVideo == null) {
        break missingId;
      }

      id = R.id.tv_closeAd;
      TextView tvCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseAd == null) {
        break missingId;
      }

      id = R.id.video_splash;
      EmptyControlVideo videoSplash = ViewBindings.findChildViewById(rootView, id);
      if (videoSplash == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout with another root type fails here.
      return new ActivityLaunchBinding((RelativeLayout) rootView, imgSplash, llClickVideo,
          tvClickVideo, tvCloseAd, videoSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException that carries the resource name of the
    // failed ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

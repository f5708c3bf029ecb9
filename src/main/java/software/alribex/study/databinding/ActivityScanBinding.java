/*
 * Holds typed references to the views of the activity_scan layout under a FrameLayout root.
 * inflate builds the tree and passes its root to bind, which finds nine required children by id,
 * in field order, and stores them in a new instance. One of them, il_title, is not kept as a raw
 * view: it is wrapped by TitleActivityBinding.bind, so its own children are reached through
 * ilTitle. A missing child ends bind with a NullPointerException naming the first absent id.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.databinding.TitleActivityBinding;
import software.alribex.study.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView flushBtn;

  /**
   * Binding object made from the view found under il_title, not the view itself, so callers reach
   * that subtree's children through it.
   */
  @NonNull
  public final TitleActivityBinding ilTitle;

  @NonNull
  public final RelativeLayout rlScanArea;

  @NonNull
  public final RelativeLayout scanArea;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvSelectImage;

  @NonNull
  public final TextView tvTopTip;

  /**
   * Typed only as View, so callers needing a subclass method must cast it.
   */
  @NonNull
  public final View vTop;

  private ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView flushBtn, @NonNull TitleActivityBinding ilTitle,
      @NonNull RelativeLayout rlScanArea, @NonNull RelativeLayout scanArea,
      @NonNull TextView tvBottomTip, @NonNull TextView tvSelectImage, @NonNull TextView tvTopTip,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.fl = fl;
    this.flushBtn = flushBtn;
    this.ilTitle = ilTitle;
    this.rlScanArea = rlScanArea;
    this.scanArea = scanArea;
    this.tvBottomTip = tvBottomTip;
    this.tvSelectImage = tvSelectImage;
    this.tvTopTip = tvTopTip;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false for the inflater so the returned view is the layout root. A true
    // attachToParent then adds it to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.flush_btn;
      ImageView flushBtn = ViewBindings.findChildViewById(rootView, id);
      if (flushBtn == null) {
        break missingId;
      }

      id = R.id.il_title;
      // Looked up as a plain View because it is handed straight to the nested binding below.
      View ilTitle = ViewBindings.findChildViewById(rootView, id);
      if (ilTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws escapes bind before
      // rl_scan_area and the later ids are checked.
      TitleActivityBinding binding_ilTitle = TitleActivityBinding.bind(ilTitle);

      id = R.id.rl_scan_area;
      RelativeLayout rlScanArea = ViewBindings.findChildViewById(rootView, id);
      if (rlScanArea == null) {
        break missingId;
      }

      id = R.id.scan_area;
      RelativeLayout scanArea = ViewBindings.findChildViewById(rootView, id);
      if (scanArea == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_select_image;
      TextView tvSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImage == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Passes the nested binding, not the found view, into the ilTitle slot. The root cast fails
      // with ClassCastException if the given view is not a FrameLayout.
      return new ActivityScanBinding((FrameLayout) rootView, fl, flushBtn, binding_ilTitle,
          rlScanArea, scanArea, tvBottomTip, tvSelectImage, tvTopTip, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

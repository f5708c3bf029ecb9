/*
 * Exposes the eleven views of the activity_feedback layout, including an edit field, an image,
 * three labeled rows, a resource row, an image list and a submit text, as final fields. inflate
 * builds the layout and hands its root to bind. bind checks each required id in declaration order
 * and constructs the binding only when every one resolves. The first lookup that comes back null
 * stops the process with a NullPointerException naming that id, so callers never see a null field.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.view.LrLablePersonalLayout;
import software.alribex.study.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final LrLablePersonalLayout lrContent;

  @NonNull
  public final LrLablePersonalLayout lrImage;

  @NonNull
  public final LrLablePersonalLayout lrType;

  @NonNull
  public final RelativeLayout rlResource;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResourceName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Argument order matches the lookup order in bind. lrContent, lrImage and lrType share a type,
   * as do the three TextViews, so a swapped pair would compile but point fields at the wrong
   * views.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatImageView iv,
      @NonNull LrLablePersonalLayout lrContent, @NonNull LrLablePersonalLayout lrImage,
      @NonNull LrLablePersonalLayout lrType, @NonNull RelativeLayout rlResource,
      @NonNull RecyclerView rvImg, @NonNull TextView tvName, @NonNull TextView tvResourceName,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.iv = iv;
    this.lrContent = lrContent;
    this.lrImage = lrImage;
    this.lrType = lrType;
    this.rlResource = rlResource;
    this.rvImg = rvImg;
    this.tvName = tvName;
    this.tvResourceName = tvResourceName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated LinearLayout, not parent, is what bind receives.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each required view's id is tracked so the error can name the one that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. If iv
    // is missing, etContent has already resolved, the block breaks at iv, and the message names
    // iv.
    missingId: {
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lr_content;
      LrLablePersonalLayout lrContent = ViewBindings.findChildViewById(rootView, id);
      if (lrContent == null) {
        break missingId;
      }

      id = R.id.lr_image;
      LrLablePersonalLayout lrImage = ViewBindings.findChildViewById(rootView, id);
      if (lrImage == null) {
        break missingId;
      }

      id = R.id.lr_type;
      LrLablePersonalLayout lrType = ViewBindings.findChildViewById(rootView, id);
      if (lrType == null) {
        break missingId;
      }

      // rl_resource must be a RelativeLayout (or subclass), matching the declared field type.
      id = R.id.rl_resource;
      RelativeLayout rlResource = ViewBindings.findChildViewById(rootView, id);
      if (rlResource == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_resource_name;
      TextView tvResourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all ten child lookups succeed. The root must be a LinearLayout for the
      // cast to pass.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etContent, iv, lrContent, lrImage,
          lrType, rlResource, rvImg, tvName, tvResourceName, tvSubmit);
    }
    // Converts the failing id to its full resource name for the message. This line runs only after
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_system_setting layout to public fields under a LinearLayout
 * root: three AppCompatImageView, eight LrLablePersonalLayout and one TextView. Both inflate
 * overloads inflate the layout and hand the tree to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up twelve ids in a fixed order and constructs an instance only
 * after all are found, so no field is ever null on a live instance. The first missing id ends
 * binding with a NullPointerException carrying that id's resource name.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.view.LrLablePersonalLayout;
import software.alribex.study.R;

public final class ActivitySystemSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivInternetTip;

  @NonNull
  public final AppCompatImageView ivMsgPush;

  @NonNull
  public final AppCompatImageView ivMsgTip;

  @NonNull
  public final LrLablePersonalLayout lrCrash;

  @NonNull
  public final LrLablePersonalLayout lrIcp;

  @NonNull
  public final LrLablePersonalLayout lrRtysbhsm;

  @NonNull
  public final LrLablePersonalLayout lrSecurity;

  @NonNull
  public final LrLablePersonalLayout lrShare;

  @NonNull
  public final LrLablePersonalLayout lrVersion;

  @NonNull
  public final LrLablePersonalLayout lrYhxy;

  @NonNull
  public final LrLablePersonalLayout lrYszc;

  @NonNull
  public final TextView tvLoginOut;

  /**
   * Private, so the only instances are those bind builds after checking every view; the argument
   * order must match the call in bind, because several parameters share a type and a swap would
   * still compile.
   */
  private ActivitySystemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivInternetTip, @NonNull AppCompatImageView ivMsgPush,
      @NonNull AppCompatImageView ivMsgTip, @NonNull LrLablePersonalLayout lrCrash,
      @NonNull LrLablePersonalLayout lrIcp, @NonNull LrLablePersonalLayout lrRtysbhsm,
      @NonNull LrLablePersonalLayout lrSecurity, @NonNull LrLablePersonalLayout lrShare,
      @NonNull LrLablePersonalLayout lrVersion, @NonNull LrLablePersonalLayout lrYhxy,
      @NonNull LrLablePersonalLayout lrYszc, @NonNull TextView tvLoginOut) {
    this.rootView = rootView;
    this.ivInternetTip = ivInternetTip;
    this.ivMsgPush = ivMsgPush;
    this.ivMsgTip = ivMsgTip;
    this.lrCrash = lrCrash;
    this.lrIcp = lrIcp;
    this.lrRtysbhsm = lrRtysbhsm;
    this.lrSecurity = lrSecurity;
    this.lrShare = lrShare;
    this.lrVersion = lrVersion;
    this.lrYhxy = lrYhxy;
    this.lrYszc = lrYszc;
    this.tvLoginOut = tvLoginOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand, so the returned root is the
    // inflated LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss; with lr_icp absent, for example,
      // only the three image views and lr_crash have been found before the throw.
      id = R.id.iv_internet_tip;
      AppCompatImageView ivInternetTip = ViewBindings.findChildViewById(rootView, id);
      if (ivInternetTip == null) {
        break missingId;
      }

      id = R.id.iv_msg_push;
      AppCompatImageView ivMsgPush = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgPush == null) {
        break missingId;
      }

      id = R.id.iv_msg_tip;
      AppCompatImageView ivMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgTip == null) {
        break missingId;
      }

      id = R.id.lr_crash;
      LrLablePersonalLayout lrCrash = ViewBindings.findChildViewById(rootView, id);
      if (lrCrash == null) {
        break missingId;
      }

      id = R.id.lr_icp;
      LrLablePersonalLayout lrIcp = ViewBindings.findChildViewById(rootView, id);
      if (lrIcp == null) {
        break missingId;
      }

      id = R.id.lr_rtysbhsm;
      LrLablePersonalLayout lrRtysbhsm = ViewBindings.findChildViewById(rootView, id);
      if (lrRtysbhsm == null) {
        break missingId;
      }

      id = R.id.lr_security;
      LrLablePersonalLayout lrSecurity = ViewBindings.findChildViewById(rootView, id);
      if (lrSecurity == null) {
        break missingId;
      }

      id = R.id.lr_share;
      LrLablePersonalLayout lrShare = ViewBindings.findChildViewById(rootView, id);
      if (lrShare == null) {
        break missingId;
      }

      id = R.id.lr_version;
      LrLablePersonalLayout lrVersion = ViewBindings.findChildViewById(rootView, id);
      if (lrVersion == null) {
        break missingId;
      }

      id = R.id.lr_yhxy;
      LrLablePersonalLayout lrYhxy = ViewBindings.findChildViewById(rootView, id);
      if (lrYhxy == null) {
        break missingId;
      }

      id = R.id.lr_yszc;
      LrLablePersonalLayout lrYszc = ViewBindings.findChildViewById(rootView, id);
      if (lrYszc == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout or a subclass of one.
      return new ActivitySystemSettingBinding((LinearLayout) rootView, ivInternetTip, ivMsgPush,
          ivMsgTip, lrCrash, lrIcp, lrRtysbhsm, lrSecurity, lrShare, lrVersion, lrYhxy, lrYszc,
          tvLoginOut);
    }
    // getResourceName turns the failing id into its package:type/entry name; a missing
    // tv_login_out, for example, yields a name ending in id/tv_login_out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

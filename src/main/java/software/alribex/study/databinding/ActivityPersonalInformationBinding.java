/*
 * Inflates or wraps a view tree rooted in a LinearLayout and holds typed references to nine views
 * found under that root: one ImageView, one LinearLayout and seven LrLablePersonalLayout
 * instances. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so an instance exists only after all nine ids were found. If any id has no match,
 * bind throws rather than returning a partial object. The public fields are final and stay tied to
 * the one tree they were looked up in.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.view.LrLablePersonalLayout;
import software.alribex.study.R;

public final class ActivityPersonalInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final LrLablePersonalLayout lClass;

  @NonNull
  public final LinearLayout lHeadIcon;

  @NonNull
  public final LrLablePersonalLayout lLocation;

  @NonNull
  public final LrLablePersonalLayout lMobile;

  @NonNull
  public final LrLablePersonalLayout lName;

  @NonNull
  public final LrLablePersonalLayout lPassword;

  @NonNull
  public final LrLablePersonalLayout lQq;

  @NonNull
  public final LrLablePersonalLayout lWx;

  /**
   * Private, so every instance comes from bind, and all nine lookups have already been checked
   * against null.
   */
  private ActivityPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadIcon, @NonNull LrLablePersonalLayout lClass,
      @NonNull LinearLayout lHeadIcon, @NonNull LrLablePersonalLayout lLocation,
      @NonNull LrLablePersonalLayout lMobile, @NonNull LrLablePersonalLayout lName,
      @NonNull LrLablePersonalLayout lPassword, @NonNull LrLablePersonalLayout lQq,
      @NonNull LrLablePersonalLayout lWx) {
    this.rootView = rootView;
    this.ivHeadIcon = ivHeadIcon;
    this.lClass = lClass;
    this.lHeadIcon = lHeadIcon;
    this.lLocation = lLocation;
    this.lMobile = lMobile;
    this.lName = lName;
    this.lPassword = lPassword;
    this.lQq = lQq;
    this.lWx = lWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout parameters, and the addView below
    // does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    // Lookups run in a fixed order, so when several views are missing the message names the first:
    // with l_class and l_wx both absent, id still holds R.id.l_class at the break.
    missingId: {
      id = R.id.iv_head_icon;
      ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.l_class;
      LrLablePersonalLayout lClass = ViewBindings.findChildViewById(rootView, id);
      if (lClass == null) {
        break missingId;
      }

      id = R.id.l_head_icon;
      LinearLayout lHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (lHeadIcon == null) {
        break missingId;
      }

      id = R.id.l_location;
      LrLablePersonalLayout lLocation = ViewBindings.findChildViewById(rootView, id);
      if (lLocation == null) {
        break missingId;
      }

      id = R.id.l_mobile;
      LrLablePersonalLayout lMobile = ViewBindings.findChildViewById(rootView, id);
      if (lMobile == null) {
        break missingId;
      }

      id = R.id.l_name;
      LrLablePersonalLayout lName = ViewBindings.findChildViewById(rootView, id);
      if (lName == null) {
        break missingId;
      }

      id = R.id.l_password;
      LrLablePersonalLayout lPassword = ViewBindings.findChildViewById(rootView, id);
      if (lPassword == null) {
        break missingId;
      }

      id = R.id.l_qq;
      LrLablePersonalLayout lQq = ViewBindings.findChildViewById(rootView, id);
      if (lQq == null) {
        break missingId;
      }

      id = R.id.l_wx;
      LrLablePersonalLayout lWx = ViewBindings.findChildViewById(rootView, id);
      if (lWx == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException even after every lookup succeeded.
      return new ActivityPersonalInformationBinding((LinearLayout) rootView, ivHeadIcon, lClass,
          lHeadIcon, lLocation, lMobile, lName, lPassword, lQq, lWx);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_select_address_and_school layout: a LinearLayout with a close image, two
 * RecyclerViews, a title, cancel and confirm text views and a plain view. Both inflate overloads
 * route the inflated root into bind. bind checks the seven children by id in order and builds the
 * binding only if all are found. The first missing id ends bind with a NullPointerException that
 * names it.
 */
package software.alribex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.R;

public final class DialogSelectAddressAndSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vNBtm;

  private DialogSelectAddressAndSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rv, @NonNull RecyclerView rvName,
      @NonNull TextView tvCancle, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull View vNBtm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
    this.rvName = rvName;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.vNBtm = vNBtm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAddressAndSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAddressAndSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params; the root is added below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_address_and_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAddressAndSchoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      // The result is assigned as AppCompatImageView, so a plain view of another class under
      // iv_close throws ClassCastException here instead of reaching the null check.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      // rv and rvName both must be RecyclerViews; they are checked in this order, so if both are
      // absent the message names rv.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_name;
      RecyclerView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_n_btm;
      // Typed as plain View, so only the presence of v_n_btm is checked, not its class.
      View vNBtm = ViewBindings.findChildViewById(rootView, id);
      if (vNBtm == null) {
        break missingId;
      }

      // The root's class is checked only by this cast, after every child lookup; a missing child
      // is reported before a wrong root type.
      return new DialogSelectAddressAndSchoolBinding((LinearLayout) rootView, ivClose, rv, rvName,
          tvCancle, tvSure, tvTitle, vNBtm);
    }
    // The message carries the resource name of the first id that failed, for example tv_cancle
    // when it alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

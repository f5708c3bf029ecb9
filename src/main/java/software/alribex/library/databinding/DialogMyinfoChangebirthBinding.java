/*
 * Binds the dialog_myinfo_changebirth layout: a title, cancel and confirm text views, two plain
 * views and three WheelViews named one, two and three. Both inflate overloads pass the inflated
 * root to bind. bind checks all eight children by id and then builds the binding through the
 * private constructor. If any id is missing, bind throws a NullPointerException naming the first
 * missing id in its lookup order.
 */
package software.alribex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.R;
import software.alribex.library.view.WheelPopwindow.WheelView;

public final class DialogMyinfoChangebirthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget under R.id.btmv satisfies the lookup; the same holds for
   * topv.
   */
  @NonNull
  public final View btmv;

  @NonNull
  public final View topv;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wvOne;

  @NonNull
  public final WheelView wvThree;

  @NonNull
  public final WheelView wvTwo;

  private DialogMyinfoChangebirthBinding(@NonNull LinearLayout rootView, @NonNull View btmv,
      @NonNull View topv, @NonNull TextView tvCancle, @NonNull TextView tvSure,
      @NonNull TextView tvTitle, @NonNull WheelView wvOne, @NonNull WheelView wvThree,
      @NonNull WheelView wvTwo) {
    this.rootView = rootView;
    this.btmv = btmv;
    this.topv = topv;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.wvOne = wvOne;
    this.wvThree = wvThree;
    this.wvTwo = wvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyinfoChangebirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyinfoChangebirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent without
    // adding it; the optional addView follows.
    View root = inflater.inflate(R.layout.dialog_myinfo_changebirth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyinfoChangebirthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btmv;
      // The lookup order is btmv, topv, tv_cancle, tv_sure, tv_title, wv_one, wv_three, wv_two;
      // the error reports whichever comes first in it.
      View btmv = ViewBindings.findChildViewById(rootView, id);
      if (btmv == null) {
        break missingId;
      }

      id = R.id.topv;
      View topv = ViewBindings.findChildViewById(rootView, id);
      if (topv == null) {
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

      id = R.id.wv_one;
      WheelView wvOne = ViewBindings.findChildViewById(rootView, id);
      if (wvOne == null) {
        break missingId;
      }

      // wv_three is checked before wv_two, so if both are missing the message names wv_three.
      id = R.id.wv_three;
      WheelView wvThree = ViewBindings.findChildViewById(rootView, id);
      if (wvThree == null) {
        break missingId;
      }

      id = R.id.wv_two;
      WheelView wvTwo = ViewBindings.findChildViewById(rootView, id);
      if (wvTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, where wvThree precedes wvTwo; swapping the two
      // wheel arguments here would still compile and silently exchange the fields.
      return new DialogMyinfoChangebirthBinding((LinearLayout) rootView, btmv, topv, tvCancle,
          tvSure, tvTitle, wvOne, wvThree, wvTwo);
    }
    // id still holds the id of the failed lookup, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

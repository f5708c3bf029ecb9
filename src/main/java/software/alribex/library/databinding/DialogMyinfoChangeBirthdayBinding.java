/*
 * Binds the dialog_myinfo_change_birthday layout: cancel and confirm text views, an inner
 * LinearLayout and day, month and year wheels. Both inflate overloads hand the inflated root to
 * bind. bind checks six children in a fixed order. The outer LinearLayout field is the root itself
 * rather than a looked-up child. A missing child aborts with a NullPointerException naming the
 * first absent id. Otherwise the private constructor stores all the views as final fields.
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

/**
 * WheelView here is software.alribex.library.view.WheelPopwindow.WheelView; a wheel of another
 * class under these ids makes the assignment from findChildViewById throw ClassCastException.
 */
public final class DialogMyinfoChangeBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMyinfoCancel;

  @NonNull
  public final TextView btnMyinfoSure;

  @NonNull
  public final LinearLayout lyMyinfoChangeaddress;

  @NonNull
  public final LinearLayout lyMyinfoChangeaddressChild;

  @NonNull
  public final WheelView wvBirthDay;

  @NonNull
  public final WheelView wvBirthMonth;

  @NonNull
  public final WheelView wvBirthYear;

  private DialogMyinfoChangeBirthdayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMyinfoCancel, @NonNull TextView btnMyinfoSure,
      @NonNull LinearLayout lyMyinfoChangeaddress,
      @NonNull LinearLayout lyMyinfoChangeaddressChild, @NonNull WheelView wvBirthDay,
      @NonNull WheelView wvBirthMonth, @NonNull WheelView wvBirthYear) {
    this.rootView = rootView;
    this.btnMyinfoCancel = btnMyinfoCancel;
    this.btnMyinfoSure = btnMyinfoSure;
    this.lyMyinfoChangeaddress = lyMyinfoChangeaddress;
    this.lyMyinfoChangeaddressChild = lyMyinfoChangeaddressChild;
    this.wvBirthDay = wvBirthDay;
    this.wvBirthMonth = wvBirthMonth;
    this.wvBirthYear = wvBirthYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyinfoChangeBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyinfoChangeBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params; attaching happens below so the
    // call reads the same whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_myinfo_change_birthday, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so a
      // caller that wants attaching must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyinfoChangeBirthdayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_myinfo_cancel;
      TextView btnMyinfoCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnMyinfoCancel == null) {
        break missingId;
      }

      id = R.id.btn_myinfo_sure;
      TextView btnMyinfoSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMyinfoSure == null) {
        break missingId;
      }

      // The root is used by cast instead of a lookup, so this field and rootView are the same
      // object, and bind needs no id check for it.
      LinearLayout lyMyinfoChangeaddress = (LinearLayout) rootView;

      // Besides the root cast, five lookups remain. They run in this order:
      // ly_myinfo_changeaddress_child, wv_birth_day, wv_birth_month, wv_birth_year. The error
      // names whichever of these is missing first.
      id = R.id.ly_myinfo_changeaddress_child;
      LinearLayout lyMyinfoChangeaddressChild = ViewBindings.findChildViewById(rootView, id);
      if (lyMyinfoChangeaddressChild == null) {
        break missingId;
      }

      id = R.id.wv_birth_day;
      WheelView wvBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (wvBirthDay == null) {
        break missingId;
      }

      id = R.id.wv_birth_month;
      WheelView wvBirthMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvBirthMonth == null) {
        break missingId;
      }

      id = R.id.wv_birth_year;
      WheelView wvBirthYear = ViewBindings.findChildViewById(rootView, id);
      if (wvBirthYear == null) {
        break missingId;
      }

      // rootView appears twice in this call, once as the root and once as lyMyinfoChangeaddress
      // through the earlier cast.
      return new DialogMyinfoChangeBirthdayBinding((LinearLayout) rootView, btnMyinfoCancel,
          btnMyinfoSure, lyMyinfoChangeaddress, lyMyinfoChangeaddressChild, wvBirthDay,
          wvBirthMonth, wvBirthYear);
    }
    // getResourceName turns the saved id into a readable resource name; it needs an id known to
    // the root's Resources to succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the activity_sign_in layout so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and end in bind, and bind
 * can also be called on a tree inflated elsewhere. bind looks up six views by id in a fixed order
 * and reaches the private constructor only after every lookup has succeeded, so every public field
 * is non-null on any instance. A missing view stops binding with a NullPointerException naming the
 * first absent id.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignDayNum;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final View vTop;

  private ActivitySignInBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvDay,
      @NonNull RecyclerView rvWeek, @NonNull TextView tvSign, @NonNull TextView tvSignDayNum,
      @NonNull TextView tvYearMonth, @NonNull View vTop) {
    this.rootView = rootView;
    this.rvDay = rvDay;
    this.rvWeek = rvWeek;
    this.tvSign = tvSign;
    this.tvSignDayNum = tvSignDayNum;
    this.tvYearMonth = tvYearMonth;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is wanted, so the returned view is the
    // layout's own root rather than the parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_day;
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.rv_week;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_num;
      TextView tvSignDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDayNum == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivitySignInBinding((RelativeLayout) rootView, rvDay, rvWeek, tvSign,
          tvSignDayNum, tvYearMonth, vTop);
    }
    // Reached only through a break, so id holds the first id that was not found; with rv_week
    // absent, for example, the message ends in id/rv_week and tv_sign onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

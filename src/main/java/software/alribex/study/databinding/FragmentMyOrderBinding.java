/*
 * Binds the fragment_my_order layout. inflate builds the tree and defers to bind. bind looks up
 * two LinearLayouts, two TextViews, two plain Views and a ViewPager2 in order, then stores them
 * with the LinearLayout root. The first id missing from the tree is the one named in the thrown
 * exception, and the remaining lookups are skipped.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import software.alribex.study.R;

public final class FragmentMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llWaitPay;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvWaitPay;

  @NonNull
  public final View vFinish;

  @NonNull
  public final View vWaitPay;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so only bind can create an instance, and every argument has already been checked as
   * found.
   */
  private FragmentMyOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFinish,
      @NonNull LinearLayout llWaitPay, @NonNull TextView tvFinish, @NonNull TextView tvWaitPay,
      @NonNull View vFinish, @NonNull View vWaitPay, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.llFinish = llFinish;
    this.llWaitPay = llWaitPay;
    this.tvFinish = tvFinish;
    this.tvWaitPay = tvWaitPay;
    this.vFinish = vFinish;
    this.vWaitPay = vWaitPay;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching, when requested, is a separate addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The order of lookups decides the error. If both ll_finish and vp are absent, the break
      // happens at ll_finish and the message names ll_finish.
      id = R.id.ll_finish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_wait_pay;
      LinearLayout llWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (llWaitPay == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay;
      TextView tvWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPay == null) {
        break missingId;
      }

      id = R.id.v_finish;
      View vFinish = ViewBindings.findChildViewById(rootView, id);
      if (vFinish == null) {
        break missingId;
      }

      id = R.id.v_wait_pay;
      View vWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (vWaitPay == null) {
        break missingId;
      }

      // The ViewPager2 is checked last. A view with id vp of another class throws
      // ClassCastException at this assignment instead of the missing-view exception.
      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout.
      return new FragmentMyOrderBinding((LinearLayout) rootView, llFinish, llWaitPay, tvFinish,
          tvWaitPay, vFinish, vWaitPay, vp);
    }
    // id holds the last id tried, which is the missing one, and it is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the activity_integral layout and binds its LinearLayout root together with ten
 * children: one AppCompatEditText, three ImageViews and six TextViews. inflate always routes
 * through bind. bind builds the binding only after all ten lookups return non-null, so an instance
 * either holds every view or is never created. The object keeps no state besides these final
 * references.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

/**
 * Fields are public final and set once, so callers can read them directly but cannot swap a view
 * after binding.
 */
public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDeleteCode;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvIntegralDetail;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvIntegralRule;

  @NonNull
  public final TextView tvOverdueIntegral;

  @NonNull
  public final TextView tvOverdueIntegralNum;

  /**
   * Takes the views in the same order bind finds them; any change to this parameter order must be
   * matched at the single call in bind.
   */
  private ActivityIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etCode, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivDeleteCode, @NonNull TextView tvExchange,
      @NonNull TextView tvIntegralDetail, @NonNull TextView tvIntegralNum,
      @NonNull TextView tvIntegralRule, @NonNull TextView tvOverdueIntegral,
      @NonNull TextView tvOverdueIntegralNum) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivDeleteCode = ivDeleteCode;
    this.tvExchange = tvExchange;
    this.tvIntegralDetail = tvIntegralDetail;
    this.tvIntegralNum = tvIntegralNum;
    this.tvIntegralRule = tvIntegralRule;
    this.tvOverdueIntegral = tvOverdueIntegral;
    this.tvOverdueIntegralNum = tvOverdueIntegralNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // For use without a container: with a null parent, the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so root is always the layout's own top view. Attaching is
    // done afterwards by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Ten lookups run in sequence, and the throw below sees only the ID of the first one that
    // returned null. For example, a layout lacking iv_bg and tv_exchange reports iv_bg, because
    // the block is left before tv_exchange is tried.
    missingId: {
      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_delete_code;
      ImageView ivDeleteCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCode == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_integral_detail;
      TextView tvIntegralDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDetail == null) {
        break missingId;
      }

      id = R.id.tv_integral_num;
      TextView tvIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_integral_rule;
      TextView tvIntegralRule = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralRule == null) {
        break missingId;
      }

      id = R.id.tv_overdue_integral;
      TextView tvOverdueIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueIntegral == null) {
        break missingId;
      }

      id = R.id.tv_overdue_integral_num;
      TextView tvOverdueIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueIntegralNum == null) {
        break missingId;
      }

      // Reached only with ten non-null views; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityIntegralBinding((LinearLayout) rootView, etCode, ivBack, ivBg,
          ivDeleteCode, tvExchange, tvIntegralDetail, tvIntegralNum, tvIntegralRule,
          tvOverdueIntegral, tvOverdueIntegralNum);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_order_translate_detail layout: a LinearLayout root plus seven required child
 * views, including a RecyclerView. inflate produces the root from the layout resource and passes
 * it to bind. bind resolves the ids in a fixed order and builds the binding only when every one is
 * found; otherwise it throws with the first missing id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class ActivityOrderTranslateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvTime;

  /**
   * Called from bind alone, with views already checked for null; all references are final after
   * this.
   */
  private ActivityOrderTranslateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull LinearLayout llBook, @NonNull LinearLayout llContain,
      @NonNull RecyclerView rv, @NonNull TextView tvName, @NonNull TextView tvOrderNo,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.llBook = llBook;
    this.llContain = llContain;
    this.rv = rv;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTranslateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTranslateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflated root, not the parent, reaches
    // bind. A given parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_order_translate_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTranslateDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_book;
      LinearLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      // If iv and ll_book exist but ll_contain does not, the break happens here with id holding
      // R.id.ll_contain, and rv, tv_name, tv_order_no and tv_time are never looked up.
      id = R.id.ll_contain;
      LinearLayout llContain = ViewBindings.findChildViewById(rootView, id);
      if (llContain == null) {
        break missingId;
      }

      id = R.id.rv;
      // The assignment casts the found view to RecyclerView, so a view with id rv of another class
      // throws ClassCastException rather than reaching the error path.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityOrderTranslateDetailBinding((LinearLayout) rootView, iv, llBook,
          llContain, rv, tvName, tvOrderNo, tvTime);
    }
    // The message carries the full package:type/entry name of whichever id stopped the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

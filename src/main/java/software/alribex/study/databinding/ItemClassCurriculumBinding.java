/*
 * Wraps one inflated item_class_curriculum layout, keeping its RelativeLayout root and eight child
 * views in final fields so callers reach them without repeated lookups. Both inflate overloads end
 * in bind, and bind is the sole caller of the private constructor. bind looks up every child in a
 * fixed order and either returns a complete binding or throws, so each child field of a built
 * instance holds a view that was actually found.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.view.RatioImage;
import software.alribex.study.R;

public final class ItemClassCurriculumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final RatioImage iv;

  @NonNull
  public final AppCompatImageView ivYh;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNewMoney;

  @NonNull
  public final TextView tvOldMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZy;

  /**
   * Private, so it only receives the views that bind has already null-checked.
   */
  private ItemClassCurriculumBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv,
      @NonNull RatioImage iv, @NonNull AppCompatImageView ivYh, @NonNull TextView tvContent,
      @NonNull TextView tvNewMoney, @NonNull TextView tvOldMoney, @NonNull TextView tvTitle,
      @NonNull TextView tvZy) {
    this.rootView = rootView;
    this.cv = cv;
    this.iv = iv;
    this.ivYh = ivYh;
    this.tvContent = tvContent;
    this.tvNewMoney = tvNewMoney;
    this.tvOldMoney = tvOldMoney;
    this.tvTitle = tvTitle;
    this.tvZy = tvZy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_ attributes do not become layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view; adding happens below only when asked.
    View root = inflater.inflate(R.layout.item_class_curriculum, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassCurriculumBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If the layout lacks tv_old_money, the five lookups before it succeed and id is left at
    // R.id.tv_old_money. The break then skips the return, and the thrown message ends with that
    // entry's resource name, such as "<package>:id/tv_old_money".
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv;
      RatioImage iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_yh;
      AppCompatImageView ivYh = ViewBindings.findChildViewById(rootView, id);
      if (ivYh == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_new_money;
      TextView tvNewMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMoney == null) {
        break missingId;
      }

      id = R.id.tv_old_money;
      TextView tvOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zy;
      TextView tvZy = ViewBindings.findChildViewById(rootView, id);
      if (tvZy == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view error.
      return new ItemClassCurriculumBinding((RelativeLayout) rootView, cv, iv, ivYh, tvContent,
          tvNewMoney, tvOldMoney, tvTitle, tvZy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

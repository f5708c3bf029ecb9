/*
 * Binds the item_early_buy_curriculum layout: a RelativeLayout root holding a CardView, an image
 * view and two text views. Both inflate overloads produce the view tree and pass it to bind. bind
 * resolves cv, iv, tv_title and tv_zy_num in that order and builds the binding only when all four
 * are found. The first absent id is reported in a NullPointerException.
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

import software.alribex.study.R;

public final class ItemEarlyBuyCurriculumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZyNum;

  /**
   * Called only from bind after every lookup succeeded, so none of the stored references is null.
   */
  private ItemEarlyBuyCurriculumBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv,
      @NonNull AppCompatImageView iv, @NonNull TextView tvTitle, @NonNull TextView tvZyNum) {
    this.rootView = rootView;
    this.cv = cv;
    this.iv = iv;
    this.tvTitle = tvTitle;
    this.tvZyNum = tvZyNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root is typed as RelativeLayout, the same view that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ItemEarlyBuyCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the new view stays detached, and the caller is responsible for adding it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarlyBuyCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root and not the parent; a given
    // parent only sets its layout params.
    View root = inflater.inflate(R.layout.item_early_buy_curriculum, parent, false);
    // attachToParent true needs a non-null parent; addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarlyBuyCurriculumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, a layout with cv, iv and tv_title but no tv_zy_num runs all four lookups and
    // fails on the last, so the message names tv_zy_num.
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zy_num;
      TextView tvZyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZyNum == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other view type throws ClassCastException
      // here.
      return new ItemEarlyBuyCurriculumBinding((RelativeLayout) rootView, cv, iv, tvTitle, tvZyNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the view_yinshi resource, whose root is a CardView, to typed fields: one
 * RelativeLayout and six TextViews. The inflate overloads create the layout and forward its root
 * to bind, which can also be given a view inflated elsewhere. bind requires all seven children and
 * builds the holder only when each lookup succeeds. The holder's fields are final and set once in
 * the private constructor, so callers obtain instances only through inflate or bind.
 */
package software.alribex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.R;

public final class ViewYinshiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout rlYinsiOne;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUnagree;

  private ViewYinshiBinding(@NonNull CardView rootView, @NonNull RelativeLayout rlYinsiOne,
      @NonNull TextView tvAgree, @NonNull TextView tvOne, @NonNull TextView tvText,
      @NonNull TextView tvThree, @NonNull TextView tvTwo, @NonNull TextView tvUnagree) {
    this.rootView = rootView;
    this.rlYinsiOne = rlYinsiOne;
    this.tvAgree = tvAgree;
    this.tvOne = tvOne;
    this.tvText = tvText;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvUnagree = tvUnagree;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYinshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYinshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false and the view is added to parent by hand, so the returned
    // root is the card itself. parent still supplies layout parameters, and attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_yinshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYinshiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in field order, so the message names only the first gap: if tv_one and tv_two
    // are both absent, the exception reports tv_one, and tv_two is never checked.
    missingId: {
      id = R.id.rl_yinsi_one;
      RelativeLayout rlYinsiOne = ViewBindings.findChildViewById(rootView, id);
      if (rlYinsiOne == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_unagree;
      TextView tvUnagree = ViewBindings.findChildViewById(rootView, id);
      if (tvUnagree == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ViewYinshiBinding((CardView) rootView, rlYinsiOne, tvAgree, tvOne, tvText,
          tvThree, tvTwo, tvUnagree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

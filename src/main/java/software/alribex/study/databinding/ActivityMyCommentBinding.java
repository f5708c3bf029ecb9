/*
 * Inflates or wraps the R.layout.activity_my_comment view tree and holds typed references to its
 * title include, its bottom LinearLayout, a RecyclerView and two TextViews. bind is the single
 * place that resolves children and calls the private constructor, and both inflate overloads reach
 * it after inflating. Each lookup must succeed before the next one runs, and the first failure
 * throws with that view's resource name.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.databinding.TitleActivityBinding;
import software.alribex.study.R;

/**
 * A view binding class for the layout file "activity_my_comment.xml".
 */
public final class ActivityMyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleActivityBinding layoutTitle;

  @NonNull
  public final LinearLayout llBtm;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvDelete;

  private ActivityMyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TitleActivityBinding layoutTitle, @NonNull LinearLayout llBtm,
      @NonNull RecyclerView rv, @NonNull TextView tvAllSelect, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llBtm = llBtm;
    this.rv = rv;
    this.tvAllSelect = tvAllSelect;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and attachToParent false, so the root is
    // neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching it below keeps root as the layout root that
    // is passed to bind.
    View root = inflater.inflate(R.layout.activity_my_comment, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include view that was found is handed to TitleActivityBinding.bind, and that binding,
      // not the bare view, is stored in layoutTitle.
      TitleActivityBinding binding_layoutTitle = TitleActivityBinding.bind(layoutTitle);

      id = R.id.ll_btm;
      LinearLayout llBtm = ViewBindings.findChildViewById(rootView, id);
      if (llBtm == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_all_select;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ActivityMyCommentBinding((LinearLayout) rootView, binding_layoutTitle, llBtm, rv,
          tvAllSelect, tvDelete);
    }
    // Because success returns inside the block, only a break reaches here; for a missing
    // tv_delete, id equals R.id.tv_delete and the message carries its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

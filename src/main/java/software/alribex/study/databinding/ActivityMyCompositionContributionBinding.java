/*
 * Inflates or wraps the R.layout.activity_my_composition_contribution view tree and holds typed
 * references to its title include, its bottom LinearLayout, a RecyclerView and two TextViews.
 * Callers get an instance only from bind, either directly with an inflated root or through an
 * inflate overload, and read the views from its public final fields. bind checks the children one
 * at a time in a fixed order and throws at the first one that is absent.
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
 * A view binding class for the layout file "activity_my_composition_contribution.xml".
 */
public final class ActivityMyCompositionContributionBinding implements ViewBinding {
  /**
   * This is the root given to bind, which casts it to LinearLayout before storing it; getRoot
   * returns it unchanged.
   */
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

  private ActivityMyCompositionContributionBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyCompositionContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCompositionContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent, while the
    // return value stays the layout root itself.
    View root = inflater.inflate(R.layout.activity_my_composition_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCompositionContributionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding for the include is built as soon as its view is found, and the
      // remaining four lookups follow.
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

      // This is reached only when every lookup returned a view, so no field of the instance is
      // null.
      return new ActivityMyCompositionContributionBinding((LinearLayout) rootView,
          binding_layoutTitle, llBtm, rv, tvAllSelect, tvDelete);
    }
    // Each lookup assigns id first, so id holds the id whose lookup returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

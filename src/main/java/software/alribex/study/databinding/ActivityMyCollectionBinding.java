/*
 * Inflates or wraps the R.layout.activity_my_collection view tree and holds typed references to
 * its title include, a bottom LinearLayout, a SlideRecyclerView and two TextViews. The inflate
 * overloads call bind on a freshly inflated root, and callers may also call bind on a root they
 * already have. bind checks each child in a fixed order, builds the instance only when all five
 * are present, and otherwise throws, naming the first one missing.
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

import software.alribex.library.databinding.TitleActivityBinding;
import software.alribex.library.view.SlideRecyclerView;
import software.alribex.study.R;

/**
 * A view binding class for the layout file "activity_my_collection.xml".
 */
public final class ActivityMyCollectionBinding implements ViewBinding {
  /**
   * This field is held privately and returned by getRoot, so callers add or set the whole tree
   * through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleActivityBinding layoutTitle;

  @NonNull
  public final LinearLayout llBtm;

  @NonNull
  public final SlideRecyclerView srv;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvDelete;

  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TitleActivityBinding layoutTitle, @NonNull LinearLayout llBtm,
      @NonNull SlideRecyclerView srv, @NonNull TextView tvAllSelect, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llBtm = llBtm;
    this.srv = srv;
    this.tvAllSelect = tvAllSelect;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attaching is requested, since inflate with attach
    // true returns the parent and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include's view is bound as a TitleActivityBinding right after it is found, ahead of
      // the other four lookups.
      TitleActivityBinding binding_layoutTitle = TitleActivityBinding.bind(layoutTitle);

      id = R.id.ll_btm;
      LinearLayout llBtm = ViewBindings.findChildViewById(rootView, id);
      if (llBtm == null) {
        break missingId;
      }

      id = R.id.srv;
      SlideRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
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

      // The cast assumes a LinearLayout root; any other root type fails here with a
      // ClassCastException.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, binding_layoutTitle, llBtm,
          srv, tvAllSelect, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

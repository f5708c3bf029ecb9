/*
 * Inflates or wraps the R.layout.activity_message view tree and holds typed references to its
 * title include, its bottom LinearLayout, a SlideRecyclerView and three TextViews. Both inflate
 * overloads end in bind, which is the only caller of the private constructor, so each instance has
 * every field set. The first child id that cannot be found stops binding with an exception that
 * names it.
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
 * A view binding class for the layout file "activity_message.xml".
 */
public final class ActivityMessageBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvRead;

  private ActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TitleActivityBinding layoutTitle, @NonNull LinearLayout llBtm,
      @NonNull SlideRecyclerView srv, @NonNull TextView tvAllSelect, @NonNull TextView tvDelete,
      @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llBtm = llBtm;
    this.srv = srv;
    this.tvAllSelect = tvAllSelect;
    this.tvDelete = tvDelete;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, because attaching here would return the parent
    // instead of the layout root that bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title include is wrapped in its own binding before the remaining lookups, so callers
      // reach its views through layoutTitle.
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

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded, and the cast needs the layout root to
      // be a LinearLayout.
      return new ActivityMessageBinding((LinearLayout) rootView, binding_layoutTitle, llBtm, srv,
          tvAllSelect, tvDelete, tvRead);
    }
    // Only a break leads here, so id still holds the first missing id; if ll_btm were absent, the
    // message would carry its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the R.layout.activity_my_download_detail view tree and holds typed references
 * to a bottom LinearLayout, a RecyclerView and three TextViews, with no title include. Both
 * inflate overloads pass the inflated root to bind, which is the only caller of the private
 * constructor. bind resolves the five children in order and throws at the first missing one,
 * giving its resource name.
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

import software.alribex.study.R;

/**
 * A view binding class for the layout file "activity_my_download_detail.xml".
 */
public final class ActivityMyDownloadDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBtm;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRefresh;

  private ActivityMyDownloadDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtm, @NonNull RecyclerView rv, @NonNull TextView tvAllSelect,
      @NonNull TextView tvDelete, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.llBtm = llBtm;
    this.rv = rv;
    this.tvAllSelect = tvAllSelect;
    this.tvDelete = tvDelete;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDownloadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root; the parent, when given, only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_my_download_detail, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDownloadDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // With no title include, ll_btm is the first id checked and so the first that can be
      // reported missing.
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

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // This is reached only after all five lookups found a view, and the root must be a
      // LinearLayout for the cast.
      return new ActivityMyDownloadDetailBinding((LinearLayout) rootView, llBtm, rv, tvAllSelect,
          tvDelete, tvRefresh);
    }
    // If tv_refresh is absent, id still equals R.id.tv_refresh when the block is left, and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

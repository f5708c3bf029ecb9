/*
 * Inflates or wraps the R.layout.activity_my_download view tree and holds typed references to its
 * title include, a bottom LinearLayout, a RelativeLayout, a RecyclerView and two TextViews. The
 * inflate overloads create the tree and pass its root to bind, which resolves six children in
 * order and is the only caller of the private constructor. Binding either returns a fully
 * populated instance or throws, naming the first missing child.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.databinding.TitleActivityBinding;
import software.alribex.study.R;

/**
 * A view binding class for the layout file "activity_my_download.xml".
 */
public final class ActivityMyDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleActivityBinding layoutTitle;

  @NonNull
  public final LinearLayout llBtm;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvDelete;

  private ActivityMyDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TitleActivityBinding layoutTitle, @NonNull LinearLayout llBtm,
      @NonNull RelativeLayout rlBook, @NonNull RecyclerView rv, @NonNull TextView tvAllSelect,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llBtm = llBtm;
    this.rlBook = rlBook;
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
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // This produces a detached root with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that the inflater returns the layout root, which
    // is what bind has to receive.
    View root = inflater.inflate(R.layout.activity_my_download, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title include is turned into a TitleActivityBinding at once, before rl_book and the
      // other views are checked.
      TitleActivityBinding binding_layoutTitle = TitleActivityBinding.bind(layoutTitle);

      id = R.id.ll_btm;
      LinearLayout llBtm = ViewBindings.findChildViewById(rootView, id);
      if (llBtm == null) {
        break missingId;
      }

      id = R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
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

      // All six lookups succeeded; the cast fails with a ClassCastException if the layout root is
      // not a LinearLayout.
      return new ActivityMyDownloadBinding((LinearLayout) rootView, binding_layoutTitle, llBtm,
          rlBook, rv, tvAllSelect, tvDelete);
    }
    // The break leaves id at the lookup that failed; for a missing rl_book, the exception text
    // holds the resource name of R.id.rl_book.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

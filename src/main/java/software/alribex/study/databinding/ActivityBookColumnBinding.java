/*
 * Binds the activity_book_column layout: a LinearLayout root, a nested TitleActivityBinding for
 * the ll_title_0 child, and six more views including a RecyclerView. inflate builds the tree and
 * calls bind. bind finds each id in order and wraps the ll_title_0 view in its own binding before
 * moving on; only then does it construct this object. A missing id stops the lookups and produces
 * an exception naming that id.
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

public final class ActivityBookColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this holds a binding object built from the view found at ll_title_0,
   * not the view itself.
   */
  @NonNull
  public final TitleActivityBinding llTitle0;

  @NonNull
  public final LinearLayout llTitle1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBookResource;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvTitleInner;

  @NonNull
  public final View vTop;

  private ActivityBookColumnBinding(@NonNull LinearLayout rootView,
      @NonNull TitleActivityBinding llTitle0, @NonNull LinearLayout llTitle1,
      @NonNull RecyclerView rv, @NonNull TextView tvBookResource, @NonNull TextView tvHome,
      @NonNull TextView tvTitleInner, @NonNull View vTop) {
    this.rootView = rootView;
    this.llTitle0 = llTitle0;
    this.llTitle1 = llTitle1;
    this.rv = rv;
    this.tvBookResource = tvBookResource;
    this.tvHome = tvHome;
    this.tvTitleInner = tvTitleInner;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added to parent
    // manually, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_book_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookColumnBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_title_0;
      // Looked up as a plain View because it is handed straight to TitleActivityBinding.bind
      // rather than stored.
      View llTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle0 == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups. It is built even if a later id
      // such as rv turns out to be missing and the method then throws.
      TitleActivityBinding binding_llTitle0 = TitleActivityBinding.bind(llTitle0);

      id = R.id.ll_title_1;
      LinearLayout llTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle1 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_book_resource;
      TextView tvBookResource = ViewBindings.findChildViewById(rootView, id);
      if (tvBookResource == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_title_inner;
      TextView tvTitleInner = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInner == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, and the nested binding, not the
      // ll_title_0 view, is passed as the second argument.
      return new ActivityBookColumnBinding((LinearLayout) rootView, binding_llTitle0, llTitle1, rv,
          tvBookResource, tvHome, tvTitleInner, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

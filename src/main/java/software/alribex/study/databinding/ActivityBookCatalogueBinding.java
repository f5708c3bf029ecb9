/*
 * Binds the activity_book_catalogue layout: a LinearLayout root holding a LinearLayout, a
 * RecyclerView, four TextViews and a plain View. Both inflate overloads end in bind, which checks
 * each of the seven ids in turn and then calls the private constructor, so the fields are assigned
 * once and are never null. Nothing here sets up the RecyclerView; its adapter and layout manager
 * are left to the caller.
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

public final class ActivityBookCatalogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBookResource;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTop;

  /**
   * The field order matches the argument order of the call in bind. Adding a child means changing
   * the field, this parameter list, the assignment and the lookup together.
   */
  private ActivityBookCatalogueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rv, @NonNull TextView tvBookResource,
      @NonNull TextView tvContent, @NonNull TextView tvHome, @NonNull TextView tvTitle,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rv = rv;
    this.tvBookResource = tvBookResource;
    this.tvContent = tvContent;
    this.tvHome = tvHome;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root is detached and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookCatalogueBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is assigned before every lookup so that, after a break, it still names the view that
    // failed. With rv missing, for example, the message uses R.id.rv, and tv_book_resource and the
    // ids after it are never searched.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new ActivityBookCatalogueBinding((LinearLayout) rootView, llTitle, rv, tvBookResource,
          tvContent, tvHome, tvTitle, vTop);
    }
    // Reaching this line means a child was missing; the caller gets a NullPointerException
    // carrying the resource name, not a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

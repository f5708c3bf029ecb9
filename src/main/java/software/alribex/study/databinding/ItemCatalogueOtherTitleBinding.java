/*
 * Binds the item_catalogue_other_title layout to typed references: its root LinearLayout, two
 * inner LinearLayouts, a RecyclerView and two TextViews. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up every child by id once and stores it in a final field,
 * so a holder can keep the binding and read the fields without further lookups. If a child is
 * absent, bind throws at once with that child's resource name and never leaves a field null.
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

public final class ItemCatalogueOtherTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvSecond;

  private ItemCatalogueOtherTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChapter, @NonNull LinearLayout llSecond, @NonNull RecyclerView rv,
      @NonNull TextView tvChapter, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.llChapter = llChapter;
    this.llSecond = llSecond;
    this.rv = rv;
    this.tvChapter = tvChapter;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogueOtherTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params,
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogueOtherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_ attributes become layout params. Attaching is always
    // false here, because inflate with attach set to true returns the parent instead of the new
    // root; the root is attached by hand below. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_catalogue_other_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogueOtherTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id before it searches, so a break reports the child that was missing. The
    // checks run in field order: if both ll_chapter and tv_chapter are absent, the error names
    // ll_chapter.
    missingId: {
      id = R.id.ll_chapter;
      LinearLayout llChapter = ViewBindings.findChildViewById(rootView, id);
      if (llChapter == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      return new ItemCatalogueOtherTitleBinding((LinearLayout) rootView, llChapter, llSecond, rv,
          tvChapter, tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

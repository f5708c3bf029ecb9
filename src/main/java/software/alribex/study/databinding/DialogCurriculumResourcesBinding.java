/*
 * Binds the dialog_curriculum_resources layout, a LinearLayout root holding an edit text, three
 * image views, a RecyclerView and a count text view. Inflating goes through the three-argument
 * inflate, which ends in bind. bind resolves all six children by id before any instance is made. A
 * caller can also pass an already inflated tree straight to bind. After construction every field
 * and getRoot point into the same tree.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class DialogCurriculumResourcesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etResourceKey;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatImageView ivResourceSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvResCount;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogCurriculumResourcesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etResourceKey, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivDel, @NonNull AppCompatImageView ivResourceSearch,
      @NonNull RecyclerView rv, @NonNull TextView tvResCount) {
    this.rootView = rootView;
    this.etResourceKey = etResourceKey;
    this.ivClose = ivClose;
    this.ivDel = ivDel;
    this.ivResourceSearch = ivResourceSearch;
    this.rv = rv;
    this.tvResCount = tvResCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurriculumResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurriculumResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_curriculum_resources, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurriculumResourcesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks follow the field order, so when several views are missing the exception names the
      // earliest, e.g. et_resource_key before iv_close.
      id = R.id.et_resource_key;
      AppCompatEditText etResourceKey = ViewBindings.findChildViewById(rootView, id);
      if (etResourceKey == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_del;
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_resource_search;
      AppCompatImageView ivResourceSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivResourceSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_res_count;
      TextView tvResCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResCount == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root element; any other root throws
      // ClassCastException.
      return new DialogCurriculumResourcesBinding((LinearLayout) rootView, etResourceKey, ivClose,
          ivDel, ivResourceSearch, rv, tvResCount);
    }
    // getResourceName gives the full package:type/entry name of id, and throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the teacher-resource catalogue layout. inflate builds the tree and hands it to bind, which
 * requires a RecyclerView with ID rv under a LinearLayout root and exposes it as the public field
 * rv.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class FragmentTeacherResourceDetailCatalogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentTeacherResourceDetailCatalogueBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherResourceDetailCatalogueBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Form for callers with no parent. The resulting root is detached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherResourceDetailCatalogueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root rather than parent, and
    // bind relies on that. Attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_teacher_resource_detail_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherResourceDetailCatalogueBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so reaching the throw always means rv was not found, and the
    // message names R.id.rv.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentTeacherResourceDetailCatalogueBinding((LinearLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

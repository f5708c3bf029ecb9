/*
 * Binds the fragment_suzhijiaoyu layout to typed references for seven child views, among them a
 * FlowLayout, an AppCompatImageView and two RecyclerViews, plus its LinearLayout root. Callers get
 * an instance either from inflate, which builds the tree and passes it to bind, or by calling bind
 * on a tree they already have. bind checks each ID in turn and throws a NullPointerException
 * naming the first one it cannot find. So every public field on a returned instance is non-null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.view.FlowLayout;
import software.alribex.study.R;

public final class FragmentSuzhijiaoyuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flType;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Typed as RelativeLayout. The lookup in bind assigns to the same type, so the view with ID
   * ll_top must be a RelativeLayout or that assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final View vTop;

  private FragmentSuzhijiaoyuBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flType,
      @NonNull AppCompatImageView ivSearch, @NonNull RelativeLayout llTop, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvTab, @NonNull TextView tvGrade, @NonNull View vTop) {
    this.rootView = rootView;
    this.flType = flType;
    this.ivSearch = ivSearch;
    this.llTop = llTop;
    this.rv = rv;
    this.rvTab = rvTab;
    this.tvGrade = tvGrade;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuzhijiaoyuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuzhijiaoyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then adds it to parent
    // only when asked. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_suzhijiaoyu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuzhijiaoyuBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a missing fl_type is reported even if later views are also absent.
      id = R.id.fl_type;
      FlowLayout flType = ViewBindings.findChildViewById(rootView, id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only once all seven views are found. The root must itself be a LinearLayout for
      // this cast to succeed.
      return new FragmentSuzhijiaoyuBinding((LinearLayout) rootView, flType, ivSearch, llTop, rv,
          rvTab, tvGrade, vTop);
    }
    // The ID left in id at the break becomes the resource name in the exception message, for
    // example package:id/tv_grade when only tv_grade is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

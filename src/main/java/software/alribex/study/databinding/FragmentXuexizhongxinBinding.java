/*
 * Gives typed access to the root of fragment_xuexizhongxin, which must be a LinearLayout; both
 * inflate overloads end in bind.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import software.alribex.study.R;

/**
 * Binding for fragment_xuexizhongxin, a layout with no views of its own beyond the root.
 */
public final class FragmentXuexizhongxinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentXuexizhongxinBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXuexizhongxinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXuexizhongxinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the parent only supplies layout params.
    // It is then added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_xuexizhongxin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXuexizhongxinBinding bind(@NonNull View rootView) {
    // Java callers can pass null despite @NonNull, so the argument is checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new FragmentXuexizhongxinBinding((LinearLayout) rootView);
  }
}

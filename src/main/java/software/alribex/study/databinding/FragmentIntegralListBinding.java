/*
 * Wraps the fragment_integral_list layout, whose root view is a RecyclerView. bind stores that one
 * view both as the root and as rv, so the two references never differ.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import software.alribex.study.R;

public final class FragmentIntegralListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentIntegralListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_integral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralListBinding bind(@NonNull View rootView) {
    // A null argument stops here with the message rootView, since the annotation alone checks
    // nothing at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; the root is cast straight to RecyclerView, so a different root type
    // throws ClassCastException.
    RecyclerView rv = (RecyclerView) rootView;

    return new FragmentIntegralListBinding((RecyclerView) rootView, rv);
  }
}

/*
 * Binds the brief-introduction layout, whose root LinearLayout is also the only view exposed. bind
 * does no ID lookup and stores the same root twice, once as getRoot's value and once as ll.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import software.alribex.study.R;

public final class FragmentTeacherResourceDetailBriefIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  private FragmentTeacherResourceDetailBriefIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherResourceDetailBriefIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherResourceDetailBriefIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only by the addView below. That
    // happens when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_teacher_resource_detail_brief_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherResourceDetailBriefIntroductionBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView. A root that is
    // not a LinearLayout fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    LinearLayout ll = (LinearLayout) rootView;

    return new FragmentTeacherResourceDetailBriefIntroductionBinding((LinearLayout) rootView, ll);
  }
}

/*
 * Gives typed access to the dialog_selecte_user_type layout: a RelativeLayout root with a close
 * image, a title, and one TextView each for student and teacher. inflate builds the tree and bind
 * resolves the four children by id. Only a full set reaches the private constructor; a missing
 * child stops binding with a NullPointerException naming its id.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class DialogSelecteUserTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserTypeStudent;

  @NonNull
  public final TextView tvUserTypeTeacher;

  private DialogSelecteUserTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull TextView tvUserTypeStudent,
      @NonNull TextView tvUserTypeTeacher) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvUserTypeStudent = tvUserTypeStudent;
    this.tvUserTypeTeacher = tvUserTypeTeacher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelecteUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecteUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false. The parent, if
    // any, gives layout params, and addView attaches only when asked, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_selecte_user_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelecteUserTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Because id is reassigned before each lookup, a failure at tv_user_type_teacher after three
    // successes reports tv_user_type_teacher, not an earlier id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_type_student;
      TextView tvUserTypeStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTypeStudent == null) {
        break missingId;
      }

      id = R.id.tv_user_type_teacher;
      TextView tvUserTypeTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTypeTeacher == null) {
        break missingId;
      }

      // tvUserTypeStudent and tvUserTypeTeacher share a type, so only their argument order keeps
      // each field on its own view.
      return new DialogSelecteUserTypeBinding((RelativeLayout) rootView, ivClose, tvTitle,
          tvUserTypeStudent, tvUserTypeTeacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

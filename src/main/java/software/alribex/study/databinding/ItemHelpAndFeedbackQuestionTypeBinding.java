/*
 * Binds the item_help_and_feedback_question_type layout: a LinearLayout root with one image view
 * and one text view. inflate creates the view tree and hands it to bind. bind looks up iv and
 * tv_name and returns a binding only when both are present; otherwise it throws naming the first
 * missing id.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class ItemHelpAndFeedbackQuestionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView tvName;

  private ItemHelpAndFeedbackQuestionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ItemHelpAndFeedbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is detached and takes layout params only from its own layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpAndFeedbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root; attaching is done below by hand
    // only when requested.
    View root = inflater.inflate(R.layout.item_help_and_feedback_question_type, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpAndFeedbackQuestionTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // iv is checked first, so if both views are absent, only iv appears in the error message.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the bound view is a LinearLayout.
      return new ItemHelpAndFeedbackQuestionTypeBinding((LinearLayout) rootView, iv, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

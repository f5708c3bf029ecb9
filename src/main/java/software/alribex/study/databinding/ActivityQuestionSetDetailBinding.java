/*
 * Binds a LinearLayout-rooted layout to seven typed views: a RecyclerView, a NestedScrollView,
 * three TextViews and two WebViews. inflate creates the tree from
 * R.layout.activity_question_set_detail and hands it to bind, while bind alone can wrap a tree
 * inflated elsewhere. bind checks the ids one after another and stops at the first miss, so the
 * object is either fully populated or never created.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class ActivityQuestionSetDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvExercise;

  @NonNull
  public final TextView tvSureAnswer;

  @NonNull
  public final TextView tvYourAnswer;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewEx;

  /**
   * Private; the only path to an instance is bind, so no field can hold null.
   */
  private ActivityQuestionSetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull NestedScrollView sv, @NonNull TextView tvExercise,
      @NonNull TextView tvSureAnswer, @NonNull TextView tvYourAnswer, @NonNull WebView webView,
      @NonNull WebView webViewEx) {
    this.rootView = rootView;
    this.rv = rv;
    this.sv = sv;
    this.tvExercise = tvExercise;
    this.tvSureAnswer = tvSureAnswer;
    this.tvYourAnswer = tvYourAnswer;
    this.webView = webView;
    this.webViewEx = webViewEx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionSetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and got no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionSetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout parameters; the third argument is always false, and
    // attachment is left to the branch below.
    View root = inflater.inflate(R.layout.activity_question_set_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionSetDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.rv;
      // If this first lookup fails, id is R.id.rv and the exception names it, even when later
      // views are missing too.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_exercise;
      TextView tvExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvExercise == null) {
        break missingId;
      }

      id = R.id.tv_sure_answer;
      TextView tvSureAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvSureAnswer == null) {
        break missingId;
      }

      id = R.id.tv_your_answer;
      TextView tvYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvYourAnswer == null) {
        break missingId;
      }

      id = R.id.webView;
      // Like the other lookups, this assigns the generic result to a narrower type, so a view of
      // another class under this id throws ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webView_ex;
      WebView webViewEx = ViewBindings.findChildViewById(rootView, id);
      if (webViewEx == null) {
        break missingId;
      }

      return new ActivityQuestionSetDetailBinding((LinearLayout) rootView, rv, sv, tvExercise,
          tvSureAnswer, tvYourAnswer, webView, webViewEx);
    }
    // Turns the failed id into its resource name, so the exception message shows a name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

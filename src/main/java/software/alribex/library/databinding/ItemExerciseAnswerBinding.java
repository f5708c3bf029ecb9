/*
 * Binds the item_exercise_answer layout: a LinearLayout root with a RelativeLayout, a nested
 * LinearLayout and a WebView. bind looks them up in the order answerBackRl, answerBackWebView,
 * webView, stops at the first one missing, and builds an instance only from a complete set. The
 * inflate overloads inflate the layout and pass its root to bind.
 */
package software.alribex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.R;

public final class ItemExerciseAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout answerBackRl;

  /**
   * Typed as LinearLayout; webView is the only WebView in this binding.
   */
  @NonNull
  public final LinearLayout answerBackWebView;

  @NonNull
  public final WebView webView;

  private ItemExerciseAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout answerBackRl, @NonNull LinearLayout answerBackWebView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.answerBackRl = answerBackRl;
    this.answerBackWebView = answerBackWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and the root returned is the inflated
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_exercise_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The constant R.id.answer_back_Rl must match the layout's id letter for letter, including
      // case.
      id = R.id.answer_back_Rl;
      RelativeLayout answerBackRl = ViewBindings.findChildViewById(rootView, id);
      if (answerBackRl == null) {
        break missingId;
      }

      id = R.id.answer_back_webView;
      LinearLayout answerBackWebView = ViewBindings.findChildViewById(rootView, id);
      if (answerBackWebView == null) {
        break missingId;
      }

      id = R.id.webView;
      // A view with id webView that is not a WebView fails with ClassCastException at this
      // assignment, because the type is inferred.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root's cast to LinearLayout is checked only here, after all three children were found.
      return new ItemExerciseAnswerBinding((LinearLayout) rootView, answerBackRl,
          answerBackWebView, webView);
    }
    // id holds the first of the three ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

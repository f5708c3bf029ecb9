/*
 * Binds the item_exercise_ex layout: a LinearLayout root with a RecyclerView, six text views and
 * two WebViews, all required. inflate creates the view tree and passes it to bind. bind looks up
 * the eight ids in a fixed order and builds the binding only if every one is found. A missing view
 * stops the lookups at that point and is reported by resource name in a NullPointerException, so
 * callers never get a binding with an unset field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

/**
 * All view fields are final, public and non-null, so callers read them directly after bind
 * succeeds.
 */
public final class ItemExerciseExBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddExerciseLib;

  @NonNull
  public final TextView tvExercise;

  @NonNull
  public final TextView tvHaveAddExerciseLib;

  @NonNull
  public final TextView tvRealAnswer;

  @NonNull
  public final TextView tvYourAnser;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewEx;

  /**
   * The six TextView parameters are adjacent and share a type, as do the two WebView parameters,
   * so the argument order must match the field order exactly or views would be silently swapped.
   */
  private ItemExerciseExBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvAddExerciseLib, @NonNull TextView tvExercise,
      @NonNull TextView tvHaveAddExerciseLib, @NonNull TextView tvRealAnswer,
      @NonNull TextView tvYourAnser, @NonNull WebView webView, @NonNull WebView webViewEx) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvAddExerciseLib = tvAddExerciseLib;
    this.tvExercise = tvExercise;
    this.tvHaveAddExerciseLib = tvHaveAddExerciseLib;
    this.tvRealAnswer = tvRealAnswer;
    this.tvYourAnser = tvYourAnser;
    this.webView = webView;
    this.webViewEx = webViewEx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind.
    return rootView;
  }

  @NonNull
  public static ItemExerciseExBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated view is detached and carries only the layout file's
    // own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the inflated root; parent, if any, is used
    // only for layout params.
    View root = inflater.inflate(R.layout.item_exercise_ex, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent must accompany true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseExBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eight lookups in a row: if only webView_ex is absent, the first seven succeed, the eighth
    // breaks out, and the found views are dropped when the method throws.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_add_exercise_lib;
      TextView tvAddExerciseLib = ViewBindings.findChildViewById(rootView, id);
      if (tvAddExerciseLib == null) {
        break missingId;
      }

      id = R.id.tv_exercise;
      TextView tvExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvExercise == null) {
        break missingId;
      }

      id = R.id.tv_have_add_exercise_lib;
      TextView tvHaveAddExerciseLib = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAddExerciseLib == null) {
        break missingId;
      }

      id = R.id.tv_real_answer;
      TextView tvRealAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRealAnswer == null) {
        break missingId;
      }

      id = R.id.tv_your_anser;
      TextView tvYourAnser = ViewBindings.findChildViewById(rootView, id);
      if (tvYourAnser == null) {
        break missingId;
      }

      // The ids webView and webView_ex differ only by suffix, and each maps to its own field;
      // mixing them up would bind the wrong WebView.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webView_ex;
      WebView webViewEx = ViewBindings.findChildViewById(rootView, id);
      if (webViewEx == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or ClassCastException is thrown.
      return new ItemExerciseExBinding((LinearLayout) rootView, rv, tvAddExerciseLib, tvExercise,
          tvHaveAddExerciseLib, tvRealAnswer, tvYourAnser, webView, webViewEx);
    }
    // id still holds the missing id from the failed step, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

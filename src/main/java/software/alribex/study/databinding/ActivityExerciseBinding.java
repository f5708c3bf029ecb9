/*
 * Holds the seven views of the activity_exercise layout as final, non-null fields, including two
 * RecyclerViews, a NestedScrollView and a WebView. inflate creates the view tree and passes its
 * root to bind, which resolves each id in turn. bind calls the private constructor only once all
 * of them are found. If any lookup returns null, bind throws a NullPointerException carrying that
 * id's resource name, so no partly filled binding can exist.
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

public final class ActivityExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final View vNext;

  @NonNull
  public final WebView webView;

  /**
   * Argument order mirrors the lookup order in bind. rv and rvAnswer share a type, as do tvNext
   * and tvPrevious, so swapping either pair would compile silently.
   */
  private ActivityExerciseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvAnswer, @NonNull NestedScrollView sv, @NonNull TextView tvNext,
      @NonNull TextView tvPrevious, @NonNull View vNext, @NonNull WebView webView) {
    this.rootView = rootView;
    this.rv = rv;
    this.rvAnswer = rvAnswer;
    this.sv = sv;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.vNext = vNext;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent.
    // Attachment, if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseBinding bind(@NonNull View rootView) {
    // Each required view's id is tracked so the error can name the one that is missing.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so the break leaves id pointing at the missing
      // view. If only webView is absent, the first six lookups succeed and the error names
      // webView.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.v_next;
      // Typed as plain View, so a view of any class with id v_next satisfies this lookup.
      View vNext = ViewBindings.findChildViewById(rootView, id);
      if (vNext == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityExerciseBinding((LinearLayout) rootView, rv, rvAnswer, sv, tvNext,
          tvPrevious, vNext, webView);
    }
    // id here is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

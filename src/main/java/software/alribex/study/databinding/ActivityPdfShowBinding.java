/*
 * Binds the activity_pdf_show layout, whose root is a RelativeLayout, to a nested title binding, a
 * PDFView and a TextView. inflate builds the tree and passes its root to bind. bind finds the
 * three children by id in order and throws, naming the first one absent.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import software.alribex.library.databinding.TitleActivityBinding;
import software.alribex.study.R;

public final class ActivityPdfShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleActivityBinding ilTitle;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvIndex;

  private ActivityPdfShowBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleActivityBinding ilTitle, @NonNull PDFView pdfView, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.ilTitle = ilTitle;
    this.pdfView = pdfView;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated RelativeLayout, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_pdf_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.il_title;
      // Kept as a plain View because it is not stored directly; it is only passed on to the nested
      // binding.
      View ilTitle = ViewBindings.findChildViewById(rootView, id);
      if (ilTitle == null) {
        break missingId;
      }
      // The included title view is wrapped in its own binding, and that binding, not the raw view,
      // becomes the ilTitle field. This runs before pdf_view is searched.
      TitleActivityBinding binding_ilTitle = TitleActivityBinding.bind(ilTitle);

      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityPdfShowBinding((RelativeLayout) rootView, binding_ilTitle, pdfView,
          tvIndex);
    }
    // If il_title was found but pdf_view was not, id holds R.id.pdf_view here and the message ends
    // in ":id/pdf_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

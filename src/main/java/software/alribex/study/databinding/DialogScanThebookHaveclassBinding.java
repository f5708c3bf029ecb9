/*
 * Turns the dialog_scan_thebook_haveclass layout into public final fields: a LinearLayout root
 * with three TextView buttons, a bottom LinearLayout, a RecyclerView and three text views. inflate
 * creates the view tree and hands it to bind. bind fetches the eight children by id and either
 * builds the binding through the private constructor or throws, so no instance exists with a
 * missing child.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class DialogScanThebookHaveclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogKnowBtn;

  @NonNull
  public final TextView dialogLeftBtn;

  @NonNull
  public final TextView dialogRightBtn;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  /**
   * Bound to R.id.tvTip, a different id from R.id.tv_tip behind tvTip; the layout must contain
   * both.
   */
  @NonNull
  public final TextView tvTip1;

  private DialogScanThebookHaveclassBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogKnowBtn, @NonNull TextView dialogLeftBtn,
      @NonNull TextView dialogRightBtn, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rv, @NonNull TextView tvContent, @NonNull TextView tvTip,
      @NonNull TextView tvTip1) {
    this.rootView = rootView;
    this.dialogKnowBtn = dialogKnowBtn;
    this.dialogLeftBtn = dialogLeftBtn;
    this.dialogRightBtn = dialogRightBtn;
    this.llBottom = llBottom;
    this.rv = rv;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanThebookHaveclassBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanThebookHaveclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs.
    // The parent, if given, only supplies layout params, and the manual addView attaches it.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_scan_thebook_haveclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanThebookHaveclassBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // id always holds the last id tried, so after a break it names the missing child. For example,
    // if only tv_content is absent, the lookups up to rv pass, id becomes R.id.tv_content, and the
    // message ends with that resource's full name.
    missingId: {
      id = R.id.dialog_know_btn;
      TextView dialogKnowBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogKnowBtn == null) {
        break missingId;
      }

      id = R.id.dialog_left_btn;
      TextView dialogLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_right_btn;
      TextView dialogRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogRightBtn == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      return new DialogScanThebookHaveclassBinding((LinearLayout) rootView, dialogKnowBtn,
          dialogLeftBtn, dialogRightBtn, llBottom, rv, tvContent, tvTip, tvTip1);
    }
    // getResourceName turns the int id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

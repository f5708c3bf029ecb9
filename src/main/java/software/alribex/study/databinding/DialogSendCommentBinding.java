/*
 * Collects the dialog_send_comment layout into public final fields: a RelativeLayout root with an
 * AppCompatEditText, three LinearLayout sections, a RecyclerView and two TextViews. Both inflate
 * overloads pass their tree to bind, which finds the seven children by id and then builds the
 * binding via the private constructor. The first child not found ends binding with a
 * NullPointerException carrying its resource name.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class DialogSendCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatEditText, so the lookup below must find that type or a subclass under
   * R.id.et_content; a view of another type fails the implicit cast with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final LinearLayout llSendCommentConnectNum;

  @NonNull
  public final LinearLayout llSendCommentPj;

  @NonNull
  public final LinearLayout llSendCommentTitle;

  @NonNull
  public final RecyclerView rvPj;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvSend;

  private DialogSendCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull LinearLayout llSendCommentConnectNum,
      @NonNull LinearLayout llSendCommentPj, @NonNull LinearLayout llSendCommentTitle,
      @NonNull RecyclerView rvPj, @NonNull TextView tvContentNum, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llSendCommentConnectNum = llSendCommentConnectNum;
    this.llSendCommentPj = llSendCommentPj;
    this.llSendCommentTitle = llSendCommentTitle;
    this.rvPj = rvPj;
    this.tvContentNum = tvContentNum;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, for callers that add getRoot() to a window or container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts to
    // RelativeLayout; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_send_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Seven lookups, each guarded the same way. For example, if rv_pj is absent, the four before
    // it succeed, id is R.id.rv_pj at the break, and tv_content_num and tv_send are never looked
    // up.
    missingId: {
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_send_comment_connect_num;
      LinearLayout llSendCommentConnectNum = ViewBindings.findChildViewById(rootView, id);
      if (llSendCommentConnectNum == null) {
        break missingId;
      }

      id = R.id.ll_send_comment_pj;
      LinearLayout llSendCommentPj = ViewBindings.findChildViewById(rootView, id);
      if (llSendCommentPj == null) {
        break missingId;
      }

      id = R.id.ll_send_comment_title;
      LinearLayout llSendCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSendCommentTitle == null) {
        break missingId;
      }

      id = R.id.rv_pj;
      RecyclerView rvPj = ViewBindings.findChildViewById(rootView, id);
      if (rvPj == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Three LinearLayout arguments follow one after another; their order must match the
      // constructor so each field keeps its own view.
      return new DialogSendCommentBinding((RelativeLayout) rootView, etContent,
          llSendCommentConnectNum, llSendCommentPj, llSendCommentTitle, rvPj, tvContentNum, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

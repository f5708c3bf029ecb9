/*
 * Binds the item_chat_message layout, a LinearLayout root holding: sent and received message
 * areas, a loading area, a question RecyclerView, a time label, an ImageView and a divider View.
 * bind looks up the ten children by id in a fixed order and builds the binding only when all are
 * present, so every field is non-null once a binding exists. Both the sent and received areas live
 * in one binding, so a caller can set the visibility of either area through these fields.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class ItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llNotLoadMore;

  /**
   * receivedMessageLayout, receivedMessageLoadingLayout and sentMessageLayout are separate
   * children of one tree. Their visibility is not set here, so a fresh binding shows whatever the
   * XML declares.
   */
  @NonNull
  public final LinearLayout receivedMessageLayout;

  @NonNull
  public final LinearLayout receivedMessageLoadingLayout;

  @NonNull
  public final TextView receivedMessageText;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final LinearLayout sentMessageLayout;

  @NonNull
  public final TextView sentMessageText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  private ItemChatMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llNotLoadMore, @NonNull LinearLayout receivedMessageLayout,
      @NonNull LinearLayout receivedMessageLoadingLayout, @NonNull TextView receivedMessageText,
      @NonNull RecyclerView rvQuestion, @NonNull LinearLayout sentMessageLayout,
      @NonNull TextView sentMessageText, @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iv = iv;
    this.llNotLoadMore = llNotLoadMore;
    this.receivedMessageLayout = receivedMessageLayout;
    this.receivedMessageLoadingLayout = receivedMessageLoadingLayout;
    this.receivedMessageText = receivedMessageText;
    this.rvQuestion = rvQuestion;
    this.sentMessageLayout = sentMessageLayout;
    this.sentMessageText = sentMessageText;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent to get its layout params and is attached separately,
    // because inflate with attach set to true would return parent instead of this root.
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The ten lookups run in field order, and each sets id first. If received_message_text and
    // tvTime are both missing, the error names received_message_text, the earlier one.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // llNotLoadMore and tvTime use camel-case ids while the other children use snake_case. Each
      // R.id constant must match the layout's id exactly, or its lookup fails.
      id = R.id.llNotLoadMore;
      LinearLayout llNotLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (llNotLoadMore == null) {
        break missingId;
      }

      id = R.id.received_message_layout;
      LinearLayout receivedMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (receivedMessageLayout == null) {
        break missingId;
      }

      id = R.id.received_message_loading_layout;
      LinearLayout receivedMessageLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (receivedMessageLoadingLayout == null) {
        break missingId;
      }

      id = R.id.received_message_text;
      TextView receivedMessageText = ViewBindings.findChildViewById(rootView, id);
      if (receivedMessageText == null) {
        break missingId;
      }

      id = R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.sent_message_layout;
      LinearLayout sentMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageLayout == null) {
        break missingId;
      }

      id = R.id.sent_message_text;
      TextView sentMessageText = ViewBindings.findChildViewById(rootView, id);
      if (sentMessageText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The constructor takes the ten children in field order after the cast root. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemChatMessageBinding((LinearLayout) rootView, iv, llNotLoadMore,
          receivedMessageLayout, receivedMessageLoadingLayout, receivedMessageText, rvQuestion,
          sentMessageLayout, sentMessageText, tvTime, viewLine);
    }
    // getResourceName returns a name of the form package:id/entry, which is joined onto the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

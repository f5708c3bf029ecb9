/*
 * Binds the item_chat_send_message layout by wrapping its LinearLayout root; the layout has no
 * views exposed as fields. inflate builds the tree, and bind checks for null before the cast.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import software.alribex.study.R;

public final class ItemChatSendMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemChatSendMessageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflating so that bind receives the inflated root and not
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any LinearLayout passed in is accepted, since no child ids are checked.
    return new ItemChatSendMessageBinding((LinearLayout) rootView);
  }
}

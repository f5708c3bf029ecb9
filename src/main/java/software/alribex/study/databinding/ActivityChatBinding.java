/*
 * Binds the chat screen layout under a LinearLayout root. It holds typed references to the message
 * and result edit texts, a keyboard-listening input container, several icon and text controls, a
 * message RecyclerView inside a SmartRefreshLayout, the speech and result panels, a mask view, and
 * a nested binding for the included title bar. Both inflate overloads route through bind, which
 * checks each of the eighteen child ids in the order the fields are declared and stops at the
 * first one that is absent. The included title is the only child not exposed as a raw view: its
 * root is found like the others and then wrapped by the title layout's own binding.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import software.alribex.library.databinding.TitleActivityNoBgBinding;
import software.alribex.library.view.SoftKeyboardListenerView;
import software.alribex.study.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edMsg;

  @NonNull
  public final EditText edResult;

  @NonNull
  public final SoftKeyboardListenerView inputLayout;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSpeech;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final RelativeLayout speechLayout;

  /**
   * Nested binding for the included title layout, giving access to that layout's own views rather
   * than just its root View.
   */
  @NonNull
  public final TitleActivityNoBgBinding title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSpeedTip;

  /**
   * Typed as a plain View, so only View-level operations such as visibility apply without a cast.
   */
  @NonNull
  public final View viewMask;

  /**
   * Nineteen arguments in the same order as the fields. bind must pass them in exactly this order,
   * because several share a type and a swap would still compile.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull EditText edMsg,
      @NonNull EditText edResult, @NonNull SoftKeyboardListenerView inputLayout,
      @NonNull ImageView ivAnimation, @NonNull ImageView ivKeyboard, @NonNull ImageView ivSend,
      @NonNull ImageView ivSpeech, @NonNull ImageView ivStart,
      @NonNull RecyclerView messageRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout resultLayout, @NonNull RelativeLayout speechLayout,
      @NonNull TitleActivityNoBgBinding title, @NonNull TextView tvCancel,
      @NonNull TextView tvCountDown, @NonNull TextView tvSend, @NonNull TextView tvSpeedTip,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.edMsg = edMsg;
    this.edResult = edResult;
    this.inputLayout = inputLayout;
    this.ivAnimation = ivAnimation;
    this.ivKeyboard = ivKeyboard;
    this.ivSend = ivSend;
    this.ivSpeech = ivSpeech;
    this.ivStart = ivStart;
    this.messageRecyclerView = messageRecyclerView;
    this.refreshLayout = refreshLayout;
    this.resultLayout = resultLayout;
    this.speechLayout = speechLayout;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvCountDown = tvCountDown;
    this.tvSend = tvSend;
    this.tvSpeedTip = tvSpeedTip;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here leaves attaching to the flag below; parent is still used to build layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      EditText edMsg = ViewBindings.findChildViewById(rootView, R.id.edMsg);
      if (edMsg == null) {
        id = R.id.edMsg;
        break missingId;
      }
      EditText edResult = ViewBindings.findChildViewById(rootView, R.id.edResult);
      if (edResult == null) {
        id = R.id.edResult;
        break missingId;
      }
      // The declared type comes from the layout. If a view with this id has another class, this
      // assignment fails with ClassCastException rather than yielding null.
      SoftKeyboardListenerView inputLayout = ViewBindings.findChildViewById(rootView, R.id.input_layout);
      if (inputLayout == null) {
        id = R.id.input_layout;
        break missingId;
      }
      ImageView ivAnimation = ViewBindings.findChildViewById(rootView, R.id.ivAnimation);
      if (ivAnimation == null) {
        id = R.id.ivAnimation;
        break missingId;
      }
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, R.id.ivKeyboard);
      if (ivKeyboard == null) {
        id = R.id.ivKeyboard;
        break missingId;
      }
      ImageView ivSend = ViewBindings.findChildViewById(rootView, R.id.ivSend);
      if (ivSend == null) {
        id = R.id.ivSend;
        break missingId;
      }
      ImageView ivSpeech = ViewBindings.findChildViewById(rootView, R.id.ivSpeech);
      if (ivSpeech == null) {
        id = R.id.ivSpeech;
        break missingId;
      }
      ImageView ivStart = ViewBindings.findChildViewById(rootView, R.id.ivStart);
      if (ivStart == null) {
        id = R.id.ivStart;
        break missingId;
      }
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, R.id.message_recycler_view);
      if (messageRecyclerView == null) {
        id = R.id.message_recycler_view;
        break missingId;
      }
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, R.id.result_layout);
      if (resultLayout == null) {
        id = R.id.result_layout;
        break missingId;
      }
      RelativeLayout speechLayout = ViewBindings.findChildViewById(rootView, R.id.speech_layout);
      if (speechLayout == null) {
        id = R.id.speech_layout;
        break missingId;
      }
      // Looked up as a plain View because it is the root of an included layout, which is then
      // handed to that layout's binding.
      View title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // Runs only after the null check above and before the remaining lookups, so anything it
      // throws propagates before later ids are checked.
      TitleActivityNoBgBinding binding_title = TitleActivityNoBgBinding.bind(title);
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        id = R.id.tvCancel;
        break missingId;
      }
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, R.id.tvCountDown);
      if (tvCountDown == null) {
        id = R.id.tvCountDown;
        break missingId;
      }
      TextView tvSend = ViewBindings.findChildViewById(rootView, R.id.tvSend);
      if (tvSend == null) {
        id = R.id.tvSend;
        break missingId;
      }
      TextView tvSpeedTip = ViewBindings.findChildViewById(rootView, R.id.tvSpeedTip);
      if (tvSpeedTip == null) {
        id = R.id.tvSpeedTip;
        break missingId;
      }
      View viewMask = ViewBindings.findChildViewById(rootView, R.id.viewMask);
      if (viewMask == null) {
        id = R.id.viewMask;
        break missingId;
      }
      // Passes binding_title, not the raw title view, into the title field.
      return new ActivityChatBinding((LinearLayout) rootView, edMsg, edResult, inputLayout,
          ivAnimation, ivKeyboard, ivSend, ivSpeech, ivStart, messageRecyclerView, refreshLayout,
          resultLayout, speechLayout, binding_title, tvCancel, tvCountDown, tvSend, tvSpeedTip,
          viewMask);
    }
    // Reached only through a break, with id holding the first missing view; for example, if both
    // tvCancel and viewMask are absent, only tvCancel is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

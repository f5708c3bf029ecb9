/*
 * Gives typed access to the views of R.layout.activity_cast_control, whose root must be a
 * LinearLayout: seven ImageViews, a SeekBar, three TextViews and a plain View. inflate builds the
 * tree without attaching, attaches it if asked and hands the root to bind. bind checks twelve
 * children by id in field order and throws naming the first one missing. Only when all are found
 * does bind call the private constructor, so every public field of an instance is non-null.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

/**
 * Final and built only through bind, the one caller of the private constructor.
 */
public final class ActivityCastControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivVoiceDown;

  @NonNull
  public final ImageView ivVoiceUp;

  /**
   * Looked up as a SeekBar under the id progress; bind only finds the view, so its range and value
   * stay as the layout sets them.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvTotalDuration;

  /**
   * Kept as a plain View; bind checks only that v_line exists, not its class.
   */
  @NonNull
  public final View vLine;

  /**
   * Copies each found view into its field; it does no checks, relying on bind to have found every
   * view first.
   */
  private ActivityCastControlBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivList, @NonNull ImageView ivNext, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPre, @NonNull ImageView ivVoiceDown, @NonNull ImageView ivVoiceUp,
      @NonNull SeekBar progress, @NonNull TextView tvCurrentDuration, @NonNull TextView tvListTitle,
      @NonNull TextView tvTotalDuration, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivList = ivList;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPre = ivPre;
    this.ivVoiceDown = ivVoiceDown;
    this.ivVoiceUp = ivVoiceUp;
    this.progress = progress;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvListTitle = tvListTitle;
    this.tvTotalDuration = tvTotalDuration;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCastControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCastControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, since attaching through LayoutInflater would return the parent
    // instead of the new root that bind needs; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_cast_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCastControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before each lookup, so at a break it holds the first missing view; if iv_play is
    // absent, iv_add through iv_next were found and iv_pre onward are never searched.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_list;
      ImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.iv_voice_down;
      ImageView ivVoiceDown = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceDown == null) {
        break missingId;
      }

      id = R.id.iv_voice_up;
      ImageView ivVoiceUp = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceUp == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_current_duration;
      TextView tvCurrentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDuration == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; with any other root it throws
      // ClassCastException after all lookups pass.
      return new ActivityCastControlBinding((LinearLayout) rootView, ivAdd, ivList, ivNext, ivPlay,
          ivPre, ivVoiceDown, ivVoiceUp, progress, tvCurrentDuration, tvListTitle, tvTotalDuration,
          vLine);
    }
    // getResourceName turns the saved int id into a readable name so the exception says which
    // layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

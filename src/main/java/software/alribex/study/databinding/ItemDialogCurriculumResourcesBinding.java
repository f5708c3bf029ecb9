/*
 * Binds the item_dialog_curriculum_resources layout: a LinearLayout root with twelve required
 * children (three image views, three nested LinearLayouts and six text views). Both inflate
 * overloads create the view tree and pass it to bind. bind resolves each id in a fixed order and
 * creates the binding only after all twelve lookups succeed. The first id that cannot be found is
 * reported by name through a NullPointerException, and no partial binding is ever returned.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

/**
 * Every field is final and non-null, set once by the private constructor, so each view reference
 * stays fixed for the life of the binding.
 */
public final class ItemDialogCurriculumResourcesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoResourceLock;

  @NonNull
  public final AppCompatImageView ivResourceIcon;

  @NonNull
  public final AppCompatImageView ivResourceLock;

  @NonNull
  public final LinearLayout llFileMsg;

  @NonNull
  public final LinearLayout llResource;

  @NonNull
  public final LinearLayout llResourceTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoResourceTestLook;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTestLook;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind. Its arguments must follow the same order as the fields, because
   * adjacent parameters share a type; for example, swapping the three AppCompatImageView arguments
   * would still compile.
   */
  private ItemDialogCurriculumResourcesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNoResourceLock, @NonNull AppCompatImageView ivResourceIcon,
      @NonNull AppCompatImageView ivResourceLock, @NonNull LinearLayout llFileMsg,
      @NonNull LinearLayout llResource, @NonNull LinearLayout llResourceTime,
      @NonNull TextView tvContent, @NonNull TextView tvNoResourceTestLook, @NonNull TextView tvSize,
      @NonNull TextView tvTestLook, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNoResourceLock = ivNoResourceLock;
    this.ivResourceIcon = ivResourceIcon;
    this.ivResourceLock = ivResourceLock;
    this.llFileMsg = llFileMsg;
    this.llResource = llResource;
    this.llResourceTime = llResourceTime;
    this.tvContent = tvContent;
    this.tvNoResourceTestLook = tvNoResourceTestLook;
    this.tvSize = tvSize;
    this.tvTestLook = tvTestLook;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout that bind received, not a new view.
    return rootView;
  }

  @NonNull
  public static ItemDialogCurriculumResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so the inflated view is detached and its root
    // layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCurriculumResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes the inflater return the inflated root itself, while
    // parent, if given, is still used to build its layout params.
    View root = inflater.inflate(R.layout.item_dialog_curriculum_resources, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCurriculumResourcesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order. If both ll_resource and tv_time are absent, the error
    // names ll_resource, the fifth id checked, and tv_time is never reached.
    missingId: {
      id = R.id.iv_no_resource_lock;
      AppCompatImageView ivNoResourceLock = ViewBindings.findChildViewById(rootView, id);
      if (ivNoResourceLock == null) {
        break missingId;
      }

      id = R.id.iv_resource_icon;
      AppCompatImageView ivResourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResourceIcon == null) {
        break missingId;
      }

      id = R.id.iv_resource_lock;
      AppCompatImageView ivResourceLock = ViewBindings.findChildViewById(rootView, id);
      if (ivResourceLock == null) {
        break missingId;
      }

      id = R.id.ll_file_msg;
      LinearLayout llFileMsg = ViewBindings.findChildViewById(rootView, id);
      if (llFileMsg == null) {
        break missingId;
      }

      id = R.id.ll_resource;
      LinearLayout llResource = ViewBindings.findChildViewById(rootView, id);
      if (llResource == null) {
        break missingId;
      }

      id = R.id.ll_resource_time;
      LinearLayout llResourceTime = ViewBindings.findChildViewById(rootView, id);
      if (llResourceTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no_resource_test_look;
      TextView tvNoResourceTestLook = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResourceTestLook == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_test_look;
      TextView tvTestLook = ViewBindings.findChildViewById(rootView, id);
      if (tvTestLook == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type makes this
      // throw ClassCastException.
      return new ItemDialogCurriculumResourcesBinding((LinearLayout) rootView, ivNoResourceLock,
          ivResourceIcon, ivResourceLock, llFileMsg, llResource, llResourceTime, tvContent,
          tvNoResourceTestLook, tvSize, tvTestLook, tvTime, tvTitle);
    }
    // id holds the last id assigned before the break, which is exactly the missing one.
    // getResourceName turns it back into the resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

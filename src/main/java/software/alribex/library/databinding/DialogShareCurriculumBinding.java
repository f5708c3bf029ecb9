/*
 * Wraps the dialog_share_curriculum layout in an object that exposes its RelativeLayout root and
 * eighteen named child views as public final fields. Either inflate overload inflates the layout
 * and passes the result to bind, and bind can also be called on its own on a view tree inflated
 * elsewhere. bind looks up every child by id in a fixed order and builds an instance only when all
 * of them are found, so a caller never receives a partly filled binding.
 */
package software.alribex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.R;
import software.alribex.library.view.RatioImage;

public final class DialogShareCurriculumBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to RelativeLayout, and every field below was found
   * inside this tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatioImage ivBg;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final AppCompatImageView ivShareIcon;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurriculum;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqkj;

  @NonNull
  public final TextView tvSaveBitmap;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  private DialogShareCurriculumBinding(@NonNull RelativeLayout rootView, @NonNull RatioImage ivBg,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivQrcode,
      @NonNull AppCompatImageView ivShareIcon, @NonNull LinearLayout llCenter,
      @NonNull TextView tvCancle, @NonNull TextView tvClass, @NonNull TextView tvCount,
      @NonNull TextView tvCurriculum, @NonNull TextView tvDay, @NonNull TextView tvName,
      @NonNull TextView tvPyq, @NonNull TextView tvQq, @NonNull TextView tvQqkj,
      @NonNull TextView tvSaveBitmap, @NonNull TextView tvSecond, @NonNull TextView tvTitle,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivQrcode = ivQrcode;
    this.ivShareIcon = ivShareIcon;
    this.llCenter = llCenter;
    this.tvCancle = tvCancle;
    this.tvClass = tvClass;
    this.tvCount = tvCount;
    this.tvCurriculum = tvCurriculum;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvPyq = tvPyq;
    this.tvQq = tvQq;
    this.tvQqkj = tvQqkj;
    this.tvSaveBitmap = tvSaveBitmap;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root as a layout
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's LayoutParams from, so
    // the layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout parameters. Attaching
    // is always false here and is done by hand below, so inflate returns the new root itself, not
    // the parent, and that root can go to bind.
    View root = inflater.inflate(R.layout.dialog_share_curriculum, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCurriculumBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id of the view
    // that was not found.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the error
    // path. Only the first missing view in lookup order is reported, even if later ones are
    // missing too.
    missingId: {
      id = R.id.iv_bg;
      // The result type is inferred from the variable, so a view with this id but of another class
      // causes a ClassCastException here, not a null.
      RatioImage ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_share_icon;
      AppCompatImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_curriculum;
      TextView tvCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculum == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pyq;
      TextView tvPyq = ViewBindings.findChildViewById(rootView, id);
      if (tvPyq == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qqkj;
      TextView tvQqkj = ViewBindings.findChildViewById(rootView, id);
      if (tvQqkj == null) {
        break missingId;
      }

      id = R.id.tv_save_bitmap;
      TextView tvSaveBitmap = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBitmap == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException after all the children were found.
      return new DialogShareCurriculumBinding((RelativeLayout) rootView, ivBg, ivIcon, ivQrcode,
          ivShareIcon, llCenter, tvCancle, tvClass, tvCount, tvCurriculum, tvDay, tvName, tvPyq,
          tvQq, tvQqkj, tvSaveBitmap, tvSecond, tvTitle, tvWechat);
    }
    // Turns the numeric id into its package:type/entry name for the message. For example, when
    // only the last lookup fails, the name ends in id/tv_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

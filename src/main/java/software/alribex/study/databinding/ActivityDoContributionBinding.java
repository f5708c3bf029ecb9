/*
 * Gives typed, non-null references to the views of the activity_do_contribution layout, so callers
 * need no findViewById calls of their own. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up fourteen child views by id in a fixed order and stops at the
 * first one it cannot find. Only bind calls the private constructor, and only after every lookup
 * has succeeded, so each public field is set once and is never null. A missing view ends in a
 * NullPointerException that names its id, rather than in a half-filled binding.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.view.LrLableEditLayout;
import software.alribex.library.view.LrLableLayout;
import software.alribex.library.view.LrLablePersonalLayout;
import software.alribex.study.R;

public final class ActivityDoContributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final LinearLayout llBtm;

  @NonNull
  public final LrLableEditLayout lrAddress;

  @NonNull
  public final LrLablePersonalLayout lrImg;

  @NonNull
  public final LrLableEditLayout lrName;

  @NonNull
  public final LrLableEditLayout lrPeopleName;

  @NonNull
  public final LrLableLayout lrPhone;

  @NonNull
  public final LrLableLayout lrSchool;

  @NonNull
  public final LrLableLayout lrXqdy;

  @NonNull
  public final LrLablePersonalLayout lrZwContent;

  @NonNull
  public final LrLablePersonalLayout lrZwTitle;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Takes the root plus one argument per field, in the same order as the lookups in bind. Several
   * arguments share a type (three LrLableEditLayout, three LrLableLayout, three
   * LrLablePersonalLayout), so swapping two of them would still compile but would bind the wrong
   * view.
   */
  private ActivityDoContributionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatEditText etTitle,
      @NonNull LinearLayout llBtm, @NonNull LrLableEditLayout lrAddress,
      @NonNull LrLablePersonalLayout lrImg, @NonNull LrLableEditLayout lrName,
      @NonNull LrLableEditLayout lrPeopleName, @NonNull LrLableLayout lrPhone,
      @NonNull LrLableLayout lrSchool, @NonNull LrLableLayout lrXqdy,
      @NonNull LrLablePersonalLayout lrZwContent, @NonNull LrLablePersonalLayout lrZwTitle,
      @NonNull RecyclerView rvImg, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.llBtm = llBtm;
    this.lrAddress = lrAddress;
    this.lrImg = lrImg;
    this.lrName = lrName;
    this.lrPeopleName = lrPeopleName;
    this.lrPhone = lrPhone;
    this.lrSchool = lrSchool;
    this.lrXqdy = lrXqdy;
    this.lrZwContent = lrZwContent;
    this.lrZwTitle = lrZwTitle;
    this.rvImg = rvImg;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the layout's outer LinearLayout, which is the same object that was given to bind. This
   * is the view to pass to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere. The caller places it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityDoContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static ActivityDoContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params that suit that parent. attachToRoot
    // stays false because with true inflate would return parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.activity_do_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the layout root whether or not it was attached, so both overloads bind the same
    // way.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. The root itself must be a LinearLayout,
   * or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityDoContributionBinding bind(@NonNull View rootView) {
    // Each required view's id is tracked so the error can name the one that is missing.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor and jumps
    // straight to the error code below.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that returned null.
      // With et_content and et_title present but ll_btm absent, the block breaks at ll_btm and the
      // message names ll_btm.
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_btm;
      LinearLayout llBtm = ViewBindings.findChildViewById(rootView, id);
      if (llBtm == null) {
        break missingId;
      }

      id = R.id.lr_address;
      LrLableEditLayout lrAddress = ViewBindings.findChildViewById(rootView, id);
      if (lrAddress == null) {
        break missingId;
      }

      id = R.id.lr_img;
      LrLablePersonalLayout lrImg = ViewBindings.findChildViewById(rootView, id);
      if (lrImg == null) {
        break missingId;
      }

      id = R.id.lr_name;
      LrLableEditLayout lrName = ViewBindings.findChildViewById(rootView, id);
      if (lrName == null) {
        break missingId;
      }

      id = R.id.lr_people_name;
      LrLableEditLayout lrPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (lrPeopleName == null) {
        break missingId;
      }

      id = R.id.lr_phone;
      LrLableLayout lrPhone = ViewBindings.findChildViewById(rootView, id);
      if (lrPhone == null) {
        break missingId;
      }

      id = R.id.lr_school;
      LrLableLayout lrSchool = ViewBindings.findChildViewById(rootView, id);
      if (lrSchool == null) {
        break missingId;
      }

      id = R.id.lr_xqdy;
      LrLableLayout lrXqdy = ViewBindings.findChildViewById(rootView, id);
      if (lrXqdy == null) {
        break missingId;
      }

      id = R.id.lr_zw_content;
      LrLablePersonalLayout lrZwContent = ViewBindings.findChildViewById(rootView, id);
      if (lrZwContent == null) {
        break missingId;
      }

      id = R.id.lr_zw_title;
      LrLablePersonalLayout lrZwTitle = ViewBindings.findChildViewById(rootView, id);
      if (lrZwTitle == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivityDoContributionBinding((LinearLayout) rootView, etContent, etTitle, llBtm,
          lrAddress, lrImg, lrName, lrPeopleName, lrPhone, lrSchool, lrXqdy, lrZwContent, lrZwTitle,
          rvImg, tvSubmit);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads
    // "Missing required view with ID: " followed by a name ending in the missing entry, such as
    // id/ll_btm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

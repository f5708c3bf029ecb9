/*
 * Binds nineteen views of the activity_teacher_qualification_certification layout to public fields
 * under a LinearLayout root. The layout holds two NestedScrollView containers, svEdit and
 * svNoEdit, and several fields come in pairs whose second member ends in Show, each bound
 * separately by its own id. Callers get an instance only from bind, called directly or through
 * either inflate overload. bind constructs it only once all nineteen lookups have returned a view,
 * so every field is non-null. Lookups follow the order of the ids in bind, and the first one that
 * fails aborts with a NullPointerException naming it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.view.LrLablePersonalLayout;
import software.alribex.study.R;

public final class ActivityTeacherQualificationCertificationBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received; svEdit and svNoEdit are both descendants of it,
   * since they were found by searching beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable text view bound here; the binding holds the view, not its text, so current
   * input must be read from it.
   */
  @NonNull
  public final AppCompatEditText etAge;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final LinearLayout llBtm;

  @NonNull
  public final LrLablePersonalLayout lrAgeShow;

  @NonNull
  public final LrLablePersonalLayout lrSchool;

  @NonNull
  public final LrLablePersonalLayout lrSchoolShow;

  @NonNull
  public final LrLablePersonalLayout lrSubject;

  @NonNull
  public final LrLablePersonalLayout lrSubjectShow;

  @NonNull
  public final LrLablePersonalLayout lrTitle;

  @NonNull
  public final LrLablePersonalLayout lrTitleShow;

  /**
   * rv and rvShow are separate RecyclerView instances found by the ids rv and rv_show; each needs
   * its own adapter and layout manager from the caller before it shows items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvShow;

  /**
   * Both scroll containers must exist in the layout for bind to succeed, whatever their
   * visibility, since lookup by id does not depend on visibility.
   */
  @NonNull
  public final NestedScrollView svEdit;

  @NonNull
  public final NestedScrollView svNoEdit;

  @NonNull
  public final TextView tvRefreshSubmit;

  @NonNull
  public final TextView tvSczzzm;

  @NonNull
  public final TextView tvSczzzmShow;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * Twenty parameters, many sharing a type (seven LrLablePersonalLayout and five TextView), so a
   * reordered argument in bind would compile and silently bind the wrong view; the order must
   * match field by field.
   */
  private ActivityTeacherQualificationCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etAge, @NonNull AppCompatImageView ivType,
      @NonNull LinearLayout llBtm, @NonNull LrLablePersonalLayout lrAgeShow,
      @NonNull LrLablePersonalLayout lrSchool, @NonNull LrLablePersonalLayout lrSchoolShow,
      @NonNull LrLablePersonalLayout lrSubject, @NonNull LrLablePersonalLayout lrSubjectShow,
      @NonNull LrLablePersonalLayout lrTitle, @NonNull LrLablePersonalLayout lrTitleShow,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvShow, @NonNull NestedScrollView svEdit,
      @NonNull NestedScrollView svNoEdit, @NonNull TextView tvRefreshSubmit,
      @NonNull TextView tvSczzzm, @NonNull TextView tvSczzzmShow, @NonNull TextView tvSubmit,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etAge = etAge;
    this.ivType = ivType;
    this.llBtm = llBtm;
    this.lrAgeShow = lrAgeShow;
    this.lrSchool = lrSchool;
    this.lrSchoolShow = lrSchoolShow;
    this.lrSubject = lrSubject;
    this.lrSubjectShow = lrSubjectShow;
    this.lrTitle = lrTitle;
    this.lrTitleShow = lrTitleShow;
    this.rv = rv;
    this.rvShow = rvShow;
    this.svEdit = svEdit;
    this.svNoEdit = svNoEdit;
    this.tvRefreshSubmit = tvRefreshSubmit;
    this.tvSczzzm = tvSczzzm;
    this.tvSczzzmShow = tvSczzzmShow;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless overload; it delegates with a null parent and no attachment, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static ActivityTeacherQualificationCertificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherQualificationCertificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below, so bind receives the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_teacher_qualification_certification, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shared with the parentless path, so both inflate overloads fail the same way when the layout
    // lacks a required id.
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherQualificationCertificationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Because et_age is checked first, a layout missing every bound id reports et_age; fixing
      // ids one at a time reveals the next missing one in this order.
      id = R.id.et_age;
      AppCompatEditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_btm;
      LinearLayout llBtm = ViewBindings.findChildViewById(rootView, id);
      if (llBtm == null) {
        break missingId;
      }

      id = R.id.lr_age_show;
      LrLablePersonalLayout lrAgeShow = ViewBindings.findChildViewById(rootView, id);
      if (lrAgeShow == null) {
        break missingId;
      }

      id = R.id.lr_school;
      LrLablePersonalLayout lrSchool = ViewBindings.findChildViewById(rootView, id);
      if (lrSchool == null) {
        break missingId;
      }

      id = R.id.lr_school_show;
      LrLablePersonalLayout lrSchoolShow = ViewBindings.findChildViewById(rootView, id);
      if (lrSchoolShow == null) {
        break missingId;
      }

      id = R.id.lr_subject;
      LrLablePersonalLayout lrSubject = ViewBindings.findChildViewById(rootView, id);
      if (lrSubject == null) {
        break missingId;
      }

      id = R.id.lr_subject_show;
      LrLablePersonalLayout lrSubjectShow = ViewBindings.findChildViewById(rootView, id);
      if (lrSubjectShow == null) {
        break missingId;
      }

      id = R.id.lr_title;
      LrLablePersonalLayout lrTitle = ViewBindings.findChildViewById(rootView, id);
      if (lrTitle == null) {
        break missingId;
      }

      id = R.id.lr_title_show;
      LrLablePersonalLayout lrTitleShow = ViewBindings.findChildViewById(rootView, id);
      if (lrTitleShow == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_show;
      RecyclerView rvShow = ViewBindings.findChildViewById(rootView, id);
      if (rvShow == null) {
        break missingId;
      }

      id = R.id.sv_edit;
      NestedScrollView svEdit = ViewBindings.findChildViewById(rootView, id);
      if (svEdit == null) {
        break missingId;
      }

      id = R.id.sv_no_edit;
      NestedScrollView svNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (svNoEdit == null) {
        break missingId;
      }

      id = R.id.tv_refresh_submit;
      TextView tvRefreshSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshSubmit == null) {
        break missingId;
      }

      id = R.id.tv_sczzzm;
      TextView tvSczzzm = ViewBindings.findChildViewById(rootView, id);
      if (tvSczzzm == null) {
        break missingId;
      }

      id = R.id.tv_sczzzm_show;
      TextView tvSczzzmShow = ViewBindings.findChildViewById(rootView, id);
      if (tvSczzzmShow == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityTeacherQualificationCertificationBinding((LinearLayout) rootView, etAge,
          ivType, llBtm, lrAgeShow, lrSchool, lrSchoolShow, lrSubject, lrSubjectShow, lrTitle,
          lrTitleShow, rv, rvShow, svEdit, svNoEdit, tvRefreshSubmit, tvSczzzm, tvSczzzmShow,
          tvSubmit, tvType);
    }
    // id still holds the value assigned just before the failing lookup; a missing sv_no_edit, for
    // example, leaves id at R.id.sv_no_edit and the message ends in id/sv_no_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

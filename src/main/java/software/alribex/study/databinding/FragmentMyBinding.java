/*
 * Gives typed access to the views of the fragment_my layout. inflate turns the layout into a view
 * tree and hands its root to bind. bind looks up each required child id under that root in a fixed
 * order and, once all are found, passes them with the root to the private constructor. The
 * resulting object only holds final references, so it reflects the tree at bind time and does no
 * work of its own. A tree that lacks any listed id, or has one on a view of the wrong class, makes
 * bind throw instead of returning.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor from a view found in bind, so it is non-null
   * for the life of the binding. The declared type is the class the view must have in the layout.
   */
  @NonNull
  public final AppCompatImageView civ;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivSetting;

  /**
   * ll1 is held as a RelativeLayout while the other ll-prefixed containers are LinearLayouts, so
   * the layout must declare this id on a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llHelpAndFeedbackCenter;

  /**
   * Declared as a plain View despite its ll prefix, so any view class under this id satisfies the
   * lookup.
   */
  @NonNull
  public final View llHelpAndFeedbackCenterView;

  @NonNull
  public final LinearLayout llHelpAndFeedbackRight;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final LinearLayout llTeacherSpace;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceMsg;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadNum;

  @NonNull
  public final TextView tvHelpAndFeedbackCenter;

  @NonNull
  public final TextView tvHelpAndFeedbackRight;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvJfMsg;

  @NonNull
  public final TextView tvMyComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTeacherSpace;

  /**
   * vTop and viewBalance are also plain Views, so no particular subclass is required for them.
   */
  @NonNull
  public final View vTop;

  @NonNull
  public final View viewBalance;

  /**
   * Private, so every instance comes from bind, which has already checked every argument. The
   * parameter order must match the call at the end of bind. Many parameters share a type, so
   * swapping two of them would still compile.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView civ,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivSetting,
      @NonNull RelativeLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llHelpAndFeedbackCenter,
      @NonNull View llHelpAndFeedbackCenterView, @NonNull LinearLayout llHelpAndFeedbackRight,
      @NonNull LinearLayout llIntegral, @NonNull LinearLayout llOne, @NonNull LinearLayout llStudy,
      @NonNull LinearLayout llTeacherSpace, @NonNull LinearLayout llTwo,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceMsg, @NonNull TextView tvCollection,
      @NonNull TextView tvCollectionNum, @NonNull TextView tvContribution,
      @NonNull TextView tvDayNum, @NonNull TextView tvDownload, @NonNull TextView tvDownloadNum,
      @NonNull TextView tvHelpAndFeedbackCenter, @NonNull TextView tvHelpAndFeedbackRight,
      @NonNull TextView tvJf, @NonNull TextView tvJfMsg, @NonNull TextView tvMyComment,
      @NonNull TextView tvName, @NonNull TextView tvOrder, @NonNull TextView tvQuestion,
      @NonNull TextView tvSign, @NonNull TextView tvStudy, @NonNull TextView tvTeacherSpace,
      @NonNull View vTop, @NonNull View viewBalance) {
    this.rootView = rootView;
    this.civ = civ;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llBalance = llBalance;
    this.llCollection = llCollection;
    this.llDownload = llDownload;
    this.llHelpAndFeedbackCenter = llHelpAndFeedbackCenter;
    this.llHelpAndFeedbackCenterView = llHelpAndFeedbackCenterView;
    this.llHelpAndFeedbackRight = llHelpAndFeedbackRight;
    this.llIntegral = llIntegral;
    this.llOne = llOne;
    this.llStudy = llStudy;
    this.llTeacherSpace = llTeacherSpace;
    this.llTwo = llTwo;
    this.tvBalance = tvBalance;
    this.tvBalanceMsg = tvBalanceMsg;
    this.tvCollection = tvCollection;
    this.tvCollectionNum = tvCollectionNum;
    this.tvContribution = tvContribution;
    this.tvDayNum = tvDayNum;
    this.tvDownload = tvDownload;
    this.tvDownloadNum = tvDownloadNum;
    this.tvHelpAndFeedbackCenter = tvHelpAndFeedbackCenter;
    this.tvHelpAndFeedbackRight = tvHelpAndFeedbackRight;
    this.tvJf = tvJf;
    this.tvJfMsg = tvJfMsg;
    this.tvMyComment = tvMyComment;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvQuestion = tvQuestion;
    this.tvSign = tvSign;
    this.tvStudy = tvStudy;
    this.tvTeacherSpace = tvTeacherSpace;
    this.vTop = vTop;
    this.viewBalance = viewBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToParent false even when the caller asked to attach, so parent only
    // supplies layout params. Attaching happens separately below with addView.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent throws here, before bind runs.
      parent.addView(root);
    }
    // Both inflate paths finish in bind, so a freshly inflated tree is checked exactly as a tree
    // passed in from outside would be.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so id names only the earliest
      // missing view. For example, if both tv_name and tv_order are absent, the break at tv_name
      // leaves id equal to R.id.tv_name, and tv_order is never looked up.
      id = R.id.civ;
      // findChildViewById is generic, so the cast to AppCompatImageView happens at this
      // assignment. A view with this id but of another class throws ClassCastException rather than
      // the missing-view exception.
      AppCompatImageView civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // This result must be a RelativeLayout. Changing the container class for this id in the
      // layout means changing both this local and the ll1 field.
      id = R.id.ll1;
      RelativeLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_help_and_feedback_center;
      LinearLayout llHelpAndFeedbackCenter = ViewBindings.findChildViewById(rootView, id);
      if (llHelpAndFeedbackCenter == null) {
        break missingId;
      }

      // Because it is typed as View, this lookup can fail only by absence, never by class.
      id = R.id.ll_help_and_feedback_center_view;
      View llHelpAndFeedbackCenterView = ViewBindings.findChildViewById(rootView, id);
      if (llHelpAndFeedbackCenterView == null) {
        break missingId;
      }

      id = R.id.ll_help_and_feedback_right;
      LinearLayout llHelpAndFeedbackRight = ViewBindings.findChildViewById(rootView, id);
      if (llHelpAndFeedbackRight == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_study;
      LinearLayout llStudy = ViewBindings.findChildViewById(rootView, id);
      if (llStudy == null) {
        break missingId;
      }

      id = R.id.ll_teacher_space;
      LinearLayout llTeacherSpace = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherSpace == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      // The text views follow. Each one is required, so removing one from the layout breaks
      // binding even if no caller reads that field.
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_msg;
      TextView tvBalanceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMsg == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_collection_num;
      TextView tvCollectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tv_contribution;
      TextView tvContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvContribution == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_num;
      TextView tvDownloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNum == null) {
        break missingId;
      }

      id = R.id.tv_help_and_feedback_center;
      TextView tvHelpAndFeedbackCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpAndFeedbackCenter == null) {
        break missingId;
      }

      id = R.id.tv_help_and_feedback_right;
      TextView tvHelpAndFeedbackRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpAndFeedbackRight == null) {
        break missingId;
      }

      id = R.id.tv_jf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tv_jf_msg;
      TextView tvJfMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvJfMsg == null) {
        break missingId;
      }

      id = R.id.tv_my_comment;
      TextView tvMyComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMyComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tv_teacher_space;
      TextView tvTeacherSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherSpace == null) {
        break missingId;
      }

      // vTop and viewBalance close the sequence. A miss here is reported only after every earlier
      // id was found.
      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.view_balance;
      View viewBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewBalance == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast assumes fragment_my's top element
      // is a LinearLayout. Any other root class throws ClassCastException here, after all children
      // were found.
      return new FragmentMyBinding((LinearLayout) rootView, civ, ivMessage, ivSetting, ll1, ll2,
          llBalance, llCollection, llDownload, llHelpAndFeedbackCenter,
          llHelpAndFeedbackCenterView, llHelpAndFeedbackRight, llIntegral, llOne, llStudy,
          llTeacherSpace, llTwo, tvBalance, tvBalanceMsg, tvCollection, tvCollectionNum,
          tvContribution, tvDayNum, tvDownload, tvDownloadNum, tvHelpAndFeedbackCenter,
          tvHelpAndFeedbackRight, tvJf, tvJfMsg, tvMyComment, tvName, tvOrder, tvQuestion, tvSign,
          tvStudy, tvTeacherSpace, vTop, viewBalance);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // its full package:type/name form, so the message ends with the resource name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

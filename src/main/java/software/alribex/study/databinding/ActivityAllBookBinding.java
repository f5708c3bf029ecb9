/*
 * Binds the activity_all_book layout: a LinearLayout root, one LinearLayout, TextView and View
 * each for the chinese, english and math ids, and a ViewPager2. inflate turns the layout into
 * views and hands the root to bind. bind resolves each of the ten children by id in a fixed order
 * and passes them all to the private constructor. Callers therefore get either a binding with no
 * null field or an exception naming the first id that could not be found.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import software.alribex.study.R;

public final class ActivityAllBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChinese;

  @NonNull
  public final LinearLayout llEnglish;

  @NonNull
  public final LinearLayout llMath;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvMath;

  @NonNull
  public final View vChinese;

  @NonNull
  public final View vEnglish;

  @NonNull
  public final View vMath;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private ActivityAllBookBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChinese,
      @NonNull LinearLayout llEnglish, @NonNull LinearLayout llMath, @NonNull TextView tvChinese,
      @NonNull TextView tvEnglish, @NonNull TextView tvMath, @NonNull View vChinese,
      @NonNull View vEnglish, @NonNull View vMath, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.llChinese = llChinese;
    this.llEnglish = llEnglish;
    this.llMath = llMath;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvMath = tvMath;
    this.vChinese = vChinese;
    this.vEnglish = vEnglish;
    this.vMath = vMath;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached, and the caller is
   * responsible for putting getRoot() into a window or container.
   */
  @NonNull
  public static ActivityAllBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so parent only shapes layout params. Adding the root is done
    // manually and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllBookBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // The lookups run in field order, so only the first absent id is reported. With both
    // tv_english and vp missing, id still holds R.id.tv_english when the break fires, and the
    // message names that one.
    missingId: {
      id = R.id.ll_chinese;
      LinearLayout llChinese = ViewBindings.findChildViewById(rootView, id);
      if (llChinese == null) {
        break missingId;
      }

      id = R.id.ll_english;
      LinearLayout llEnglish = ViewBindings.findChildViewById(rootView, id);
      if (llEnglish == null) {
        break missingId;
      }

      id = R.id.ll_math;
      LinearLayout llMath = ViewBindings.findChildViewById(rootView, id);
      if (llMath == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_math;
      TextView tvMath = ViewBindings.findChildViewById(rootView, id);
      if (tvMath == null) {
        break missingId;
      }

      id = R.id.v_chinese;
      View vChinese = ViewBindings.findChildViewById(rootView, id);
      if (vChinese == null) {
        break missingId;
      }

      id = R.id.v_english;
      View vEnglish = ViewBindings.findChildViewById(rootView, id);
      if (vEnglish == null) {
        break missingId;
      }

      id = R.id.v_math;
      View vMath = ViewBindings.findChildViewById(rootView, id);
      if (vMath == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityAllBookBinding((LinearLayout) rootView, llChinese, llEnglish, llMath,
          tvChinese, tvEnglish, tvMath, vChinese, vEnglish, vMath, vp);
    }
    // getResourceName turns the int id into its full resource name, so the exception text is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

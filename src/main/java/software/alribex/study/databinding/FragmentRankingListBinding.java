/*
 * Binds the ranking-list layout to typed references. inflate turns the layout into a view tree
 * under an optional parent and hands it to bind. bind looks up seven child views by ID and wraps
 * them together with the LinearLayout root. A missing child stops binding with a
 * NullPointerException that names its ID. Because the constructor is private and only bind calls
 * it, every public field on an instance is non-null.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.view.CircleImageView;
import software.alribex.study.R;

public final class FragmentRankingListBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is held privately, so callers reach it only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoRanking;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vHeadBg;

  private FragmentRankingListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civ,
      @NonNull RecyclerView rv, @NonNull TextView tvName, @NonNull TextView tvNoRanking,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull View vHeadBg) {
    this.rootView = rootView;
    this.civ = civ;
    this.rv = rv;
    this.tvName = tvName;
    this.tvNoRanking = tvNoRanking;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.vHeadBg = vHeadBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself rather than parent, and
    // bind needs that root. Attaching is done by the addView below only when asked. attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this fixed order, so the first absent one decides the reported ID.
      // For example, if civ and rv exist but tv_name does not, id holds R.id.tv_name at the break
      // and later views are never looked up.
      id = R.id.civ;
      CircleImageView civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_ranking;
      TextView tvNoRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRanking == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_head_bg;
      View vHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (vHeadBg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new FragmentRankingListBinding((LinearLayout) rootView, civ, rv, tvName, tvNoRanking,
          tvNum, tvTime, vHeadBg);
    }
    // Turns the remembered ID into its resource name, in the form package:id/entry, so the message
    // names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

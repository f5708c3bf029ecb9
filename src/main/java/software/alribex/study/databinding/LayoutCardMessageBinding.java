/*
 * Binds the layout_card_message layout, a LinearLayout root holding an icon, a tip container, a
 * RecyclerView and two TextViews, to a typed holder. Unlike the child views, cardMessageLayout is
 * not looked up: bind takes the root view itself for it. As a result, getRoot and
 * cardMessageLayout return the same object. Creation goes through inflate or bind, and either all
 * five children are found or a NullPointerException names the first missing ID.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

/**
 * Layout card message binding.
 */
public final class LayoutCardMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Once bound, this always refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout cardMessageLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llHistoryTip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHiTip;

  @NonNull
  public final TextView tvTip;

  private LayoutCardMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardMessageLayout, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llHistoryTip, @NonNull RecyclerView rv, @NonNull TextView tvHiTip,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cardMessageLayout = cardMessageLayout;
    this.ivIcon = ivIcon;
    this.llHistoryTip = llHistoryTip;
    this.rv = rv;
    this.tvHiTip = tvHiTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_card_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, so cardMessageLayout can never trigger the
      // missing-ID path. A root that is not a LinearLayout throws ClassCastException here, before
      // any child lookup runs.
      LinearLayout cardMessageLayout = (LinearLayout) rootView;

      // These IDs use camelCase entry names. For example, a missing icon is reported under the
      // entry name ivIcon.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llHistoryTip;
      LinearLayout llHistoryTip = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryTip == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvHiTip;
      TextView tvHiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHiTip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This cast repeats the one used for cardMessageLayout, so the first two constructor
      // arguments are the same view.
      return new LayoutCardMessageBinding((LinearLayout) rootView, cardMessageLayout, ivIcon,
          llHistoryTip, rv, tvHiTip, tvTip);
    }
    // Only the five child lookups can reach this point. The root cast fails with a
    // ClassCastException instead, never with this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the twenty views of the activity_search layout under a LinearLayout
 * root. inflate builds the tree from the layout and passes its root to bind, which finds each
 * child by id in field order. bind constructs an instance only when none is missing. Besides
 * platform and AndroidX widgets such as RecyclerView, NestedScrollView and ViewPager2, one field
 * is the library's own FlowLayout. A missing child ends bind with a NullPointerException naming
 * the first absent id.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import software.alribex.library.view.FlowLayout;
import software.alribex.study.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the view it receives to LinearLayout before it
   * is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKey;

  /**
   * Typed as the library's FlowLayout, so the view under fl_hot must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final FlowLayout flHot;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llBookTop;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llVp;

  @NonNull
  public final LinearLayout llZiyuan;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final NestedScrollView svHotAndHistory;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvZiyuan;

  /**
   * vAll, vBook, vClass and vZiyuan are typed only as View, so any subclass behaviour needs a cast
   * by the caller.
   */
  @NonNull
  public final View vAll;

  @NonNull
  public final View vBook;

  @NonNull
  public final View vClass;

  @NonNull
  public final View vZiyuan;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private so only bind, after all twenty lookups succeed, can create an instance. The argument
   * order matches the field order and must stay in step with the call in bind, because many
   * arguments share a type and a swap would still compile.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etKey,
      @NonNull FlowLayout flHot, @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llBook, @NonNull LinearLayout llBookTop, @NonNull LinearLayout llClass,
      @NonNull LinearLayout llVp, @NonNull LinearLayout llZiyuan, @NonNull RecyclerView rvHistory,
      @NonNull NestedScrollView svHotAndHistory, @NonNull TextView tvAll,
      @NonNull TextView tvBook, @NonNull TextView tvClass, @NonNull TextView tvZiyuan,
      @NonNull View vAll, @NonNull View vBook, @NonNull View vClass, @NonNull View vZiyuan,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.etKey = etKey;
    this.flHot = flHot;
    this.ivSearch = ivSearch;
    this.llAll = llAll;
    this.llBook = llBook;
    this.llBookTop = llBookTop;
    this.llClass = llClass;
    this.llVp = llVp;
    this.llZiyuan = llZiyuan;
    this.rvHistory = rvHistory;
    this.svHotAndHistory = svHotAndHistory;
    this.tvAll = tvAll;
    this.tvBook = tvBook;
    this.tvClass = tvClass;
    this.tvZiyuan = tvZiyuan;
    this.vAll = vAll;
    this.vBook = vBook;
    this.vClass = vClass;
    this.vZiyuan = vZiyuan;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller is responsible for placing getRoot() in a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is the layout root even
    // when a parent is given; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Requires a non-null parent when true. The root is added before binding, so a later
    // missing-view failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    // Each step sets id, tries the lookup and leaves the block on null, so the check order is the
    // field order. For example, with both ll_vp and vp missing, ll_vp is reported because it is
    // checked first.
    missingId: {
      id = R.id.et_key;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.fl_hot;
      FlowLayout flHot = ViewBindings.findChildViewById(rootView, id);
      if (flHot == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_book;
      LinearLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.ll_book_top;
      LinearLayout llBookTop = ViewBindings.findChildViewById(rootView, id);
      if (llBookTop == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_vp;
      LinearLayout llVp = ViewBindings.findChildViewById(rootView, id);
      if (llVp == null) {
        break missingId;
      }

      id = R.id.ll_ziyuan;
      LinearLayout llZiyuan = ViewBindings.findChildViewById(rootView, id);
      if (llZiyuan == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.sv_hot_and_history;
      NestedScrollView svHotAndHistory = ViewBindings.findChildViewById(rootView, id);
      if (svHotAndHistory == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_ziyuan;
      TextView tvZiyuan = ViewBindings.findChildViewById(rootView, id);
      if (tvZiyuan == null) {
        break missingId;
      }

      id = R.id.v_all;
      View vAll = ViewBindings.findChildViewById(rootView, id);
      if (vAll == null) {
        break missingId;
      }

      id = R.id.v_book;
      View vBook = ViewBindings.findChildViewById(rootView, id);
      if (vBook == null) {
        break missingId;
      }

      id = R.id.v_class;
      View vClass = ViewBindings.findChildViewById(rootView, id);
      if (vClass == null) {
        break missingId;
      }

      id = R.id.v_ziyuan;
      View vZiyuan = ViewBindings.findChildViewById(rootView, id);
      if (vZiyuan == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The root cast throws
      // ClassCastException if the given view is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, etKey, flHot, ivSearch, llAll,
          llBook, llBookTop, llClass, llVp, llZiyuan, rvHistory, svHotAndHistory, tvAll, tvBook,
          tvClass, tvZiyuan, vAll, vBook, vClass, vZiyuan, vp);
    }
    // id holds the last id assigned before the break, so the message names exactly the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_book layout. inflate loads the layout with
 * its RelativeLayout root, optionally adds it to a parent, and passes the root to bind. bind
 * resolves each required child by id and hands all of them to the private constructor, which
 * stores them in final public fields. A binding therefore exists only when every view was found;
 * otherwise bind throws a NullPointerException naming the first missing id. Callers read the
 * fields directly and use getRoot for the top-level view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import software.alribex.library.view.cycleviewpager.CycleViewPager;
import software.alribex.study.R;

public final class FragmentBookBinding implements ViewBinding {
    /**
     * Top of the view tree. bind casts the view it receives to RelativeLayout, so the layout must
     * start with that type, or bind throws ClassCastException before any binding exists.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is final and assigned once in the constructor from a lookup that bind has
     * already checked against null. Callers may use them without null checks for the life of the
     * binding.
     */
    @NonNull
    public final CycleViewPager cvp;

    @NonNull
    public final AppCompatImageView ivScan;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llBookTop;

    @NonNull
    public final LinearLayout llChinese;

    @NonNull
    public final LinearLayout llEnglish;

    @NonNull
    public final LinearLayout llMath;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final RelativeLayout rlBook;

    @NonNull
    public final RelativeLayout rlStudying;

    @NonNull
    public final RecyclerView rvBookPackage;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvBook;

    @NonNull
    public final TextView tvBookPackage;

    @NonNull
    public final TextView tvChinese;

    @NonNull
    public final TextView tvCompositionContribution;

    @NonNull
    public final TextView tvEnglish;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvHelpCenter;

    @NonNull
    public final TextView tvMath;

    @NonNull
    public final TextView tvStudyingFile;

    @NonNull
    public final TextView tvStudyingName;

    @NonNull
    public final TextView tvStudyingTitle;

    @NonNull
    public final TextView tvTeacherSpace;

    /**
     * These five fields are typed as plain View, so the lookups in bind accept any view class
     * under their ids, and callers get only View methods without a cast.
     */
    @NonNull
    public final View vAll;

    @NonNull
    public final View vChinese;

    @NonNull
    public final View vEnglish;

    @NonNull
    public final View vMath;

    @NonNull
    public final View vTop;

    /**
     * bind assigns the view found under R.id.vp to this ViewPager2 type, so a view of another
     * class under that id throws ClassCastException in bind instead of the missing-view error.
     */
    @NonNull
    public final ViewPager2 vp;

    /**
     * Private, so instances come only from bind, which has found every argument. The constructor
     * itself stores references and performs no checks, and its parameter order must match the call
     * in bind.
     */
    private FragmentBookBinding(@NonNull RelativeLayout rootView, @NonNull CycleViewPager cvp,
            @NonNull AppCompatImageView ivScan, @NonNull AppCompatImageView ivSearch,
            @NonNull LinearLayout llAll, @NonNull LinearLayout llBookTop,
            @NonNull LinearLayout llChinese, @NonNull LinearLayout llEnglish,
            @NonNull LinearLayout llMath, @NonNull LinearLayout llTop,
            @NonNull NestedScrollView nsv, @NonNull RelativeLayout rlBook,
            @NonNull RelativeLayout rlStudying, @NonNull RecyclerView rvBookPackage,
            @NonNull TextView tvAll, @NonNull TextView tvBook, @NonNull TextView tvBookPackage,
            @NonNull TextView tvChinese, @NonNull TextView tvCompositionContribution,
            @NonNull TextView tvEnglish, @NonNull TextView tvGrade,
            @NonNull TextView tvHelpCenter, @NonNull TextView tvMath,
            @NonNull TextView tvStudyingFile, @NonNull TextView tvStudyingName,
            @NonNull TextView tvStudyingTitle, @NonNull TextView tvTeacherSpace, @NonNull View vAll,
            @NonNull View vChinese, @NonNull View vEnglish, @NonNull View vMath, @NonNull View vTop,
            @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.cvp = cvp;
        this.ivScan = ivScan;
        this.ivSearch = ivSearch;
        this.llAll = llAll;
        this.llBookTop = llBookTop;
        this.llChinese = llChinese;
        this.llEnglish = llEnglish;
        this.llMath = llMath;
        this.llTop = llTop;
        this.nsv = nsv;
        this.rlBook = rlBook;
        this.rlStudying = rlStudying;
        this.rvBookPackage = rvBookPackage;
        this.tvAll = tvAll;
        this.tvBook = tvBook;
        this.tvBookPackage = tvBookPackage;
        this.tvChinese = tvChinese;
        this.tvCompositionContribution = tvCompositionContribution;
        this.tvEnglish = tvEnglish;
        this.tvGrade = tvGrade;
        this.tvHelpCenter = tvHelpCenter;
        this.tvMath = tvMath;
        this.tvStudyingFile = tvStudyingFile;
        this.tvStudyingName = tvStudyingName;
        this.tvStudyingTitle = tvStudyingTitle;
        this.tvTeacherSpace = tvTeacherSpace;
        this.vAll = vAll;
        this.vChinese = vChinese;
        this.vEnglish = vEnglish;
        this.vMath = vMath;
        this.vTop = vTop;
        this.vp = vp;
    }

    /**
     * Returns the same view that was passed to bind, already narrowed to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment. The root then has no layout
     * parameters from a container, and the caller must add it to a hierarchy.
     */
    @NonNull
    public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so that LayoutInflater returns the layout's own root
     * rather than the parent. A given parent only supplies layout parameters, and attaching is
     * done separately with addView, so bind always receives the layout root.
     */
    @NonNull
    public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_book, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // A break from this labelled block skips the return and lands at the error code below,
        // with id still set to the lookup that failed. Falling through to the return means every
        // lookup succeeded.
        missingId: {
            // id is set before each lookup so that on a break it names exactly the missing view.
            // The lookup order decides which one is reported: with both iv_scan and vp absent,
            // iv_scan is named.
            id = R.id.cvp;
            // findChildViewById searches the views below rootView for the id and returns null when
            // nothing matches. The result is cast to the local's type, so a match of the wrong
            // class fails here with ClassCastException.
            CycleViewPager cvp = ViewBindings.findChildViewById(rootView, id);
            if (cvp == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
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

            id = R.id.ll_book_top;
            LinearLayout llBookTop = ViewBindings.findChildViewById(rootView, id);
            if (llBookTop == null) {
                break missingId;
            }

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

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.rl_book;
            RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
            if (rlBook == null) {
                break missingId;
            }

            id = R.id.rl_studying;
            RelativeLayout rlStudying = ViewBindings.findChildViewById(rootView, id);
            if (rlStudying == null) {
                break missingId;
            }

            id = R.id.rv_book_package;
            RecyclerView rvBookPackage = ViewBindings.findChildViewById(rootView, id);
            if (rvBookPackage == null) {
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

            id = R.id.tv_book_package;
            TextView tvBookPackage = ViewBindings.findChildViewById(rootView, id);
            if (tvBookPackage == null) {
                break missingId;
            }

            id = R.id.tv_chinese;
            TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
            if (tvChinese == null) {
                break missingId;
            }

            id = R.id.tv_composition_contribution;
            TextView tvCompositionContribution = ViewBindings.findChildViewById(rootView, id);
            if (tvCompositionContribution == null) {
                break missingId;
            }

            id = R.id.tv_english;
            TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
            if (tvEnglish == null) {
                break missingId;
            }

            id = R.id.tv_grade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tv_help_center;
            TextView tvHelpCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpCenter == null) {
                break missingId;
            }

            id = R.id.tv_math;
            TextView tvMath = ViewBindings.findChildViewById(rootView, id);
            if (tvMath == null) {
                break missingId;
            }

            id = R.id.tv_studying_file;
            TextView tvStudyingFile = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyingFile == null) {
                break missingId;
            }

            id = R.id.tv_studying_name;
            TextView tvStudyingName = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyingName == null) {
                break missingId;
            }

            id = R.id.tv_studying_title;
            TextView tvStudyingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStudyingTitle == null) {
                break missingId;
            }

            id = R.id.tv_teacher_space;
            TextView tvTeacherSpace = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacherSpace == null) {
                break missingId;
            }

            id = R.id.v_all;
            View vAll = ViewBindings.findChildViewById(rootView, id);
            if (vAll == null) {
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

            id = R.id.v_top;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            // Final check; once it passes, every local is non-null and control reaches the
            // constructor call.
            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // Arguments go in the constructor's parameter order. Adding or removing a view means
            // changing the field, the constructor, this call and a lookup above together.
            return new FragmentBookBinding((RelativeLayout) rootView, cvp, ivScan, ivSearch, llAll,
                    llBookTop, llChinese, llEnglish, llMath, llTop, nsv, rlBook, rlStudying,
                    rvBookPackage, tvAll, tvBook, tvBookPackage, tvChinese,
                    tvCompositionContribution, tvEnglish, tvGrade, tvHelpCenter, tvMath,
                    tvStudyingFile, tvStudyingName, tvStudyingTitle, tvTeacherSpace, vAll, vChinese,
                    vEnglish, vMath, vTop, vp);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, so a missing tv_grade is reported with a name ending in
        // id/tv_grade instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns a partial binding: a missing required view ends the call with this
        // exception. When inflate attached the root before calling bind, the root stays in parent
        // even though the call throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

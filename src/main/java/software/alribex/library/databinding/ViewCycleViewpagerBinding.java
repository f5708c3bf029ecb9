/*
 * Gives typed access to the views of the view_cycle_viewpager layout: a ViewPagerEx, two text
 * views and two linear layouts. Unlike the other bindings, it inflates the layout straight into a
 * caller-supplied parent and then binds against that parent. The parent is therefore both the
 * container and the root the binding reports. bind checks five ids in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package software.alribex.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.library.R;
import software.alribex.library.view.cycleviewpager.ViewPagerEx;

public final class ViewCycleViewpagerBinding implements ViewBinding {
    /**
     * Typed as a plain View rather than a specific layout class, so bind needs no cast and accepts
     * whatever container it is given.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ViewPagerEx cycleViewPager;

    @NonNull
    public final TextView cycleViewpagerCount;

    @NonNull
    public final LinearLayout cycleViewpagerCountIndex;

    @NonNull
    public final TextView cycleViewpagerIndex;

    @NonNull
    public final LinearLayout cycleViewpagerIndicatorLl;

    private ViewCycleViewpagerBinding(@NonNull View rootView, @NonNull ViewPagerEx cycleViewPager,
            @NonNull TextView cycleViewpagerCount,
            @NonNull LinearLayout cycleViewpagerCountIndex,
            @NonNull TextView cycleViewpagerIndex,
            @NonNull LinearLayout cycleViewpagerIndicatorLl) {
        this.rootView = rootView;
        this.cycleViewPager = cycleViewPager;
        this.cycleViewpagerCount = cycleViewpagerCount;
        this.cycleViewpagerCountIndex = cycleViewpagerCountIndex;
        this.cycleViewpagerIndex = cycleViewpagerIndex;
        this.cycleViewpagerIndicatorLl = cycleViewpagerIndicatorLl;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Has no parentless overload: the layout's children are added straight into parent, so a
     * parent is always required.
     */
    @NonNull
    public static ViewCycleViewpagerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit check so a null parent fails with a message that names the parameter, before
        // any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent and returns it; the
        // return value is not needed because the views are found through parent.
        inflater.inflate(R.layout.view_cycle_viewpager, parent);
        // Binds against parent, so getRoot returns the container passed in, not a view created by
        // this layout.
        return bind(parent);
    }

    @NonNull
    public static ViewCycleViewpagerBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup under way so that the failure path can name the view that
        // was not found.
        int id;
        missingId: {
            // If, for example, cycle_viewPager is found but cycle_viewpager_count is not, the
            // block exits with id equal to R.id.cycle_viewpager_count.
            id = R.id.cycle_viewPager;
            ViewPagerEx cycleViewPager = ViewBindings.findChildViewById(rootView, id);
            if (cycleViewPager == null) {
                break missingId;
            }

            id = R.id.cycle_viewpager_count;
            TextView cycleViewpagerCount = ViewBindings.findChildViewById(rootView, id);
            if (cycleViewpagerCount == null) {
                break missingId;
            }

            id = R.id.cycle_viewpager_count_index;
            LinearLayout cycleViewpagerCountIndex = ViewBindings.findChildViewById(rootView, id);
            if (cycleViewpagerCountIndex == null) {
                break missingId;
            }

            id = R.id.cycle_viewpager_index;
            TextView cycleViewpagerIndex = ViewBindings.findChildViewById(rootView, id);
            if (cycleViewpagerIndex == null) {
                break missingId;
            }

            id = R.id.cycle_viewpager_indicator_ll;
            LinearLayout cycleViewpagerIndicatorLl = ViewBindings.findChildViewById(rootView, id);
            if (cycleViewpagerIndicatorLl == null) {
                break missingId;
            }

            // rootView is stored as given, without a cast, because the root field is typed as
            // View.
            return new ViewCycleViewpagerBinding(rootView, cycleViewPager, cycleViewpagerCount,
                    cycleViewpagerCountIndex, cycleViewpagerIndex, cycleViewpagerIndicatorLl);
        }
        // Converts the failing id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Shows a list of image urls as pages that can be swiped without end. setData copies the urls, has
 * BannerAdapter rebuild every page and rebuilds the dots. The pager's very large page count is
 * mapped back to a data index by dataIndex, which both the adapter and updateIndicator use. The
 * timer is the single self-reposting Runnable next on a main-looper handler. Every place that
 * posts it first removes it, so at most one chain runs; it is stopped on detach and restarted on
 * attach.
 */
package software.alribex.library.view.cycleviewpager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import software.alribex.library.R;
import software.alribex.library.databinding.ViewCycleViewpagerBinding;

/**
 * Endless image banner: pages of image urls, dots for the current page, optional auto play every
 * 3 s (paused while touched), and a click listener that gets the index into the data.
 */
public class CycleViewPager extends RelativeLayout {

    private static final long AUTO_PLAY_MS = 3000;

    private final ViewCycleViewpagerBinding binding;
    /**
     * This is the view's own copy of the urls. setData copies into it, so later changes to the
     * caller's list do not reach the pages.
     */
    private final List<String> data = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after each run, so one post keeps the banner advancing until removeCallbacks.
     * With one image or none it only keeps waiting.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                binding.cycleViewPager.setCurrentItem(binding.cycleViewPager.getCurrentItem() + 1, true);
            }
            handler.postDelayed(this, AUTO_PLAY_MS);
        }
    };
    private OnPageItemClickListener onPageItemClickListener;
    /**
     * Read by dispatchTouchEvent and onAttachedToWindow, so turning auto play on before the view
     * is attached still starts the timer once it is attached.
     */
    private boolean autoPlay;
    private boolean showIndicator = true;

    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CycleViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewCycleViewpagerBinding.inflate(LayoutInflater.from(context), this);
        // Pages are marked by the dots; the number display of the layout is not used.
        binding.cycleViewpagerCountIndex.setVisibility(GONE);
        binding.cycleViewPager.setAdapter(new BannerAdapter());
        // Both swipes and auto play end in a page selection, so this one listener keeps the dots
        // in step with either.
        binding.cycleViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    /**
     * Replaces the pages with these image urls and shows the first one.
     */
    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // The adapter answers POSITION_NONE for every page, so this destroys the old pages and
        // builds new ones for the new urls.
        binding.cycleViewPager.getAdapter().notifyDataSetChanged();
        // Starting in the middle lets the user swipe back as far as forward.
        int start = data.size() > 1 ? (Integer.MAX_VALUE / 2) - (Integer.MAX_VALUE / 2) % data.size() : 0;
        binding.cycleViewPager.setCurrentItem(start, false);
        // Runs after the current item is set, so updateIndicator selects the dot for the new first
        // page.
        buildIndicator();
    }

    public void setOnPageItemClickListener(OnPageItemClickListener listener) {
        onPageItemClickListener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        // Removing first keeps a single chain of next, even when auto play is turned on twice.
        handler.removeCallbacks(next);
        // A detached view only records the flag; onAttachedToWindow starts the timer later.
        if (autoPlay && isAttachedToWindow()) {
            handler.postDelayed(next, AUTO_PLAY_MS);
        }
    }

    public void setShowIndicator(boolean show) {
        showIndicator = show;
        // The flag is also kept for buildIndicator, which applies it again each time the data
        // changes.
        binding.cycleViewpagerIndicatorLl.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Places the dots with RelativeLayout rules, e.g. (CENTER_HORIZONTAL, ALIGN_PARENT_BOTTOM).
     */
    public void setIndicatorAlignment(int... verbs) {
        ViewGroup.LayoutParams params = binding.cycleViewpagerIndicatorLl.getLayoutParams();
        // LayoutParams here is RelativeLayout.LayoutParams. If the dots have other params, fresh
        // wrap-content ones are used.
        LayoutParams lp = params instanceof LayoutParams ? (LayoutParams) params
                : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int verb : verbs) {
            // Rules add to those already set, so rules from an earlier call stay in effect.
            lp.addRule(verb);
        }
        binding.cycleViewpagerIndicatorLl.setLayoutParams(lp);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // A finger down stops the pending advance, so the page does not move under the
                // touch.
                handler.removeCallbacks(next);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacks(next);
                // On release the wait starts over from a full AUTO_PLAY_MS, so the banner does not
                // jump right after a manual swipe.
                handler.postDelayed(next, AUTO_PLAY_MS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) {
            handler.removeCallbacks(next);
            handler.postDelayed(next, AUTO_PLAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // next reposts itself on every run, so without this it would keep running after the view
        // leaves the window.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private int dataIndex(int pagerPosition) {
        // Pager positions are never negative, so the remainder is a valid index. For example, page
        // 1073741825 with 4 urls gives index 1. With no data, 0 is returned.
        return data.isEmpty() ? 0 : pagerPosition % data.size();
    }

    private void buildIndicator() {
        LinearLayout dots = binding.cycleViewpagerIndicatorLl;
        dots.removeAllViews();
        // Sets each dot's side to 6 dp in pixels, for example 18 px at density 3, with half of
        // that (9 px) as the margin on each side.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            View dot = new View(getContext());
            dot.setBackground(dotDrawable());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = size / 2;
            dots.addView(dot, lp);
        }
        // A single image gets no dots, even when showIndicator is true.
        dots.setVisibility(showIndicator && data.size() > 1 ? VISIBLE : GONE);
        updateIndicator();
    }

    /**
     * White dot for the current page, half-transparent white for the others.
     */
    private static StateListDrawable dotDrawable() {
        GradientDrawable on = new GradientDrawable();
        on.setShape(GradientDrawable.OVAL);
        on.setColor(Color.WHITE);
        GradientDrawable off = new GradientDrawable();
        off.setShape(GradientDrawable.OVAL);
        off.setColor(0x80FFFFFF);
        // The first matching state wins, so the selected state must be added before the empty
        // catch-all set.
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, on);
        states.addState(new int[]{}, off);
        return states;
    }

    private void updateIndicator() {
        // Maps the huge pager position to a data index, matching the dot count, which equals
        // data.size().
        int current = dataIndex(binding.cycleViewPager.getCurrentItem());
        LinearLayout dots = binding.cycleViewpagerIndicatorLl;
        for (int i = 0; i < dots.getChildCount(); i++) {
            dots.getChildAt(i).setSelected(i == current);
        }
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // More than one image gives a nearly endless count for endless swiping. A single image
            // gives one page that cannot scroll.
            return data.size() > 1 ? Integer.MAX_VALUE : data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Captured so the click listener reports the index into the data, not the pager
            // position.
            final int index = dataIndex(position);
            ImageView iv = new ImageView(container.getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(iv).load(data.get(index))
                    .apply(new RequestOptions().placeholder(R.mipmap.default_heng).error(R.mipmap.default_heng))
                    .into(iv);
            iv.setOnClickListener(v -> {
                if (onPageItemClickListener != null) {
                    onPageItemClickListener.onPageItemClick(v, index);
                }
            });
            container.addView(iv, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return iv;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes notifyDataSetChanged drop every page, so old images are never kept for new
            // urls.
            return POSITION_NONE;
        }
    }

    public interface OnPageItemClickListener {
        /**
         * @param position index into the data given to setData
         */
        void onPageItemClick(View view, int position);
    }
}

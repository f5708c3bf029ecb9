/*
 * A full-screen image viewer in which each URL in image_list becomes one zoomable PhotoView page.
 * Glide loads each image, and the pages sit in a ViewPager that opens at position. A label shows
 * the current page as "n/total" and is refreshed on every page change. A tap on a photo, outside
 * it, or on the pager closes the screen.
 */
package software.alribex.study.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import software.alribex.library.base.BaseActivity;
import software.alribex.library.utils.Constant;
import software.alribex.study.databinding.ActivityLookBigImageBinding;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

@Route(path = Constant.LOOK_BIG)
public class LookBigActivity extends BaseActivity<ActivityLookBigImageBinding> implements PhotoViewAttacher.OnPhotoTapListener {

    /**
     * Null when the caller sends no list; initView then swaps in an empty list.
     */
    @Autowired
    ArrayList<String> image_list;

    /**
     * Zero-based index of the page to show first, then kept in step with the selected page.
     */
    @Autowired
    int position = 0;

    private GuidePageAdapter adapter;
    /**
     * One wrapper view per URL, in list order, built once in initView; the adapter serves pages
     * straight from this list.
     */
    private ArrayList<View> pageViews;


    @Override
    protected void initView(Bundle savedInstanceState) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                10, 10);
        layoutParams.setMargins(3, 0, 3, 0);
        pageViews = new ArrayList<>();
        // With an empty list the pager has no pages and the label reads "1/0".
        if (image_list==null){
            image_list = new ArrayList<>();
        }
        adapter= new GuidePageAdapter();
        for (int i = 0; i < image_list.size(); i++) {
            LinearLayout mLinearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            PhotoView photoView = new PhotoView(LookBigActivity.this);
            photoView.setOnPhotoTapListener(LookBigActivity.this);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String url = image_list.get(i);
            Glide.with(this).load(url).into(photoView);
            mLinearLayout.addView(photoView, mLayoutParams);
            pageViews.add(mLinearLayout);
        }
        // position + 1 is integer addition before the string join: position 2 with 5 images shows
        // "3/5".
        binding.tv.setText(position + 1 + "/" + image_list.size());
        binding.guidePages.setAdapter(adapter);
        binding.guidePages.addOnPageChangeListener(new LookBigActivity.GuidePageChangeListener());
        // Called after the adapter is set, so there are pages to select.
        binding.guidePages.setCurrentItem(position);
        binding.guidePages.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        finish();
    }

    @Override
    public void onOutsidePhotoTap() {
        finish();
    }

    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // Stores the new index, so position names the page now shown.
            position = arg0;
            binding.tv.setText(position + 1 + "/" + image_list.size());
        }

    }

    // 指引页面Adapter
    class GuidePageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        /**
         * The view stays in pageViews after removal, so the same instance is added back when the
         * page returns.
         */
        @Override
        public void destroyItem(View v, int arg1, Object arg2) {
            ((ViewPager) v).removeView(pageViews.get(arg1));
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        /**
         * Returns the page view itself as the key, which isViewFromObject matches by identity.
         */
        @Override
        public Object instantiateItem(View v, int pos) {
            ((ViewPager) v).addView(pageViews.get(pos));
            return pageViews.get(pos);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved, so nothing is restored.
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }
    }
}

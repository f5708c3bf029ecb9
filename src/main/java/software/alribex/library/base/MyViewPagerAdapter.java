/*
 * PagerAdapter for a classic ViewPager over a list of ready-made views with matching titles. Each
 * page's view is its own key: instantiateItem adds it to the container and returns it,
 * isViewFromObject compares by identity, and destroyItem removes it again.
 */
package software.alribex.library.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter {
    //用于存放页卡对象的集合
    protected List<View> views;
    //用于存放页卡名称
    protected String[] titles;

    public MyViewPagerAdapter(List<View> views, String[] titles) {
        this.views = views;
        this.titles = titles;
    }

    /**
     * 这个方法是用来實例化页卡
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));//添加页卡
        return views.get(position);//返回需要的页卡
    }

    /**
     * 返回页卡的总个数
     */
    @Override
    public int getCount() {
        // A null view list yields zero pages. Titles are read by the same position, so the array
        // needs one entry for each view.
        return views == null ? 0 : views.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * 从当前container中删除指定位置(position)的页卡
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 这个方法用来查看相同
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}

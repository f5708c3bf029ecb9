/*
 * Splits loading across onResume calls: loadFirstData() runs only on the first resume, and
 * loadPreVisitData() runs on every resume, including right after the first load.
 */
package software.alribex.library.base;

import androidx.viewbinding.ViewBinding;

/**
 * 用于实现懒加载的Fragment
 */

public abstract class BaseLazyFragment<T extends ViewBinding> extends BaseFragment<T> {

    /**
     * Cleared after the first load; a subclass can set it back to true to make the next resume run
     * loadFirstData() again.
     */
    protected boolean isFristLoad = true; //是否第一次加载

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    /**
     * 延迟加载
     */
    protected void lazyLoad() {
        if (isFristLoad) {
            loadFirstData(); //加载第一页面的数据
            isFristLoad = false;
        }
        loadPreVisitData();//预加载数据
    }


    /**
     * 加载第一页页面的数据
     * 子类必须重写此方法
     */
    public abstract void loadFirstData();

    public abstract void loadPreVisitData();

}

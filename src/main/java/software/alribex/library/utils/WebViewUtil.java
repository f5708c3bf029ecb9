/*
 * Configures a WebView for HTML5 pages with JavaScript, DOM storage and database storage on, zoom
 * and caching off, and mixed content blocked. creatWebView builds a full-width WebView without
 * scrollbars, applies these settings, then makes its background transparent.
 */
package software.alribex.library.utils;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class WebViewUtil {
    public static WebSettings initHtml5LocalCache(Context context, WebView mWebview) {
        WebSettings setting = mWebview.getSettings();
        //启用JavaScript
        setting.setJavaScriptEnabled(true);
        //默认编码
        setting.setDefaultTextEncodingName("utf-8");
        //关闭内置缩放控件
        setting.setBuiltInZoomControls(false);
        //是否支持手势缩放,默认为true,false后双击缩放也不支持
        setting.setSupportZoom(false);
        setting.setAllowFileAccess(true);//允许访问文件
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置自适应屏幕，两者合用
        setting.setLoadsImagesAutomatically(true);
        setting.setUseWideViewPort(true); //将图片调整到适合webview的大小
        setting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        setting.supportMultipleWindows();
        //不保存密码到本地
        setting.setSavePassword(false);
        setting.setSaveFormData(false);
        //有些html5的网页 用到了localstorage就需要setDataBase
        setting.setDatabaseEnabled(true);
        //不使用缓存
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //不允许https页面加载http内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, hence the version check; older versions
            // keep their default mixed content behaviour.
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setAllowFileAccessFromFileURLs(false);
        //数据库存放路径
        String dir = context.getApplicationContext().getDir("database",
                Context.MODE_PRIVATE
        ).getPath();
        //设置数据库路径
        setting.setDatabasePath(dir);
        //地理位置定位API控制相关
        setting.setDomStorageEnabled(true);
        setting.setGeolocationEnabled(true);
        // Database and geolocation data share the app-private "database" directory taken from the
        // application context, so the path does not depend on which context is passed.
        setting.setGeolocationDatabasePath(dir);
        setting.setUseWideViewPort(false);
        return setting;
    }


    /**
     * 创建webView
     *
     * @return
     */
    public static WebView creatWebView(Context context) {
        LinearLayout.LayoutParams mparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        WebView mWebview = new WebView(context);
        mWebview.setLayoutParams(mparams);
        mWebview.setHorizontalScrollBarEnabled(false);//隐藏横向scrollbar
        mWebview.setVerticalScrollBarEnabled(false);//隐藏纵向scrollbar
        // Settings are changed in place on the view, so the returned WebSettings is not needed
        // here.
        WebViewUtil.initHtml5LocalCache(context, mWebview);
        //设置webview透明背景色 让它和底色一致
        mWebview.setBackgroundColor(0);
        return mWebview;
    }
}

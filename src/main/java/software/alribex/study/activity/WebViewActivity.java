/*
 * Displays a web page in a WebView. initView configures local caching, link handling and a script
 * bridge, and initData sets the title and loads url. Web links keep loading in the same view with
 * an added Referer header, while any other scheme is handed to the system as a browsable VIEW
 * intent. JavaScript is enabled only between onStart and onStop, and the WebView's timers pause
 * and resume with the screen.
 */
package software.alribex.study.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import software.alribex.library.base.BaseActivity;
import software.alribex.library.utils.Constant;
import software.alribex.library.utils.LogUtil;
import software.alribex.library.utils.MyWebViewClient;
import software.alribex.library.utils.WebViewUtil;
import software.alribex.study.databinding.ActivityWebViewBinding;

/**
 * Shows the web page at url under the given title (agreements, links).
 */
@Route(path = Constant.APP.ACTIVITY_WEB)
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {

    @Autowired(name = "url")
    String url;

    @Autowired(name = "title")
    String title;

    /**
     * Kept from initView so that onStart and onStop can switch JavaScript on and off.
     */
    private WebSettings settings;

    @Override
    protected void initView(Bundle savedInstanceState) {
        settings = WebViewUtil.initHtml5LocalCache(this, binding.webView);
        binding.webView.setWebViewClient(new MyWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // http and https stay in this WebView. Returning true after loadUrl keeps the
                // WebView from loading the link a second time on its own, without the header.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    LogUtil.e("url", url);
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "https://www.putaoabc.com/onlinepages/op_activity/putin_buyinfo");
                    view.loadUrl(url, extraHeaders);
                    return true;
                } else {
                    // Any other scheme goes to whatever activity handles it. With no handler,
                    // startActivity throws ActivityNotFoundException, which is caught and printed;
                    // true still stops the WebView from trying the link.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }
        });

        // Page script can call jsCallJavaObj.showBigImg(url) to open that single image in the
        // viewer at index 0; only methods marked @JavascriptInterface are reachable from script.
        binding.webView.addJavascriptInterface(new JsCallJavaObj() {
            @JavascriptInterface
            @Override
            public void showBigImg(String url) {
                ArrayList<String> images = new ArrayList<>();
                images.add(url);
                Constant.APP.jumpLookBigActivity(WebViewActivity.this, images, 0);
            }
        }, "jsCallJavaObj");
    }

    @Override
    protected void initData() {
        setTitleText(title);
        binding.webView.loadUrl(url);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Turned back on each time the screen becomes visible, after onStop switched it off.
        settings.setJavaScriptEnabled(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        settings.setJavaScriptEnabled(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
        // pauseTimers acts on every WebView in the process, not just this one; onResume resumes
        // them.
        binding.webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.resumeTimers();
        binding.webView.onResume();
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }

    /**
     * Back goes to the previous page while the WebView has one, then closes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Declares the one method exposed to page script; the anonymous object in initView implements
     * it.
     */
    private interface JsCallJavaObj {

        void showBigImg(String url);
    }
}

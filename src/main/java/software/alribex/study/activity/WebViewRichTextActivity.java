package software.alribex.study.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import software.alribex.library.base.BaseActivity;
import software.alribex.library.utils.Constant;
import software.alribex.library.utils.LogUtil;
import software.alribex.library.utils.MyWebViewClient;
import software.alribex.study.R;
import software.alribex.study.databinding.ActivityWebViewBinding;

public class WebViewRichTextActivity extends BaseActivity<ActivityWebViewBinding> {


    /**
     * Despite the extra key "url", this holds markup that is placed verbatim between the style
     * block and the closing html tag.
     */
    @Autowired(name = "url")
    String richText;

    @Autowired(name = "title")
    String title;

    /**
     * Keeps images within the page width and adds 10px side and top margins to every page this
     * activity builds.
     */
    public static String css = "<style type=\"text/css\"> img {max-width: 100% !important;height:auto !important;}" +
            "body {margin-right:10px;margin-left:10px;margin-top:10px;font-size:15px;word-wrap:break-word;}</style>";

    /**
     * Assigned in initData; onStart reads it, so initData must have run before onStart.
     */
    private WebSettings settings;

    @Override
    protected void initView(Bundle savedInstanceState) {


    }

    @Override
    protected void initData() {
        setTitleText(title);
        settings = binding.webView.getSettings();
        ((TextView) findViewById(R.id.tv_title)).setTextColor(getResources().getColor(R.color.color_333333));

        // Example: richText "<p>Hi</p>" yields
        // <html><header><style…></style></header><p>Hi</p></html>; a null richText becomes the
        // text "null" through string concatenation.
        String htmlContent = "<html><header>"+css+"</header>" + richText + "</html>";

        // 启用JavaScript和DOM存储
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        binding.webView.setWebViewClient(new MyWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // Web links reload in this WebView with a fixed Referer header; returning true
                // marks the load as handled.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    LogUtil.e("url", url);
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "https://www.putaoabc.com/onlinepages/op_activity/putin_buyinfo");
                    view.loadUrl(url, extraHeaders);
                    return true;
                } else if (url.startsWith("mls://")) {
                    //以下为解析出href中的内容，进行你们需要的路由等操作
                    LogUtil.e("shouldOverrideUrlLoading", url);
                    //mls://topic?id=6
                    String content = url.split("\\?", 2)[0].replace("mls://", "");
                    String webLinkId = "";
                    String urlLink = "";
                    // Checking contains("?") first means a link with no query gives an empty
                    // array, leaving both values empty.
                    String[] linkIdArray = url.contains("?") ? url.split("\\?", 2)[1].split("&") : new String[0];
                    for (String s : linkIdArray) {
                        String[] split = s.split("=", 2);
                        if ("id".equals(split[0])) {
                            webLinkId = split.length > 1 ? split[1] : "";
                        }
                        if ("url".equals(split[0])) {
                            urlLink = split.length > 1 ? split[1] : "";
                        }
                    }
                    switch (content) {
                        case "topicLink":
                            Constant.APP.jumpBookColumnActivity(webLinkId, 0);
                            break;
                        case "curriculumLink":
                            Constant.APP.jumpCurriculumDetailActivity(webLinkId, "");
                            break;
                        case "curriculumResourceLink":
                            Constant.APP.jumpCurriculumDetailActivity("", webLinkId);
                            break;
                        case "bookLink":
                            Constant.APP.jumpBookDetailActivity(webLinkId);
                            break;
                        case "bookResourceLink":
                            Constant.APP.jumpBookResourceActivity(webLinkId);
                            break;
                        // The only route that uses urlLink, passing it to jumpWxMiniProgram
                        // together with webLinkId and this activity.
                        case "applet":
                            Constant.APP.jumpWxMiniProgram(WebViewRichTextActivity.this, webLinkId, urlLink);
                            break;
                        // Unknown routes do nothing, but the method still returns true so the mls
                        // URL is never loaded.
                        default:
                            break;
                    }
                    return true;
                } else {
                    // Other schemes go to an outside app through ACTION_VIEW; if none can handle
                    // it, the exception is printed and the page stays put.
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

        // Page JavaScript reaches this object as jsCallJavaObj; showBigImg opens the image viewer
        // with a one-element list at index 0.
        binding.webView.addJavascriptInterface(new JsCallJavaObj() {
            @JavascriptInterface
            @Override
            public void showBigImg(String url) {
                ArrayList<String> images = new ArrayList<>();
                images.add(url);
                Constant.APP.jumpLookBigActivity(WebViewRichTextActivity.this, images, 0);
            }
        }, "jsCallJavaObj");

        // Loaded last because an object added with addJavascriptInterface only appears in
        // JavaScript on the next page load; the base URL is empty and no history URL is set.
        binding.webView.loadDataWithBaseURL("", htmlContent, "text/html", "utf-8", null);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Turns JavaScript back on after onStop disabled it.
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
        // Pauses this view, then pauseTimers below stops timers for every WebView in the process
        // until onResume calls resumeTimers.
        binding.webView.onPause();
        //onPause这个方法只能暂停webView中的布局解析和Javascript的执行，并不能暂停网络资源加载活动。
        //此时若想暂停网络资源加载活动即网络资源的下载，可调用pauseTimers()方法；
        // resumeTimers()方法可恢复活动。此两方法针对全局的WebView有效。  pauseTimers会影响所有的webview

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

    //重写返回键方法，点击了一次返回键，就加载上一次的页面，直至最后一页，再次点击就退出该页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no history left, finish() is called and the event still falls through to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 按了返回键时，如果WebView可以回退，则执行回退操作
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private interface JsCallJavaObj {

        void showBigImg(String url);
    }
}

package software.alribex.study.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import software.alribex.library.base.BaseActivity;
import software.alribex.library.http.HttpMethod;
import software.alribex.library.http.retrofit.HandleMsgObserver;
import software.alribex.library.model.BannerDetailBean;
import software.alribex.library.model.MessageDetailBean;
import software.alribex.library.utils.Constant;
import software.alribex.library.utils.LogUtil;
import software.alribex.library.utils.MyWebViewClient;
import software.alribex.library.utils.WebViewUtil;
import software.alribex.study.databinding.ActivityWebViewBinding;

public class MessageDetailWebViewUrlActivity extends BaseActivity<ActivityWebViewBinding> {

    /**
     * Record id sent to whichever detail request intoType selects; it stays 0 when the extra is
     * absent.
     */
    @Autowired(name = "id")
    long id;

    /**
     * 消息类型，3 时按特殊消息请求详情
     */
    @Autowired(name = "TYPE")
    int type;
    /**
     * 3 banner跳转 ， 4 消息跳转
     */
    @Autowired(name = "INTO_TYPE")
    int intoType;
    /**
     * Returned by WebViewUtil.initHtml5LocalCache; onStart and onStop toggle JavaScript on it.
     */
    private WebSettings settings;

    @Override
    protected void initView(Bundle savedInstanceState) {
        settings = WebViewUtil.initHtml5LocalCache(this, binding.webView);
        binding.webView.setWebViewClient(new MyWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // Web links are reloaded in this same WebView with a fixed Referer header;
                // returning true tells the WebView the load is already handled.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    LogUtil.e("url", url);
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "https://www.putaoabc.com/onlinepages/op_activity/putin_buyinfo");
                    view.loadUrl(url,extraHeaders);
                    return true;
                } else if (url.startsWith("mls://")) {
                    //以下为解析出href中的内容，进行你们需要的路由等操作
                    LogUtil.e("shouldOverrideUrlLoading", url);
                    //mls://topic?id=6
                    String content = url.split("\\?")[0].replace("mls://", "");
                    String webLinkId = "";
                    String[] linkIdArray = url.split("\\?").length > 1 ? url.split("\\?")[1].split("&") : new String[0];
                    for (String s : linkIdArray) {
                        String[] split = s.split("=");
                        if ("id".equals(split[0])) {
                            webLinkId = split.length > 1 ? split[1] : "";
                        }

                    }
                    // Unknown routes match no case and do nothing, but true is still returned so
                    // the WebView never tries to load the mls URL itself.
                    switch (content) {
                        case "topicLink":
                            Constant.APP.jumpBookColumnActivity(webLinkId,0);
                            break;
                        case "curriculumLink":
                            Constant.APP.jumpCurriculumDetailActivity(webLinkId,"");
                            break;
                        case "curriculumResourceLink":
                            Constant.APP.jumpCurriculumDetailActivity("",webLinkId);
                            break;
                        case "bookLink":
                            Constant.APP.jumpBookDetailActivity(webLinkId);
                            break;
                        case "bookResourceLink":
                            Constant.APP.jumpBookResourceActivity(webLinkId);
                            break;
                    }
                    return true;
                } else {
                    // Any other scheme is offered to an outside app through ACTION_VIEW; if none
                    // can handle it, the exception is printed and the page stays where it is.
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

        // Exposed to page JavaScript under the name jsCallJavaObj; showBigImg opens the image
        // viewer with a one-element list starting at index 0.
        binding.webView.addJavascriptInterface(new JsCallJavaObj() {
            @JavascriptInterface
            @Override
            public void showBigImg(String url) {
                ArrayList<String> images = new ArrayList<>();
                images.add(url);
                Constant.APP.jumpLookBigActivity(MessageDetailWebViewUrlActivity.this, images, 0);
            }
        }, "jsCallJavaObj");

    }

    @Override
    protected void initData() {
        // intoType 3 fetches a banner by id sent as a string, 4 fetches a message with type == 3
        // passed as a flag; any other value sends no request and the WebView stays empty.
        if (intoType == 3) {
            HttpMethod.bannerDetail(this, null, "" + id, new HandleMsgObserver<BannerDetailBean>(this) {
                @Override
                public void onSuccess(BannerDetailBean bean) {
                    setTitleText(bean.getBannerTitle());
                    // The banner content is passed to loadUrl, so it is treated as an address, not
                    // as inline HTML.
                    binding.webView.loadUrl(bean.getBannerContent());
                }
            });
        } else if (intoType == 4) {
            HttpMethod.messageDetail(this, null, id, type == 3, new HandleMsgObserver<MessageDetailBean>(this) {
                @Override
                public void onSuccess(MessageDetailBean bean) {
                    setTitleText(bean.getMessageTitle());
                    binding.webView.loadUrl(bean.getMessageContext());
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-enabled on every start because onStop turns it off.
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
        //onPause这个方法只能暂停webView中的布局解析和Javascript的执行，并不能暂停网络资源加载活动。
        //此时若想暂停网络资源加载活动即网络资源的下载，可调用pauseTimers()方法；
        // resumeTimers()方法可恢复活动。此两方法针对全局的WebView有效。  pauseTimers会影响所有的webview

        binding.webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Timers resume before the view's own onResume, the reverse of the order used in onPause.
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

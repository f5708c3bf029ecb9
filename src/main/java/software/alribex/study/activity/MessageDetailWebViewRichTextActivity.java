package software.alribex.study.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import software.alribex.library.base.BaseActivity;
import software.alribex.library.http.HttpMethod;
import software.alribex.library.http.retrofit.HandleMsgObserver;
import software.alribex.library.model.BannerDetailBean;
import software.alribex.library.model.HelpQuestionDetailBean;
import software.alribex.library.model.MessageDetailBean;
import software.alribex.library.utils.Constant;
import software.alribex.library.utils.LogUtil;
import software.alribex.library.utils.MyWebViewClient;
import software.alribex.library.utils.WebViewUtil;
import software.alribex.study.databinding.ActivityWebViewRichTextBinding;

/**
 * 消息详情富文本
 */
@Route(path = Constant.MESSAGE_DETAIL_WEBVIEW_RICH_TEXT)
public class MessageDetailWebViewRichTextActivity extends BaseActivity<ActivityWebViewRichTextBinding> {

    /**
     * Sent as a long to the message and help requests, and as a string to the banner request.
     */
    @Autowired
    long id;//消息id
    @Autowired
    int type;

    @Autowired
    int intoType;//进入类型 0.消息详情 1.帮助问题详情 2.活动详情

    private WebSettings settings;

    private interface JsCallJavaObj {
        void showBigImg(String imgUrl);// 展示大图
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Kept so that onStart and onStop can switch JavaScript on and off.
        settings = WebViewUtil.initHtml5LocalCache(MessageDetailWebViewRichTextActivity.this, binding.webView);

        binding.webView.setWebViewClient(new MyWebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在这里实现点击链接事件
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    LogUtil.e("url",url);
                    // Each http or https link is reloaded in this WebView with a fixed Referer
                    // header, and returning true stops the WebView from also loading the original
                    // request.
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", "https://www.putaoabc.com/onlinepages/op_activity/putin_buyinfo");
                    view.loadUrl(url, extraHeaders);
                    return true;
                }
                else if (url.startsWith("mls://")) {
                    LogUtil.e("shouldOverrideUrlLoading", url);
                    String id="";
                    String typeUrl="";
                    // 以？分割字符串
                    String[] arr1 = (url.contains("?") ? url : url + "?").split("\\?", 2);

                   // This local hides the type field and holds the link kind, such as "bookLink".
                   String type=arr1[0].replace("mls://","");

                    String[] arr2;
                    // Every case splits the query the same way on "&".
                    switch (type) {
                        case "bookResourceLink":
                            arr2 = arr1[1].split("&");
                            break;
                        case "curriculumResourceLink":
                            arr2 = arr1[1].split("&");
                            break;
                        case "topicLink":
                            arr2 = arr1[1].split("&");
                            break;
                        case "curriculumLink":
                            arr2 = arr1[1].split("&");
                            break;
                        case "bookLink":
                            arr2 = arr1[1].split("&");
                            break;
                        case "applet":
                        default:
                            arr2 = arr1[1].split("&");
                            break;
                    }

                    // 形如 mls://类型?id=xx&url=xx
                    for (String item : arr2) {
                        // The limit of 2 keeps any further '=' in the value, so "url=a=b" gives
                        // "a=b". A pair without '=' gives an empty value, and when a key repeats
                        // the last one wins.
                        String[] arr3 = item.split("=", 2);
                        // 取得左半部分的Key
                        String key = arr3[0];

                        if("id".equals(key)){
                            id = arr3.length > 1 ? arr3[1] : "";
                        }
                        if("url".equals(key)){
                            typeUrl = arr3.length > 1 ? arr3[1] : "";
                        }
                    }

                    // An unknown kind opens nothing, yet returning true still consumes the link.
                    switch (type) {
                        case "bookResourceLink":
                            Constant.APP.jumpBookResourceActivity(id);
                            break;
                        case "curriculumResourceLink":
                            Constant.APP.jumpCurriculumDetailActivity("",id);
                            break;
                        case "topicLink":
                           Constant.APP.jumpBookColumnActivity(id,0);
                           break;
                        case "curriculumLink":
                            Constant.APP.jumpCurriculumDetailActivity(id,"");
                            break;
                        case "bookLink":
                           Constant.APP.jumpBookDetailActivity(id);
                            break;
                        case "applet":
                            // Only the applet kind uses the url value, which is passed along with
                            // id.
                            Constant.APP.jumpWxMiniProgram(MessageDetailWebViewRichTextActivity.this,id,typeUrl);
                            break;
                    }
                    return true;

                }
                else {
                    try{
                        // Passes other schemes, such as tel: or mailto:, to the system. If no app
                        // can take them, the exception is printed and the click is still consumed.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        binding.webView.addJavascriptInterface(new JsCallJavaObj() {
            @Override
            @JavascriptInterface
            public void showBigImg(String imgUrl) {
                // The viewer gets a one-image list opened at index 0.
                ArrayList<String> list = new ArrayList<>();
                list.add(imgUrl);
                Constant.APP.jumpLookBigActivity(MessageDetailWebViewRichTextActivity.this,list,0);
            }
        }, "jsCallJavaObj");
        // The feedback bar that holds this button is shown only for help questions, intoType 1.
        binding.tvFeedback.setOnClickListener(v -> Constant.APP.jumpFeedbackActivity(-1,"","","","",""));
    }

    //富文本样式
    public static String css = "<style type=\"text/css\"> img {max-width: 100% !important;height:auto !important;}" +
            "body {" +
            "margin-right:10px;" +
            "margin-left:10px;" +
            "margin-top:10px;" +
            "font-size:15px;" +
            "word-wrap:break-word;" +
            "}" +
            "</style>";
    @Override
    protected void initData() {
        // An intoType other than 0, 1 or 2 sends no request and the page stays empty. Each branch
        // puts the css block in front of the body, so images shrink to the screen width, with 10px
        // margins and 15px text.
        if(intoType==0){
            // type == 3 sends true as the request's boolean flag; every other type sends false.
            HttpMethod.messageDetail(this, null, id, type== 3, new HandleMsgObserver<MessageDetailBean>(MessageDetailWebViewRichTextActivity.this) {
                @Override
                public void onSuccess(MessageDetailBean messageDetailBean) {
                    setTitleText(messageDetailBean.getMessageTitle());
                    String html = "<html><header>"+css+"</header>"+messageDetailBean.getMessageContext()+"</html>";
                    // The HTML is loaded as UTF-8 text/html with an empty base URL and no history
                    // URL.
                    binding.webView.loadDataWithBaseURL("",html,"text/html","utf-8",null);
                }
            });
        }else if(intoType==1){
            HttpMethod.helpQuestionDetail(this, null, id, new HandleMsgObserver<HelpQuestionDetailBean>(MessageDetailWebViewRichTextActivity.this) {
                @Override
                public void onSuccess(HelpQuestionDetailBean helpQuestionDetailBean) {
                    // The feedback bar appears only after the help text has loaded.
                    binding.llFeedback.setVisibility(View.VISIBLE);
                    setTitleText(helpQuestionDetailBean.getFeedbackTitle());
                    String html = "<html><header>"+css+"</header>"+helpQuestionDetailBean.getFeedbackContext()+"</html>";
                    binding.webView.loadDataWithBaseURL("",html,"text/html","utf-8",null);
                }
            });
        }else if(intoType==2){
            HttpMethod.bannerDetail(MessageDetailWebViewRichTextActivity.this, null, id+"", new HandleMsgObserver<BannerDetailBean>(MessageDetailWebViewRichTextActivity.this) {
                @Override
                public void onSuccess(BannerDetailBean bannerDetailBean) {
                    setTitleText(bannerDetailBean.getBannerTitle());
                    String html = "<html><header>"+css+"</header>"+bannerDetailBean.getBannerContent()+"</html>";
                    binding.webView.loadDataWithBaseURL("",html,"text/html","utf-8",null);
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // JavaScript runs only while the screen is visible, and onStop turns it off again.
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
        // The WebView is destroyed before super.onDestroy runs.
        binding.webView.destroy();
        super.onDestroy();
    }

    //点击返回上一页面而不是退出浏览器
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history. With no history left it finishes, and the
        // key is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            }else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}

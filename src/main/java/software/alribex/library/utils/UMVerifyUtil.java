/*
 * Sets up and drives a one-click login on the device's own phone number through UMVerifyHelper.
 * initUMVerify creates one shared helper bound to mTokenListener, applies the page layout and the
 * custom title and back views, then starts pre-fetching the number; only a successful pre-fetch
 * leads to the token request. The token result arrives in mTokenListener, which parses it on a new
 * thread. On success it stores the token and posts LOGIN_SUCCESS; on failure it dismisses the wait
 * dialog and may show a dialog. Both listener paths can end in finishOneClickPage, which needs
 * initUMVerify to have run first.
 */
package software.alribex.library.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import software.alribex.library.R;
import software.alribex.library.base.BaseActivity;
import software.alribex.library.utils.eventbus.EventBusCode;
import software.alribex.library.utils.eventbus.EventBusUtils;
import software.alribex.library.utils.eventbus.EventMessage;

public class UMVerifyUtil {

    /**
     * Shared by every call and by the listener; assigned only on the first initUMVerify, using the
     * activity current at that moment, and never reset here, so later calls reuse it.
     */
    public static UMVerifyHelper umVerifyHelper;
    private static Boolean checkBox = false;
    /**
     * Holds the token from the last result whose code was 600000; null until the first such result
     * and overwritten by each later one, always written from a background thread.
     */
    public static String token ;
    public static void initUMVerify(Context context) {
        checkBox = false;
        // Only the helper's creation, listener and SDK settings are guarded; the page config and
        // custom views below are rebuilt from the given context on every call.
        if (umVerifyHelper == null) {
            // mTokenListener is a static field assigned during class initialization, which
            // finishes before any static method runs, so it is non-null here.
            umVerifyHelper = UMVerifyHelper.getInstance(AppManager.getAppManager().currentActivity(), mTokenListener);
            umVerifyHelper.setAuthListener(mTokenListener);
            umVerifyHelper.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO");
            umVerifyHelper.checkEnvAvailable(2);
            umVerifyHelper.setLoggerEnable(false);
        }


        UMAuthUIConfig.Builder builder = new UMAuthUIConfig.Builder();
        //页面背景图
        builder.setPageBackgroundPath("verify_bg");
        //隐藏导航栏
        builder.setNavHidden(true);

        //状态栏设置
        builder.setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        builder.setStatusBarColor(context.getResources().getColor(R.color.transparent));

        //logo
        //logo图标资源图片 drawable文件下的图片名字
        builder.setLogoImgPath("ic_launcher");
        builder.setLogoHeight(60);
        builder.setLogoWidth(60);
        //隐藏logo时导航栏返回按钮是否变黑
        builder.setLightColor(true);
        //logo相对导航栏偏移
        builder.setLogoOffsetY(88);
        //slogan 文案（logo下方的文字）
        //文案字体颜色
        builder.setSloganTextColor(context.getResources().getColor(R.color.color_333333));
        //文案大小
        builder.setSloganTextSize(16);
        //文案偏移
        builder.setSloganOffsetY(268);
        //手机号部分（隐藏号码显示）
        //手机号字体颜色
        builder.setNumberColor(context.getResources().getColor(R.color.color_333333));
        //手机号字体大小
        builder.setNumberSize(23);
        //手机号字段相对导航栏偏移
        builder.setNumFieldOffsetY(208);
        //隐藏切换账号
        builder.setSwitchAccHidden(true);
        //导航登录按钮文字颜色
        builder.setLogBtnTextColor(ContextCompat.getColor(context, R.color.white_ffffff));
        //登录按钮文字大小
        builder.setLogBtnTextSize(18);
        //登录按钮背景
        builder.setLogBtnBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_r22_main_color_bg));
        //登录按钮文字
        builder.setLogBtnText("本机号码一键登录");
        //登录按钮相对页面上方的偏移
        builder.setLogBtnOffsetY(307);
        //登录按钮高度
        builder.setLogBtnHeight(44);
        //登录按钮左右边距
        builder.setLogBtnMarginLeftAndRight(20);

        //协议部分
        //协议前的文案
        builder.setPrivacyBefore("我已阅读并同意");
        //协议后的文案
        builder.setPrivacyEnd("使用本机号码登录");
        //协议选中时的图片
        builder.setCheckedImgDrawable(ContextCompat.getDrawable(context, R.mipmap.cb_checked));
        //协议未选中时的图片
        builder.setUncheckedImgDrawable(ContextCompat.getDrawable(context, R.mipmap.cb_unselected));
        //设置隐私协议文字颜色 app协议颜色和自定义协议颜色
        builder.setAppPrivacyColor(ContextCompat.getColor(context, R.color.color_999999), ContextCompat.getColor(context, R.color.color_333333));
        //隐私条款文字大小
        builder.setPrivacyTextSize(12);
        //协议部分相对页面底部偏移
        builder.setPrivacyOffsetY_B(20);
        // The builder's settings reach the helper only through this call, which happens before
        // getLoginToken can be reached from the pre-fetch callback below, so the page opens with
        // this layout.
        umVerifyHelper.setAuthUIConfig(builder.create());

        //自定义标题
        umVerifyHelper.addAuthRegistViewConfig("title_view",
                new UMAuthRegisterViewConfig.Builder()
                        .setView(initTitleView(context))
                        .setRootViewId(0)
                        .build());

        //自定义返回键
        umVerifyHelper.addAuthRegistViewConfig("back_view",
                new UMAuthRegisterViewConfig.Builder()
                        .setView(initBackView(context))
                        .setRootViewId(0)
                        .setCustomInterface(view -> umVerifyHelper.quitLoginPage())
                        .build());

        // The token request is chained from this callback's success, so no login page is requested
        // after a failed pre-fetch; instead the current activity, which must be a BaseActivity for
        // the cast to succeed, shows a verify dialog and drops its wait dialog.
        umVerifyHelper.accelerateLoginPage(3000000, new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                LogUtil.e("umVerifyHelper-onTokenSuccess", "预取号成功！");
                // The result of this request is delivered to mTokenListener, registered above both
                // at creation and as the auth listener.
                umVerifyHelper.getLoginToken(AppManager.getAppManager().currentActivity(), 5000);
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                // Dialog work is posted to the UI thread of whichever activity is current when the
                // callback runs, since views must be touched there.
                AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.INSTANCE.verifyDialog(AppManager.getAppManager().currentActivity());
                        ((BaseActivity) AppManager.getAppManager().currentActivity()).dismissWaitDialog();
                    }
                });
            }
        });
    }


    /**
     * 自定义标题
     */
    private static TextView initTitleView(Context context) {
        // Full-width centered title placed 157dp below the top of its parent, converted to pixels
        // with DisplayUtil.dip2px.
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(15f);
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DisplayUtil.dip2px(context, 157), 0, 0);
        textView.setLayoutParams(layoutParams);
        textView.setText(context.getString(R.string.verify_title));
        return textView;
    }

    /**
     * 自定义返回键
     */
    private static AppCompatImageView initBackView(Context context) {
        // Back button image 50dp tall with 5dp padding on every side and a 10dp left margin; its
        // click handling is attached in initUMVerify, not here.
        AppCompatImageView imageView = new AppCompatImageView(context);
        imageView.setPadding(DisplayUtil.dip2px(context, 5), DisplayUtil.dip2px(context, 5), DisplayUtil.dip2px(context, 5), DisplayUtil.dip2px(context, 5));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dip2px(context, 50));
        layoutParams.setMargins(DisplayUtil.dip2px(context, 10), 0, 0, 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.mipmap.back_black);
        return imageView;
    }

    /**
     * 一键登录取号结果回调
     */
    private static UMTokenResultListener mTokenListener = new UMTokenResultListener() {
        @Override
        public void onTokenSuccess(String s) {
            // Parsing, posting the event and closing the page run on a new thread rather than on
            // the callback's thread.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    LogUtil.e("UMToken---", s);
                    UMTokenRet tokenRet = null;
                    try {
                        // A malformed result string leaves tokenRet null, which the check below
                        // treats as no success.
                        tokenRet = JSON.parseObject(s, UMTokenRet.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only code 600000 counts as success; any other code, or a parse failure, ends
                    // this thread without closing the page or notifying anyone.
                    if (null != tokenRet && "600000".equals(tokenRet.getCode())) {
                        token = tokenRet.getToken();
                        EventBusUtils.post(new EventMessage<>(EventBusCode.LOGIN_SUCCESS, token));
                        finishOneClickPage();
                    }
                }
            }.start();
        }

        @Override
        public void onTokenFailed(String s) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    LogUtil.e("onTokenFailed", s);
                    UMTokenRet fromJson = null;
                    try {
                        fromJson = JSON.parseObject(s, UMTokenRet.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The wait dialog is dismissed for every failure, before the code is checked;
                    // the current activity must be a BaseActivity.
                    AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((BaseActivity) AppManager.getAppManager().currentActivity()).dismissWaitDialog();
                        }
                    });
                    // A result with code 700000 skips the verify dialog; a parse failure or any
                    // other code shows it.
                    if (fromJson == null || !"700000".equals(fromJson.getCode())) {
                        AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtil.INSTANCE.verifyDialog(AppManager.getAppManager().currentActivity());
                            }
                        });
                    }
                    // Unlike the success path, the page is closed on every failure, whatever the
                    // code.
                    finishOneClickPage();
                }
            }.start();
        }
    };

    /**
     * 关闭loading和授权页
     */
    public static void finishOneClickPage() {
        // Throws NullPointerException if initUMVerify has never run, since umVerifyHelper is only
        // assigned there; loading is hidden before the page is quit.
        UMVerifyUtil.umVerifyHelper.hideLoginLoading();
        UMVerifyUtil.umVerifyHelper.quitLoginPage();
    }
}

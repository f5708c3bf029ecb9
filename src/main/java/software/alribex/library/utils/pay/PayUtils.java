/*
 * Starts Alipay or WeChat payments from an activity and reports each outcome to one OnPayListener
 * on the main thread. Alipay runs payV2 on a new thread and posts its result map to mHandler.
 * WeChat sends a PayReq built from a WeixinPayBean and waits for a broadcast, which MyReceiver
 * turns into a handler message. mHandler is where both results arrive, and for WeChat it also
 * unregisters the receiver. Set the listener before paying, because a result that arrives with no
 * listener is dropped.
 */
package software.alribex.library.utils.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayUtils {
    Activity activity;
    /**
     * Set by each weixinPay call and cleared by mHandler once the WeChat result is handled.
     */
    MyReceiver myReceiver;
    OnPayListener onPayListener;

    public PayUtils(Activity activity) {
        this.activity = activity;
    }

    public void aliPay(String orderInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderInfo, true);

            // The result map travels as msg.obj with what set to SDK_ALIPAY_FLAG, so handleMessage
            // can cast it back to a Map.
            Message msg = new Message();
            msg.what = SDK_ALIPAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //支付宝
    public static final int SDK_ALIPAY_FLAG = 1;
    //微信
    public static final int SDK_WEIXINPAY_FLAG = 0;

    /**
     * Any mode other than SDK_ALIPAY_FLAG goes to WeChat, so modes 0, 2 or -1 all call weixinPay.
     * orderInfo must then be WeixinPayBean JSON rather than an Alipay order string.
     */
    public void pay(int alipayMode, String orderInfo) {
        if (alipayMode == PayUtils.SDK_ALIPAY_FLAG) {
            aliPay(orderInfo);
        } else {
            weixinPay(orderInfo);
        }
    }


    /**
     * Same dispatch, but Alipay uses the bean's order string and WeChat uses the bean directly,
     * with no JSON parsing.
     */
    public void pay(int alipayMode, WeixinPayBean info) {
        if (alipayMode == PayUtils.SDK_ALIPAY_FLAG) {
            aliPay(info.getOrderString());
        } else {
            weixinPay(info);
        }
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    /**
     * Bound to the main looper, so listener callbacks and receiver unregistering run on the UI
     * thread whichever thread sent the message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_ALIPAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success and failure both report type 1, matching SDK_ALIPAY_FLAG. Any
                        // status other than 9000, including null, counts as a failure.
                        if (onPayListener != null) {
                            onPayListener.OnPaySuccess(1);
                        }
                    } else {
                        if (onPayListener != null) {
                            onPayListener.OnPayFailed(1, "支付失败");
                        }
                    }
                    break;
                }
                case SDK_WEIXINPAY_FLAG: {
                    if (onPayListener != null) {
                        // arg1 is 1 only when the broadcast's Success extra was true. msg.obj is
                        // never null because MyReceiver substitutes an empty string.
                        if (msg.arg1 == 1) {
                            onPayListener.OnPaySuccess(0);
                        } else {
                            onPayListener.OnPayFailed(0, msg.obj.toString());
                        }
                    }
                    // The receiver is unregistered even when no listener is set, and only after a
                    // WeChat result arrives.
                    if (myReceiver != null) {
                        activity.unregisterReceiver(myReceiver);
                        myReceiver = null;
                    }
                    break;
                }
            }
        }
    };

    /**
     * Drops the listener and the handler reference, so call it only when no further payment
     * results are expected.
     */
    public void onDestroy() {
        if (onPayListener != null) {
            onPayListener = null;
        }
        mHandler.removeCallbacks(null);
        mHandler = null;
    }

    public void weixinPay(String json) {

        // Parses the JSON into a WeixinPayBean with fastjson, then builds the same request as the
        // bean overload.
        WeixinPayBean weixinPayBean = JSONObject.parseObject(json, WeixinPayBean.class);
        //注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("COM_ZKY_STUDY_WEIXIN_PAY");
        myReceiver = new MyReceiver();
        // The receiver is registered before the request is sent, so it is already in place when
        // the result broadcast comes back.
        registerPayReceiver(myReceiver, filter);

        final IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);

        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
        PayReq request = new PayReq();
        request.appId = weixinPayBean.getAppid();
        request.partnerId = weixinPayBean.getPartnerid();
        request.prepayId = weixinPayBean.getPrepayid();
        request.packageValue = weixinPayBean.getPackageX();
        request.nonceStr = weixinPayBean.getNoncestr();
        request.timeStamp = weixinPayBean.getTimestamp() + "";
        request.sign = weixinPayBean.getSign();
        msgApi.sendReq(request);
    }

    public void weixinPay(WeixinPayBean weixinPayBean) {

        //注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("COM_ZKY_STUDY_WEIXIN_PAY");
        myReceiver = new MyReceiver();
        registerPayReceiver(myReceiver, filter);

        final IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, null);

        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
        PayReq request = new PayReq();
        request.appId = weixinPayBean.getAppid();
        request.partnerId = weixinPayBean.getPartnerid();
        request.prepayId = weixinPayBean.getPrepayid();
        request.packageValue = weixinPayBean.getPackageX();
        request.nonceStr = weixinPayBean.getNoncestr();
        request.timeStamp = weixinPayBean.getTimestamp() + "";
        request.sign = weixinPayBean.getSign();
        msgApi.sendReq(request);
    }


    /**
     * Both branches pass no scheduler, so onReceive runs on the activity's main thread.
     */
    private void registerPayReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // From Android 13 the exported flag can be passed. RECEIVER_NOT_EXPORTED limits delivery
        // to broadcasts from this app; before that, the manifest's signature permission does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(receiver, filter, activity.getPackageName() + ".permission.PAY_RESULT", null);
        }
    }

    /**
     * Converts the result broadcast into an SDK_WEIXINPAY_FLAG message. A missing Success extra
     * counts as failure, and a missing or empty message becomes an empty string.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                boolean isSuccess = intent.getBooleanExtra("Success", false);
                String info = intent.getStringExtra("message");
                Message msg = new Message();
                msg.what = SDK_WEIXINPAY_FLAG;
                msg.obj = TextUtils.isEmpty(info) ? "" : info;
                msg.arg1 = isSuccess ? 1 : 0;
                mHandler.sendMessage(msg);

            }

        }
    }
}

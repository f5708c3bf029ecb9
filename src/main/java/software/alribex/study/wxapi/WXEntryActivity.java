/*
 * Receives WeChat's answer to a login request and turns it into the user's profile through two
 * chained HTTPS calls. onCreate and onNewIntent both hand the intent to the SDK, which calls
 * onResp. A successful SendAuth response starts getAccessToken; its callback calls getUserInfo,
 * and that callback posts the result. The screen finishes at once on every path, while the OkHttp
 * calls carry on and report only through EventBus or the log.
 */
package software.alribex.study.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import software.alribex.library.model.WXLoginInfoBean;
import software.alribex.library.utils.Constant;
import software.alribex.library.utils.LogUtil;
import software.alribex.library.utils.eventbus.EventBusCode;
import software.alribex.library.utils.eventbus.EventBusUtils;
import software.alribex.library.utils.eventbus.EventMessage;

/**
 * WeChat's callback screen for the login (SendAuth) request. The authorization code is exchanged
 * for the user's openid, unionid, nickname and avatar, which are posted as
 * EventMessage(EventBusCode.WX_LOGIN, WXLoginInfoBean) to the screen that asked (login or account
 * binding).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";

    /**
     * Base of the WeChat OAuth API (sns/oauth2/access_token, sns/userinfo). A placeholder host,
     * like the app keys in Constant.
     */
    private static final String WX_API_URL = "https://wx.example/";

    /**
     * Created in onCreate before the first handleIntent, which uses it.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // false turns off the SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APP_KEY, false);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent just handled.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * A thrown exception also closes the screen.
     */
    private void handleIntent(Intent intent) {
        try {
            // handleIntent calls onReq/onResp for a WeChat intent and returns false otherwise.
            if (!api.handleIntent(intent, this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Requests started from WeChat are not handled; the screen just closes.
     */
    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Cancel and denial end here without a message; the waiting screen stays as it is.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The cast holds because the type was checked first; code is the one-time
            // authorization code.
            getAccessToken(((SendAuth.Resp) baseResp).code);
        }
        // finish runs before the network calls complete. The result reaches the waiting screen
        // through EventBus, not through this activity.
        finish();
    }

    /**
     * One client serves both calls of the chain.
     */
    private final OkHttpClient client = new OkHttpClient();

    private void getAccessToken(String code) {
        // appid, secret, code and grant_type=authorization_code make up the token request, and the
        // builder encodes each value.
        HttpUrl url = HttpUrl.get(WX_API_URL + "sns/oauth2/access_token").newBuilder()
                .addQueryParameter("appid", Constant.WX_APP_KEY)
                .addQueryParameter("secret", Constant.WX_APP_SECRET)
                .addQueryParameter("code", code)
                .addQueryParameter("grant_type", "authorization_code")
                .build();
        // enqueue runs the call on OkHttp's threads, so the callbacks run off the main thread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtil.e(TAG, "access_token: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Success is judged by the body alone, not by the HTTP status. A body without
                // access_token is logged and the chain stops, so no message is posted.
                JSONObject json = JSONObject.parseObject(response.body().string());
                if (json == null || json.getString("access_token") == null) {
                    LogUtil.e(TAG, "access_token: " + json);
                    return;
                }
                // The openid from this answer names the user for the userinfo call.
                getUserInfo(json.getString("access_token"), json.getString("openid"));
            }
        });
    }

    private void getUserInfo(String accessToken, String openId) {
        HttpUrl url = HttpUrl.get(WX_API_URL + "sns/userinfo").newBuilder()
                .addQueryParameter("access_token", accessToken)
                .addQueryParameter("openid", openId)
                .build();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtil.e(TAG, "userinfo: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                JSONObject json = JSONObject.parseObject(response.body().string());
                // A body without openid is logged and ends the chain without a post.
                if (json == null || json.getString("openid") == null) {
                    LogUtil.e(TAG, "userinfo: " + json);
                    return;
                }
                WXLoginInfoBean bean = new WXLoginInfoBean();
                bean.setThirdPartyId(json.getString("openid"));
                // unionid is whatever the body holds, and it is null when the field is absent.
                bean.setUnionId(json.getString("unionid"));
                bean.setNickname(json.getString("nickname"));
                bean.setHeadImage(json.getString("headimgurl"));
                // Subscribers run on the main thread (ThreadMode.MAIN).
                EventBusUtils.post(new EventMessage<>(EventBusCode.WX_LOGIN, bean));
            }
        });
    }
}

// Stand-in for Umeng verify (com.umeng.umverify): one-tap phone-number login needs a carrier, and none is available here, so every check and token request fails.
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMVerifyHelper {

    /** The failure reported for every request: {"code","msg"} as JSON. */
    private static final String NO_CARRIER =
            "{\"code\":\"600007\",\"msg\":\"No mobile carrier is available\"}";

    private UMTokenResultListener tokenResultListener;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.tokenResultListener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.tokenResultListener = listener;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setLoggerEnable(boolean enable) {
    }

    /** Reports to the token listener that one-tap login cannot be used. */
    public void checkEnvAvailable(int type) {
        if (tokenResultListener != null) {
            tokenResultListener.onTokenFailed(NO_CARRIER);
        }
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String viewId, UMAuthRegisterViewConfig config) {
    }

    /**
     * Always fails with an empty vendor. Umeng pre-fetches the number from the carrier instead.
     */
    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        if (listener != null) {
            listener.onTokenFailed("", NO_CARRIER);
        }
    }

    /**
     * Reports NO_CARRIER instead of opening the one-tap login page, as Umeng does.
     */
    public void getLoginToken(Context context, int timeout) {
        if (tokenResultListener != null) {
            tokenResultListener.onTokenFailed(NO_CARRIER);
        }
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}

// Stand-in for QQ open SDK (com.tencent.connect): fetches the QQ profile; there is no QQ service here, so it reports an error.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    /**
     * Always fails through onError. The QQ SDK fetches the profile from its server instead.
     */
    public void getUserInfo(IUiListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onError(new UiError(-1, "QQ service is not available", null)));
        }
    }
}

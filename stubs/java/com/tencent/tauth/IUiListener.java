// Stand-in for QQ open SDK (com.tencent.tauth): result of a QQ login or API call.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}

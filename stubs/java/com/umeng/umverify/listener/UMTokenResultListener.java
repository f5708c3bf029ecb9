// Stand-in for Umeng verify (com.umeng.umverify.listener): token results, as JSON text.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}

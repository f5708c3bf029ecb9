// Stand-in for Umeng verify (com.umeng.umverify.listener): result of pre-fetching the phone number.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}

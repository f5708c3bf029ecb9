// Stand-in for Umeng verify (com.umeng.umverify.listener): click on a custom view of the login page.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {
    void onClick(Context context);
}

// Stand-in for Huawei secure SDK (com.huawei.secure.android.common.util): error logging to logcat.
package com.huawei.secure.android.common.util;

import android.util.Log;

public class LogsUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

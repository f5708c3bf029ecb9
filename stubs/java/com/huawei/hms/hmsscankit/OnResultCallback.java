// Stand-in for Huawei Scan Kit (com.huawei.hms.hmsscankit): codes found by the camera view.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}

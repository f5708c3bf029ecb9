// Stand-in for Huawei Scan Kit (com.huawei.hms.hmsscankit): told when the flash button should show.
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}

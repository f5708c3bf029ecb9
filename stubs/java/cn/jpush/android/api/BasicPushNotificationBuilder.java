// Stand-in for JPush (cn.jpush.android.api): how push notifications look (flags and defaults); no push arrives here.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {

    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}

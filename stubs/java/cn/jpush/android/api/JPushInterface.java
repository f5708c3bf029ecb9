// Stand-in for JPush (cn.jpush.android.api): no push service here, so there is no registration ID and no connection.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** Empty: the device never registers with a push server. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /**
     * Always false here, whereas the real JPush reports whether the device is connected to its
     * push service.
     */
    public static boolean getConnectionState(Context context) {
        return false;
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void stopPush(Context context) {
    }

    public static void resumePush(Context context) {
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }
}

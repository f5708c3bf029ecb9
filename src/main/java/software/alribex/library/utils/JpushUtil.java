/*
 * Sets the default JPush notification style from a saved preference; it needs calling again after
 * the setting changes.
 */
package software.alribex.library.utils;

import android.app.Notification;
import android.content.Context;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

public class JpushUtil {

    /**
     * Applies the saved "message tone" setting (SP "app"/"JPushMsgAudio", on by default) to push
     * notifications: vibration and lights always, the sound only while the setting is on.
     */
    public static void setJpushMsgTipAudio(Context context) {
        boolean audio = SPUtil.readBoolean("app", "JPushMsgAudio", true);
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        // FLAG_AUTO_CANCEL removes a notification once it is tapped.
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;
        // With the setting off only vibrate and lights are combined, since the sound term is 0.
        builder.notificationDefaults = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS
                | (audio ? Notification.DEFAULT_SOUND : 0);
        JPushInterface.setDefaultPushNotificationBuilder(builder);
    }
}

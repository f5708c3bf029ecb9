// Stand-in for JPush (cn.jpush.android.api): a push notification as given to JPushMessageReceiver.
package cn.jpush.android.api;

public class NotificationMessage {

    /** The notification's extras, a JSON string. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}

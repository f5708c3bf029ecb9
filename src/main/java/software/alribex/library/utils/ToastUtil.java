/*
 * Shows on-screen messages through one shared text toast, and through a separate toast whose view
 * is a view binding's root. The text methods create the shared toast once from the application
 * context and afterwards only swap its text, so each message replaces the last. When the flag is
 * false and notifications are off, a creation call instead opens a reminder dialog on the current
 * activity, asking the user to allow notifications. It then sets the flag and drops that message,
 * so the dialog does not repeat.
 */
package software.alribex.library.utils;

import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import software.alribex.library.app.App;

public final class ToastUtil {


    /**
     * While false, the next toast creation checks notification permission first; it is set back to
     * true after the reminder dialog.
     */
    private static boolean checkedNotificationsIsEnabled = true;


    public static void showToast(int resId) {
        showToast(App.getAppInstance().getResources().getString(resId));
    }

    /**
     * Shared by showToast and showLongToast and created on first use.
     */
    private static Toast toast;

    public static void showToast(String text) {
        // Only creation passes the permission gate; once the toast exists, later calls go straight
        // to setText and show.
        if (toast == null) {
            if (!checkedNotificationsIsEnabled && !PersimmionsUtil.getInstance().notificationsIsEnabled()) {
                PersimmionsUtil.getInstance().showRemindDialog(AppManager.getAppManager().currentActivity(), "在设置-应用-" + App.appName + "-通知中允许通知,以正常查看底部提示和通知栏通知");
                checkedNotificationsIsEnabled = true;
                // The text is not shown when the reminder dialog is opened instead.
                return;
            }
            toast = Toast.makeText(App.getAppInstance().getApplicationContext(),
                    text, Toast.LENGTH_LONG);
        }
        // Needed because a reused toast still holds the previous message.
        toast.setText(text);
        toast.show();
    }

    /**
     * Works the same as showToast on the same toast; both create it with LENGTH_LONG.
     */
    public static void showLongToast(String text) {
        if (toast == null) {
            if (!checkedNotificationsIsEnabled && !PersimmionsUtil.getInstance().notificationsIsEnabled()) {
                PersimmionsUtil.getInstance().showRemindDialog(AppManager.getAppManager().currentActivity(), "在设置-应用-" + App.appName + "-通知中允许通知,以正常查看底部提示和通知栏通知");
                checkedNotificationsIsEnabled = true;
                return;
            }
            toast = Toast.makeText(App.getAppInstance().getApplicationContext(),
                    text, Toast.LENGTH_LONG);
        }
        toast.setText(text);
        toast.show();
    }

    public static TextView showToast2(String text) {
        TextView textView = null;
        showToast(text);
        return textView;
    }



    private static Toast scanToast;

    public static void showCustomViewToast(ViewBinding viewBinding) {
        if (!checkedNotificationsIsEnabled && !PersimmionsUtil.getInstance().notificationsIsEnabled()) {
            PersimmionsUtil.getInstance().showRemindDialog(AppManager.getAppManager().currentActivity(), "在设置-应用-" + App.appName + "-通知中允许通知,以正常查看底部提示和通知栏通知");
            checkedNotificationsIsEnabled = true;
            return;
        }
        // Cancels the previous custom toast so the new one replaces it at once.
        if (scanToast != null) {
            scanToast.cancel();
        }
        scanToast = new Toast(App.getAppInstance().getApplicationContext());
        // Pins the toast to the top of the screen, stretched across its full width.
        scanToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
        scanToast.setDuration(Toast.LENGTH_SHORT);
        scanToast.setView(viewBinding.getRoot());
        scanToast.show();

    }

}

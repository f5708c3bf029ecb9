/*
 * Wraps runtime permission checks and requests around a single shared instance. requestPermission
 * asks only for the permissions not yet granted and stores the callback in pendingCallBack. The
 * activity must forward its own onRequestPermissionsResult here, where that callback is taken out
 * and answered once. Only one request can be outstanding: a second call before the answer replaces
 * the stored callback. Install and notification checks and a settings dialog round out the
 * helpers.
 */
package software.alribex.library.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import software.alribex.library.app.App;

/**
 * Runtime permissions. requestPermission answers at once when everything is granted; otherwise the
 * system prompt is shown and the activity forwards its result to onRequestPermissionsResult.
 */
public class PersimmionsUtil {

    /**
     * Ties the prompt's result back to this class; results carrying any other code are ignored.
     */
    private static final int REQUEST_CODE = 1024;

    private static PersimmionsUtil instance;

    private OnRequestPermissionCallBack pendingCallBack;

    public static PersimmionsUtil getInstance() {
        if (instance == null) {
            instance = new PersimmionsUtil();
        }
        return instance;
    }

    public boolean isHavePermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when at least one of the permissions is not granted.
     */
    public boolean lacksPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!isHavePermission(context, permission)) {
                return true;
            }
        }
        return false;
    }

    public void requestPermission(Activity activity, OnRequestPermissionCallBack callBack, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isHavePermission(activity, permission)) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            // No prompt appears then, and the callback runs before requestPermission returns.
            callBack.onPermissionOk();
            return;
        }
        pendingCallBack = callBack;
        // E.g. asking for camera and storage with camera already granted prompts for storage
        // alone.
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), REQUEST_CODE);
    }

    /**
     * Delivers the prompt's answer to the callback of the last requestPermission: ok when all were
     * granted; otherwise, for the first refused permission, "not asking" when the user chose not to
     * be asked again and "error" for a plain refusal.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pendingCallBack == null) {
            return;
        }
        // Cleared before the call so a repeated or late result with this code is ignored rather
        // than answered twice.
        OnRequestPermissionCallBack callBack = pendingCallBack;
        pendingCallBack = null;
        // Both bounds are checked so unequal arrays cannot index past either; the first refusal
        // decides the answer.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // After a refusal this flag is false when the system will no longer show the
                // prompt, which is read as "don't ask again".
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    callBack.onPermissionError(permissions[i]);
                } else {
                    callBack.onPermissionNotAsking(permissions[i]);
                }
                return;
            }
        }
        if (permissions.length == 0) {
            // An interrupted prompt gives empty arrays; it counts as refused.
            callBack.onPermissionError("");
            return;
        }
        // Reached only when at least one permission came back and every result is granted.
        callBack.onPermissionOk();
    }

    /**
     * Installing the downloaded update needs "install unknown apps" (Android 8+). When it is not
     * allowed, the user can only turn it on in the system settings, so onPermissionNotAsking is
     * called.
     */
    public void requestInstallAppPermission(Activity activity, OnOkPermissionCallBack callBack) {
        // Below Android 8 there is no per-app install permission to check, so the callback
        // succeeds at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || activity.getPackageManager().canRequestPackageInstalls()) {
            callBack.onPermissionOk();
        } else {
            callBack.onPermissionNotAsking(Manifest.permission.REQUEST_INSTALL_PACKAGES);
        }
    }

    public boolean notificationsIsEnabled() {
        // Uses the application instance, so no context is needed.
        return NotificationManagerCompat.from(App.getAppInstance()).areNotificationsEnabled();
    }

    /**
     * Explains why a permission is needed; "去设置" opens the app's page in the system settings.
     */
    public void showRemindDialog(Context context, String msg) {
        if (context == null) {
            return;
        }
        DialogUtil.INSTANCE.createIosDialog(context, msg, "取消", null, "去设置", v -> {
            // The package URI opens this app's own details page, where permissions can be switched
            // on.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }, true, true, 0, 0).show();
    }

    /**
     * Each request is answered by at most one of these methods.
     */
    public interface OnRequestPermissionCallBack {
        void onPermissionOk();

        /**
         * The user refused this time.
         */
        void onPermissionError(String permission);

        /**
         * The user refused and asked not to be asked again.
         */
        void onPermissionNotAsking(String permission);
    }

    /**
     * For requests that only act on success; a refusal does nothing unless overridden.
     */
    public abstract static class OnOkPermissionCallBack implements OnRequestPermissionCallBack {
        @Override
        public void onPermissionError(String permission) {
        }

        @Override
        public void onPermissionNotAsking(String permission) {
        }
    }
}

/*
 * Runs a third-party social login through the Umeng share API and hands the user's id, name,
 * avatar, gender and city to an OnGetUser callback. UmengLogin stores the activity in a static
 * field and puts the shared API into PublicStaticData. It then deletes any stored authorization
 * for the platform and, if the app is installed, requests platform info. The auth listener shows a
 * loading dialog on start and dismisses it on completion, error or cancel. The static activity and
 * waitDialog are shared by every call, so UmengLogin must run before the other methods.
 */
package software.alribex.library.utils.umeng;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Set;

import software.alribex.library.R;
import software.alribex.library.utils.LogUtil;
import software.alribex.library.utils.ToastUtil;

public class UmengUtils {
    private static Activity activity;
    private final static String NOAPPERROR = "没有安装应用";
    private static Dialog waitDialog;

    public static void UmengLogin(SHARE_MEDIA type, Activity activty, OnGetUser onGetUser) {
        UmengUtils.activity = activty;
        PublicStaticData.mShareAPI = UMShareAPI.get(activty);
        UmengLoginOut(type);
        // A fresh default config replaces any config set earlier on the shared API.
        UMShareConfig config = new UMShareConfig();
        PublicStaticData.mShareAPI.setShareConfig(config);
        if (UmengUtils.isInstall(activty, type)) {
            UmengUtils.getUserInfo(type, onGetUser);
        } else {
            ToastUtil.showToast(NOAPPERROR);
        }
    }

    private static void getUserInfo(SHARE_MEDIA type, final OnGetUser onGetUser) {
        UMAuthListener umAuthListener = new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
                initWaitDialog();
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> info) {
                dismissWaitDialog();

                // WeChat users are identified by unionid and other platforms by uid. A missing key
                // yields null, which is passed on as the id.
                String id = "";
                if (type == SHARE_MEDIA.WEIXIN) {
                    id = info.get("unionid");
                } else {
                    id = info.get("uid");
                }
                // The city value fills the callback's address parameter.
                onGetUser.onGetUser(id, info.get("name"), info.get("iconurl"), info.get("gender"), info.get("city"));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // The callback runs before the dialog is dismissed, and the dismissal itself is
                // posted to the UI thread.
                onGetUser.onErrorr();
                dismissWaitDialog();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                onGetUser.onCannel();
                dismissWaitDialog();
            }
        };

        PublicStaticData.mShareAPI.getPlatformInfo(activity, type, umAuthListener);
    }

    private static void UmengLoginOut(SHARE_MEDIA type) {
        PublicStaticData.mShareAPI.deleteOauth(activity, type, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> stringStringMap) {
                // The deletion result is only logged key by key, and none of this listener's
                // callbacks affects the login flow.
                if (stringStringMap != null) {
                    if (stringStringMap.keySet() != null) {
                        Set<String> set = stringStringMap.keySet();
                        for (String string : set) {
                            LogUtil.e("key", string);
                            LogUtil.e("value", stringStringMap.get(string));
                        }
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    /**
     * Reads PublicStaticData.mShareAPI, which UmengLogin sets before calling this.
     */
    public static boolean isInstall(Activity activty, SHARE_MEDIA type) {
        return PublicStaticData.mShareAPI.isInstall(activty, type);
    }

    public interface OnGetUser {
        void onGetUser(String id, String name, String img, String gender, String address);

        void onCannel();

        void onErrorr();
    }

    public static void initWaitDialog() {
        // If no activity has been stored yet, the exception from runOnUiThread is caught and
        // printed instead of propagating.
        try {
            activity.runOnUiThread(() -> {
                // A new dialog is built only when none is showing, so repeated onStart calls do
                // not stack dialogs.
                if (waitDialog == null || !waitDialog.isShowing()) {

                    View mView = LayoutInflater.from(activity).inflate(R.layout.dialog_loading,
                            null);
                    waitDialog = new Dialog(activity, R.style.dialog);
                    waitDialog.setContentView(mView);
                    waitDialog.setCanceledOnTouchOutside(false);
                    waitDialog.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void dismissWaitDialog() {
        try {
            activity.runOnUiThread(() -> {
                if (waitDialog != null && waitDialog.isShowing()) {
                    waitDialog.dismiss();
                    // Clearing the reference lets the next initWaitDialog build a new dialog.
                    waitDialog = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

/*
 * Keeps the signed-in user's session and the app's preferences in one shared instance, holding
 * each value both in memory and in the "app" SPUtil store. Setters write both places. Getters use
 * the memory copy when it is true or non-empty and otherwise read the store again, so a false or
 * empty field is always refreshed from storage. clearUser() resets login, tokens, grade and
 * tourist state together and logs out of the Rong IM client. setJPushAlias() binds the push alias
 * using a stored sequence number that grows with each call.
 */
package software.alribex.library.app;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;

import io.rong.imlib.RongCoreClient;

import software.alribex.library.utils.AppManager;
import software.alribex.library.utils.Constant;
import software.alribex.library.utils.DialogUtil;
import software.alribex.library.utils.LogUtil;
import software.alribex.library.utils.SPUtil;

final public class UserInfoCache {

    private AlertDialog alertDialog;
    private boolean isLogin = false;
    private boolean isTourist = false;
    private String token;
    private String rongToken;
    private String grade;
    private User mUser;
    /**
     * Counts delayed alias retries already made by this instance; the timeout handler stops
     * retrying once it reaches 1.
     */
    private Integer retrySetAlisa = 0;

    public boolean getWifiTipSet() {
        return SPUtil.readBoolean("app", "wifiIp", true);
    }

    public void saveWifiTipSet(boolean isSet) {
        SPUtil.write("app", "wifiIp", isSet);
    }

    public boolean getJPushMsgAudio() {
        return SPUtil.readBoolean("app", "JPushMsgAudio", true);
    }

    public void saveJPushMsgAudio(boolean isSet) {
        SPUtil.write("app", "JPushMsgAudio", isSet);
    }

    public boolean getJPushMsgPush() {
        return SPUtil.readBoolean("app", "JPushMsgPush", true);
    }

    public void saveJPushMsgPush(boolean isSet) {
        SPUtil.write("app", "JPushMsgPush", isSet);
    }

    /**
     * Only a true value stays in memory; while the field is false, each call reads the store
     * again.
     */
    public boolean isTourist() {
        if (!isTourist) {
            isTourist = SPUtil.readBoolean("app", "isTourist");
        }
        return isTourist;
    }

    /**
     * Uses the same lookup as isTourist(). For a tourist it also replaces the dialog held on App
     * with a new confirmation dialog and shows it. Confirming clears the session, stops JPush,
     * finishes every activity tracked by AppManager and opens login; cancelling does nothing.
     * Callers use the return value to stop the action that needs login.
     */
    public boolean isTourist(Activity activity) {
        if (!isTourist) {
            isTourist = SPUtil.readBoolean("app", "isTourist");
        }
        if (isTourist) {
            if (App.getAppInstance().touristDialog != null && !App.getAppInstance().touristDialog.isShowing()) {
                App.getAppInstance().touristDialog.dismiss();
            }
            App.getAppInstance().touristDialog = DialogUtil.INSTANCE.createIosDialog(activity, "使用此功能需要登录，将为您跳转登录页面", "取消", v -> {
            }, "确认", v -> {
                UserInfoCache.init().clearUser();
                JPushInterface.stopPush(activity);
                AppManager.getAppManager().finishAllActivity();
                Constant.APP.jumpLoginActivity();
            }, true, true, 0, 0);
            App.getAppInstance().touristDialog.show();
        }
        return isTourist;
    }

    /**
     * Writing both copies is what lets a false value replace a cached true.
     */
    public void setIsTourist(boolean isTourist) {
        this.isTourist = isTourist;
        SPUtil.write("app", "isTourist", isTourist);
    }

    private boolean isToastLocation = false;
    public boolean isToastLocation() {
        if (!isToastLocation) {
            isToastLocation = SPUtil.readBoolean("app", "isToastLocation");
        }
        return isToastLocation;
    }

    public void setIsToastLocation(boolean isToastLocation) {
        this.isToastLocation = isToastLocation;
        SPUtil.write("app", "isToastLocation", isToastLocation);
    }

    /**
     * A null or empty cached token triggers a storage read whose result is cached; if storage is
     * empty too, the next call reads again.
     */
    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            return token = SPUtil.readString("app", "token");
        }
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        SPUtil.write("app", "token", token);
    }

    public String getRongToken() {
        if (TextUtils.isEmpty(rongToken)) {
            return rongToken = SPUtil.readString("app", "rongToken");
        }
        return rongToken;
    }

    public void setRongToken(String token) {
        this.rongToken = token;
        SPUtil.write("app", "rongToken", token);
    }

    public boolean isLogin() {
        if (!isLogin) {
            isLogin = SPUtil.readBoolean("app", "isLogin");
        }
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
        SPUtil.write("app", "isLogin", login);
    }

    private static UserInfoCache mUserInfoCache;

    /**
     * Double-checked creation: only the first caller that finds no instance builds one, and later
     * calls get the same object.
     */
    public static UserInfoCache init() {
        if (mUserInfoCache == null) {
            synchronized (UserInfoCache.class) {
                if (mUserInfoCache == null) {
                    mUserInfoCache = new UserInfoCache();
                }
            }
        }
        return mUserInfoCache;
    }

    public boolean isIsAgree() {
        return SPUtil.readBoolean("app", "isAgree", false);
    }

    public void setIsAgree(boolean isAgree) {
        SPUtil.write("app", "isAgree", isAgree);
    }

    /**
     * Falls back in order: cached value, stored "grade", the stored user's real grade, then a
     * fixed default string. The value found is cached in memory but is only written to storage by
     * setGrade().
     */
    public String getGrade() {
        if (TextUtils.isEmpty(grade)) {
            grade = SPUtil.readString("app", "grade");
            if (TextUtils.isEmpty(grade)) {
                User user = getUser();
                grade = user == null ? null : user.getRealGrade();
                if (TextUtils.isEmpty(grade)) {
                    grade = "一年级下";
                }
            }
        }
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
        SPUtil.write("app", "grade", grade);
    }

    /**
     * While no user is held in memory, the stored JSON is parsed on every call and not kept, so
     * each such call returns a new User; setUser() fills the memory copy.
     */
    public User getUser() {
        return mUser == null ? new Gson().fromJson(SPUtil.readString("app", "user"), User.class) : mUser;
    }

    public void setUser(User user) {
        mUser = user;
        SPUtil.write("app", "user", new Gson().toJson(user));
    }

    public void clearUser() {
        RongCoreClient.getInstance().logout();
        mUser = null;
        // Stored first: isLogin() on a request thread reloads a false field from storage.
        SPUtil.write("app", "isLogin", false);
        isLogin = false;
        // Empty strings, not null, so the getters treat these as missing and fall back to storage,
        // which is emptied just below.
        token = "";
        rongToken = "";
        grade = "";
        setIsTourist(false);
        SPUtil.write("app", "grade", "");
        SPUtil.write("app", "token", "");
        SPUtil.write("app", "rongToken", "");
    }


    public boolean isLogin(Context context) {
        if (isLogin()) return true;
        return false;
    }

    /**
     * Handles JPush alias results. Code 0 is logged as success. Code 6002 (timeout) schedules at
     * most one retry of setJPushAlias after 60 000 ms. Any other code is only logged.
     */
    private final TagAliasCallback mAliasCallback = (code, alias, tags) -> {
        switch (code) {
            case 0:
                LogUtil.i("J-ALISA", "Set tag and alias success");
                break;
            case 6002: // 延迟 60 秒来调用 Handler 设置别名
                LogUtil.i("J-ALISA", "Failed to set alias and tags due to timeout. Try again after 60s.");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (retrySetAlisa < 1) {
                            retrySetAlisa++;
                            setJPushAlias(alias);
                        }
                    }
                }, 1000 * 60);
                break;
            default:
                LogUtil.e("J-ALISA", "Failed with errorCode = " + code);
        }
    };

    /**
     * Uses the stored sequence for setAlias, then advances it so the next call differs. Example:
     * with 5 stored and alias "a", setAlias is sent with 5 and 6 is stored. With 5 stored and an
     * empty alias, setAlias is sent with 5, 7 is stored and deleteAlias is sent with 7.
     */
    public void setJPushAlias(String alias) {
        int sequence = SPUtil.readInt("app", "sequence");
        JPushInterface.setAlias(App.getAppInstance(), sequence, alias);
        if (TextUtils.isEmpty(alias)) {
            SPUtil.write("app", "sequence", sequence + 2);
            JPushInterface.deleteAlias(App.getAppInstance(), sequence + 2);
        } else {
            SPUtil.write("app", "sequence", sequence + 1);
        }
    }

}

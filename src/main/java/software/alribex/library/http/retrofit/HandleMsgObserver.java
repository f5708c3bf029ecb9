/*
 * Extends the BaseBean response handling with app-wide reactions. An HTTP 202 reply opens a login
 * prompt instead of the normal status dispatch. An HTTP 401 error clears the session and opens the
 * login screen, and other HTTP errors report a message that depends on whether the network is up.
 * The two onFailed paths show messages as a tips dialog or a toast.
 */
package software.alribex.library.http.retrofit;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import retrofit2.HttpException;
import retrofit2.Response;

import software.alribex.library.R;
import software.alribex.library.app.App;
import software.alribex.library.app.UserInfoCache;
import software.alribex.library.model.BaseBean;
import software.alribex.library.utils.AppManager;
import software.alribex.library.utils.Constant;
import software.alribex.library.utils.DialogUtil;
import software.alribex.library.utils.LogUtil;
import software.alribex.library.utils.NetUtil;
import software.alribex.library.utils.ToastUtil;

/**
 * 对于网络请求过程中遇到的网络异常、或者服务端没有正常响应的，单独不接受的，
 * 统一处理细节也不同
 * 此处处理能够有效防止复写多遍错误处理
 */

public abstract class HandleMsgObserver<T> extends MyObserver<T> {
    public HandleMsgObserver(Context context) {
        super(context);
    }

    public HandleMsgObserver(Context context, boolean showDialog) {
        super(context, showDialog);
    }


    @Override
    public void onNext(Response<BaseBean<T>> response) {
        // A 202 reply is never passed to MyObserver, so neither onSuccess nor onFailed is called
        // for it.
        if (response.code() == 202 ) {
            // App.touristDialog is shared across observers; dismissing the old one first keeps
            // repeated 202 replies from stacking prompts.
            if(App.touristDialog!=null&&App.touristDialog.isShowing()) {
                App.touristDialog.dismiss();
            }
            App.touristDialog = DialogUtil.INSTANCE.createIosDialog(AppManager.getAppManager().currentActivity(), "使用此功能需要登录，将为您跳转登录页面", "取消", view -> {

            }, "确认", view -> {
                // Confirm clears the cached user and push registration before closing every
                // activity, so the login screen starts without the old session.
                UserInfoCache.init().clearUser();
                JPushInterface.stopPush(AppManager.getAppManager().currentActivity());
                AppManager.getAppManager().finishAllActivity();
                Constant.APP.jumpLoginActivity();
            },true, true,0,0);
            App.touristDialog.show();
        } else {
            super.onNext(response);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Only HttpException carries a status code; other throwables get only the handling in
        // MyObserver.onError.
        if(e instanceof HttpException){
            int code=((HttpException) e).response().code();
            LogUtil.e("net_error",code+"");
            if(code==401){
                //token过期
                UserInfoCache.init().clearUser();
                JPushInterface.stopPush(AppManager.getAppManager().currentActivity());
                Constant.APP.jumpLoginActivity();
            }else{
                //网络失败
                if (NetUtil.isNetworkAvailable(mContext)){
                    onFailed(mContext.getString(R.string.net_error));
                }else{
                    onFailed(mContext.getString(R.string.netnotenble));
                }
            }
        }

    }

    @Override
    public void onFailed(int code, String message) {
        // MyObserver's version has an empty body, so the tips dialog is the only visible effect
        // here.
        super.onFailed(code ,message);
        DialogUtil.INSTANCE.tipsDialog(mContext,message,null);
    }

    @Override
    public void onFailed(String message) {
        ToastUtil.showToast(message);
    }
}

/*
 * Turns each Retrofit Response of BaseBean into one callback. Status 1 calls onSuccess with the
 * data, and other statuses call onFailed with code and message. Empty bodies and transport errors
 * call onFailed with a fixed text, and a 401 with no body ends the session. A loading dialog is
 * shown when the subscription starts; onComplete or onError hides it and disposes the
 * subscription.
 */
package software.alribex.library.http.retrofit;

import android.app.Dialog;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.Response;

import software.alribex.library.R;
import software.alribex.library.app.UserInfoCache;
import software.alribex.library.model.BaseBean;
import software.alribex.library.utils.AppManager;
import software.alribex.library.utils.Constant;
import software.alribex.library.utils.DialogUtil;
import software.alribex.library.utils.LogUtil;
import software.alribex.library.utils.ToastUtil;

/**
 * 针对Response<BaseBean<T>> 的单独处理代理。
 * <p>
 * 1.数据返回遵循服务端返回规范
 * 2.自带dialog显示关闭
 * 3.自带网络错误提示
 * 4.其他类型的数据请用 {@link NoObserver}
 * 推荐使用
 */

public abstract class MyObserver<T> implements Observer<Response<BaseBean<T>>> {

    public Context mContext;
    private Dialog waitDialog;
    /**
     * When false, showDialod and hidDialog do nothing, so the caller controls any progress UI.
     */
    private boolean showDialog = true;
    private Disposable disposable;


    public MyObserver(Context context) {
        mContext = context;
    }

    public MyObserver(Context context, boolean showDialog1) {
        mContext = context;
        showDialog = showDialog1;
    }


    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        showDialod();
    }

    @Override
    public void onNext(Response<BaseBean<T>> response) {
        // Bodies are checked for null first because Retrofit leaves body null for non-2xx replies;
        // a 404 with no body, for example, reaches the last branch and shows the generic message.
        if (response.body() == null && response.code() == 401) {
            ToastUtil.showToast("登录过期，请重新登录");
            UserInfoCache.init().clearUser();
            JPushInterface.stopPush(AppManager.getAppManager().currentActivity());
            Constant.APP.jumpLoginActivity();
        } else if (response.body() == null && response.code() == 500) {
            onFailed("网络异常，请稍后重试");
        } else if (response.body() != null && response.body().getStatus() != null) {
            // A null status falls through to the final else like an empty body, so getStatus must
            // be set for onSuccess to run.
            if (response.body().getStatus() == 1) {
                onSuccess(response.body().getData());
            } else if (response.body().getStatus() == 2) {
                // Status 2 and any other status except 1 both reach the two-argument onFailed,
                // which does nothing here unless a subclass overrides it.
                onFailed(2, response.body().getMessage());
            } else {
                onFailed(response.body().getStatus(), response.body().getMessage());
            }
        } else {
            onFailed("网络竟然崩溃了，请稍后重试");
        }

    }

    @Override
    public void onError(Throwable e) {
        doDispose();
        hidDialog();
        LogUtil.e("net_error", e.getMessage());
        onFailed(mContext.getString(R.string.net_error));

    }

    @Override
    public void onComplete() {
        doDispose();
        hidDialog();
    }

    /**
     * @param data 正常返回数据
     */
    public abstract void onSuccess(T data);

    /**
     * @param message 错误message
     */
    public abstract void onFailed(String message);

    /**
     * @param code 状态码
     * @param message 错误message
     */
    public void onFailed(int code, String message) {
    }

    public void showDialod() {
        if (!showDialog)
            return;
        if (waitDialog == null || !waitDialog.isShowing()) {
            waitDialog = DialogUtil.INSTANCE.showLoadingDialog(mContext);
        }
    }

    public void hidDialog() {
        if (showDialog) {
            if (waitDialog != null && waitDialog.isShowing()) {

                waitDialog.dismiss();
            }
            waitDialog = null;
        }
    }

    public void doDispose() {
        // disposable is set in onSubscribe, so this must not run before the observer is
        // subscribed.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}

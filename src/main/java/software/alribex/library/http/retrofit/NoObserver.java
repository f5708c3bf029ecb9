/*
 * Handles requests whose replies are not BaseBean, with the same optional loading dialog and
 * subscription disposal as MyObserver. Transport errors are reported through onFailed with the
 * net_error string. onNext does nothing, so onSuccess is reached only if a subclass overrides
 * onNext to call it.
 */
package software.alribex.library.http.retrofit;

import android.app.Dialog;
import android.content.Context;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.Response;

import software.alribex.library.R;
import software.alribex.library.utils.DialogUtil;
import software.alribex.library.utils.LogUtil;

/**
 * 仅仅针对于非Response<BaseBean<T>> 类型的网络请求.慎重使用
 * 在个别业务场景下使用，仅仅处理断网等异常等..
 * 建议统一使用服务端返回规范
 */

public abstract class NoObserver<T> implements Observer<Response<Object>> {

    public Context mContext;
    private Dialog waitDialog;
    /**
     * Defaults to true; the two-argument constructor can turn off the loading dialog for silent
     * requests.
     */
    private boolean showDialog=true;
    private Disposable disposable;


    public NoObserver(Context context) {
        mContext = context;
    }

    public NoObserver(Context context, boolean showDialog1) {
        mContext = context;
        showDialog = showDialog1;
    }


    @Override
    public void onSubscribe(Disposable d) {
        disposable =d;
        showDialod();
    }

    @Override
    public void onNext(Response<Object> response) {

    }

    @Override
    public void onError(Throwable e) {
        // Disposal and dialog hiding happen before onFailed, so the failure callback runs with the
        // loading dialog already gone.
        doDispose();
        hidDialog();
        LogUtil.e("net_error",e.getMessage());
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
    public void onFailed(int code,String  message){};

    public void showDialod(){
        if (!showDialog)
            return;
        if (waitDialog == null||!waitDialog.isShowing()) {
            waitDialog =  DialogUtil.INSTANCE.showLoadingDialog(mContext);
        }
    }

    public void hidDialog(){
        if (showDialog){
            // waitDialog is cleared even if it was already dismissed, so the next showDialod
            // creates a fresh one.
            if (waitDialog != null && waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
            waitDialog = null;
        }
    }

    public void doDispose(){
        if (!disposable.isDisposed()){
            disposable.dispose();
        }
    }
}

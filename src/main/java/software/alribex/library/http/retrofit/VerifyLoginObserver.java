/*
 * Reinterprets successful BaseBean replies for the login flow. Status 1 goes to onSuccess, code
 * 2001 to onGetMobile with the request id, status 2 to onNewUser, and anything else to onFailed.
 * Here onFailed shows a tips dialog instead of being left to subclasses.
 */
package software.alribex.library.http.retrofit;

import android.content.Context;

import retrofit2.Response;

import software.alribex.library.R;
import software.alribex.library.model.BaseBean;
import software.alribex.library.utils.DialogUtil;
import software.alribex.library.utils.NetUtil;

/**
 * 与MyObserver的基本一样，因为需要账号验证的特殊性,用这个走到首页和进入直接注册的状态有区别
 * 用这个代理直接获取手机号。
 */

public abstract class VerifyLoginObserver<T> extends MyObserver<T> {


    public VerifyLoginObserver(Context context) {
        super(context);
    }

    public VerifyLoginObserver(Context context, boolean showDialog1) {
        super(context, showDialog1);
    }

    @Override
    public void onNext(Response<BaseBean<T>> response) {
        // Non-2xx replies reuse MyObserver's checks, such as the 401 logout; past this point the
        // body is taken to be non-null.
        if (!response.isSuccessful()) {
            super.onNext(response);
            return;
        }
        // Order matters: a body with status 1 and code 2001 goes to onSuccess, and code 2001 wins
        // over status 2.
        if (response.body().getStatus() != null && response.body().getStatus() == 1) {
            onSuccess(response.body().getData());
        } else if (response.body().getCode() != null && response.body().getCode() == 2001) {
            onGetMobile(response.body().getData(), response.body().getRequestId());
        } else if (response.body().getStatus() != null && response.body().getStatus() == 2) {
            //新用户
            onNewUser(response.body().getData());
        } else {
            onFailed(response.body().getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // super.onError already disposes, hides the loading dialog and calls onFailed with
        // net_error before the network check below runs.
        super.onError(e);
        if (NetUtil.isNetworkAvailable(mContext)){
            onFailed(mContext.getString(R.string.net_error));
        }else{
            onFailed(mContext.getString(R.string.netnotenble));
        }
    }

    @Override
    public void onFailed(String message) {
        DialogUtil.INSTANCE.tipsDialog(mContext,message,null);
    }

    public void onGetMobile(T data, String requestId) {
    }

    ;

    public void onNewUser(T data) {
    }

    ;
}

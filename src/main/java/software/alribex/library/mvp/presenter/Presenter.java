/*
 * Connects a view to the model for the test request. attachView stores the view and builds a new
 * Modle bound to this presenter. onTest asks that model for the request, and the model hands the
 * observable back through getTest. getTest subscribes with MyObserver and forwards success or
 * failure to the view. Both outcomes call detachView, so one attach serves one request, and onTest
 * called before attachView or after a result finds mCallback null.
 */
package software.alribex.library.mvp.presenter;

import android.content.Context;

import com.trello.rxlifecycle4.components.support.RxFragment;
import com.trello.rxlifecycle4.components.support.RxFragmentActivity;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;

import software.alribex.library.http.retrofit.MyObserver;
import software.alribex.library.model.BaseBean;
import software.alribex.library.model.TestBean;
import software.alribex.library.mvp.modle.MCallback;
import software.alribex.library.mvp.modle.Modle;
import software.alribex.library.mvp.view.VCallback;

public class Presenter implements PCallback {

    private MCallback mCallback;
    private VCallback vCallback;
    private Context mContext;


    public Presenter(Context context) {
        this.mContext = context;
    }


    /*
    在这里映射mCallback和vCallback
     */
    @Override
    public PCallback attachView(VCallback VCallback) {
        this.vCallback = VCallback;
        mCallback = new Modle(this);
        return this;
    }

    @Override
    public void detachView() {
        // Repeat calls are harmless; the checks only avoid reassigning null.
        if (vCallback != null) {
            vCallback = null;
        }
        if (mCallback != null) {
            mCallback = null;
        }
    }

    @Override
    public PCallback onTest(
            RxFragmentActivity rxFragmentActivity,
            RxFragment rxFragment
    ) {
        mCallback.getTest(rxFragmentActivity, rxFragment);
        return this;
    }

    @Override
    public void getTest(Observable<Response<BaseBean<TestBean>>> observable) {
        observable.subscribe(new MyObserver<TestBean>(mContext) {
            @Override
            public void onSuccess(TestBean TestBean) {
                // The view may already be detached when the result arrives, so it is checked
                // first.
                if (vCallback != null) {
                    vCallback.onSuccess(TestBean);
                }
                detachView();
            }

            @Override
            public void onFailed(String msg) {
                if (vCallback != null) {
                    vCallback.onFailed();
                }
                detachView();
            }

        });
    }


}

/*
 * Presenter contract: attach a view, start the test request with onTest, receive the model's
 * observable through getTest, then detach. attachView and onTest return the presenter so calls can
 * be chained.
 */
package software.alribex.library.mvp.presenter;

import com.trello.rxlifecycle4.components.support.RxFragment;
import com.trello.rxlifecycle4.components.support.RxFragmentActivity;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;

import software.alribex.library.model.BaseBean;
import software.alribex.library.model.TestBean;
import software.alribex.library.mvp.view.VCallback;

/*
Presenter
 */
public interface PCallback {
    PCallback attachView(VCallback VCallback);

    void detachView();

    PCallback onTest(
            RxFragmentActivity rxFragmentActivity,
            RxFragment rxFragment
    );


    void getTest(Observable<Response<BaseBean<TestBean>>> observable);

}

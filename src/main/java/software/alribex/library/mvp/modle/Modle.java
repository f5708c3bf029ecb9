/*
 * Model that gets the test request observable from HttpMethod.getTest and hands it straight back
 * to the presenter given at construction, which does the subscribing.
 */
package software.alribex.library.mvp.modle;

import com.trello.rxlifecycle4.components.support.RxFragment;
import com.trello.rxlifecycle4.components.support.RxFragmentActivity;

import software.alribex.library.http.HttpMethod;
import software.alribex.library.mvp.presenter.PCallback;
import software.alribex.library.mvp.presenter.Presenter;

public class Modle implements MCallback {


    private PCallback presenter;

    public Modle(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void getTest(RxFragmentActivity rxFragmentActivity, RxFragment rxFragment) {
        // The observable is passed on unsubscribed; Presenter.getTest subscribes to it.
        presenter.getTest(HttpMethod.getTest(rxFragmentActivity, rxFragment));
    }


}

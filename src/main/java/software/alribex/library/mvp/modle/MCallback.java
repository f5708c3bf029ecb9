/*
 * Single entry point the presenter calls to start the test request, given the activity and
 * fragment as lifecycle owners.
 */
package software.alribex.library.mvp.modle;

import com.trello.rxlifecycle4.components.support.RxFragment;
import com.trello.rxlifecycle4.components.support.RxFragmentActivity;

/*
Model 接口，发起网络请求
 */
public interface MCallback {

    void getTest(
            RxFragmentActivity rxFragmentActivity,
            RxFragment rxFragment
    );

}

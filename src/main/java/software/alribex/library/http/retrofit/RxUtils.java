/*
 * Gives callers a reusable transformer to apply with compose, so every request chain gets the same
 * thread switch.
 */
package software.alribex.library.http.retrofit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtils {

    /**
     * The request runs on an io thread and its result arrives on the main thread.
     */
    public static <T> ObservableTransformer<T, T> observableToMain() {
        // observeOn moves only the operators after it, so a caller's subscribe placed after
        // compose runs on the main thread.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

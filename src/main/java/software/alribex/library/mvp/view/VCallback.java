/*
 * Two-outcome callback: onSuccess gets an untyped result to cast, and onFailed carries nothing.
 */
package software.alribex.library.mvp.view;

/*
View 接口，接收Presenter的结果
 */
public interface VCallback {

    void onSuccess(Object object);

    void onFailed();
}

/*
 * The fragment version of BaseActivity. onCreateView inflates the view binding named by the
 * class's generic argument and returns its root. onViewCreated then calls the subclass hooks
 * initWidget and initData, in that order. The binding is released in onDestroyView and the loading
 * dialog in onDestroy, and the navigation and dialog helpers work through the host activity.
 */
package software.alribex.library.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle4.components.support.RxFragment;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import software.alribex.library.app.UserInfoCache;
import software.alribex.library.utils.DialogUtil;
import software.alribex.library.utils.ToastUtil;

public abstract class BaseFragment<T extends ViewBinding> extends RxFragment {
    public T binding;
    private Dialog waitDialog;
    public UserInfoCache mUser;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Type superClassType = getClass().getGenericSuperclass();
        if (superClassType instanceof ParameterizedType) {
            try {
                Class<?> vbClass = (Class<?>) ((ParameterizedType) superClassType).getActualTypeArguments()[0];
                // attachToParent is false because the fragment manager attaches the returned view
                // itself. The concrete class must declare its binding type directly, since the
                // root view returned below comes from the binding.
                Method inflateMethod = vbClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                binding = (T) inflateMethod.invoke(null, inflater, container, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // mUser is set only here, so isLogin() can be used only after the view has been created.
        mUser = UserInfoCache.init();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initWidget(view);
        initData();
    }

    public void toast(String message){
        ToastUtil.showToast(message);
    }

    public void toast(int resourceId){
        ToastUtil.showToast(getString(resourceId));
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped because the fragment instance can outlive its view, for example
        // while it sits on the back stack.
        super.onDestroyView();
        //释放视图(传感器,对象等).
        binding = null;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissWaitDialog();
    }

    public abstract void initWidget(View view);

    public abstract void initData();

    // 跳转
    public void jump(Class<?> toActivity) {
        startActivity(new Intent(requireActivity(), toActivity));
    }

    public void jump(Class<?> toActivity, int requestCode) {
        startActivityForResult(new Intent(requireActivity(), toActivity), requestCode);
    }

    public void jump(Class<?> toActivity, Bundle bundle) {
        startActivity(new Intent(requireActivity(), toActivity).putExtras(bundle));
    }

    public void arouteJump(String uri) {
        ARouter.getInstance().build(uri).navigation();
    }

    public void arouteJump(String uri, int requestCode) {
        // The result goes to the host activity, not to this fragment.
        ARouter.getInstance().build(uri).navigation(requireActivity(), requestCode);
    }

    public void showWaitDialog() {
        if (waitDialog == null || !waitDialog.isShowing()) {
            waitDialog = DialogUtil.INSTANCE.showLoadingDialog(requireActivity());
        }
    }

    public void showWaitDialog(String message) {
        if (waitDialog == null || !waitDialog.isShowing()) {
            waitDialog = DialogUtil.INSTANCE.showLoadingDialog(requireActivity(),message);
        }
    }

    public void dismissWaitDialog() {
        // requireActivity() throws once the fragment is detached; the catch keeps dismissal from
        // crashing then and leaves the dialog untouched.
        try{
            requireActivity().runOnUiThread(() -> {
                if (waitDialog != null && waitDialog.isShowing()){
                    waitDialog.dismiss();
                    waitDialog = null;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public boolean isLogin() {
        return mUser.isLogin(requireActivity());
    }
}

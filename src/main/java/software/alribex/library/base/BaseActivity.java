/*
 * Base class for the app's screens. onCreate locks portrait, registers the activity with
 * AppManager, lets ARouter inject fields and attaches the shared UserInfoCache and a Presenter. It
 * then inflates the view binding by reflection before calling the subclass hooks initView and then
 * initData. It also gives helpers for the common title bar (when a layout has one), navigation
 * shortcuts, permission requests with explanation tips and a single loading dialog. onDestroy
 * undoes this setup: dialog, presenter, binding, keyboard and finally the AppManager entry.
 */
package software.alribex.library.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle4.components.support.RxFragmentActivity;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import software.alribex.library.R;
import software.alribex.library.app.App;
import software.alribex.library.app.UserInfoCache;
import software.alribex.library.mvp.presenter.PCallback;
import software.alribex.library.mvp.presenter.Presenter;
import software.alribex.library.utils.AppManager;
import software.alribex.library.utils.DialogUtil;
import software.alribex.library.utils.FitUtil;
import software.alribex.library.utils.KeyBoardUtil;
import software.alribex.library.utils.PersimmionsUtil;
import software.alribex.library.utils.StatusBarUtil;
import software.alribex.library.utils.ToastUtil;
import software.alribex.library.view.TopTipPop;

public abstract class BaseActivity<T extends ViewBinding> extends RxFragmentActivity {
    private AlertDialog alertDialog;
    /**
     * The same instance that UserInfoCache.init() returns, so login changes made through it are
     * seen app-wide.
     */
    public UserInfoCache mUser;
    public PCallback presenter;
    public T binding;
    private Dialog waitDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: the activity joins AppManager's stack, so finishAllActivity can close it,
        // and ARouter fills injected fields before initView and initData read them.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //添加到堆栈
        AppManager.getAppManager().addActivity(this);
        //绑定
        ARouter.getInstance().inject(this);

        mUser = UserInfoCache.init();
        presenter = new Presenter(this);

        FitUtil.autoFit(this, false);
        StatusBarUtil.StatusBarLightMode(this);

        // The binding class comes from the generic argument of the direct superclass, so only a
        // class declared as extending BaseActivity<SomeBinding> gets a binding. For any other
        // shape, or if inflate fails, binding stays null, no content view is set here, and the
        // subclass must call setContentView itself in initView.
        try {
            Type superClassType = getClass().getGenericSuperclass();
            if (superClassType instanceof ParameterizedType) {
                try {
                    Class<?> vbClass = (Class<?>) ((ParameterizedType) superClassType).getActualTypeArguments()[0];
                    Method inflateMethod = vbClass.getMethod("inflate", LayoutInflater.class);
                    // Generated bindings expose a static inflate(LayoutInflater), so null is
                    // passed as the receiver.
                    binding = (T) inflateMethod.invoke(null, getLayoutInflater());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (binding != null) setContentView(binding.getRoot());
            }
        } catch (Exception ignored) {
        }

        initView(savedInstanceState);
        // Looked up after initView so a layout set there is found. The shared back button calls
        // setLeftClick(), which finishes by default and can be overridden.
        View llLeft = findViewById(R.id.ll_left);
        if (llLeft != null) {
            llLeft.setOnClickListener(view -> setLeftClick());
        }
        initData();

    }

    public void setLeftClick() {
        finish();
    }

    /*start---------------------------------------------顶部标题操作---------------------------------------*/
    public void setTitleText(int text) {
        // The title helpers look their views up in the current layout on every call and return
        // quietly when the layout lacks them, so screens without the common title bar can still
        // call them.
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle == null) return;
        tvTitle.setText(text);
    }

    public void setTitleText(String title) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle == null) return;
        tvTitle.setText(title);
    }

    public void setTitleRightDrawable(int drawableId) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle == null) return;
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(this, drawableId), null);
    }

    public TextView getTitleTextView() {
        return findViewById(R.id.tv_title);
    }

    public RelativeLayout getTitleView() {
        return findViewById(R.id.rl_all);
    }

    public ImageView getTitleImageView() {
        return findViewById(R.id.iv_title);
    }

    public void setTitleLeftBackImg(int src) {
        ImageView iv_left = findViewById(R.id.iv_left);
        if (iv_left == null) return;
        iv_left.setImageResource(src);
    }

    public void setTitleSelectText(String title) {
        TextView tvTitle = findViewById(R.id.tv_title_select);
        if (tvTitle == null) return;
        tvTitle.setText(title);
        // Looked up without a null check, so a layout that has tv_title_select must also contain
        // ll_title_select.
        LinearLayout mTitleSelectLayout = findViewById(R.id.ll_title_select);
        mTitleSelectLayout.setVisibility(View.VISIBLE);
    }

    public LinearLayout getTitleSelectView() {
        return findViewById(R.id.ll_title_select);
    }

    public void setTitleText(String title, View.OnClickListener onClickListener) {
        final TextView tvTitle = findViewById(R.id.tv_title);
        final LinearLayout llRight = findViewById(R.id.ll_right);
        // The right-side click listener is attached only when both the title view and a non-null
        // title are present.
        if (tvTitle != null && title != null) {
            tvTitle.setText(title);
            if (llRight != null) {
                llRight.setOnClickListener(onClickListener);
            }
        }
    }

    public void setIvRightImageResource(int resid) {
        final ImageView ivRight = findViewById(R.id.iv_right);
        if (ivRight != null) {
            ivRight.setImageResource(resid);
        }
    }

    public void setTvRightText(String title) {
        final TextView tvRight = findViewById(R.id.tv_right);
        if (tvRight != null) {
            tvRight.setText(title);
        }
    }

    public void setTvRightShow(Boolean show) {
        final TextView tvRight = findViewById(R.id.tv_right);
        if (tvRight != null) {
            tvRight.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public View getRightLlView() {
        View llRight = findViewById(R.id.ll_right);
        if (llRight != null) {
            return llRight;
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the loading dialog, detaches the presenter and drops the binding so nothing keeps
        // using the destroyed activity; the AppManager entry added in onCreate is removed last.
        dismissWaitDialog();
        presenter.detachView();//解除绑定
        binding = null;
        KeyBoardUtil.KeyBoard(this, "hide");
        //从堆栈消除
        AppManager.getAppManager().finishActivity(this);
    }


    public void toast(String message) {
        ToastUtil.showToast(message);
    }

    protected void toast(int resourceId) {
        ToastUtil.showToast(getString(resourceId));
    }


    //跳转

    public void jump(Class<?> toActivity) {
        startActivity(new Intent(this, toActivity));
    }

    protected void jump(Class<?> toActivity, int requestCode) {
        // The requestCode overloads deliver the result to this activity's onActivityResult.
        startActivityForResult(new Intent(this, toActivity), requestCode);
    }

    protected void jump(Class<?> toActivity, Bundle bundle, int requestCode) {
        startActivityForResult(new Intent(this, toActivity).putExtras(bundle), requestCode);
    }

    protected void jump(Class<?> toActivity, Bundle bundle) {
        startActivity(new Intent(this, toActivity).putExtras(bundle));
    }

    protected void arouteJump(String uri) {
        ARouter.getInstance().build(uri).navigation();
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    /**
     * Acts only when the camera permission is missing. A top tip explains the request, then
     * PersimmionsUtil asks. If the user has chosen not to be asked again, a dialog points to this
     * app's permission settings. The granted and denied callbacks do nothing.
     */
    public void getCameraPersimmions() {
        String[] permissions = {Manifest.permission.CAMERA};
        if (PersimmionsUtil.getInstance().lacksPermissions(this, permissions)) {
            new TopTipPop().showTips(this, "相机权限申请说明", "为了使用拍照扫一扫等功能，需申请相机权限。");
            PersimmionsUtil.getInstance().requestPermission(this, new PersimmionsUtil.OnRequestPermissionCallBack() {
                @Override
                public void onPermissionOk() {
                }

                @Override
                public void onPermissionError(String permission) {

                }

                @Override
                public void onPermissionNotAsking(String permission) {
                    PersimmionsUtil.getInstance().showRemindDialog(BaseActivity.this, "在设置-应用-" + App.appName + "-权限中开启相机权限,以正常使用该应用");
                }
            }, permissions);
        }
    }

    /**
     * Same flow as the camera request, for the external storage write permission.
     */
    public void getSDPersimmions() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (PersimmionsUtil.getInstance().lacksPermissions(this, permissions)) {
            new TopTipPop().showTips(this, "存储权限申请说明", "您下载资源或者上传图片时，需申请存储权限。");
            PersimmionsUtil.getInstance().requestPermission(this, new PersimmionsUtil.OnRequestPermissionCallBack() {
                @Override
                public void onPermissionOk() {
                }

                @Override
                public void onPermissionError(String permission) {

                }

                @Override
                public void onPermissionNotAsking(String permission) {
                    PersimmionsUtil.getInstance().showRemindDialog(BaseActivity.this, "在设置-应用-" + App.appName + "-权限中开启存储权限,以正常使用该应用");
                }
            }, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here is what fires the callbacks registered by the request methods above.
        PersimmionsUtil.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    public void finishOk() {
        setResult(RESULT_OK);
        finish();
    }

    public void finish() {
        // Every finish path, including the back button and finishOk(), hides the soft keyboard
        // first.
        KeyBoardUtil.KeyBoard(this, "hide");
        super.finish();
    }

    public void showWaitDialog() {
        // A new dialog is created only when none is showing, so repeated calls don't stack dialogs
        // and a single dismiss clears them.
        if (waitDialog == null || !waitDialog.isShowing()) {
            waitDialog = DialogUtil.INSTANCE.showLoadingDialog(this);
        }
    }

    public void showWaitDialog(String message) {
        if (waitDialog == null || !waitDialog.isShowing()) {
            waitDialog = DialogUtil.INSTANCE.showLoadingDialog(this, message);
        }
    }

    public void dismissWaitDialog() {
        try {
            // Posting to the UI thread lets background callbacks end the dialog. The reference is
            // cleared so the next showWaitDialog creates a fresh one.
            runOnUiThread(() -> {
                if (waitDialog != null && waitDialog.isShowing()) {
                    waitDialog.dismiss();
                    waitDialog = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isLogin() {
        return mUser.isLogin(this);
    }

    public void logoutAll() {
        logout();
    }

    public void logout() {
        // Both this call and clearUser write the stored login flag as false; clearUser also
        // empties tokens, grade and tourist state.
        mUser.setLogin(false);
        mUser.clearUser();
    }
}

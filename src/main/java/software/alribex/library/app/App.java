/*
 * Runs once per process when the Application is created. It records itself and the app name for
 * static access, then joins the route groups to the router. Third-party setup waits for initSdk,
 * which runs its body at most once per instance. The static fields outlive any screen and are
 * shared by all of them.
 */
package software.alribex.library.app;

import android.app.Application;
import android.app.Dialog;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.rong.imlib.IRongCoreListener;

import software.alribex.library.R;
import software.alribex.library.utils.Constant;
import software.alribex.library.utils.LogUtil;

/**
 * The Application. Holds the app-wide state the screens share (the one login prompt, the count
 * of video pauses) and starts the router; the third-party SDKs start only in initSdk(), after the
 * user has agreed to the privacy policy.
 */
public class App extends Application {

    /**
     * The app's route group; loaded by name, as ARouter loads its groups.
     */
    private static final String APP_ROUTE_GROUP = "com.alibaba.android.arouter.routes.ARouter$$Group$$app";

    /**
     * Set in onCreate, so callers of getAppInstance that run before the Application is created get
     * null.
     */
    private static App appInstance;

    /**
     * Static, so it carries over into the next Application instance created in the same process
     * and tells initRouter that the router is already running.
     */
    private static boolean routerStarted = false;

    /**
     * The app's display name, for the "设置-应用-<name>-权限" hints.
     */
    public static String appName;

    /**
     * The one "please log in" prompt; a new prompt dismisses the old one first.
     */
    public static Dialog touristDialog;

    /**
     * Video pauses counted across screens; every third pause shows an ad.
     */
    public int pauseTime = 0;

    /**
     * Last known state of the IM connection; chat connects first when it is not CONNECTED.
     */
    public IRongCoreListener.ConnectionStatusListener.ConnectionStatus rongStatusCode;

    private boolean sdkInit = false;

    public static App getAppInstance() {
        return appInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;
        appName = getResources().getString(R.string.app_name);
        initRouter();
    }

    /**
     * Route tables are not scanned from dex here (and the app's root index is not in the tree),
     * so the groups are joined by hand. ARouter's own group (autowired and interceptor services)
     * goes in before init, because init looks up the interceptor service at once.
     */
    private void initRouter() {
        if (routerStarted) {
            // Only under a test runner: each test makes a new Application in the same process,
            // and the router would keep routing from the first one.
            ARouter.getInstance().destroy();
        }
        try {
            // A failure here is only logged, and init goes on without that group.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (Exception e) {
            LogUtil.e("App", "arouter group: " + e);
        }
        ARouter.init(this);
        // Set only after init returns. If init throws, the next instance does not destroy a router
        // that never started.
        routerStarted = true;
        try {
            // Loaded by reflection, so the app compiles without that class. If the class is
            // missing or cannot be built, the error is logged and none of that group's routes are
            // added.
            ARouter.getInstance().addRouteGroup((IRouteGroup) Class.forName(APP_ROUTE_GROUP).getConstructor().newInstance());
        } catch (Exception e) {
            LogUtil.e("App", "app route group: " + e);
        }
    }

    /**
     * Starts the third-party SDKs; called once the privacy policy is agreed (again on each
     * return to the launcher, so it runs its body only once).
     */
    public void initSdk() {
        if (sdkInit) {
            return;
        }
        // Set before the registration, so a registerApp call that throws is not retried on the
        // next call.
        sdkInit = true;
        // 微信（登录、支付、小程序）
        WXAPIFactory.createWXAPI(this, Constant.WX_APP_KEY, true).registerApp(Constant.WX_APP_KEY);
    }
}

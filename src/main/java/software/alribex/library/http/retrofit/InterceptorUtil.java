/*
 * Supplies two OkHttp interceptors for the API client. One logs full request and response bodies
 * through LogUtil with the auth headers masked. The other adds bearer and token headers for a
 * logged-in user and a JSON Content-Type on every request.
 */
package software.alribex.library.http.retrofit;

import android.text.TextUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import software.alribex.library.app.UserInfoCache;
import software.alribex.library.utils.LogUtil;

public class InterceptorUtil {

    private static final String TAG = "InterceptorUtil";

    public static HttpLoggingInterceptor LogInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
            LogUtil.e("HttpLoggingInterceptor-LogInterceptor", message);
        }).setLevel(HttpLoggingInterceptor.Level.BODY);
        // 日志中不输出鉴权信息
        httpLoggingInterceptor.redactHeader("Authorization");
        // Both header names are redacted because HeaderInterceptor sends the token under each of
        // them.
        httpLoggingInterceptor.redactHeader("token");
        return httpLoggingInterceptor;
    }

    public static Interceptor HeaderInterceptor() {
        Interceptor interceptor = chain -> {
            HttpUrl url = chain.request().url();
            LogUtil.e("HeaderInterceptor", "intercept: url " + url.toString());
            String token = UserInfoCache.init().getToken();
            Request.Builder builder = chain.request().newBuilder();
            // 已登录且有token时添加鉴权请求头
            if (UserInfoCache.init().isLogin() && !TextUtils.isEmpty(token)) {
                // Both conditions must hold: a user marked logged in with an empty token, or a
                // token without login, sends no auth headers.
                builder.addHeader("Authorization", "Bearer " + token);
                builder.addHeader("token", token);
                LogUtil.e("http", "接口" + url.toString() + "添加请求头");
            }
            return chain.proceed(builder.addHeader("Content-Type", "application/json").build());

        };
        return interceptor;
    }
}

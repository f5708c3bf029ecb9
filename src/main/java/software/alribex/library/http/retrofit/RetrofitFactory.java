/*
 * Creates the Retrofit client lazily on the first getInstance call and hands the same ApiFunction
 * proxy to every caller. The base URL comes from getBaseUrl at that moment. Setting the property
 * afterwards therefore changes only OSS clients built later, which read it on each build, and not
 * the API calls.
 */
package software.alribex.library.http.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import software.alribex.library.http.HttpMethod;

/**
 * Builds the one Retrofit client of the API: Gson for the bodies, RxJava 3 for the calls, the
 * header and log interceptors of {@link InterceptorUtil}.
 * <p>
 * The base URL is {@link HttpMethod#ROOT_URL} unless the Java system property
 * {@value #API_URL_PROPERTY} names another server (the stand-in server on this machine, e.g.
 * {@code -Dstudy.api.url=http://localhost:8080/}). It is read once, when the client is built.
 */
public class RetrofitFactory {

    public static final String API_URL_PROPERTY = "study.api.url";

    /**
     * Declared volatile so that a thread which skips the lock sees a fully built instance, not a
     * half-constructed one.
     */
    private static volatile RetrofitFactory INSTANCE;

    private final ApiFunction apiFunction;

    private RetrofitFactory() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(HttpMethod.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(HttpMethod.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(HttpMethod.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                // Headers first, so the log shows the request as sent.
                .addInterceptor(InterceptorUtil.HeaderInterceptor())
                .addInterceptor(InterceptorUtil.LogInterceptor())
                .build();
        apiFunction = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ApiFunction.class);
    }

    public static RetrofitFactory getInstance() {
        // Checked again inside the lock because two threads can both pass the first check; only
        // the first thread to enter builds the instance.
        if (INSTANCE == null) {
            synchronized (RetrofitFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitFactory();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns the same proxy every time instead of building one per request.
     */
    public ApiFunction getApiFunction() {
        return apiFunction;
    }

    /**
     * The server named by the {@value #API_URL_PROPERTY} setting, or null when it is not set.
     */
    public static String getStandInUrl() {
        String url = System.getProperty(API_URL_PROPERTY);
        // Unset, empty and blank all count as not set; for example, a property of "   " gives
        // null.
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        url = url.trim();
        // Retrofit needs the base to end with "/".
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The base of every API path: the setting's server, else {@link HttpMethod#ROOT_URL}.
     */
    public static String getBaseUrl() {
        String url = getStandInUrl();
        return url != null ? url : HttpMethod.ROOT_URL;
    }
}

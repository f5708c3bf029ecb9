/*
 * Retrofit interface that downloads a file as a raw ResponseBody from a full URL given on each
 * call.
 */
package software.alribex.library.http.retrofit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 展示 {@link Url} 请求网址的使用方法
 */

public interface LoadFileApi {
    @GET
    Call<ResponseBody> loadPdfFile(@Url String fileUrl);
}

/*
 * Demonstrates reading one object from an OSS bucket through the OSS client in four ways: a
 * blocking download, a callback-driven download, a callback-driven download of only the first
 * bytes, and a callback download with progress logging. The client, bucket and key are fixed at
 * construction. The first three methods build a fresh GetObjectRequest from them, while the
 * progress variant takes a request and a callback from the caller. Downloaded bytes are only
 * counted and logged, never stored, and in the first three methods failures are logged instead of
 * thrown.
 */
package software.alribex.library.http.OSSSImple;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.Range;

import java.io.IOException;
import java.io.InputStream;

import software.alribex.library.utils.LogUtil;

/**
 * 读取文件的示例
 * 同步、异步、按字节范围读取文件示例
 */
public class GetObjectSamples {

    /**
     * Set once by the constructor. bucket and objectKey feed the first three methods, and oss
     * serves all four.
     */
    private OSS oss;
    private String bucket;
    private String objectKey;

    public GetObjectSamples(OSS client, String bucket, String objectKey) {
        this.oss = client;
        this.bucket = bucket;
        this.objectKey = objectKey;
    }

    /**
     * 基本用法，同步直接返回结果
     */
    public void getObjectSample() {
        // 创建读取请求
        GetObjectRequest get = new GetObjectRequest(bucket, objectKey);

        // oss.getObject blocks the calling thread until the request completes, and the reads below
        // block too.
        try {
            // 同步执行读取请求，返回读取结果。
            GetObjectResult getResult = oss.getObject(get);

            LogUtil.e("Content-Length", "" + getResult.getContentLength());

            // 获取文件输入流
            InputStream inputStream = getResult.getObjectContent();

            // The body is drained in chunks of at most 2048 bytes and discarded, logging only each
            // chunk's length. A 5000-byte object, for example, could arrive as 2048, 2048 and 904
            // before read returns -1, though read may return fewer bytes per call.
            byte[] buffer = new byte[2048];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                // 处理下载的数据。
                LogUtil.e("asyncGetObjectSample", "read length: " + len);
            }
            LogUtil.e("asyncGetObjectSample", "download success.");

            LogUtil.e("ContentType", getResult.getMetadata().getContentType());

        } catch (ClientException clientException) {
            // Errors are logged and swallowed, so the method returns normally whether or not the
            // download worked.
            clientException.printStackTrace();
        } catch (ServiceException serviceException) {
            LogUtil.e("RequestId", serviceException.getRequestId());
            LogUtil.e("ErrorCode", serviceException.getErrorCode());
            LogUtil.e("HostId", serviceException.getHostId());
            LogUtil.e("RawMessage", serviceException.getRawMessage());
        } catch (IOException e) {
            // Only the stream reads in this block can throw IOException, so this is reached after
            // the request itself has succeeded.
            e.printStackTrace();
        }
    }

    /**
     * 基本用法，异步执行完整的下载
     */
    public void asyncGetObjectSample() {
        // 创建读取请求
        GetObjectRequest get = new GetObjectRequest(bucket, objectKey);

        // 异步执行读取请求，获取读取结果。
        oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            // The body is consumed inside the callback exactly as in the blocking sample. Success
            // is logged only after read returns -1.
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // 请求成功

                // 获取文件输入流
                InputStream inputStream = result.getObjectContent();
                byte[] buffer = new byte[2048];  //buffer字节
                int len;
                try {
                    while ((len = inputStream.read(buffer)) != -1) {
                        // 处理下载的数据
                        LogUtil.e("asyncGetObjectSample", "read length: " + len);
                    }
                    LogUtil.e("asyncGetObjectSample", "download success.");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Either exception may be null, so the two are tested independently and both are
            // logged if both are set.
            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtil.e("ErrorCode", serviceException.getErrorCode());
                    LogUtil.e("RequestId", serviceException.getRequestId());
                    LogUtil.e("HostId", serviceException.getHostId());
                    LogUtil.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * 异步读取文件的前100个字节
     */
    public void asyncGetObjectRangeSample() {
        // 创建读取请求
        GetObjectRequest get = new GetObjectRequest(bucket, objectKey);
        // 请求头增加Range: bytes=0-99
        get.setRange(new Range(0, 99));
        // 异步执行读取请求，获取读取结果。
        oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // 请求成功

                // 获取文件输入流
                InputStream inputStream = result.getObjectContent();
                // Bytes 0 through 99 are inclusive, so at most 100 bytes arrive and a single
                // 2048-byte buffer can hold them all; an object shorter than 100 bytes yields
                // fewer.
                byte[] buffer = new byte[2048];  //buffer字节
                int len;
                try {
                    while ((len = inputStream.read(buffer)) != -1) {
                        // 处理下载的数据
                        LogUtil.e("asyncGetObjectSample", "read length: " + len);
                    }
                    LogUtil.e("asyncGetObjectSample", "download success.");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtil.e("ErrorCode", serviceException.getErrorCode());
                    LogUtil.e("RequestId", serviceException.getRequestId());
                    LogUtil.e("HostId", serviceException.getHostId());
                    LogUtil.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }



    /**
     * 异步执行下载，记录下载进度
     */
    public void asyncGetObjectSample(GetObjectRequest get, OSSCompletedCallback<GetObjectRequest, GetObjectResult> callback) {
        // The listener is attached to the caller's request and logs the bytes received so far
        // against the total on each progress event. The result and any failure go only to the
        // caller's callback, and the body is not read here.
        get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
            @Override
            public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                LogUtil.e("GetObjectSamples", "getobj_progress: " + currentSize + "  total_size: " + totalSize);
            }
        });

        oss.asyncGetObject(get, callback);
    }
}

/*
 * Wraps one upload. The constructor fixes the client, bucket, object key and local file path, and
 * asyncPutObjectFromLocalFile sends them as a single put request. Calling the method again builds
 * a new request and uploads the same file once more.
 */
package software.alribex.library.http.OSSSImple;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import software.alribex.library.utils.LogUtil;

/**
 * 上传文件
 * 从本地文件异步上传
 */
public class PutObjectSamples {

    private OSS oss;
    private String bucket;
    private String objectKey;
    private String uploadFilePath;

    public PutObjectSamples(OSS client, String bucket, String objectKey, String uploadFilePath) {
        this.oss = client;
        this.bucket = bucket;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    /**
     * 从本地文件异步上传，记录上传进度；结果交给 callback（不在主线程）
     */
    public void asyncPutObjectFromLocalFile(OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, uploadFilePath);

        // Progress only goes to the log; callers learn nothing until the completion callback
        // fires.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                LogUtil.e("PutObjectSamples", "putobj_progress: " + currentSize + "  total_size: " + totalSize);
            }
        });

        // Returns at once. The task handle that the SDK gives back is dropped, so this upload
        // cannot be cancelled from here.
        oss.asyncPutObject(put, callback);
    }
}

/*
 * Turns the latest upload token into an OSS client. It refreshes the shared bucket and address
 * prefix from the token, builds STS credentials and picks the endpoint. bucket and OSSPATH hold
 * the last token's values only after getInstance has run.
 */
package software.alribex.library.http.OSSSImple;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

import software.alribex.library.http.retrofit.RetrofitFactory;
import software.alribex.library.model.OssTokenBean;

/**
 * The OSS client for uploads, built from the temporary credentials that getOssToken returned
 * (copied into {@link OssTokenBean#getInstance()} by the caller first).
 */
public class OSSConfig {

    /**
     * Bucket of the uploads; getInstance takes the one the last token named.
     */
    public static String bucket = "";

    /**
     * Folder (object key prefix) of the uploaded pictures.
     */
    public static final String ossnoteFolder = "note/";

    /**
     * Address prefix of the uploaded objects; getInstance takes the token's uploadUrl.
     */
    public static String OSSPATH = "";

    /**
     * A new client for the current token (tokens expire, so none is kept). When the
     * study.api.url setting names a server, the client talks to that server, bucket in the path.
     */
    public static OSS getInstance(Context context) {
        OssTokenBean token = OssTokenBean.getInstance();
        // An empty value keeps the previous bucket, so a token without one reuses the last bucket
        // seen, or the initial value if there was none.
        if (!TextUtils.isEmpty(token.getBucket())) {
            bucket = token.getBucket();
        }
        if (!TextUtils.isEmpty(token.getUploadUrl())) {
            OSSPATH = token.getUploadUrl();
        }
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                token.getAccessKeyId(), token.getAccessKeySecret(), token.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        // Both limits are in milliseconds: 15 * 1000 gives 15 seconds to connect and 15 seconds of
        // socket silence.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // Read from the system property on every call, unlike the Retrofit base URL, which is
        // fixed when that client is built.
        String endpoint = RetrofitFactory.getStandInUrl();
        if (endpoint != null) {
            // Path-style access keeps the bucket out of the host name, which a single-address
            // server could not resolve.
            conf.setPathStyleAccessEnable(true);
        } else {
            endpoint = token.getEndPoint();
        }
        // The application context keeps the client from holding on to a screen that passed in its
        // own context.
        return new OSSClient(context.getApplicationContext(), endpoint, credentialProvider, conf);
    }
}

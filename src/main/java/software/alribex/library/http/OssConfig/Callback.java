package software.alribex.library.http.OssConfig;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

/**
 * Callback of OSS API calling
 */
public interface Callback<Request, Result> {

    /**
     * Handle successful completion of the operation.
     *
     * @param request Request instance.
     * @param result Service result instance.
     */
    public void onSuccess(Request request, Result result);

    /**
     * Handle failure of the operation.
     *
     * @param request Request instance.
     * @param clientExcepion Client side exception. e.g. network exception.
     * @param serviceException Service side exception.
     */
    public void onFailure(Request request, ClientException clientExcepion,
                          ServiceException serviceException);
}

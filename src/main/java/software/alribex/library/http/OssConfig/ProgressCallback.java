package software.alribex.library.http.OssConfig;

/**
 * Callback of OSS API calling with progress reporting.
 */
public interface ProgressCallback<Request, Result> extends Callback<Request, Result> {

    /**
     * Report current progress.
     *
     * @param request Request instance.
     * @param currentSize Size transferred so far.
     * @param totalSize Total size.
     */
    void onProgress(Request request, long currentSize, long totalSize);
}

/*
 * Downloads a URL with one shared OkHttp client and streams the body into a file named after the
 * URL's last path segment. download builds the request at once, so a malformed URL is reported on
 * the caller's thread, then enqueues the call. The response callback writes the body in 4096-byte
 * chunks, reports percentage progress, closes the response and then reports the saved path. Every
 * path ends in either onDownloadFailed or onDownloadSuccess.
 */
package software.alribex.library.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file into a folder. The listener is called on OkHttp's worker thread.
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * Saves url into saveDir under the last segment of the url path.
     */
    public void download(final String url, final String saveDir, final DownloadListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // Reported synchronously on the calling thread, unlike every other callback here.
            listener.onDownloadFailed();
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // An HTTP error status counts as a failure; the response is closed first so its
                // connection is released.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                File dir = new File(saveDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, getNameFromUrl(url));
                byte[] buf = new byte[4096];
                // contentLength is -1 when the length is unknown, so progress is only reported
                // when the size is known.
                long total = body.contentLength();
                long sum = 0;
                try (InputStream is = body.byteStream(); OutputStream fos = new FileOutputStream(file)) {
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // The product is formed in long before the cast, e.g. 2048 of 8192
                            // bytes gives 25.
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    listener.onDownloadFailed();
                    return;
                } finally {
                    // Closes the response on both the normal and the IOException path, before
                    // onDownloadSuccess runs.
                    response.close();
                }
                listener.onDownloadSuccess(file.getAbsolutePath());
            }
        });
    }

    /**
     * The query is cut before taking the text after the last slash, e.g. a path ending
     * /files/b.apk?v=2 gives b.apk; a trailing slash falls back to the current time in
     * milliseconds.
     */
    private static String getNameFromUrl(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return TextUtils.isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name;
    }

    public interface DownloadListener {
        /**
         * @param path absolute path of the saved file
         */
        void onDownloadSuccess(String path);

        /**
         * @param progress 0..100
         */
        void onDownloading(int progress);

        void onDownloadFailed();
    }
}

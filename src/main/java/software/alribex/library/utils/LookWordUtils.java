/*
 * Downloads a document from a URL into a temp subdirectory, then opens it with the QbSdk file
 * reader. A wait dialog is shown before the download starts. Both the success and the failure
 * callback switch back to the UI thread to dismiss it.
 */
package software.alribex.library.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;
import java.util.HashMap;

import software.alribex.library.base.BaseActivity;
import software.alribex.library.tool.FileManager;

public class LookWordUtils {

    public static void look(BaseActivity context, String url) {
        File filePathNew = getCacheDirNew(context);
        String savePath = filePathNew.getAbsolutePath();
        // The folder must exist before the download starts, because the download writes into
        // savePath.
        if (!filePathNew.exists()) filePathNew.mkdirs();
        context.showWaitDialog();
        DownloadUtil.get().download(url, savePath, new DownloadUtil.DownloadListener() {
            @Override
            public void onDownloadSuccess(final String path) {
                // Dialog and reader calls are marshalled onto the UI thread whichever thread
                // DownloadUtil calls back on.
                context.runOnUiThread(() -> {
                    // The package name travels as a JSON string under the "memuData" parameter.
                    JSONObject tmpExtraData = new JSONObject();
                    tmpExtraData.put("pkgName", context.getApplicationContext().getPackageName());
                    HashMap<String, String> tmpParam = new HashMap<>();
                    tmpParam.put("style", "2");
                    tmpParam.put("local", "true");
                    tmpParam.put("memuData", tmpExtraData.toJSONString());
                    context.dismissWaitDialog();
                    QbSdk.openFileReader(context, path, tmpParam, value -> {
                        // The reader's callback value is only logged.
                        Log.e("zzzz", value);
                    });
                });
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {
                // On failure the dialog is closed and nothing else is shown.
                context.runOnUiThread(context::dismissWaitDialog);
            }
        });
    }

    private static File getCacheDirNew(Context context) {
        File filePath;
        // Only builds the path; look() creates the directory.
        filePath = new File(FileManager.getInstance(context).getTempDir() + File.separator + "documentTempDir");

        return filePath;
    }
}

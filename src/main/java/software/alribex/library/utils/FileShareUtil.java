/*
 * Both share methods build an ACTION_SEND intent and pass it through start, which wraps it in a
 * chooser. Files go out as a FileProvider content URI under the fixed authority, which has to
 * match a provider declared in the manifest. The receiving app gets temporary read access to that
 * URI.
 */
package software.alribex.library.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands text or a local file to the system share sheet.
 */
public class FileShareUtil {

    private static final String AUTHORITY = "software.alribex.study.fileprovider";

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(context, intent);
    }

    /**
     * Shares the file at path; a missing file shows a toast instead.
     */
    public static void shareFile(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) {
            ToastUtil.showToast("文件不存在");
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        Intent chooser = Intent.createChooser(intent, "分享");
        // NEW_TASK lets start work with a non-Activity context such as the application context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}

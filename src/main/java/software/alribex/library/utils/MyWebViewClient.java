/*
 * Returning true from shouldOverrideUrlLoading tells the WebView the client has handled the URL,
 * which is the case here for every non-null URL, whether it loads in place or is handed off.
 */
package software.alribex.library.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web links inside the WebView; other schemes (tel:, mailto:, app links) go to whatever app
 * handles them, and are dropped when none does.
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A null URL is left to the WebView's default handling.
        if (url == null) {
            return false;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            view.loadUrl(url);
            return true;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK allows starting from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e("MyWebViewClient", "no app for " + url);
        }
        return true;
    }
}

// Stand-in for ENViews (moe.codeest.enviews): the player's loading indicator; a plain view whose visibility the player toggles.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing, unlike the ENViews view, which animates a download.
 */
public class ENDownloadView extends View {

    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for Umeng share (com.umeng.socialize.media): a picture to share.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    private UMImage thumb;

    /**
     * Keeps no picture. Umeng's UMImage holds it for the share.
     */
    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}

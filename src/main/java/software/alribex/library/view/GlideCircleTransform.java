/*
 * A Glide transformation that returns a new square bitmap from Glide's pool, holding the middle
 * square of the source clipped to a circle. It ignores outWidth and outHeight, so the result's
 * size is the source's shorter side. equals, hashCode and updateDiskCacheKey all depend only on
 * the fixed ID, so Glide's memory and disk caches treat every instance as the same transformation.
 */
package software.alribex.library.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that crops the image to the centred circle of its shorter side.
 */
public class GlideCircleTransform extends BitmapTransformation {

    private static final String ID = "software.alribex.library.view.GlideCircleTransform";
    /**
     * These bytes go into the disk cache key; changing ID means results cached under the old key
     * are no longer found.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // Corners outside the circle must stay transparent, so the bitmap must have an alpha
        // channel.
        result.setHasAlpha(true);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Example: a 300x200 source gives size 200 and a shift of (-50, 0), so its middle 200x200
        // square lands on the result.
        matrix.setTranslate(-(toTransform.getWidth() - size) / 2f, -(toTransform.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        float r = size / 2f;
        // Centre and radius are both size / 2, so the circle touches all four edges of the square.
        new Canvas(result).drawCircle(r, r, r, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}

/*
 * Keeps a bitmap of whatever drawable is set and draws it as a circle through a BitmapShader
 * instead of ImageView's normal drawing. setImageDrawable converts the drawable with toBitmap and
 * invalidates the view. onDraw then scales the bitmap so its shorter side fills the shorter side
 * of the padded content area, and centres it. The circle cuts off the overflow on the longer side.
 * Without a bitmap, the normal ImageView drawing is used.
 */
package software.alribex.library.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows its image centre-cropped into a circle (avatars).
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private Bitmap bitmap;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Cached here so onDraw does not convert the drawable on every frame; a null drawable
        // clears it.
        bitmap = toBitmap(drawable);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            super.onDraw(canvas);
            return;
        }
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout, or when padding uses up all the space, nothing is drawn.
        if (w <= 0 || h <= 0) {
            return;
        }
        float size = Math.min(w, h);
        // Example: a 100x100 content area and a 200x400 bitmap give scale 0.5, so the bitmap is
        // drawn at 100x200. It is moved by (0, -50) so its middle sits under the circle of radius
        // 50 centred at (50, 50).
        float scale = size / Math.min(bitmap.getWidth(), bitmap.getHeight());
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        matrix.setScale(scale, scale);
        matrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
        // Built at each draw so the matrix uses the current view size; CLAMP only matters where
        // the circle would pass the bitmap's edge, which the scaling prevents.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(cx, cy, size / 2f, paint);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            // The drawable's own bitmap is used as it is, with no copy made.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            // Colour drawables have no size; a small square is enough to fill the circle.
            w = h = 2;
        }
        // Other drawables are drawn once into a new ARGB bitmap at their intrinsic size.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(c);
        return b;
    }
}

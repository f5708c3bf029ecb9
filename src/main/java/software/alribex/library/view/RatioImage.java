/*
 * Measures the image's height from the given width and the drawable's intrinsic aspect ratio. It
 * falls back to ImageView's own measuring when there is no ratio or no usable width.
 */
package software.alribex.library.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image whose height follows its width in the proportions of the picture it shows, so a banner or
 * cover is never cropped or letterboxed. Without a picture it measures like a plain ImageView.
 */
public class RatioImage extends AppCompatImageView {

    public RatioImage(Context context) {
        super(context);
    }

    public RatioImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // Drawables such as colours report -1 intrinsic sizes, and an UNSPECIFIED width carries no
        // usable size, so both cases take the default path.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0
                && View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // The long cast keeps width times height from overflowing before the division. For
            // example, width 1080 with a 1920x1080 picture gives 1080*1080/1920 = 607. The height
            // spec is ignored, so the height may exceed what the parent offers.
            int height = (int) ((long) width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

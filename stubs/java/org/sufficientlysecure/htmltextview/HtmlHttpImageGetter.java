// Stand-in for html-textview (org.sufficientlysecure.htmltextview): loads the HTML's <img> pictures by URL (through Glide) into the TextView.
package org.sufficientlysecure.htmltextview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Each picture starts as an empty placeholder; when it has loaded it takes its size (scaled down to
 * the TextView's width) and the text is laid out again.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView container;

    public HtmlHttpImageGetter(TextView textView) {
        this.container = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LoadedDrawable placeholder = new LoadedDrawable();
        // Loads through Glide here; the library's getter downloads the URL itself in a background
        // task, without Glide.
        Glide.with(container).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                int maxWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                if (maxWidth > 0 && width > maxWidth) {
                    height = (int) ((long) height * maxWidth / width);
                    width = maxWidth;
                }
                resource.setBounds(0, 0, width, height);
                placeholder.setBounds(0, 0, width, height);
                placeholder.inner = resource;
                container.setText(container.getText());
            }

            @Override
            public void onLoadCleared(Drawable clearedPlaceholder) {
                placeholder.inner = null;
            }
        });
        return placeholder;
    }

    private static final class LoadedDrawable extends Drawable {
        Drawable inner;

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) {
                inner.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

/*
 * Keeps one lazily created loader that asks Glide for a Bitmap and passes it to the callback.
 */
package software.alribex.library.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import software.alribex.library.app.App;

/**
 * Loads an image as a Bitmap with Glide and hands it over on the main thread. Nothing is called
 * when loading fails.
 */
public class ImageLoaderUtil {

    private static ImageLoaderUtil instance;

    public static ImageLoaderUtil getInstance() {
        if (instance == null) {
            instance = new ImageLoaderUtil();
        }
        return instance;
    }

    public void loadBitmap(String url, BitmapCallback callback) {
        // Binding to the application rather than an activity means the request is not cancelled
        // when a screen closes, so the callback can arrive after its caller is gone.
        Glide.with(App.getAppInstance()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onBitmap(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }
}

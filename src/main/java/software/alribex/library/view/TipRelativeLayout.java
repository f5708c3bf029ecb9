/*
 * Runs a three-step animation on itself: slide in from just above its own top edge, wait, slide
 * back out, then call the callback. The slide-out is started from the slide-in's end listener, so
 * the steps always run in order on the view's single animator.
 */
package software.alribex.library.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Banner that slides down from the top of the screen, stays a moment and slides back up, then
 * tells its AnimationEndCallback (which closes the popup holding it).
 */
public class TipRelativeLayout extends RelativeLayout {

    /**
     * Milliseconds: each slide takes SLIDE_MS, and the banner rests fully shown for SHOW_MS in
     * between.
     */
    private static final long SLIDE_MS = 300;
    private static final long SHOW_MS = 2500;

    private AnimationEndCallback animationEnd;

    public TipRelativeLayout(Context context) {
        super(context);
    }

    public TipRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps the content below the status bar: height is added as top padding.
     */
    public void setTitleHeight(int height) {
        setPadding(getPaddingLeft(), height, getPaddingRight(), getPaddingBottom());
    }

    public void setAnimationEnd(AnimationEndCallback callback) {
        animationEnd = callback;
    }

    public void showTips() {
        // INVISIBLE rather than GONE keeps the view in layout so it gets a height, while keeping
        // it unseen until it is moved off screen.
        setVisibility(INVISIBLE);
        // post waits until after layout, when getHeight is no longer 0. Starting earlier would
        // translate by zero, and the banner would appear without sliding.
        post(() -> {
            setTranslationY(-getHeight());
            setVisibility(VISIBLE);
            animate().translationY(0).setDuration(SLIDE_MS).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Sliding out by the full height puts the banner back where it started. The
                    // listener set here replaces the first one on the shared animator, so the
                    // callback runs only after this second slide.
                    animate().translationY(-getHeight()).setStartDelay(SHOW_MS).setDuration(SLIDE_MS)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Called once per showTips, provided a callback is set by the
                                    // time the slide-out ends.
                                    if (animationEnd != null) {
                                        animationEnd.onAnimationEnd();
                                    }
                                }
                            }).start();
                }
            }).start();
        });
    }

    public interface AnimationEndCallback {
        void onAnimationEnd();
    }
}

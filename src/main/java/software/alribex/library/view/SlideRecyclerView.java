/*
 * Catches a clear horizontal drag on a row and scrolls that row's root view sideways, between 0
 * and the width of its menu child. On down, onInterceptTouchEvent records the touched row
 * (flingView) and its menuWidth. On move, it decides whether the gesture is a slide. onTouchEvent
 * then drags the row and, on release, starts the Scroller toward open or closed, which
 * computeScroll plays out frame by frame. Both touch methods feed one VelocityTracker, which is
 * released at the end of each gesture.
 */
package software.alribex.library.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose rows slide left to reveal a menu (e.g. a delete button). A row's root must
 * be a ViewGroup whose second child is the menu, placed right of the content. Only one row is
 * open at a time; a new touch closes the open one.
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * Pixels per second. A release faster than this opens or closes the row regardless of its
     * position.
     */
    private static final int SNAP_VELOCITY = 600;

    private final int touchSlop;
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    /**
     * The row under the last down event. It is null when the touch missed every row or hit a row
     * whose root is not a ViewGroup.
     */
    private ViewGroup flingView;
    /**
     * 0 means the row has no second child, or it has no width yet, and cannot slide.
     */
    private int menuWidth;
    /**
     * Set once a move is claimed as a slide; until then onTouchEvent behaves like a normal
     * RecyclerView.
     */
    private boolean isSliding;
    private boolean canMove = true;
    private float firstX;
    private float firstY;
    private float lastX;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Movements shorter than the system slop distance are not yet treated as drags.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    /**
     * false stops rows from sliding (e.g. while the list is in edit mode).
     */
    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }

    /**
     * Closes the open row at once.
     */
    public void closeMenu() {
        if (flingView != null && flingView.getScrollX() != 0) {
            // The settle animation is stopped first, or computeScroll would go on moving the row
            // after it was reset.
            scroller.forceFinished(true);
            flingView.scrollTo(0, 0);
        }
    }

    public void releaseVelocity() {
        // track obtains a fresh tracker on the next event, so this may be called at any time.
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void track(MotionEvent e) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        track(e);
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during the settle animation freezes the row where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                firstX = lastX = x;
                firstY = y;
                View child = findChildViewUnder(x, y);
                // Touching another row snaps the open one shut. Touching the open row leaves it as
                // it is, so it can be dragged back.
                if (flingView != null && flingView != child && flingView.getScrollX() != 0) {
                    closeMenu();
                }
                flingView = child instanceof ViewGroup ? (ViewGroup) child : null;
                // The menu is the root's second child, and its laid-out width is how far the row
                // may move.
                menuWidth = flingView != null && flingView.getChildCount() >= 2
                        ? flingView.getChildAt(1).getWidth() : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - firstX);
                // A slide needs sliding to be allowed, a menu, horizontal travel past the slop,
                // and more horizontal than vertical movement. For example, with slop 16, dx 30 and
                // dy 10 is a slide, while dx 30 and dy 40 is left for vertical scrolling.
                // Returning true takes the gesture from the row's children.
                if (canMove && menuWidth > 0 && dx > touchSlop && dx > Math.abs(y - firstY)) {
                    isSliding = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
            default:
                break;
        }
        // Down events and moves that are not slides still reach RecyclerView, so normal list
        // scrolling can start.
        return super.onInterceptTouchEvent(e);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Without a claimed slide the list scrolls normally.
        if (!isSliding || flingView == null) {
            return super.onTouchEvent(e);
        }
        track(e);
        float x = e.getX();
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises scrollX, pulling the content left and revealing
                // the menu. The clamp keeps it between closed (0) and fully open (menuWidth). For
                // example, scrollX 50, lastX 300 and x 280 give 70.
                int target = (int) (flingView.getScrollX() + lastX - x);
                flingView.scrollTo(Math.max(0, Math.min(menuWidth, target)), 0);
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 1000 gives pixels per second, the unit SNAP_VELOCITY uses.
                velocityTracker.computeCurrentVelocity(1000);
                float vx = velocityTracker.getXVelocity();
                int scrollX = flingView.getScrollX();
                // A fast leftward fling opens the row and a fast rightward one closes it.
                // Otherwise, the row opens if at least half the menu shows: with menuWidth 200, a
                // slow release at scrollX 120 opens it and one at 80 closes it.
                boolean open = vx < -SNAP_VELOCITY || (vx <= SNAP_VELOCITY && scrollX >= menuWidth / 2);
                int dest = open ? menuWidth : 0;
                // startScroll only plans the positions. invalidate leads to computeScroll, which
                // moves the row over 200 ms.
                scroller.startScroll(scrollX, 0, dest - scrollX, 0, 200);
                invalidate();
                isSliding = false;
                releaseVelocity();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // The animation outlives the gesture, hence the flingView check; each frame invalidates to
        // get the next one until the Scroller is done.
        if (scroller.computeScrollOffset() && flingView != null) {
            flingView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }
}

package net.mivorio.dev421413.app561675;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The photo view of a gallery page: a double tap steps the zoom, a pinch zooms around the fingers,
 * a drag or fling pans a zoomed photo, a tap clicks and a long press long-clicks.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    /**
     * The zoom that the next pinch step multiplies.
     */
    float scaleFactor = 1f;

    /**
     * Set once the user has pinched; long presses then no longer perform a long click.
     */
    boolean userScaled = false;

    /**
     * 1 once a pinch has zoomed during the current touch, 0 otherwise.
     */
    int gestureState = 0;

    final PinchDetector scaleDetector;

    private final GestureDetector gestureDetector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both detectors are made once, for the view's whole life.
        scaleDetector = new PinchDetector(context, new ImageViewTouchScaleListener(this, (byte) 0));
        gestureDetector = new GestureDetector(context, new ImageViewTouchGestureListener(this));
    }

    /**
     * Both detectors see every event; the view's own click handling is left out, since the
     * gesture listener performs the clicks.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // A pinch that ended below the fitted size returns to it.
            if (gestureState == 1 && getScale() < 1f) {
                scaleFactor = 1f;
                // The photo eases back to the fit over 200 ms, around the view's centre.
                zoomToAnimated(1f, getWidth() / 2f, getHeight() / 2f, 200f);
            }
            // Cleared on every lift, so the next touch starts with no pinch recorded.
            gestureState = 0;
        }
        return true;
    }

    /**
     * Each double tap doubles the zoom up to the maximum; the one after that returns to 1.
     */
    float getNextZoom(float scale, float maxZoom) {
        // With maxZoom 4, taps go 1 → 2 → 4 → 1; with 3, they go 1 → 2 → 3 → 1. The 0.01 slack
        // counts a scale just under the maximum as at it.
        return scale < maxZoom - 0.01f ? Math.min(scale * 2f, maxZoom) : 1f;
    }

    /**
     * Pans by (dx, dy) with an ease-out, then settles the photo in bounds.
     */
    void animateScrollBy(float dx, float dy) {
        // The runnable is posted, so the pan starts on the handler's thread after this call
        // returns.
        handler.post(new ImageViewTouchBaseAnimatorRunnable(this, System.currentTimeMillis(), dx, dy));
    }

    /**
     * Called after a long press has performed the long click; nothing more follows it here.
     */
    static void afterLongPress() {
    }

    /**
     * Tells the gallery's pager whether the photo still pans that way: it swipes once the edge
     * (the ScrollEdge reached) is on that side, and at once when the photo is no wider than the
     * view.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF rect = getBitmapRect();
        // The 1-pixel slack keeps rounding from leaving a fitted photo pannable.
        if (rect.width() <= getWidth() + 1f) {
            return false;
        }
        ScrollEdge edge = ScrollEdge.NONE;
        if (rect.left >= -1f) {
            edge = ScrollEdge.LEFT;
        } else if (rect.right <= getWidth() + 1f) {
            edge = ScrollEdge.RIGHT;
        }
        // A negative direction asks about panning left, which is blocked once the left edge is
        // reached; a positive one is blocked at the right edge.
        return direction < 0 ? edge != ScrollEdge.LEFT : edge != ScrollEdge.RIGHT;
    }
}

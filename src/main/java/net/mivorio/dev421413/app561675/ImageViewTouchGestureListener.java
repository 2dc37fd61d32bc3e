/*
 * Turns gestures on an ImageViewTouch into view changes: double taps step to the next zoom, flings
 * and scrolls pan, and long presses and confirmed single taps become long clicks and clicks.
 * Flings and scrolls are declined when either event is null, has several pointers, or a pinch is
 * in progress.
 */
package net.mivorio.dev421413.app561675;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageViewTouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ImageViewTouch touchView;

    ImageViewTouchGestureListener(ImageViewTouch view) {
        touchView = view;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        float scale = touchView.getScale();
        
        // determine next zoom level
        float targetZoom = touchView.getNextZoom(scale, touchView.getMaxZoom());
        // cap target zoom between 0.9 and the max zoom
        targetZoom = Math.min(touchView.getMaxZoom(), Math.max(targetZoom, 0.9f));

        // Storing scaleFactor makes a later pinch multiply from this level. For example, a next
        // zoom of 0.5 is raised to 0.9, and anything above getMaxZoom drops to the maximum.
        touchView.scaleFactor = targetZoom;
        touchView.zoomToAnimated(targetZoom, e.getX(), e.getY(), 200f);
        touchView.invalidate();

        return super.onDoubleTap(e);
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if(e1 == null || e2 == null) return false;
        if((e1.getPointerCount() > 1) || (e2.getPointerCount() > 1)) return false;
        if (touchView.scaleDetector.isInProgress()) return false;
        
        // The pan distance is the fling velocity divided by 3, so 1500 px/s pans 500 px.
        touchView.animateScrollBy(velocityX / 3f, velocityY / 3f);
        touchView.invalidate();
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        // Once the user has pinch-scaled, long presses no longer trigger a long click.
        if (touchView.userScaled) {
            return;
        }

        touchView.performLongClick();
        ImageViewTouch.afterLongPress();
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if(e1 == null || e2 == null) return false;
        if((e1.getPointerCount() > 1) || (e2.getPointerCount() > 1)) return false;
        if (touchView.scaleDetector.isInProgress()) return false;

        // At a scale of exactly 1.0, scrolling is declined and false is returned.
        if (touchView.getScale() == 1.0f) {
            return false;
        }

        // The scroll distances run opposite to the finger's movement, so they are negated to move
        // the image with the finger.
        touchView.scrollBy(-distanceX, -distanceY);
        touchView.invalidate();

        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        // When performClick returns true, the superclass call is skipped.
        return touchView.performClick() || super.onSingleTapConfirmed(e);
    }
}

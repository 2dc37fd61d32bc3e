package net.mivorio.dev421413.app561675;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Feeds a {@link MultiTouchTracker} the two-pointer events of a view's touches and hands each step
 * of the pinch on to an {@link OnScaleListener}, as the ratio of the fingers' spans at their
 * midpoint.
 */
final class PinchDetector implements ScaleListener {
    private final MultiTouchTracker tracker;
    private final OnScaleListener listener;

    PinchDetector(Context context, OnScaleListener listener) {
        this.listener = listener;
        tracker = new MultiTouchTracker(context, this);
    }

    boolean isInProgress() {
        return tracker.isScaling;
    }

    void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pinch starts only when the second finger lands; a third finger does not
                // restart it.
                if (event.getPointerCount() == 2) {
                    tracker.reset();
                    // A copy is taken with obtain because the event passed in is reused after
                    // dispatch.
                    tracker.previousEvent = MotionEvent.obtain(event);
                    tracker.isScaling = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracker.isScaling) {
                    tracker.update(event);
                    // A step the listener did not use is measured again from the same start.
                    if (tracker.listener.onScale(tracker)) {
                        // The old copy is recycled before it is replaced, so each step holds
                        // exactly one copy.
                        tracker.previousEvent.recycle();
                        tracker.previousEvent = MotionEvent.obtain(event);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting any finger ends the pinch; it resumes only when a pointer goes down and
                // makes the count two.
                tracker.reset();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onScale(MultiTouchTracker currentTrackerData) {
        // For example, a span of 150 after a previous span of 100 gives a scale step of 1.5.
        return listener.onScale(currentTrackerData.getSpan() / currentTrackerData.getPrevSpan(),
                currentTrackerData.focusX, currentTrackerData.focusY);
    }
}

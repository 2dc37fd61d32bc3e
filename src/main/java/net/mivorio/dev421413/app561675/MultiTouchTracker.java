package net.mivorio.dev421413.app561675;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Record keeping for {@link ScaleListener}s which get handed ScaleGesture information.
 * 
 */
public final class MultiTouchTracker {
	
	Context context;
    ScaleListener listener;

    float focusX;
    float focusY;
    float pressureSum;
    float prevPressureSum;
    float cachedRatio;
    
    float offsetX = 0f;
    float offsetY = 0f;
    
    boolean isScaling;
    private float span;
    private float prevSpan;
    // Previous and current events.
    MotionEvent previousEvent;
    private MotionEvent currentEvent;
    long timeDelta;
    
    // Span between the two touch points in the current event.
    private float spanX;
    private float spanY;
    // Span between the two touch points in the previous event.
    private float prevSpanX;
    private float prevSpanY;
    
    boolean started;
    float edgeSlop;
    
    /**
     * Constructs an new {@link #MultiTouchTracker(android.content.Context, ScaleListener)} instance to monitor multi-touch scale
     * related gestures.
     *
     * @param context the context to use when accessing views
     * @param listener the {@link ScaleListener} that will be
     * used to handle scaling events
     */
    public MultiTouchTracker(Context context, ScaleListener listener) {
        ViewConfiguration config = ViewConfiguration.get(context);
        this.context = context;
        this.listener = listener;
        this.edgeSlop = config.getScaledEdgeSlop();
    }

    /**
     * Adds the offset between the view and raw screen coordinates to the second pointer's X.
     */
    static float getCombinedX(MotionEvent event) {
        return (event.getX() - event.getRawX()) + event.getX(1);
    }

    static float getCombinedY(MotionEvent event) {
        return (event.getY() - event.getRawY()) + event.getY(1);
    }

    /**
     * Recycles both stored events so their pooled MotionEvent objects return to the pool, and
     * clears the scaling state.
     */
    final void reset() {
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }
        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }
        isScaling = false;
        started = false;
    }

    /**
     * Returns the distance between the two touch points of the current event.
     *
     * @return the current span between touch points in pixels
     */
    public final float getSpan() {
        // -1 marks the value as not yet computed since the last update; the span is calculated
        // lazily and then cached.
        if (span == -1) {
            float spanX = this.spanX;
            float spanY = this.spanY;
            // Euclidean distance between the pointers; for example, spanX 3 and spanY 4 give 5.
            span = (float) Math.sqrt(spanX * spanX + spanY * spanY);
        }
        return span;
    }

    public final float getPrevSpan() {
        if (prevSpan == -1) {
            float prevSpanX = this.prevSpanX;
            float prevSpanY = this.prevSpanY;
            prevSpan = (float) Math.sqrt(prevSpanX * prevSpanX + prevSpanY * prevSpanY);
        }
        return prevSpan;
    }

    /**
     * Updates this tracker with the previous and current locations inside a multitouch event.
     * 
     * @param event the current multitouch event
     */
    final void update(MotionEvent event) {
        // The previous copy is recycled before it is replaced, so pooled events are not leaked.
        if (currentEvent != null) {
            currentEvent.recycle();
        }
        // A copy is kept because the system may reuse the event passed in after dispatch.
        currentEvent = MotionEvent.obtain(event);
        // Resets the lazy caches so that getSpan and getPrevSpan recompute for the new event.
        span = -1;
        prevSpan = -1;
        cachedRatio = -1;

        // previousEvent must be set before update is called; both events need at least two
        // pointers or getX(1) throws.
        MotionEvent prev = previousEvent;
        final float px0 = prev.getX(0);
        final float py0 = prev.getY(0);
        final float px1 = prev.getX(1);
        final float py1 = prev.getY(1);
        final float cx0 = event.getX(0);
        final float cy0 = event.getY(0);
        final float cx1 = event.getX(1);
        final float cy1 = event.getY(1);
        final float spanNowX = cx1 - cx0;
        final float spanNowY = cy1 - cy0;

        this.prevSpanX = px1 - px0;
        this.prevSpanY = py1 - py0;

        this.spanX = spanNowX;
        this.spanY = spanNowY;

        // Recompute the focus point
        this.focusX = cx0 + spanNowX * 0.5f;
        // The focus is the midpoint between the two pointers.
        this.focusY = cy0 + spanNowY * 0.5f;

        // Get time difference and pressure sums.
        this.timeDelta = event.getEventTime() - prev.getEventTime();
        this.pressureSum = event.getPressure(0) + event.getPressure(1);
        this.prevPressureSum = prev.getPressure(0) + prev.getPressure(1);
    }
	
}

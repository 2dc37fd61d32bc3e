/*
 * Applies a pinch to an ImageViewTouch: it multiplies the stored scaleFactor by the gesture
 * factor, clamps the result to 0.9 through getMaxZoom, zooms around the focus, and marks the view
 * as user-scaled.
 */
package net.mivorio.dev421413.app561675;

final class ImageViewTouchScaleListener implements OnScaleListener {
    final ImageViewTouch touchView;

    private ImageViewTouchScaleListener(ImageViewTouch view) {
        touchView = view;
    }

    /**
     * The byte argument is unused; this constructor only forwards to the private one.
     */
    ImageViewTouchScaleListener(ImageViewTouch view, byte ignored) {
        this(view);
    }

    @Override
    public final boolean onScale(float scaleFactor, float focusX, float focusY) {
        touchView.userScaled = true;
        // For example, a stored 2.0 times a pinch factor of 1.1 gives 2.2, if the maximum allows
        // it.
        float targetScale = touchView.scaleFactor * scaleFactor;
        
        targetScale = Math.min(touchView.getMaxZoom(), Math.max(targetScale, 0.9f));
        touchView.zoomTo(targetScale, focusX, focusY);
        touchView.scaleFactor = Math.min(touchView.getMaxZoom(), Math.max(targetScale, 0.9f));
        touchView.gestureState = 1;
        touchView.invalidate();

        return true;
    }
}

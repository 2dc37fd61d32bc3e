package net.mivorio.dev421413.app561675;

/**
 * A ratio above 1 means the fingers moved apart; below 1, they moved closer.
 */
public interface OnScaleListener {
    /**
     * Called for each step of a pinch.
     * @param scaleFactor the ratio of the fingers' span now to their span at the last step
     * @param focusX the x of the midpoint between the fingers
     * @param focusY the y of the midpoint between the fingers
     * @return true if the step was used
     */
    boolean onScale(float scaleFactor, float focusX, float focusY);
}

/*
 * Callback handed a MultiTouchTracker holding the current two-touch scale state.
 */
package net.mivorio.dev421413.app561675;

public interface ScaleListener {
	public boolean onScale(MultiTouchTracker currentTrackerData);
}

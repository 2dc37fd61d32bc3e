/*
 * A ScaleListener whose onScale ignores the tracker and always returns true.
 */
package net.mivorio.dev421413.app561675;

public class DefaultScaleListener implements ScaleListener {
	@Override
	public boolean onScale(MultiTouchTracker currentTrackerData) {
		return true;
	}

}

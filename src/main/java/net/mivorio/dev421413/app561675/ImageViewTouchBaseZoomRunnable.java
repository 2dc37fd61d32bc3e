/*
 * Zooms an ImageViewTouchBase linearly around a fixed focus point, reposting itself on the view's
 * handler until the duration has elapsed.
 */
package net.mivorio.dev421413.app561675;

final class ImageViewTouchBaseZoomRunnable implements Runnable
{
	final float centerX;
	final float centerY;
	final long startTime;
	final float durationMs;
	final float startScale;
	final float deltaScale;
	final ImageViewTouchBase view;

	ImageViewTouchBaseZoomRunnable(ImageViewTouchBase view, float duration, long startTime, float currentZoom, float scalePerMs, float focusX, float focusY)
	{

		this.view = view;
		durationMs = duration;
		this.startTime = startTime;
		startScale = currentZoom;
		deltaScale = scalePerMs;
		centerX = focusX;
		centerY = focusY;
	}

    @Override
    public void run()
	{

		float elapsedMs = Math.min( durationMs, System.currentTimeMillis() - startTime);

		// deltaScale is a rate per millisecond. For example, start 1.0 and rate 0.005 give scale
		// 2.0 after 200 ms. Capping elapsed time makes the last frame land exactly on the end
		// scale.
		float newScale = startScale + (deltaScale * elapsedMs);

		view.zoomTo(newScale, centerX, centerY);

		if (elapsedMs < durationMs)
		{
			view.handler.post(this);
		}		
	}
}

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

	ImageViewTouchBaseZoomRunnable(ImageViewTouchBase context, float duration, long timeSinceDown, float currentZoom, float targetZoom, float focusX, float focusY)
	{

		view = context;
		durationMs = duration;
		startTime = timeSinceDown;
		startScale = currentZoom;
		// deltaScale is the scale change per millisecond, not the final zoom.
		deltaScale = targetZoom;
		centerX = focusX;
		centerY = focusY;
	}

    @Override
    public void run()
	{

		float durationRemaining = Math.min( durationMs, System.currentTimeMillis() - startTime);

		// Linear in elapsed ms: a start of 1.0 with deltaScale 0.005 reaches 2.0 after 200 ms. The
		// last call uses the capped duration.
		float newScale = startScale + (deltaScale * durationRemaining);

		view.zoomTo(newScale, centerX, centerY);

		if (durationRemaining < durationMs)
		{
			view.handler.post(this);
		}		
	}
}

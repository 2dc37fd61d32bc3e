package net.mivorio.dev421413.app561675;

import android.graphics.RectF;

final class ImageViewTouchBaseAnimatorRunnable implements Runnable
{
	final float durationMs = 500.0f;
	final long startTime;
	final float startX;
	final float startY;

	
	final ImageViewTouchBase view;

	float lastX;
	float lastY;
	ImageViewTouchBaseAnimatorRunnable(ImageViewTouchBase context, long timeSinceDown, float focusX, float focusY)
	{
		view = context;
		startTime = timeSinceDown;
		startX = focusX;
		startY = focusY;
		lastX = 0;
		lastY = 0;
	}

    @Override
    public void run()
	{             		      		        
		// Despite its name, this is elapsed time, capped at 500 ms so the last frame lands on the
		// eased end value.
		float durationRemaining = Math.min(durationMs, System.currentTimeMillis() - startTime);				
		float currentX = CubicEaseOut.easeOutCubic(durationRemaining, startX, durationMs);
		float currentY = CubicEaseOut.easeOutCubic(durationRemaining, startY, durationMs);
		
		// Pans by the change since the last frame, so the total movement equals the eased value;
		// lastX and lastY start at 0.
		view.panBy(currentX - lastX, currentY - lastY);
		lastX = currentX;
		lastY = currentY;

		// Reposts every frame until 500 ms have passed, then scrolls away any offset reported by
		// getCenter.
		if (durationRemaining < durationMs) 
		{              
			view.handler.post(this);         
		} 
		else 
		{            	
		    RectF rect = view.getCenter();             	
			
		    if (rect.left != 0 || rect.top !=0)    		             
		    {			
			   view.scrollBy(rect.left, rect.top);
		    }
		}		
	}
}

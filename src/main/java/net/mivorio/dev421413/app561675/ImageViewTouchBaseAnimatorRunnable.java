/*
 * Pans an ImageViewTouchBase by a fixed distance over 500 ms with cubic ease-out. It reposts
 * itself on the view's handler each frame and, once time is up, scrolls away any remaining
 * getCenter offset.
 */
package net.mivorio.dev421413.app561675;

import android.graphics.RectF;

final class ImageViewTouchBaseAnimatorRunnable implements Runnable
{
	final float durationMs = 500.0f;
	final long startTime;
	final float distanceX;
	final float distanceY;

	
	final ImageViewTouchBase view;

	float lastX;
	float lastY;
	ImageViewTouchBaseAnimatorRunnable(ImageViewTouchBase view, long startTime, float dx, float dy)
	{
		this.view = view;
		this.startTime = startTime;
		distanceX = dx;
		distanceY = dy;
		lastX = 0;
		lastY = 0;
	}

    @Override
    public void run()
	{             		      		        
		// Elapsed time, capped at 500 ms so the last frame lands on the eased end value.
		float elapsedMs = Math.min(durationMs, System.currentTimeMillis() - startTime);				
		float currentX = CubicEaseOut.easeOutCubic(elapsedMs, distanceX, durationMs);
		float currentY = CubicEaseOut.easeOutCubic(elapsedMs, distanceY, durationMs);
		
		// panBy takes increments, so each frame applies only the difference from the eased
		// position of the previous frame. lastX and lastY start at 0.
		view.panBy(currentX - lastX, currentY - lastY);
		lastX = currentX;
		lastY = currentY;

		if (elapsedMs < durationMs) 
		{              
			view.handler.post(this);         
		} 
		else 
		{            	
		    RectF rect = view.getCenter();             	
			
		    // A nonzero getCenter offset is applied with scrollBy once, after the final frame.
		    if (rect.left != 0 || rect.top !=0)    		             
		    {			
			   view.scrollBy(rect.left, rect.top);
		    }
		}		
	}
}

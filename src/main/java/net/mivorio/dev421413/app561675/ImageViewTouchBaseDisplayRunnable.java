/*
 * Deferred call that passes an ImageState's source and transform to the view's setImage, using the
 * animate flag fixed at construction.
 */
package net.mivorio.dev421413.app561675;

final class ImageViewTouchBaseDisplayRunnable implements Runnable
{
	final ImageViewTouchBase view;
	final ImageState state;
	final boolean animate;

	ImageViewTouchBaseDisplayRunnable(ImageViewTouchBase view, ImageState state, boolean doAnimate)
	{
		this.view = view;
		this.state = state;			
		animate = doAnimate;
	}

    @Override
    public void run()
	{             		     
		   view.setImage(state.source, state.getTransform(), animate);         
	}
}

/*
 * Runnable the bitmap worker posts through the loader's handler. It hands a freshly decoded
 * drawable to the request's target on the handler's thread, and a request with no target is
 * dropped.
 */
package net.mivorio.dev421413.app561675;

import android.graphics.drawable.BitmapDrawable;

final class BitmapDelivery implements Runnable
{
  final BitmapDrawable drawable;
  final BitmapLoaderTask task;
  final BitmapRequest request;

  BitmapDelivery(final BitmapLoaderTask task, final BitmapRequest request, final BitmapDrawable drawable)
  {
    this.task = task;
    this.request = request;
    this.drawable = drawable;
  }

  @Override
  public final void run()
  {
    if (request.target != null)
    {
      request.target.onBitmapLoaded(drawable);
    }
  }
}

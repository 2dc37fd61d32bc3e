/*
 * Runnable posted by the icon worker. It hands a newly loaded drawable to the request's target on
 * the handler thread and ignores requests that have no target.
 */
package net.mivorio.dev421413.app561675;

import android.graphics.drawable.Drawable;

final class IconDelivery implements Runnable
{
  final Drawable drawable;
  final IconLoaderTask task;
  final IconRequest request;

  IconDelivery(final IconLoaderTask task, final IconRequest request, final Drawable drawable)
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
      request.target.onDrawableLoaded(drawable);
    }
  }
}

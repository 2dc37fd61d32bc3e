/*
 * Icon counterpart of the cached bitmap delivery. When run on the handler thread, it fetches the
 * drawable for the request's index from the loader's cache and passes it to the target. It does
 * nothing if either the target or the drawable is absent.
 */
package net.mivorio.dev421413.app561675;

import android.graphics.drawable.Drawable;

final class CachedIconDelivery implements Runnable
{
  final IconLoaderTask task;
  final IconRequest request;

  CachedIconDelivery(final IconLoaderTask task, final IconRequest request)
  {
    this.task = task;
    this.request = request;
  }

  @Override
  public final void run()
  {
    if (request.target != null)
    {
      // Get from cache
      final Drawable drawable = task.loader.cache.get(request.index);
      if (drawable != null)
      {
        // Deliver the drawable
        request.target.onDrawableLoaded(drawable);
      }
    }
  }
}

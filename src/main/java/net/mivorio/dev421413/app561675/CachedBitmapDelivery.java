/*
 * Runnable for a cache hit found by the bitmap worker. When it runs, it reads the bitmap from the
 * loader's cache again and delivers it wrapped in a new drawable. Delivery is skipped if the
 * target is null or the entry was cleared in the meantime.
 */
package net.mivorio.dev421413.app561675;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class CachedBitmapDelivery implements Runnable
{
  final BitmapLoaderTask task;
  final BitmapRequest request;

  CachedBitmapDelivery(final BitmapLoaderTask task, final BitmapRequest request)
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
      final Bitmap bitmap = task.loader.cache.get(request.path);
      if (bitmap != null)
      {
        // Deliver the Bitmap Drawable
        request.target.onBitmapLoaded(new BitmapDrawable(bitmap));
      }
    }
  }
}

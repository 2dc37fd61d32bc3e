/*
 * Worker loop for IconLoader. It takes requests oldest first while hasRequests reports any, and
 * answers cache hits by posting a CachedIconDelivery. Otherwise it reads the drawable at
 * request.index from the typed array, caches it and posts an IconDelivery to the handler. If the
 * weakly held array is gone and the context is still alive, it asks the loader to reload the array
 * before reading.
 */
package net.mivorio.dev421413.app561675;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoaderTask implements Runnable
{
  final IconLoader loader;

  private IconLoaderTask(final IconLoader loader)
  {
    this.loader = loader;
  }

  IconLoaderTask(final IconLoader loader, final byte marker)
  {
    this(loader);
  }

  @Override
  public final void run()
  {
    // Locking the shared task lets only one worker run the loop at a time, even when a replacement
    // thread starts while an old one is finishing.
    synchronized (this)
    {
      IconRequest request;
      while (loader.hasRequests())
      {
        request = loader.requests.remove(0);
        // A null entry is skipped and the loop continues, unlike the bitmap worker, which stops on
        // null.
        if (request != null)
        {
          if (loader.cache.contains(request.index))
          {
            // Get from cache
            final Drawable drawable = loader.cache.get(request.index);
            if (drawable != null)
            {
              // Cached drawable found
              loader.handler.post(new CachedIconDelivery(this, request));
              continue;
            }
          }
          Context context = null;
          if (loader.contextRef != null)
          {
            context = loader.contextRef.get();
          }
          TypedArray iconArray = null;
          if (loader.iconArrayRef != null)
          {
            iconArray = loader.iconArrayRef.get();
          }
          // The array is reloaded only when it was collected and a context is still available to
          // supply resources.
          if ((iconArray == null) && (context != null))
          {
            // Reload the icon array
            loader.reload(context.getResources());
            if (loader.iconArrayRef != null)
            {
              iconArray = loader.iconArrayRef.get();
            }
          }
          // The index must be non-negative, below 0x00FFFFFF and below the array length. For
          // example, index 5 against a 3-entry array is dropped, and its target is never called.
          if ((context != null) && (iconArray != null) && (request != null) && (request.index >= 0) && (request.index < 0x00FFFFFF) && (request.index < iconArray.length()))
          {
            try
            {
              final Drawable drawable = iconArray.getDrawable(request.index);
              if (drawable != null)
              {
                // Drawable loaded in background thread
                loader.cache.put(request.index, drawable);
                // Deliver the loaded drawable through the handler
                loader.handler.post(new IconDelivery(this, request, drawable));
              }
            }
            catch (Resources.NotFoundException exception)
            {
              // Can't find the resource
            }
          }
        }
      }
    }
  }
}

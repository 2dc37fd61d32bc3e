/*
 * Worker loop behind BitmapLoader. It takes requests oldest first while hasRequests reports any. A
 * cache hit is answered by posting a CachedBitmapDelivery. Otherwise the path is opened as an
 * asset, decoded as a sampled bitmap, cached, and posted as a BitmapDelivery. Both deliveries run
 * on the loader's handler thread.
 */
package net.mivorio.dev421413.app561675;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * The actual task that loads items
 * 
 */
final class BitmapLoaderTask implements Runnable
{
  final BitmapLoader loader;

  private BitmapLoaderTask(final BitmapLoader loader)
  {
    this.loader = loader;
  }

  BitmapLoaderTask(final BitmapLoader loader, final byte marker)
  {
    this(loader);
  }

  @Override
  public final void run()
  {
    // Locking the shared task means that if a replacement thread starts while an old worker is
    // finishing, the two never drain the queue at the same time.
    synchronized (this)
    {
      BitmapRequest request;
      while (loader.hasRequests())
      {
        request = loader.requests.remove(0);
        // A null entry ends this worker; the next load starts a new one.
        if (request == null)
        {
          return;
        }
        else
        {
          if (loader.cache.contains(request.path))
          {
            // Get from cache
            final Bitmap bitmap = loader.cache.get(request.path);
            // A cleared soft reference yields null here, so the asset is decoded again instead of
            // delivered from cache.
            if (bitmap != null)
            {
              // Cached bitmap found
              loader.handler.post(new CachedBitmapDelivery(this, request));
              continue;
            }
          }
          Context context = null;
          if (loader.contextRef != null)
          {
            context = loader.contextRef.get();
          }
          // Once the context is gone, the request is dropped and its target is never called.
          if (context != null)
          {
            try
            {
              final InputStream is = context.getResources().getAssets().open(request.path);
              try
              {
                final Bitmap bitmap = ImageUtils.decodeSampledBitmap(is);
                // A null decode result is neither cached nor delivered.
                if (bitmap != null)
                {
                  // Bitmap loaded in background thread
                  loader.cache.put(request.path, bitmap);
                  final BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                  // Deliver the loaded drawable through the handler
                  loader.handler.post(new BitmapDelivery(this, request, drawable));
                }
              }
              finally
              {
                // Closed in finally so the asset stream is released even when decoding throws.
                is.close();
              }
            }
            catch (IOException exception)
            {
              // Unreadable assets are skipped
            }
          }
        }
      }
    }
  }
}

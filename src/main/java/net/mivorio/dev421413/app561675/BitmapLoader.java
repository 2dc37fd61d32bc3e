/*
 * Loads bitmaps from the app's assets on one background worker and returns cached ones at once. On
 * a cache miss, load queues a BitmapRequest in the synchronized list and starts or replaces the
 * worker thread. The worker drains the list while hasRequests reports entries and posts each
 * result back through the handler. The handler binds to the constructing thread's Looper, so the
 * loader must be created on a thread that has one.
 */
package net.mivorio.dev421413.app561675;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BitmapLoader
{
  static final String TAG = BitmapLoader.class.getName();

  private final BitmapLoaderTask loaderTask = new BitmapLoaderTask(this, (byte) 0);

  final BitmapCache cache;
  final Handler handler = new Handler();

  /**
   * Held weakly so queued loads do not keep an Activity alive; once it is collected, the worker
   * stops decoding.
   */
  WeakReference<Context> contextRef = null;

  private Thread loaderThread = new Thread(loaderTask);
  final List<BitmapRequest> requests;

  private BitmapLoader(final BitmapCache cache, final Context context)
  {
    this.cache = cache;
    requests = Collections.synchronizedList(new ArrayList<BitmapRequest>());
    contextRef = new WeakReference<Context>(context);
  }

  public static BitmapLoader create(final Context context)
  {
    return new BitmapLoader(new SoftBitmapCache(), context);
  }

  /**
   * Returns a drawable synchronously on a cache hit, otherwise null. In that case the target
   * receives the result later on the handler's thread.
   */
  public final BitmapDrawable load(String path, BitmapTarget target)
  {
    BitmapRequest request;
    // A key can be present while its soft reference was cleared, so a null bitmap falls through to
    // a fresh load.
    if (cache.contains(path))
    {
      // Get from cache
      final Bitmap bitmap = cache.get(path);
      if (bitmap != null)
      {
        // Return the drawable
        return new BitmapDrawable(bitmap);
      }
    }
    request = new BitmapRequest(this, path, target);
    // Adding and checking the thread under the list lock pairs with hasRequests: either the
    // running worker sees the new request, or it has already swapped in a NEW thread that this
    // call starts.
    synchronized (requests)
    {
      requests.add(request);
      if (loaderThread.getState() == Thread.State.NEW)
      {
        loaderThread.start();
      }
      else if (loaderThread.getState() == Thread.State.TERMINATED)
      {
        loaderThread = new Thread(loaderTask);
        loaderThread.start();
      }
    }
    return null;
  }

  /**
   * The worker's loop check. On an empty queue it leaves a new Thread for the next load to start,
   * since the worker that saw it empty may not have ended yet.
   */
  final boolean hasRequests()
  {
    synchronized (requests)
    {
      if (requests.isEmpty())
      {
        loaderThread = new Thread(loaderTask);
      }
      return !requests.isEmpty();
    }
  }
}

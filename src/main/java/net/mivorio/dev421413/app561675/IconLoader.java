/*
 * Loads drawables by index from a fixed typed-array resource on a background worker and delivers
 * them through a handler on the constructing thread. The TypedArray is held weakly: IconLoaderTask
 * calls reload to get it back once it has been collected, and recycle releases it. hasRequests is
 * the worker's loop condition and also replaces loaderThread when the queue empties. The
 * constructor reads resources at once, so it needs a live context.
 */
package net.mivorio.dev421413.app561675;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IconLoader
{
  /**
   * Remembered so reload can obtain the same array again after the old one is recycled.
   */
  private int iconArrayResId = 0;

  /**
   * Replaced with a fresh unstarted Thread whenever hasRequests finds the queue empty, because a
   * finished Thread cannot be started again.
   */
  Thread loaderThread;

  final DrawableCache cache;
  final Handler handler = new Handler();

  WeakReference<Context> contextRef = null;
  /**
   * Held weakly so the array can be collected under memory pressure. The worker then calls reload
   * to obtain it again.
   */
  WeakReference<TypedArray> iconArrayRef = null;

  final IconLoaderTask loaderTask = new IconLoaderTask(this, (byte) 0);
  final List<IconRequest> requests;

  IconLoader(final DrawableCache cache, final Context context)
  {
    loaderThread = new Thread(loaderTask);

    this.cache = cache;
    requests = Collections.synchronizedList(new ArrayList<IconRequest>());
    iconArrayResId = R.array.activity_000_icons;
    contextRef = new WeakReference<Context>(context);
    final Resources resources = context.getResources();
    if (resources != null)
    {
      iconArrayRef = new WeakReference<TypedArray>(resources.obtainTypedArray(R.array.activity_000_icons));
    }
  }

  /**
   * The worker's loop check. On an empty queue it leaves a new Thread for the next request to
   * start, since the worker that saw it empty may not have ended yet.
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

  /**
   * Returns the typed array to the framework if it is still reachable. reload calls this first, so
   * the old array is released before a new one is obtained.
   */
  public final void recycle()
  {
    if (iconArrayRef != null)
    {
      final TypedArray iconArray = iconArrayRef.get();
      if (iconArray != null)
        iconArray.recycle();
    }
  }

  /**
   * Recycles the current array, then obtains a fresh one for the remembered id. With null
   * resources, only the recycle step happens.
   */
  public final void reload(final Resources resources)
  {
    recycle();
    if (resources != null)
    {
      iconArrayRef = new WeakReference<TypedArray>(resources.obtainTypedArray(iconArrayResId));
    }
  }
}

/*
 * DrawableCache backed by Picasso's LruCache that stores bitmaps under the decimal string of the
 * index. put turns any drawable into a bitmap, rendering non-bitmap drawables onto a new ARGB_8888
 * canvas. get wraps the stored bitmap in a new BitmapDrawable using the context's resources.
 * Because the context is held weakly, get returns null once it is gone, even if the bitmap is
 * still cached.
 */
package net.mivorio.dev421413.app561675;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache
{
  private WeakReference<Context> contextRef = null;

  private final LruCache cache;

  public LruDrawableCache(final Context context)
  {
    super();
    cache = new LruCache(context);
    contextRef = new WeakReference<Context>(context);
  }

  @Override
  public final Drawable get(final int index)
  {
    // Key example: index 42 is stored and read under the string "42".
    final Bitmap bitmap = cache.get(Integer.toString(index));
    Context context = null;
    Resources resources = null;

    if (contextRef != null)
    {
      context = contextRef.get();
      if (context != null)
      {
        resources = context.getResources();
      }
    }
    // Each call builds a new drawable around the same cached bitmap.
    if ((bitmap != null) && (resources != null))
    {
      return new BitmapDrawable(resources, bitmap);
    }
    return null;
  }

  @Override
  public final void put(final int index, final Drawable drawable)
  {
    Bitmap bitmap = null;

    if (drawable instanceof BitmapDrawable)
    {
      bitmap = ((BitmapDrawable) drawable).getBitmap();
    }
    else
    {
      // Drawables without an intrinsic size report -1. They are rendered at 1 pixel in that
      // dimension so createBitmap gets a positive size.
      int width = drawable.getIntrinsicWidth();
      if (width <= 0)
      {
        width = 1;
      }
      int height = drawable.getIntrinsicHeight();
      if (height <= 0)
      {
        height = 1;
      }
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      final Canvas canvas = new Canvas(bitmap);
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);
    }
    if (bitmap != null)
    {
      cache.set(Integer.toString(index), bitmap);
    }
  }

  @Override
  public final boolean contains(final int index)
  {
    // True only while a bitmap is stored under the index's string key.
    return (cache.get(Integer.toString(index)) != null);
  }
}

/*
 * BitmapCache over a HashMap of soft references, so bitmaps can be reclaimed under memory pressure
 * while their keys remain. contains therefore only means the key was put at some point. get can
 * still return null for a key whose bitmap was reclaimed.
 */
package net.mivorio.dev421413.app561675;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class SoftBitmapCache implements BitmapCache
{
  private final HashMap<String, SoftReference<Bitmap>> bitmaps;

  public SoftBitmapCache()
  {
    super();
    bitmaps = new HashMap<String, SoftReference<Bitmap>>();
  }

  @Override
  public final Bitmap get(final String key)
  {
    return bitmaps.get(key).get();
  }

  @Override
  public final void put(final String key, final Bitmap value)
  {
    bitmaps.put(key, new SoftReference<Bitmap>(value));
  }

  @Override
  public final boolean contains(final String key)
  {
    return bitmaps.containsKey(key);
  }
}

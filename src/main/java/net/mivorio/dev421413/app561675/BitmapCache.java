/*
 * String-keyed bitmap store used by BitmapLoader, where contains and get are separate checks.
 */
package net.mivorio.dev421413.app561675;

import android.graphics.Bitmap;

public interface BitmapCache
{
  Bitmap get(String key);

  void put(String key, Bitmap bitmap);

  boolean contains(String key);
}

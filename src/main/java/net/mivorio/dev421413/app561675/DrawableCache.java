package net.mivorio.dev421413.app561675;

import android.graphics.drawable.Drawable;

/**
 * Drawable cache keyed by resource index.
 */
public interface DrawableCache
{
  Drawable get(int resId);

  void put(int resId, Drawable drawable);

  boolean contains(int resId);
}

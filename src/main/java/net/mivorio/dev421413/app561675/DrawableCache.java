/*
 * Drawable store keyed by int, used by IconLoader with positions in its icon array.
 */
package net.mivorio.dev421413.app561675;

import android.graphics.drawable.Drawable;

public interface DrawableCache
{
  Drawable get(int index);

  void put(int index, Drawable drawable);

  boolean contains(int index);
}

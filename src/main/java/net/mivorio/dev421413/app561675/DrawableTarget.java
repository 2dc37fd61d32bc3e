/*
 * Callback that receives a loaded icon drawable on the icon loader's handler thread.
 */
package net.mivorio.dev421413.app561675;

import android.graphics.drawable.Drawable;

public interface DrawableTarget
{
  void onDrawableLoaded(Drawable drawable);
}

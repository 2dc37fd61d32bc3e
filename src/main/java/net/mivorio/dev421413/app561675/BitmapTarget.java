/*
 * Callback that receives a loaded bitmap drawable on the loader's handler thread.
 */
package net.mivorio.dev421413.app561675;

import android.graphics.drawable.BitmapDrawable;

public interface BitmapTarget
{
  void onBitmapLoaded(BitmapDrawable drawable);
}

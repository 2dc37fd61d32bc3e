/*
 * Panel variant that declines every operation. It reports that it cannot show, binds nothing,
 * supplies layout id 0 and returns false from show, so callers never treat it as displayed.
 */
package net.mivorio.dev421413.app561675;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class HiddenSlidingPanel extends SlidingPanel
{
  @Override
  protected final boolean canShow()
  {
    return false;
  }

  @Override
  protected final boolean bindView(final Activity activity, final View view)
  {
    return false;
  }

  @Override
  protected final int getLayoutResId()
  {
    return 0;
  }

  @Override
  public final boolean show(final Activity activity, final ViewGroup container, final SwipeDirection direction)
  {
    return false;
  }
}

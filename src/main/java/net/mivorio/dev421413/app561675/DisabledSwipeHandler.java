/*
 * Subclass of SlidingPanel that never shows anything: it has no layout, canShow and bindView
 * report false, and show returns false without touching the activity or container.
 */
package net.mivorio.dev421413.app561675;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledSwipeHandler extends SlidingPanel {

    @Override
    protected final int getLayoutResId() {
        // Zero is never a valid Android resource ID, so there is no layout to inflate.
        return 0;
    }

    @Override
    protected final boolean canShow() {
        return false;
    }

    @Override
    protected final boolean bindView(Activity activity, View panelView) {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup rootContainer, SwipeDirection swipeDirection) {
        return false;
    }
}

package net.mivorio.dev421413.app561675;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A no-op implementation of the {@link SlidingPanel}
 * class. Use it whenever the current app's logic
 * specifies that no sliding panel should be shown.
 */

public class NoOpSlidingPanel extends SlidingPanel {

    @Override
    protected final int getLayoutResId() {
        // The layout id is never used because show is overridden.
        return 0;
    }

    @Override
    protected final boolean canShow() {
        return false;
    }

    @Override
    protected final boolean bindView(Activity activity, View view) {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup container, SwipeDirection flow) {
        // Never inflates or adds anything, so callers can treat the missing panel like any panel
        // that did not show.
        return false;
    }

}

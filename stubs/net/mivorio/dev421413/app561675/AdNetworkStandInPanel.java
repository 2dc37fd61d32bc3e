package net.mivorio.dev421413.app561675;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in: the base of the ad-network panels in this folder. Ad services are not rebuilt here, so
 * these panels have no layout, never bind and never show.
 */
abstract class AdNetworkStandInPanel extends SlidingPanel {

    @Override
    protected final int getLayoutResId() {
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
}

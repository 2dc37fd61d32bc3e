package net.mivorio.dev421413.app561675;

import android.app.Activity;
import android.view.View;

/**
 * What a {@link SlidingPanel} knows of the object that placed it: the host that steps through the
 * fallback panels.
 */
public interface SlidingPanelHost {
    void resetFallbackIndex();

    void showNextFallback(Activity activity, View layoutView);
}

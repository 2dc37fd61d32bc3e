/*
 * Treats a display as small by its pixel height. Metrics come from the activity's default display,
 * or from the resources for any other context.
 */
package net.mivorio.dev421413.app561675;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenSizeUtils {

    // True only when the display height is 500 pixels or less.
    public static boolean isSmallScreen(Context context) {
        final boolean largeScreen;
        DisplayMetrics metrics = new DisplayMetrics();
        if (context != null) {
            if (context instanceof Activity) {
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            } else {
                final Resources resources = context.getResources();
                // If a non-activity context has no resources, metrics stay a fresh object with
                // height zero, so the screen counts as small.
                metrics = new DisplayMetrics();
                if (resources != null) {
                    metrics = resources.getDisplayMetrics();
                }
            }
        }
        // A null context counts as a large screen, so the method returns false.
        if (context == null || metrics == null) {
            largeScreen = true;
        } else {
            // For example, a height of 480 gives largeScreen false, so the method returns true.
            largeScreen = metrics.heightPixels > 500;
        }
        return !largeScreen;
    }

}

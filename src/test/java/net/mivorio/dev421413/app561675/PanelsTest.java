/*
 * Checks SlidingPanel.show with a minimal panel that can always show and records the view it
 * binds. It also checks that FallbackManager leaves a layout untouched when no ad network is
 * enabled. Timing is driven by idling Robolectric's main looper.
 */
package net.mivorio.dev421413.app561675;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PanelsTest {

    /** A panel that can show, with a layout of the framework's. */
    static class ListItemPanel extends SlidingPanel {
        /**
         * The view passed to bindView, so the test can match it with the child added to the
         * container.
         */
        View bound;

        @Override
        protected int getLayoutResId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected boolean canShow() {
            return true;
        }

        @Override
        protected boolean bindView(Activity activity, View view) {
            bound = view;
            return true;
        }
    }

    @Test
    public void aShownPanelIsAddedAndOnASmallScreenSlidesAwayAfter20Seconds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both directions must add the view and hide it on the same schedule, and each round uses
        // a fresh container.
        for (SwipeDirection direction : new SwipeDirection[] {SwipeDirection.DOWN, SwipeDirection.UP}) {
            FrameLayout container = new FrameLayout(activity);
            activity.setContentView(container);
            ListItemPanel panel = new ListItemPanel();
            assertTrue(panel.show(activity, container, direction));
            // show puts the bound view into the container as its first child.
            View view = container.getChildAt(0);
            assertSame(panel.bound, view);
            // At 19 s the panel is still showing, with no animation attached.
            ShadowLooper.idleMainLooper(19, TimeUnit.SECONDS);
            assertNull(view.getAnimation());
            assertEquals(View.VISIBLE, view.getVisibility());
            // By 21 s it has gone.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals(View.GONE, view.getVisibility());
        }
        // A null activity or a null container makes show return false.
        assertFalse(new ListItemPanel().show(null, new FrameLayout(activity), SwipeDirection.DOWN));
        assertFalse(new ListItemPanel().show(activity, null, SwipeDirection.DOWN));
    }

    @Test
    public void withNoAdNetworkEnabledNoFallbackIsPlaced() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout parent = new LinearLayout(activity);
        View before = new View(activity);
        View slot = new View(activity);
        View after = new View(activity);
        parent.addView(before);
        parent.addView(slot);
        parent.addView(after);
        FallbackManager manager = new FallbackManager();
        manager.resetFallbackIndex();
        // Twelve calls step through the fallback index with nothing to place, so slot keeps its
        // place among the three children.
        for (int step = 0; step < 12; step++) {
            manager.showNextFallback(activity, slot);
        }
        assertEquals(3, parent.getChildCount());
        assertSame(slot, parent.getChildAt(1));
        // These run with nothing enabled and are only required not to throw; no state is checked
        // afterwards.
        FallbackManager.resumeAll(activity);
        FallbackManager.pauseAll(activity);
    }
}

/*
 * Robolectric tests of the dashboard: they check the rows it lists, the gallery a tapped row
 * starts, how ActivityLauncher treats names that are not activities, and the icon loader's worker
 * run on the test thread.
 */
package net.mivorio.dev421413.app561675;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * setup() drives create, start, resume and making visible, so the list has its adapter and
     * laid-out rows.
     */
    private static DashboardActivity start() {
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /** The dashboard once the loader's thread has delivered the last row's icon. */
    static ListView startWithIcons() throws InterruptedException {
        ListView list = start().getListView();
        // Polls up to 100 times, 10 ms apart, until row 4's thumbnail is set; each idle runs what
        // the loader's thread has queued on the main looper.
        for (int i = 0; i < 100 && ((ImageView) list.getChildAt(4).findViewById(R.id.dashboard_thumbnail)).getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    @Test
    public void showsEachSectionWithItsTitleSubtitleAndIcon() throws InterruptedException {
        ListView list = startWithIcons();
        String[] titles = list.getResources().getStringArray(R.array.activity_000_titles);
        assertEquals(5, list.getChildCount());
        for (int row = 0; row < 5; row++) {
            View view = list.getChildAt(row);
            assertEquals(titles[row], ((TextView) view.findViewById(R.id.dashboard_title)).getText().toString());
            // Row 2 is expected to have no subtitle, so its subtitle view is GONE while the other
            // four show theirs.
            assertEquals(row == 2 ? View.GONE : View.VISIBLE, view.findViewById(R.id.dashboard_subtitle).getVisibility());
            assertNotNull(((ImageView) view.findViewById(R.id.dashboard_thumbnail)).getDrawable());
        }
    }

    @Test
    public void aTapOnARowStartsItsGallery() {
        DashboardActivity activity = start();
        // Row 1 is expected to map through activity_000_classes to Gallery80115.
        shadowOf(activity.getListView()).performItemClick(1);
        assertEquals(Gallery80115.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Not an Activity: ActivityLauncher runs its runIntent. */
    static class RunIntentProbe {
        static Activity ranWith;

        void runIntent(Activity activity) {
            ranWith = activity;
        }
    }

    @Test
    public void anUnknownNameStartsNothingAndAHelperIsRun() {
        DashboardActivity activity = start();
        // A name with no matching class must start nothing and, since the test goes on, throw
        // nothing.
        ActivityLauncher.launch(activity, "NoSuchScreen", "Nothing");
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The nested class is named in its $ binary form, relative to the package, as the classes
        // array names screens.
        ActivityLauncher.launch(activity, "DashboardTest$RunIntentProbe", "Probe");
        assertSame(activity, RunIntentProbe.ranWith);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void iconLoaderDropsAnIndexOutOfRangeAndServesTheCache() {
        DashboardActivity activity = start();
        IconLoader loader = new IconLoader(new LruDrawableCache(activity), activity);
        loader.cache.put(1, new ColorDrawable(0xFF00FF00));
        List<Integer> delivered = new ArrayList<>();
        List<Drawable> drawables = new ArrayList<>();
        // 5 is one past the last of five rows and -1 is before the first, so only index 1 is
        // expected to be delivered.
        for (int index : new int[] {5, -1, 1}) {
            IconRequest request = new IconRequest(loader, (byte) 0);
            request.index = index;
            request.target = drawable -> {
                delivered.add(index);
                drawables.add(drawable);
            };
            loader.requests.add(request);
        }
        // Runs the worker on the test thread over the three queued requests; idling the main
        // looper then runs the deliveries.
        loader.loaderTask.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1), delivered);
        // The cached 1x1 raster, not the 48x48 icon of the array.
        assertEquals(1, drawables.get(0).getIntrinsicWidth());
    }
}

/*
 * Unit checks for small helpers: the date format cache, the small-screen test, swapping a view for
 * an inflated layout, sampled bitmap decoding, the cubic ease-out and AudioItem's Parcelable
 * support. Tests that change process-wide state, the default locale or ImageUtils.maxTextureWidth,
 * restore it in a finally block so later tests start from the usual values.
 */
package net.mivorio.dev421413.app561675;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmallCallsTest {

    @Test
    public void dateFormatCacheKeepsOneUtcFormatPerPatternAndLocale() {
        // The same pattern and flag return the same cached instance.
        assertSame(DateFormatCache.getDateFormat("yyyy-MM-dd HH:mm", false),
                DateFormatCache.getDateFormat("yyyy-MM-dd HH:mm", false));
        // Epoch 0 formats as midnight on 1970-01-01, so the format uses UTC rather than the
        // device's zone.
        assertEquals("1970-01-01 00:00", DateFormatCache.getDateFormat("yyyy-MM-dd HH:mm", false).format(new Date(0)));
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            // With true the month name follows the default locale, French here; with false it
            // stays English.
            assertEquals("janvier", DateFormatCache.getDateFormat("MMMM", true).format(new Date(0)));
            assertEquals("January", DateFormatCache.getDateFormat("MMMM", false).format(new Date(0)));
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void aScreenAtMost500PixelsHighIsSmall() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The default Robolectric screen counts as small, and a null context answers false.
        assertTrue(ScreenSizeUtils.isSmallScreen(activity));
        assertFalse(ScreenSizeUtils.isSmallScreen(null));
        // A screen 640 dp tall is not small.
        RuntimeEnvironment.setQualifiers("h640dp");
        assertFalse(ScreenSizeUtils.isSmallScreen(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void replaceViewWithLayoutPutsTheLayoutInTheViewsPlace() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout parent = new LinearLayout(context);
        View first = new View(context);
        View replaced = new View(context);
        parent.addView(first);
        parent.addView(replaced);
        parent.addView(new View(context));
        // The layout is inflated into replaced's index, so child 1 becomes the TextView and the
        // child count stays 3.
        View inflated = ViewUtils.replaceViewWithLayout(replaced, android.R.layout.simple_list_item_1);
        assertTrue(inflated instanceof TextView);
        assertSame(inflated, parent.getChildAt(1));
        assertEquals(3, parent.getChildCount());
        assertNull(replaced.getParent());
        // A view with no parent gets no replacement, and the call returns null.
        assertNull(ViewUtils.replaceViewWithLayout(new View(context), android.R.layout.simple_list_item_1));
    }

    @Test
    public void decodeSampledBitmapHalvesUntilTheImageFitsTheTextureLimit() throws IOException {
        String photo = "Gallery80114/gallery_561675_421413_80114/photo_1.png";
        try (InputStream stream = RuntimeEnvironment.getApplication().getAssets().open(photo)) {
            // With maxTextureWidth 0 the 640 px photo is decoded at full width.
            assertEquals(640, ImageUtils.decodeSampledBitmap(stream).getWidth());
        }
        ImageUtils.maxTextureWidth = 200;
        try (InputStream stream = RuntimeEnvironment.getApplication().getAssets().open(photo)) {
            // With a 200 px limit the width halves from 640 to 320 to 160, stopping at the first
            // size that fits.
            assertEquals(160, ImageUtils.decodeSampledBitmap(stream).getWidth());
        } finally {
            ImageUtils.maxTextureWidth = 0;
        }
    }

    @Test
    public void cubicEaseOutStartsFastAndEndsOnTheChange() {
        assertEquals(0f, CubicEaseOut.easeOutCubic(0, 100, 10), 0.001f);
        // At half the duration: 1 − (1 − 0.5)³ = 0.875 of the change 100.
        assertEquals(87.5f, CubicEaseOut.easeOutCubic(5, 100, 10), 0.001f);
        assertEquals(100f, CubicEaseOut.easeOutCubic(10, 100, 10), 0.001f);
    }

    @Test
    public void audioItemsCreatorMakesItemsAndArrays() {
        Parcel parcel = Parcel.obtain();
        new AudioItem((byte) 0).writeToParcel(parcel, 0);
        // writeToParcel writes nothing, yet CREATOR still builds an item from the empty parcel.
        assertEquals(0, parcel.dataSize());
        assertTrue(AudioItem.CREATOR.createFromParcel(parcel) instanceof AudioItem);
        assertEquals(3, ((AudioItem[]) AudioItem.CREATOR.newArray(3)).length);
        // Returns the parcel to the pool.
        parcel.recycle();
    }
}

/*
 * Robolectric tests of the galleries: each opens a GalleryActivity subclass, waits for photos that
 * BitmapLoader delivers from its own thread, and drives pager and photo with synthetic touches.
 * They cover all five galleries' first two pages, the info toggle on live and later pages, the
 * wallpaper menu and its receiver, and BitmapLoader's cache, missing assets and queue.
 */
package net.mivorio.dev421413.app561675;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    static <T extends GalleryActivity> T open(Class<T> gallery) {
        // setup() runs the activity through to visible, so onCreate has set the pager's adapter
        // and registered the wallpaper receiver.
        return Robolectric.buildActivity(gallery).setup().get();
    }

    /** The page's view once its photo has been delivered from the loader's thread. */
    static View pageWithPhoto(GalleryActivity gallery, int position) throws InterruptedException {
        View page = gallery.getLivePage(position).getView();
        // Up to 100 polls 10 ms apart; the extra idle after the loop runs whatever the last round
        // left queued on the main looper.
        for (int i = 0; i < 100 && ((ImageViewTouch) page.findViewById(R.id.photo)).getDrawable() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        return page;
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Sends one pointer at (x, y) with no meta keys through dispatchTouchEvent, so it reaches
        // the view as a real touch would.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private static void swipeLeft(View pager) {
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 300, 100, 0));
        // Moves from x 300 to 20 in 40 px steps, times rising 10 ms per step, so the pager sees a
        // 280 px drag in 70 ms.
        for (int x = 260; x >= 20; x -= 40) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + (300 - x) / 4, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 70, MotionEvent.ACTION_UP, 20, 100, 0));
        // Advances the looper's clock by a second so posted settle work runs.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The host draws no frames: this is what the next two do once the settling scroll ends.
        pager.computeScroll();
        pager.computeScroll();
        ShadowLooper.idleMainLooper();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void eachGalleryOpensOnItsFirstPhotoAndSwipesToTheNext() throws InterruptedException {
        // The three lists are parallel: index i of each belongs to the same gallery.
        List<Class<? extends GalleryActivity>> galleries = List.of(Gallery80114.class, Gallery80115.class,
                Gallery80118.class, Gallery80119.class, Gallery80120.class);
        int[] titleArrays = {R.array.Gallery80114_photo_titles, R.array.Gallery80115_photo_titles,
                R.array.Gallery80118_photo_titles, R.array.Gallery80119_photo_titles, R.array.Gallery80120_photo_titles};
        int[] captionArrays = {R.array.Gallery80114_photo_captions, R.array.Gallery80115_photo_captions,
                R.array.Gallery80118_photo_captions, R.array.Gallery80119_photo_captions, R.array.Gallery80120_photo_captions};
        for (int i = 0; i < galleries.size(); i++) {
            GalleryActivity gallery = open(galleries.get(i));
            String[] titles = gallery.getResources().getStringArray(titleArrays[i]);
            View first = pageWithPhoto(gallery, 0);
            assertEquals(0, gallery.pager.getCurrentItem());
            assertEquals(titles[0], text(first, R.id.photo_title));
            assertEquals(gallery.getResources().getStringArray(captionArrays[i])[0], text(first, R.id.photo_caption));
            assertEquals(640, ((BitmapDrawable) ((ImageViewTouch) first.findViewById(R.id.photo)).getDrawable()).getBitmap().getWidth());
            swipeLeft(gallery.pager);
            assertEquals(1, gallery.pager.getCurrentItem());
            assertEquals(titles[1], text(pageWithPhoto(gallery, 1), R.id.photo_title));
        }
    }

    private static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, MotionEvent.ACTION_UP, 100, 100);
        // Idles past the double-tap timeout, so a detector waiting for a second tap has reported
        // this one as single.
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 50, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static int infoVisibility(GalleryActivity gallery, int position) {
        return gallery.getLivePage(position).getView().findViewById(R.id.photo_info).getVisibility();
    }

    @Test
    public void aTapOnThePhotoHidesAndShowsTheInfoOnEveryPage() throws InterruptedException {
        Gallery80114 gallery = open(Gallery80114.class);
        View photo = pageWithPhoto(gallery, 0).findViewById(R.id.photo);
        assertEquals(View.VISIBLE, infoVisibility(gallery, 0));
        tap(photo);
        assertEquals(View.GONE, infoVisibility(gallery, 0));
        // Page 1 is already alive beside the current page, so onClick reaches it through
        // getLivePage.
        assertEquals(View.GONE, infoVisibility(gallery, 1));
        // Page 2 does not exist yet; after the swipe it must come up hidden, taking the flag at
        // creation.
        assertNull(gallery.getLivePage(2));
        swipeLeft(gallery.pager);
        assertEquals(View.GONE, infoVisibility(gallery, 2));
        // The second tap, on page 1, turns the info back on for all three live pages.
        tap(pageWithPhoto(gallery, 1).findViewById(R.id.photo));
        for (int position = 0; position < 3; position++) {
            assertEquals(View.VISIBLE, infoVisibility(gallery, position));
        }
    }

    @Test
    public void setAsWallpaperSetsThePhotoAndToastsOnlyForItsOwnRequest() throws InterruptedException {
        Gallery80118 gallery = open(Gallery80118.class);
        pageWithPhoto(gallery, 0);
        // A change this gallery did not ask for is expected not to toast, since settingWallpaper
        // is still false.
        gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getLatestToast());

        // Selecting the item sets settingWallpaper and streams page 0's asset to the
        // WallpaperManager shadow, which keeps it as the system bitmap.
        assertTrue(shadowOf(gallery).clickMenuItem(Menu.FIRST));
        assertTrue(gallery.settingWallpaper);
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(640, wallpaper.getWidth());
        // On this report the receiver is expected to toast and, through onWallpaperSet, clear the
        // flag.
        gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        ShadowLooper.idleMainLooper();
        assertEquals(gallery.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
        assertFalse(gallery.settingWallpaper);
    }

    @Test
    public void bitmapLoaderServesACacheHitAtOnceAndSkipsAMissingAsset() {
        Gallery80119 gallery = open(Gallery80119.class);
        BitmapLoader loader = BitmapLoader.create(gallery);
        loader.cache.put("cached.png", Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888));
        // A cache hit must return the 3-pixel drawable at once; the target throws if it is ever
        // called.
        assertEquals(3, loader.load("cached.png", drawable -> { throw new AssertionError(); }).getIntrinsicWidth());

        List<String> delivered = new ArrayList<>();
        // The missing asset is expected to be skipped with no delivery, while the real one is
        // decoded and delivered.
        for (String path : new String[] {"Gallery80119/no_such_photo.png", "Gallery80119/gallery_561675_421413_80119/photo_2.png"}) {
            loader.requests.add(new BitmapRequest(loader, path, drawable -> delivered.add(path)));
        }
        // Runs the worker on the test thread; idling the main looper then runs the delivery it
        // queued.
        new BitmapLoaderTask(loader, (byte) 0).run();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Gallery80119/gallery_561675_421413_80119/photo_2.png"), delivered);
    }

    @Test
    public void bitmapLoaderTakesEveryRequestMadeWhileItsWorkerIsEnding() throws InterruptedException {
        BitmapLoader loader = BitmapLoader.create(open(Gallery80119.class));
        // 300 rounds of 20 requests, each waiting up to 2 s for the queue to drain, so a request
        // left behind as the worker ends fails its round.
        for (int round = 0; round < 300; round++) {
            for (int i = 0; i < 20; i++) {
                loader.load("Gallery80119/no_such_photo.png", null);
            }
            long end = System.currentTimeMillis() + 2000;
            while (!loader.requests.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(1);
            }
            assertTrue("round " + round, loader.requests.isEmpty());
        }
    }
}

/*
 * Drives the gallery's photo view with made-up touch events and checks its scale and the on-screen
 * bitmap rectangle afterwards. send builds one multi-pointer MotionEvent and dispatches it
 * straight to the view, and doubleTap, pinch and drag build gestures from it along a horizontal
 * line at the view's vertical middle. Zoom and fling animations run on the main looper, so tests
 * call idle to advance Robolectric's clock before they check the settled state. Each test starts
 * from the fitted photo at scale 1 that openGallery sets up.
 */
package net.mivorio.dev421413.app561675;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The photo view as a gallery shows it: a 640x400 photo fitted to the view's width (320 px here),
 * so the maximum zoom is 8.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageViewTouchTest {

    private ImageViewTouch photo;
    /**
     * Vertical middle of the view; every gesture runs along this line, so only x matters in the
     * numbers below.
     */
    private float centerY;

    @Before
    public void openGallery() throws InterruptedException {
        Gallery80114 gallery = GalleryTest.open(Gallery80114.class);
        photo = (ImageViewTouch) GalleryTest.pageWithPhoto(gallery, 0).findViewById(R.id.photo);
        centerY = photo.getHeight() / 2f;
        // These two checks pin the numbers every test relies on: at scale 1 the fitted bitmap
        // spans x 0..320, and zoom stops at 8.
        assertEquals(320, photo.getWidth());
        assertEquals(8f, photo.getMaxZoom(), 0.001f);
    }

    /** Sends one event of the given pointers, as x, y pairs. */
    private void send(long downTime, long eventTime, int action, float... xy) {
        // Coordinates come in x, y pairs, so pointer i gets id i and coordinates xy[2i], xy[2i+1];
        // an odd trailing value is dropped.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1f;
        }
        // Meta state, button state, device id, edge flags and flags are zero and both precisions
        // are 1; the source marks the event as touchscreen input.
        photo.dispatchTouchEvent(MotionEvent.obtain(downTime, eventTime, action, count, properties, coords,
                0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    private static void idle(long ms) {
        // Advances the main looper by ms, running the handler messages the view posts for its
        // animations.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private void doubleTap(float x) {
        long t = SystemClock.uptimeMillis();
        send(t, t, MotionEvent.ACTION_DOWN, x, centerY);
        send(t, t + 50, MotionEvent.ACTION_UP, x, centerY);
        // The second down comes 100 ms after the first, close enough that the view is expected to
        // treat it as a double tap.
        send(t + 100, t + 100, MotionEvent.ACTION_DOWN, x, centerY);
        send(t + 100, t + 150, MotionEvent.ACTION_UP, x, centerY);
    }

    /** Two fingers on a line through the middle: from spans fromLeft..fromRight to toLeft..toRight. */
    private void pinch(float fromLeft, float fromRight, float toLeft, float toRight, boolean lift) {
        long t = SystemClock.uptimeMillis();
        send(t, t, MotionEvent.ACTION_DOWN, fromLeft, centerY);
        // The second finger goes down as pointer index 1, encoded in the action's pointer-index
        // bits.
        send(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                fromLeft, centerY, fromRight, centerY);
        // One move takes both fingers to the target span, so the scale factor is the ratio of the
        // spans; 100 px to 200 px doubles it.
        send(t, t + 100, MotionEvent.ACTION_MOVE, toLeft, centerY, toRight, centerY);
        // Without lift the fingers stay down, so a test can read the scale before the view handles
        // the release.
        if (lift) {
            send(t, t + 300, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                    toLeft, centerY, toRight, centerY);
            send(t, t + 300, MotionEvent.ACTION_UP, toLeft, centerY);
        }
    }

    /** A drag that stops before the finger lifts, so that it does not fling. */
    private void drag(float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        send(t, t, MotionEvent.ACTION_DOWN, fromX, centerY);
        send(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, centerY);
        send(t, t + 100, MotionEvent.ACTION_MOVE, toX, centerY);
        // Holding still at toX for 250 ms before lifting brings the tracked velocity to about
        // zero.
        send(t, t + 350, MotionEvent.ACTION_MOVE, toX, centerY);
        send(t, t + 400, MotionEvent.ACTION_UP, toX, centerY);
    }

    @Test
    public void aPhotoIsShownOnceTheViewHasASizeFittedOrAtItsOwnSize() {
        BitmapDrawable small = new BitmapDrawable(photo.getResources(), Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        ImageViewTouch view = new ImageViewTouch(photo.getContext(), null);
        view.setImage(small, null, false);
        assertNull(view.getDrawable());
        view.layout(0, 0, 320, 400);
        idle(10);
        // The 100x50 bitmap is scaled up to the view's 320 px width once layout gives the view a
        // size.
        assertEquals(320f, view.getBitmapRect().width(), 0.5f);

        view.fitSmallPhotos = false;
        view.setImage(small, null, false);
        // At its own size it is centred: (320 − 100) / 2 = 110 and (400 − 50) / 2 = 175.
        assertEquals(new RectF(110, 175, 210, 225), view.getBitmapRect());
    }

    @Test
    public void aDoubleTapStepsTheZoomAnimatedAndReturnsFromTheMaximum() {
        doubleTap(160);
        // Animated: the zoom runs on the view's handler, not in the tap.
        assertEquals(1f, photo.getScale(), 0f);
        idle(500);
        assertEquals(2f, photo.getScale(), 0.01f);
        // Each further double tap doubles the scale up to 8, the maximum, and the next one returns
        // to 1.
        for (float expected : new float[] {4f, 8f, 1f}) {
            doubleTap(160);
            idle(500);
            assertEquals(expected, photo.getScale(), 0.01f);
        }
    }

    @Test
    public void aPinchZoomsAroundTheFingersWithinItsBounds() {
        pinch(100, 200, 50, 250, true);
        assertEquals(2f, photo.getScale(), 0.01f);
        // The point under the fingers' midpoint, x 150, stays there.
        assertEquals(-150f, photo.getBitmapRect().left, 0.5f);

        // Span 10 to 100 asks for 2 × 10 = 20, which is held at the maximum 8.
        pinch(150, 160, 100, 200, true);
        assertEquals(8f, photo.getScale(), 0.01f);

        // Span 200 to 10 asks for 8 × 0.05 = 0.4, but the view holds 0.9 while the fingers stay
        // down and animates back to 1 after release.
        pinch(100, 300, 150, 160, false);
        assertEquals(0.9f, photo.getScale(), 0.01f);
        long t = SystemClock.uptimeMillis();
        send(t, t, MotionEvent.ACTION_UP, 150, centerY);
        idle(500);
        assertEquals(1f, photo.getScale(), 0.01f);
    }

    @Test
    public void aDragPansAZoomedPhotoUntilAnEdgeThenLeavesTheSwipeToThePager() {
        drag(200, 100);
        // At scale 1 the photo fits the width exactly, so a drag cannot pan it either way.
        assertEquals(0f, photo.getBitmapRect().left, 0.5f);
        assertFalse(photo.canScrollHorizontally(1));
        assertFalse(photo.canScrollHorizontally(-1));

        doubleTap(160);
        idle(500);
        // A double tap at x 160 zooms to 2 around that point: 160 − 2 × 160 = −160.
        assertEquals(-160f, photo.getBitmapRect().left, 0.5f);
        assertTrue(photo.canScrollHorizontally(1));
        assertTrue(photo.canScrollHorizontally(-1));
        drag(200, 100);
        // Dragging 100 px left pans by the same amount: −160 − 100 = −260.
        assertEquals(-260f, photo.getBitmapRect().left, 0.5f);
        // A 250 px pan would give left −510, but the 640 px wide bitmap stops with its right edge
        // on the view's, at left −320.
        drag(300, 50);
        assertEquals(320f, photo.getBitmapRect().right, 0.5f);
        assertFalse(photo.canScrollHorizontally(1));
        assertTrue(photo.canScrollHorizontally(-1));
    }

    @Test
    public void aFlingPansWithAnEaseOutAndSettlesInBounds() {
        doubleTap(160);
        idle(500);
        long t = SystemClock.uptimeMillis();
        send(t, t, MotionEvent.ACTION_DOWN, 100, centerY);
        send(t, t + 10, MotionEvent.ACTION_MOVE, 130, centerY);
        send(t, t + 20, MotionEvent.ACTION_MOVE, 160, centerY);
        // Lifting 5 ms after a 60 px move in 20 ms leaves a fast rightward velocity, so a fling
        // starts.
        send(t, t + 25, MotionEvent.ACTION_UP, 160, centerY);
        // The drag has panned; the fling runs on the view's handler.
        assertEquals(-100f, photo.getBitmapRect().left, 0.5f);
        idle(600);
        // The fling carries the photo right until its left edge meets the view's, where it stops.
        assertEquals(0f, photo.getBitmapRect().left, 0.5f);
    }

    @Test
    public void aFlingWhoseDownTheViewDidNotSeeIsIgnored() {
        long t = SystemClock.uptimeMillis();
        // There is no ACTION_DOWN here, so these moves and the up must not fling the photo.
        send(t, t, MotionEvent.ACTION_MOVE, 100, centerY);
        send(t, t + 10, MotionEvent.ACTION_MOVE, 130, centerY);
        send(t, t + 20, MotionEvent.ACTION_UP, 160, centerY);
        idle(600);
        assertEquals(0f, photo.getBitmapRect().left, 0.5f);
    }

    @Test
    public void aLongPressLongClicksUntilTheUserPinches() {
        int[] longClicks = {0};
        // The listener counts calls and returns true, which consumes the long click.
        photo.setOnLongClickListener(view -> ++longClicks[0] > 0);
        for (int round = 0; round < 2; round++) {
            long t = SystemClock.uptimeMillis();
            send(t, t, MotionEvent.ACTION_DOWN, 160, centerY);
            // Waits past both timeouts so the view's posted long-press check runs while the finger
            // is still down.
            idle(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout() + 100);
            send(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 160, centerY);
            // In the second round the count stays 1: after a pinch, holding the finger no longer
            // long-clicks.
            assertEquals(1, longClicks[0]);
            pinch(100, 200, 90, 210, true);
            idle(500);
        }
    }
}

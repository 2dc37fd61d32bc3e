package net.mivorio.dev421413.app561675;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

/**
 * An ImageView that shows its photo fitted to the view, with a zoom and pan on top of the fit.
 * Animated zooms and pans run as runnables posted to {@link #handler}.
 */
public class ImageViewTouchBase extends ImageView {

    /**
     * Runnables posted here run on the thread that created the view.
     */
    final Handler handler = new Handler();

    /**
     * Whether a photo smaller than the view is enlarged to fit it, or shown at its own size.
     */
    boolean fitSmallPhotos = true;

    /**
     * The fit of the photo in the view.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * The zoom and pan on top of the fit; its scale is the one that getScale reports.
     */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private float maxZoom = 1f;

    /**
     * The photo set before the view had a size, shown once it is laid out.
     */
    private ImageViewTouchBaseDisplayRunnable pendingDisplay = null;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type is required for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Shows the source fitted to the view, with transform (null for none) on top; animate fades
     * it in.
     */
    public void setImage(Drawable source, Matrix transform, boolean animate) {
        // Before layout the photo is only stored; a later call before layout replaces it, so only
        // the last one is shown.
        if (getWidth() <= 0 || getHeight() <= 0) {
            pendingDisplay = new ImageViewTouchBaseDisplayRunnable(this, new ImageState(source, transform), animate);
            return;
        }
        setImageDrawable(source);
        float width = source.getIntrinsicWidth();
        float height = source.getIntrinsicHeight();
        // For example, a 640x480 photo in a 320x320 view gives fit = min(0.5, 0.667) = 0.5, so it
        // shows at 320x240 and is shifted down 40.
        float fit = Math.min(getWidth() / width, getHeight() / height);
        if (!fitSmallPhotos) {
            // Without enlarging, a photo smaller than the view keeps a scale of 1.
            fit = Math.min(fit, 1f);
        }
        baseMatrix.setScale(fit, fit);
        baseMatrix.postTranslate((getWidth() - width * fit) / 2f, (getHeight() - height * fit) / 2f);
        // Reset so that a new photo does not inherit the previous zoom and pan.
        suppMatrix.reset();
        if (transform != null) {
            suppMatrix.set(transform);
        }
        // Zooms up to four times the larger of the fitted size and the photo's own size.
        maxZoom = Math.max(1f, Math.max(width / getWidth(), height / getHeight())) * 4f;
        // For the same photo, maxZoom = max(1, 2, 1.5) × 4 = 8.
        setImageMatrix(getImageViewMatrix());
        if (animate) {
            AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(300);
            startAnimation(fadeIn);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (pendingDisplay != null) {
            // Posted rather than run here, so setImage runs after layout has finished and width
            // and height are set; the field is cleared so it runs once.
            handler.post(pendingDisplay);
            pendingDisplay = null;
        }
    }

    public float getScale() {
        suppMatrix.getValues(matrixValues);
        // The x scale is reported as the zoom; the scales posted here change x and y alike.
        return matrixValues[Matrix.MSCALE_X];
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    /**
     * Zooms to scale (at most the maximum) around the given point, keeping the photo in bounds.
     */
    public void zoomTo(float scale, float centerX, float centerY) {
        // For example, asking for 2 at a current scale of 4 gives a delta of 0.5; a request above
        // maxZoom is clamped to it.
        float deltaScale = Math.min(scale, maxZoom) / getScale();
        suppMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
        // A zero scroll re-centres the zoomed photo and applies the matrix.
        scrollBy(0f, 0f);
    }

    /**
     * Zooms to scale around the given point over durationMs.
     */
    public void zoomToAnimated(float scale, float centerX, float centerY, float durationMs) {
        float startScale = getScale();
        // The rate is per millisecond: going from 1 to 2 over 200 ms gives 0.005.
        handler.post(new ImageViewTouchBaseZoomRunnable(this, durationMs, System.currentTimeMillis(),
                startScale, (scale - startScale) / durationMs, centerX, centerY));
    }

    /**
     * Moves the photo, whether or not it leaves the view's bounds.
     */
    public void panBy(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * Moves the photo, then back within the view's bounds.
     */
    public void scrollBy(float x, float y) {
        panBy(x, y);
        RectF center = getCenter();
        // The second pan undoes whatever part of the first one left a gap or an off-centre side.
        panBy(center.left, center.top);
    }

    /**
     * The shift that brings the photo back in bounds, as left and top: a side smaller than the
     * view is centred, a larger one has no gap at its edges.
     */
    public RectF getCenter() {
        if (getDrawable() == null) {
            return new RectF();
        }
        RectF rect = getBitmapRect();
        return new RectF(shiftInBounds(rect.left, rect.right, getWidth()),
                shiftInBounds(rect.top, rect.bottom, getHeight()), 0f, 0f);
    }

    private static float shiftInBounds(float start, float end, int size) {
        if (end - start < size) {
            // For example, a 200-wide photo at left 10 in a 320 view shifts by (320 − 200) / 2 −
            // 10 = 50.
            return (size - (end - start)) / 2f - start;
        }
        if (start > 0) {
            // A wider photo that leaves a gap on the left moves left by that gap.
            return -start;
        }
        if (end < size) {
            // A wider photo that leaves a gap on the right moves right by that gap.
            return size - end;
        }
        return 0f;
    }

    /**
     * The photo's bounds in the view, empty while there is no photo.
     */
    RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return new RectF();
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    private Matrix getImageViewMatrix() {
        // The fit is applied first and suppMatrix after it, so zoom and pan work in view
        // coordinates.
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }
}

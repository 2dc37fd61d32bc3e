package net.mivorio.dev421413.app561675;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * A photo waiting for its view to be laid out: the source and the transform on top of the fit.
 */
final class ImageState {
    final Drawable source;
    /**
     * Null stands for no transform on top of the fit.
     */
    private final Matrix transform;

    ImageState(Drawable source, Matrix transform) {
        this.source = source;
        this.transform = transform;
    }

    Matrix getTransform() {
        return transform;
    }
}

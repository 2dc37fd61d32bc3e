/*
 * Gives a drawable to an ImageView only if the view still exists and its tag still equals the
 * Integer given at construction. A view that has since been tagged for something else ignores the
 * stale result. On success the tag is cleared, so a later delivery with the same number is ignored
 * too.
 */
package net.mivorio.dev421413.app561675;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewTarget implements DrawableTarget {
  private final int expectedTag;

  private final SoftReference<ImageView> viewRef;

  public ImageViewTarget(final ImageView view, final int tag) {
    super();
    viewRef = new SoftReference<ImageView>(view);
    expectedTag = tag;
  }

  @Override
  public final void onDrawableLoaded(final Drawable drawable) {
    final ImageView view = viewRef.get();
    if (view != null) {
      final Object tag = view.getTag();
      if (tag != null && tag instanceof Integer) {
        if (((Integer) tag).intValue() == expectedTag) {
          view.setTag(null);
          view.setImageDrawable(drawable);
        }
      }
    }
  }
}

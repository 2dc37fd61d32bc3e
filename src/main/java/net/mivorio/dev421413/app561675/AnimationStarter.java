/*
 * Runnable that starts a stored Animation on a view when posted. It holds the view only weakly, so
 * a pending post does not keep a discarded view alive. It does nothing if the view was collected,
 * the animation is null or the view is GONE.
 */
package net.mivorio.dev421413.app561675;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
  private final WeakReference<View> viewRef;
  private final Animation mAnimation;

  public AnimationStarter(final View view, final Animation animation) {
    viewRef = new WeakReference<View>(view);
    this.mAnimation = animation;
  }

  @Override
  public final void run() {
    final View view = viewRef.get();
    final Animation animation = this.mAnimation;
    if (view != null && animation != null && view.getVisibility() != View.GONE) {
      view.startAnimation(animation);
    }
  }
}

/*
 * Only the end of the animation matters: the panel stays visible while it slides, then is set GONE
 * so it is neither drawn nor given layout space.
 */
package net.mivorio.dev421413.app561675;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides a sliding panel once its slide-away animation ends.
 */
final class PanelAnimationListener implements Animation.AnimationListener {
  private final View panelView;

  PanelAnimationListener(final View view) {
    panelView = view;
  }

  @Override
  public final void onAnimationStart(final Animation animation) {
  }

  @Override
  public final void onAnimationEnd(final Animation animation) {
    panelView.setVisibility(View.GONE);
  }

  @Override
  public final void onAnimationRepeat(final Animation animation) {
  }
}

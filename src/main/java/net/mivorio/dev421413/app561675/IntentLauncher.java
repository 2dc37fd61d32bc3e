/*
 * Packs one startActivity call into a Runnable, so the start happens when and on the thread where
 * it is run, not when it is built.
 */
package net.mivorio.dev421413.app561675;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts its intent from its activity when run.
 */
final class IntentLauncher implements Runnable {
  private final Activity activity;
  private final Intent intent;

  IntentLauncher(final Activity activity, final Intent intent) {
    this.activity = activity;
    this.intent = intent;
  }

  @Override
  public final void run() {
    activity.startActivity(intent);
  }
}

package net.mivorio.dev421413.app561675;

import android.app.Activity;

/**
 * The path every launch takes: it runs each queued launch on the activity's UI thread. Nothing
 * holds a launch back, so there is nothing to ready between launches.
 */
final class LaunchGate {
  static void prepare() {
  }

  static void enqueue(final Activity activity, final Runnable launcher) {
    // runOnUiThread runs the launcher at once when called on the UI thread, and posts it
    // otherwise.
    activity.runOnUiThread(launcher);
  }
}

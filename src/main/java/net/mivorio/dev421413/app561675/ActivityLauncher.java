/*
 * Starts a screen named by a short action string, resolved as a class under the app's own package.
 * If the class is an Activity, it is wrapped in an Intent and queued through LaunchGate, which is
 * prepared first. Otherwise the class is instantiated and each declared method named runIntent is
 * invoked with the activity. Missing or unconstructible classes are logged and swallowed, so
 * callers get no exception from those paths.
 */
package net.mivorio.dev421413.app561675;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {
  @SuppressWarnings("unchecked")
  public static void launch(final Activity activity, final String action,
      final String title) {
    // The action is a suffix, not a full name: package "a.b" with action "Main" resolves to class
    // "a.b.Main".
    final String className = activity.getPackageName() + "." + action;
    try {
      final Class cls = Class.forName(className);
      if (Activity.class.isAssignableFrom(cls)) {
        final Intent intent = new Intent(activity, cls);
        // CLEAR_TOP brings an existing instance of the target on the back stack to the front and
        // finishes the screens above it, rather than stacking a duplicate.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LaunchGate.prepare();
        LaunchGate.enqueue(activity, new IntentLauncher(activity, intent));
      } else {
        final Object object = cls.newInstance();
        final Method[] methods = cls.getDeclaredMethods();
        for (final Method method : methods) {
          if (method.getName().equals("runIntent")) {
            try {
              // An exception thrown inside runIntent arrives wrapped, so its cause is logged. The
              // loop then goes on to any further overload with the same name.
              method.invoke(object, activity);
            } catch (final InvocationTargetException exception) {
              Log.e("ActivityLauncher", "runIntent of '" + className + "' failed.", exception.getCause());
            }
          }
        }
      }
    } catch (final ClassNotFoundException exception) {
      final String message = "Unknown class '" + className + "' for '" + title
          + "' activity.";
      Log.e("ActivityLauncher", message);
    } catch (final InstantiationException | IllegalAccessException exception) {
      Log.e("ActivityLauncher", "Cannot launch '" + className + "'.", exception);
    }
  }

  /**
   * Takes the same queued path as the Activity branch above, for an Intent the caller built; its
   * flags are left as the caller set them.
   */
  public static void launch(final Activity activity, final Intent intent) {
    LaunchGate.prepare();
    LaunchGate.enqueue(activity, new IntentLauncher(activity, intent));
  }
}

package net.mivorio.dev421413.app561675;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * A minimal {@link android.content.BroadcastReceiver}
 * that displays the message related to the successful outcome
 * of the wallpaper setting operation started from {@link Gallery80114}.
 */
final class WallpaperSetReceiver extends BroadcastReceiver {

    final Gallery80114 gallery;

    /**
     * Default constructor
     *
     * @param activity the outer class reference
     */
    WallpaperSetReceiver(Gallery80114 activity) {
        // call super
        super();
        // init
        gallery = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The toast appears only while the gallery is waiting on its own wallpaper request, so
        // unrelated broadcasts are ignored.
        if (gallery.settingWallpaper) {
            Toast.makeText(context,
                    R.string.wallpaper_set_successfully,
                    Toast.LENGTH_LONG).show();
            gallery.onWallpaperSet();
        }
    }


}

/*
 * Broadcast receiver bound to one Gallery80119: any broadcast received while settingWallpaper is
 * true shows a long success toast and calls onWallpaperSet; otherwise it does nothing.
 */
package net.mivorio.dev421413.app561675;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery80119WallpaperReceiver extends BroadcastReceiver {
    final Gallery80119 gallery;

    private Gallery80119WallpaperReceiver(Gallery80119 context) {
        gallery = context;
    }

    /**
     * The byte argument is unused; this constructor only forwards to the private one.
     */
    Gallery80119WallpaperReceiver(Gallery80119 context, byte ignored) {
        this(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (gallery.settingWallpaper) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            gallery.onWallpaperSet();
        }
    }
}

/*
 * Fills in GalleryActivity's three hooks: onCreate installs the adapter and registers the
 * receiver, while taps and the wallpaper menu look pages up through getLivePage.
 */
package net.mivorio.dev421413.app561675;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * The photo gallery 80114: its pages come from {@link GalleryPagerAdapter}.
 */
public final class Gallery80114 extends GalleryActivity {

    @Override
    FragmentStatePagerAdapter createAdapter() {
        return new GalleryPagerAdapter(this, getSupportFragmentManager());
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new WallpaperSetReceiver(this);
    }

    @Override
    Fragment getLivePage(int position) {
        // The cast holds because onCreate gave the pager the adapter that createAdapter built.
        return ((GalleryPagerAdapter) pager.getAdapter()).getCachedFragment(position);
    }
}

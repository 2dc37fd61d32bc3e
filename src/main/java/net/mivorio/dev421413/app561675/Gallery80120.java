/*
 * Supplies GalleryActivity's hooks for this gallery: onCreate installs the pager adapter and
 * registers the wallpaper receiver, and the tap and wallpaper handlers fetch live pages through
 * getLivePage.
 */
package net.mivorio.dev421413.app561675;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * The photo gallery 80120: its pages come from {@link Gallery80120PagerAdapter}.
 */
public final class Gallery80120 extends GalleryActivity {

    @Override
    FragmentStatePagerAdapter createAdapter() {
        return new Gallery80120PagerAdapter(this, getSupportFragmentManager());
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery80120WallpaperReceiver(this, (byte) 0);
    }

    @Override
    Fragment getLivePage(int position) {
        // The cast is valid since onCreate set the pager's adapter from createAdapter.
        return ((Gallery80120PagerAdapter) pager.getAdapter()).getFragment(position);
    }
}

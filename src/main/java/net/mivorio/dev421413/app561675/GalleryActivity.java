package net.mivorio.dev421413.app561675;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * A photo gallery: a pager of {@link PhotoViewerFragment} pages over the gallery's assets, whose
 * info a tap on a photo shows or hides, and whose current photo can be set as the wallpaper. Each
 * GalleryNNNNN gives its own pager adapter and wallpaper receiver.
 */
public abstract class GalleryActivity extends FragmentActivity implements ViewClickListener, GalleryMarker {

    /**
     * True from this gallery's wallpaper request until the system reports the change.
     */
    boolean settingWallpaper = false;

    /**
     * Whether the pages show their photo's title and caption.
     */
    boolean infoVisible = true;

    /**
     * The gallery's display setting, handed to each page.
     */
    int viewerOption = PhotoViewerFragment.FIT_TO_VIEW;

    /**
     * Loads the photos of all the gallery's pages, which so share its cache.
     */
    BitmapLoader bitmapLoader;

    ViewPager pager;

    private BroadcastReceiver wallpaperReceiver;

    abstract FragmentStatePagerAdapter createAdapter();

    abstract BroadcastReceiver createWallpaperReceiver();

    /**
     * Returns the page at the given position while it is alive, null otherwise.
     */
    abstract Fragment getLivePage(int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made before the adapter is set, because each page reads bitmapLoader when it builds its
        // view.
        bitmapLoader = BitmapLoader.create(this);
        setContentView(R.layout.gallery);
        pager = (ViewPager) findViewById(R.id.gallery_pager);
        pager.setAdapter(createAdapter());
        wallpaperReceiver = createWallpaperReceiver();
        // Registered here and unregistered in onDestroy, so the pair matches over the activity's
        // life.
        registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(wallpaperReceiver);
        super.onDestroy();
    }

    /**
     * A tap on a photo shows or hides the info on the live pages; pages made later take the flag
     * from their adapter.
     */
    @Override
    public void onClick(View view) {
        infoVisible = !infoVisible;
        // Every position is tried, not just the current one; pages that are not alive return null
        // and are skipped.
        int count = pager.getAdapter().getCount();
        for (int position = 0; position < count; position++) {
            PhotoViewerFragment page = (PhotoViewerFragment) getLivePage(position);
            if (page != null) {
                page.setInfoVisible(infoVisible);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.set_as_wallpaper);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * "Set as wallpaper" makes the current page's photo the wallpaper; the receiver says so when
     * the system reports the change.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != Menu.FIRST) {
            return super.onOptionsItemSelected(item);
        }
        PhotoViewerFragment page = (PhotoViewerFragment) getLivePage(pager.getCurrentItem());
        // Set before the call, so a change broadcast that arrives while setStream runs counts as
        // this gallery's own.
        settingWallpaper = true;
        try {
            InputStream photo = getAssets().open(page.getPath());
            try {
                WallpaperManager.getInstance(this).setStream(photo);
            } finally {
                // Closed in finally, so the asset stream is released even when setStream throws.
                photo.close();
            }
        } catch (IOException exception) {
            // A failed open or set clears the flag, so a later change made by someone else does
            // not count as this request.
            settingWallpaper = false;
        }
        // The item counts as handled whether or not the wallpaper was set.
        return true;
    }

    /**
     * Called by the wallpaper receiver once the system has reported this gallery's change.
     */
    void onWallpaperSet() {
        settingWallpaper = false;
    }
}

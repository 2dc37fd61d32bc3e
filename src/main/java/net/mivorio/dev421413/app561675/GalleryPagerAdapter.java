/*
 * Supplies the gallery pager with one PhotoViewerFragment per entry of the
 * Gallery80114_photo_files array, built from the matching title and caption entries and the
 * gallery's infoVisible and viewerOption flags. instantiateItem stores each fragment the
 * superclass returns as a weak reference keyed by position, replacing any earlier entry.
 * destroyItem clears that reference, so getCachedFragment returns null for a destroyed or
 * reclaimed page. getCount rereads the file array from resources on every call.
 */
package net.mivorio.dev421413.app561675;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Provides the set of fragments that will be used to fill the {@link android.support.v4.view.ViewPager}
 * view when {@link Gallery80114} is used.
 *
 * @see android.support.v4.app.FragmentStatePagerAdapter
 */
public final class GalleryPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Owning activity; the source of resources and of the flags handed to each fragment.
     */
    final Gallery80114 gallery;

    public GalleryPagerAdapter(Gallery80114 gallery, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.gallery = gallery;
    }

    // simple class-scope map
    private Map<Integer, WeakReference<Fragment>> fragmentCache = new HashMap<Integer, WeakReference<Fragment>>();


    public final Fragment getCachedFragment(int pos) {
        WeakReference<Fragment> ref = fragmentCache.get(pos);
        if (null != ref) {
            return ref.get();
        } else
            return null;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        WeakReference<Fragment> cachedFragment = fragmentCache.get(position);
        if (null != cachedFragment)
            cachedFragment.clear();
    }

    @Override
    public final int getCount() {
        Resources res = gallery.getResources();
        return res.getStringArray(R.array.Gallery80114_photo_files).length;
    }

    @Override
    public final Fragment getItem(int pos) {
        // Stays null if resources or any array is missing; pos must be valid for all three arrays,
        // since titles and captions use the same index.
        PhotoViewerFragment pvf = null;
        final Resources res = gallery.getResources();
        if (null != res) {
            String[] photoFiles = res.getStringArray(R.array.Gallery80114_photo_files);
            String[] photoTitles = res.getStringArray(R.array.Gallery80114_photo_titles);
            String[] photoCaptions = res.getStringArray(R.array.Gallery80114_photo_captions);
            // check the arrays
            if (null != photoFiles &&
                null != photoTitles &&
                null != photoCaptions) {
                // Example: pos 0 with file entry a.jpg gives
                // Gallery80114/gallery_561675_421413_80114/a.jpg.
                String fullPath = "Gallery80114/gallery_561675_421413_80114/"+photoFiles[pos];
                // finally instantiate the fragment
                pvf = PhotoViewerFragment.newInstance(fullPath,
                        photoTitles[pos], photoCaptions[pos], gallery.infoVisible,
                        gallery.viewerOption);
            }
        }
        return pvf;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Object ret = super.instantiateItem(container, position);
        if (null != ret) {
            // The cast relies on getItem producing PhotoViewerFragment instances.
            PhotoViewerFragment fragment = (PhotoViewerFragment) ret;
            WeakReference<Fragment> cachedFragment = fragmentCache.get(position);
            if (null != cachedFragment)
                cachedFragment.clear();
            fragmentCache.put(position, new WeakReference<Fragment>(fragment));
        }
        return ret;
    }

}

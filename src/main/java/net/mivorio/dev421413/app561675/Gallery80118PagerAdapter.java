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
 * A FragmentStatePagerAdapter that returns PhotoViewerFragment instances for each
 * view in this gallery.
 *
 */
public final class Gallery80118PagerAdapter extends FragmentStatePagerAdapter {
    final Gallery80118 gallery;
    /**
     * Maps a page index to a weak reference to its fragment, so getFragment can reach a live page
     * without keeping it in memory after the pager releases it.
     */
    private Map<Integer, WeakReference<Fragment>> fragmentRefs = new HashMap<Integer, WeakReference<Fragment>>();

    public Gallery80118PagerAdapter(Gallery80118 context, FragmentManager fm) {
        super(fm);
        gallery = context;
    }

    /**
     * Returns null when the index was never instantiated, was destroyed, or its fragment has been
     * collected.
     */
    public final Fragment getFragment(int index) {
        WeakReference<Fragment> itemRef = fragmentRefs.get(index);
        return itemRef != null
                ? itemRef.get()
                : null;
    }

    /**
     * Overrides superclass; clears the reference to the destroyed fragment
     * @param viewGroup the container
     * @param index the item index
     * @param o the item object
     */
    @Override public final void destroyItem(ViewGroup viewGroup, int index, Object o) {
        // The superclass saves and removes the fragment first. The map entry stays, but its
        // reference is cleared, so getFragment returns null for that index.
        super.destroyItem(viewGroup, index, o);
        // Clear our weak reference on the ending fragment.
        WeakReference<Fragment> itemRef = fragmentRefs.get(index);
        if (itemRef != null) {
            itemRef.clear();
        }
    }

    @Override
    public final int getCount() {
        // The file array sets the page count. The title and caption arrays need at least as many
        // entries, or getItem throws for the later positions.
        return gallery.getResources().getStringArray(R.array.Gallery80118_photo_files).length;
    }

    @Override
    public final Fragment getItem(int pos) {
        Fragment fragment = null;
        Resources resources = gallery.getResources();
        if (resources != null) {
            String[] imgs = resources.getStringArray(R.array.Gallery80118_photo_files);
            String[] titles = resources.getStringArray(R.array.Gallery80118_photo_titles);
            String[] captions = resources.getStringArray(R.array.Gallery80118_photo_captions);
            if (imgs != null && titles != null && captions != null) {
                // The file name is joined to the gallery folder, e.g. "a.jpg" becomes
                // "Gallery80118/gallery_561675_421413_80118/a.jpg".
                fragment = PhotoViewerFragment.newInstance("Gallery80118/gallery_561675_421413_80118/" + imgs[pos], titles[pos], captions[pos], gallery.infoVisible, gallery.viewerOption);
            }
        }

        return fragment;
    }

    /**
     * Overrides superclass; saves a reference to our newly created fragment
     * @param viewGroup the container
     * @param index the item index
     * @return Object the new fragment
     */
    @Override public final Object instantiateItem(ViewGroup viewGroup, int index) {
        Object obj = super.instantiateItem(viewGroup, index);
        if (obj != null) {
            // The cast requires every page to be a PhotoViewerFragment, including ones the
            // superclass restores from saved state.
            PhotoViewerFragment fragment = (PhotoViewerFragment) obj;
            // Clear any prior reference
            WeakReference<Fragment> prevRef = this.fragmentRefs.get(index);
            if (prevRef != null) {
                prevRef.clear();
            }

            // Add a weak reference to the fragment
            this.fragmentRefs.put(index, new WeakReference<Fragment>(fragment));
        }

        return obj;
    }
}

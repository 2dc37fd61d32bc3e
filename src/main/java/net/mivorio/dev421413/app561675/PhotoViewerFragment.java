package net.mivorio.dev421413.app561675;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of a gallery: a photo that zooms and pans, with its title and caption. What it shows
 * is kept in its arguments.
 */
public final class PhotoViewerFragment extends Fragment implements BitmapTarget {

    /**
     * Viewer options: a photo opens fitted to the view, or at its own size when it is smaller.
     */
    static final int FIT_TO_VIEW = 0;
    static final int ACTUAL_SIZE = 1;

    /**
     * Argument keys: a page that is rebuilt from the pager's saved state reads everything it shows
     * back from its arguments.
     */
    private static final String ARG_PATH = "path";
    private static final String ARG_TITLE = "title";
    private static final String ARG_CAPTION = "caption";
    private static final String ARG_INFO_VISIBLE = "infoVisible";
    private static final String ARG_VIEWER_OPTION = "viewerOption";

    private ImageViewTouch photo;
    private View info;

    public static PhotoViewerFragment newInstance(String path, String title, String caption,
            boolean infoVisible, int viewerOption) {
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CAPTION, caption);
        args.putBoolean(ARG_INFO_VISIBLE, infoVisible);
        args.putInt(ARG_VIEWER_OPTION, viewerOption);
        PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The cast requires every page to be hosted by a GalleryActivity.
        GalleryActivity gallery = (GalleryActivity) getActivity();
        View view = inflater.inflate(R.layout.photo_viewer, container, false);
        ((TextView) view.findViewById(R.id.photo_title)).setText(args.getString(ARG_TITLE));
        ((TextView) view.findViewById(R.id.photo_caption)).setText(args.getString(ARG_CAPTION));
        info = view.findViewById(R.id.photo_info);
        setInfoVisible(args.getBoolean(ARG_INFO_VISIBLE));
        photo = (ImageViewTouch) view.findViewById(R.id.photo);
        // Any option other than FIT_TO_VIEW shows small photos at their own size.
        photo.fitSmallPhotos = args.getInt(ARG_VIEWER_OPTION) == FIT_TO_VIEW;
        photo.setOnClickListener(gallery::onClick);
        // A cached photo is shown at once; one loaded later fades in.
        BitmapDrawable cached = gallery.bitmapLoader.load(getPath(), this);
        if (cached != null) {
            // A cache hit is shown without fading in; a miss is shown later through
            // onBitmapLoaded.
            photo.setImage(cached, null, false);
        }
        return view;
    }

    String getPath() {
        return getArguments().getString(ARG_PATH);
    }

    /**
     * Shows or hides the title and caption, now if the page has its view, and when it makes it.
     */
    void setInfoVisible(boolean visible) {
        // Stored in the arguments as well, so a view that is made or restored later uses the
        // latest flag.
        getArguments().putBoolean(ARG_INFO_VISIBLE, visible);
        if (info != null) {
            info.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onBitmapLoaded(BitmapDrawable drawable) {
        // photo is set in onCreateView before the load is requested, so it is set by the time a
        // delivery arrives.
        photo.setImage(drawable, null, true);
    }
}

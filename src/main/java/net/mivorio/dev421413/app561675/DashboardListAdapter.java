package net.mivorio.dev421413.app561675;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Supplies the dashboard rows from parallel title and subtitle string arrays, and loads thumbnails
 * on a background worker.
 */
public class DashboardListAdapter extends BaseAdapter {

    /* -----------------------------------
     * 		 Member fields					*
     * -----------------------------------*/

    /**
     * The context used to lookup resources
     */
    private final Context context;
    /**
     * The inflater to be used to obtain views for each row
     */
    protected final LayoutInflater inflater;

    /**
     * contains the resource id of the XML layout used for the
     * list items that will be showed in the dashboard list.
     */
    protected int rowLayoutId;
    /**
     * resource id of the view containing the thumbnail
     * associated with this item
     */
    protected int thumbnailId;
    /**
     * resource id of the view containing the title of the
     * item
     */
    protected int titleId;
    protected int subtitleId;
    private final boolean showSubtitles;

    /** Titles for activities list */
    private String[] titles;

    /** Subtitles for activities list */
    private String[] subtitles;

    /** loads the thumbnail drawables of the list items */
    private IconLoader imageLoader = null;
    private Bitmap placeholderBitmap = null;

    private TypedArray styledAttributes;
    private int accentColor;

    /**
     * Public constructor
     *
     * @param context the context used to load resources
     */
    public DashboardListAdapter(Context context) {
        // call super constructor...
        super();
        // init
        this.context = context;
        // The fixed row layout and view ids below must exist in the inflated row layout; missing
        // views are skipped in getView.
        inflater = LayoutInflater.from(context);
        // set some defaults
        rowLayoutId = R.layout.mivorio_dashboard_list_row;
        thumbnailId = R.id.dashboard_thumbnail;
        titleId = R.id.dashboard_title;
        subtitleId = R.id.dashboard_subtitle;
        showSubtitles = true;
        // get resources
        Resources resources = context.getResources();
        if (resources != null) {
            // Titles and subtitles are indexed by the same position, so the subtitles array must
            // be at least as long as titles.
            titles = resources.getStringArray(R.array.activity_000_titles);
            subtitles = resources.getStringArray(R.array.activity_000_subtitles);
            // cache the drawables too.
            imageLoader = new IconLoader(new LruDrawableCache(context), context);
            // get the accent color to use
            try {
                // Returning early here skips the fallback assignment below.
                accentColor = resources.getColor(R.color.secondary_color);
                return;
            } catch (Resources.NotFoundException e) {
                // fall back to the default color
            }
        }
        // Reached when resources are null or the color resource is missing. When resources are
        // null, titles stays null and getCount will throw.
        accentColor = 0xFF0084C1;
    }

    /**
     * Called to discard all allocated resources
     */
    public final void recycle() {
        // Only recycled when it was set; the adapter itself never assigns it.
        if (styledAttributes != null) {
            styledAttributes.recycle();
        }
        if (imageLoader != null) {
            imageLoader.recycle();
        }
    }

    /**
     * Called to notify this adapter that some resources may have been reloaded
     *
     * @param context the context used to load the new resources
     */
    public final void updateResources(Context context) {
        if (context == null || imageLoader == null)
            return;
        Resources resources = context.getResources();
        if (resources == null) return;
        // Points the thumbnail loader at the reloaded resources, for example after a configuration
        // change.
        imageLoader.reload(resources);
    }

    @Override
    public int getCount() {
        // The row count comes from titles only.
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        // not supported for this adapter's implementation
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        // Ids equal positions, which stay stable only while the titles array does not change.
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // initialise the holder for the view
        View finalView = convertView;
        // is the view not valid ?
        if (finalView == null) {
            // inflate a new list item view
            finalView = inflater.inflate(rowLayoutId, parent, false);
            // initialise the view
            if (finalView != null) {
                // create the view holder and the characteristics of
                // the new view, configure it according to the view's parameters
                DashboardViewHolder holder = new DashboardViewHolder();
                // look for the title widget...
                holder.title = (TextView) finalView.findViewById(titleId);
                // init subtitle
                holder.subtitle = (TextView) finalView.findViewById(subtitleId);
                // look for the thumbnail widget
                holder.thumbnail = (ImageView) finalView.findViewById(thumbnailId);
                // save reference for later...
                finalView.setTag(holder);
            }
        }

        // populate the element
        if (finalView != null) {
            // get the holder
            DashboardViewHolder holder = (DashboardViewHolder) finalView.getTag();
            if (holder != null) {
                // set the thumbnail
                if (holder.thumbnail != null) {
                    ImageViewTarget target = new ImageViewTarget(holder.thumbnail, position);
                    // The position tag marks the ImageView as waiting for this row's thumbnail, so
                    // a recycled view can be matched to the right result.
                    holder.thumbnail.setTag(position);
                    IconLoader loader = imageLoader;
                    Drawable draw = null;
                    // use the cached drawable when available
                    if (loader.cache.contains(position)) {
                        draw = loader.cache.get(position);
                    }
                    if (draw == null) {
                        // queue the thumbnail for loading in the background
                        IconRequest request = new IconRequest(loader, (byte) 0);
                        request.index = position;
                        request.target = target;
                        synchronized (loader.requests) {
                            loader.requests.add(request);
                            // start the worker thread, or a new one if it has finished
                            if (loader.loaderThread.getState() == Thread.State.NEW) {
                                loader.loaderThread.start();
                            } else if (loader.loaderThread.getState() == Thread.State.TERMINATED) {
                                loader.loaderThread = new Thread(loader.loaderTask);
                                loader.loaderThread.start();
                            }
                        }
                    }
                    if (draw != null) {
                        holder.thumbnail.setImageDrawable(draw);
                        // Clearing the tag shows that no load is pending for this view.
                        holder.thumbnail.setTag(null);
                    } else
                        // init to blank null bitmap
                        holder.thumbnail.setImageBitmap(null);
                }
                // init (sub)title
                if (holder.subtitle != null) {
                    String text = subtitles[position];
                    holder.subtitle.setText(text);
                    // Rows with empty subtitles are hidden so that they take up no space. A null
                    // entry here would throw.
                    if(showSubtitles && !text.equals("")) {
                        holder.subtitle.setVisibility(View.VISIBLE);
                    } else {
                        holder.subtitle.setVisibility(View.GONE);
                    }
                }
                // init title
                if (holder.title != null) {
                    holder.title.setText(titles[position]);
                }
            }
        }
        // return the requested view
        return finalView;
    }

}

package net.mivorio.dev421413.app561675;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * A simple class that will save a reference to any resource view
 * belonging to the view provided via the list view's adapter.
 */
final class DashboardViewHolder {
    /**
     * The text view to hold a list item's title
     */
    TextView title = null;
    /**
     * The text view to hold a list item's subtitle/notes
     */
    TextView subtitle = null;
    /**
     * The image view to hold a thumbnail of the list item
     */
    ImageView thumbnail = null;
    /**
     * the index of the list item
     */
    int index = 0;

}

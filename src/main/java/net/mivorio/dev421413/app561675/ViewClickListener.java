package net.mivorio.dev421413.app561675;

import android.view.View;

public interface ViewClickListener {
    /**
     * Called with the view that has been clicked.
     * @param view the view attached to the listener
     */
    void onClick(View view);
}

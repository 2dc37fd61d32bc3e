package net.mivorio.dev421413.app561675;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

/**
 * The launcher screen: lists the app's sections and opens the one that is tapped.
 */
public final class DashboardActivity extends ListActivity implements ClassNamesProvider {

    private DashboardListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new DashboardListAdapter(this);
        setListAdapter(adapter);
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        // The row position indexes both arrays, so the classes and titles arrays must list the
        // sections in the same order as the adapter's rows.
        ActivityLauncher.launch(this, getClassNamesArray(this)[position],
                getResources().getStringArray(R.array.activity_000_titles)[position]);
    }

    /**
     * The section screens, by class name relative to the package, in the order of the rows.
     */
    @Override
    public String[] getClassNamesArray(Context context) {
        return context.getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    protected void onDestroy() {
        // The adapter is made in onCreate, so it is set by the time onDestroy runs.
        adapter.recycle();
        super.onDestroy();
    }
}

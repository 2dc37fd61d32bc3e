/*
 * Replaces a view inside its parent with a newly inflated layout at the same child index, so the
 * sibling order does not change.
 */
package net.mivorio.dev421413.app561675;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    // Swaps the given view for a freshly inflated layout at the same position in its parent.
    public static View replaceViewWithLayout(View originalView, int replacementResId) {
        if (originalView != null) {
            final Context context = originalView.getContext();
            final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater != null) {
                // A view with no parent cannot be swapped, so the method falls through to null.
                final ViewGroup parent = (ViewGroup) originalView.getParent();
                if (parent != null) {
                    // The index is read before removal, so a view at index 2 leaves its
                    // replacement at index 2.
                    final int index = parent.indexOfChild(originalView);
                    parent.removeView(originalView);
                    // Passing the parent with attachToRoot false gives the view the parent's
                    // layout params without attaching it, and addView then places it.
                    final View inflatedView = layoutInflater.inflate(replacementResId, parent, false);
                    parent.addView(inflatedView, index);
                    return inflatedView;
                }
            }
        }
        // Null also covers a null view or a missing inflater service.
        return null;
    }
}

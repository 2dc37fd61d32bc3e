package net.mivorio.dev421413.app561675;

import android.content.Context;

/**
 * Interface to be implemented by the classes responsible
 * for providing an array of class names.
 */
public interface ClassNamesProvider {
    /**
     * Implementations supply the class names for the given context.
     */
    String[] getClassNamesArray(Context context);
}

package net.mivorio.dev421413.app561675;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * A cache that manages SimpleDateFormat instances, since those
 * classes are expensive to instantiate each time we need a date to be parsed
 * or rendered as a text.
 * <p/>
 * It relies on the use of a {@link java.lang.ThreadLocal} instance to store
 * a soft reference to it (thus, letting the GC to do the housekeeping).
 *
 */
final class DateFormatCache {

    /**
     * Each thread gets its own softly referenced map, because SimpleDateFormat is not thread-safe
     * and the cache may be discarded under memory pressure.
     */
    private static final ThreadLocal<SoftReference<Map<String, SimpleDateFormat>>> formatters = new SoftMapThreadLocal();

    /**
     * Provides a valid instance of the simple date format provided
     * as pattern.
     *
     * @param pattern         the valid pattern to use for the simple date format
     * @param forceLocaleSafe if true the local language will be used
     * @return a valid, lazy initialised {@link java.text.SimpleDateFormat} instance
     */
    public static SimpleDateFormat getDateFormat(String pattern, boolean forceLocaleSafe) {
        // The soft reference may already be cleared, so the map is recreated and stored again.
        Map<String, SimpleDateFormat> formatMap = formatters.get().get();
        if (null == formatMap) {
            formatMap = new HashMap<>();
            formatters.set(new SoftReference<Map<String, SimpleDateFormat>>(formatMap));
        }
        // The key holds the locale choice too, so each choice gets its own formatter.
        final String key = (forceLocaleSafe ? "device:" : "us:") + pattern;
        SimpleDateFormat simpleDateFormat = formatMap.get(key);
        if (null == simpleDateFormat) {
            // use the device locale when requested, US otherwise
            if (forceLocaleSafe) {
                simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            } else {
                simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
            }
            // Every cached format uses UTC, whichever locale it was built with.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            formatMap.put(key, simpleDateFormat);
        }
        return simpleDateFormat;
    }

}

/** Stand-in for the com.veni.tools library: date text conversion. */
package com.veni.tools.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * Rewrites date from one pattern to another. Text that does not parse comes back unchanged.
     */
    public static String formatDate(String date, String fromPattern, String toPattern) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(toPattern, Locale.US)
                    .format(new SimpleDateFormat(fromPattern, Locale.US).parse(date));
        } catch (ParseException | IllegalArgumentException e) {
            return date;
        }
    }
}

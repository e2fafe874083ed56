package app.im.team;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats epoch milliseconds and parses date texts, in the default time zone. A new formatter per
 * call, since SimpleDateFormat is not thread-safe.
 */
public class DateFormatter {

    public static String formatWithPattern(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(ms));
    }

    /** A null time gives "". */
    public static String formatWithPattern(Long ms, String pattern) {
        return ms == null ? "" : formatWithPattern(ms.longValue(), pattern);
    }

    public static String formatFull(long ms) {
        return formatWithPattern(ms, "yyyy-MM-dd HH:mm");
    }

    public static String formatChineseDateTime(long ms) {
        return formatWithPattern(ms, "yyyy年MM月dd日 HH:mm");
    }

    public static String formatShortDateTime(long ms) {
        return formatWithPattern(ms, "MM-dd HH:mm");
    }

    /**
     * Text that doesn't parse gives the current time, so a picker seeded from an empty label
     * opens at now.
     */
    public static Date parseWithPattern(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException | NullPointerException e) {
            return new Date();
        }
    }

    /** Reads "yyyy-MM-dd HH:mm", or a date alone as "yyyy-MM-dd"; else the current time. */
    public static Date parseDateTime(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(text);
        } catch (ParseException | NullPointerException e) {
            return parseWithPattern(text, "yyyy-MM-dd");
        }
    }
}

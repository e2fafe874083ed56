package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time labels relative to today.
 */
public class TimeFormatUtils {

    /** "今天", "昨天", "前天" or yyyy-MM-dd, followed by HH:mm when withTime. */
    public static String formatTime(long ms, boolean withTime) {
        String day = DateUtils.formatRelativeDayWithPattern(ms, "yyyy-MM-dd");
        return withTime ? day + " " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(ms)) : day;
    }
}

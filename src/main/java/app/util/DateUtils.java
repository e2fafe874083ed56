/*
 * Turns millisecond timestamps into display strings in month-day, year or compact date forms, plus
 * relative labels for today, yesterday and the day before, which compare against local midnight
 * taken from the default Calendar.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间帮助类
 */
public class DateUtils {

    /**
     * 日期转成字符串 M月d日
     * @param dateTime 日期时间的毫秒值
     * @return 格式化后的字符串
     */
    public static String formatMonthDay(long dateTime) {
        Date date = new Date(dateTime);
        // The pattern puts literal month and day markers after unpadded numbers, so March 5 gives
        // 3月5日.
        SimpleDateFormat formatter = new SimpleDateFormat("M月d日", Locale.getDefault());
        return formatter.format(date);
    }

    /**
     * 相对时间显示，今天、昨天等
     */
    public static String formatRelativeDay(long dateTime) {
        Date date = new Date(dateTime);

        // 获取当前日期的0点时刻
        Calendar calendar = Calendar.getInstance();
        // Zeroes the time fields of the current moment, giving local midnight today in the default
        // time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date todayStart = calendar.getTime();

        // 计算昨天和前天的日期
        Date yesterdayStart = new Date(todayStart.getTime() - 24 * 60 * 60 * 1000);
        // Each boundary steps back a fixed 24 hours, so with now at 15:00 on the 10th the
        // boundaries fall at 00:00 on the 10th, 9th and 8th.
        Date dayBeforeYesterdayStart = new Date(yesterdayStart.getTime() - 24 * 60 * 60 * 1000);

        // Checks run newest first, so a time at 23:59 on the 9th fails the first test and returns
        // 昨天, while any time at or after today's midnight, future ones included, returns 今天.
        if (!date.before(todayStart)) {
            return "今天";
        } else if (!date.before(yesterdayStart)) {
            return "昨天";
        } else if (!date.before(dayBeforeYesterdayStart)) {
            return "前天";
        } else {
            // 超过前天显示具体日期
            SimpleDateFormat formatter = new SimpleDateFormat("M月d日", Locale.getDefault());
            return formatter.format(date);
        }
    }

    /**
     * 相对时间显示，今天、昨天等(指定日期格式)
     */
    public static String formatRelativeDayWithPattern(long dateTime, String pattern) {
        Date date = new Date(dateTime);

        // 获取当前日期的0点时刻
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date todayStart = calendar.getTime();

        // 计算昨天和前天的日期
        Date yesterdayStart = new Date(todayStart.getTime() - 24 * 60 * 60 * 1000);
        Date dayBeforeYesterdayStart = new Date(yesterdayStart.getTime() - 24 * 60 * 60 * 1000);

        if (!date.before(todayStart)) {
            return "今天";
        } else if (!date.before(yesterdayStart)) {
            return "昨天";
        } else if (!date.before(dayBeforeYesterdayStart)) {
            return "前天";
        } else {
            // 超过前天显示具体日期
            SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
            // Only older dates use the caller's pattern; the three relative labels ignore it.
            return formatter.format(date);
        }
    }

    /**
     * 格式化日期为 yyyyMMdd 格式
     */
    public static String formatCompactDate(long dateTime) {
        // No locale argument, so the default locale applies; the output is the local date as eight
        // digits.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        return formatter.format(new Date(dateTime));
    }

    /**
     * 时间格式化
     */
    public static String formatSmartTime(long timeInMillis) {
        // Delegates to TimeFormatUtils with false as its second argument.
        return TimeFormatUtils.formatTime(timeInMillis, false);
    }

    /**
     * 格式化年份
     */
    public static String formatYear(long dateTime) {
        Date date = new Date(dateTime);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年", Locale.getDefault());
        return formatter.format(date);
    }
}

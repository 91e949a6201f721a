/*
 * Static helpers that parse, format and compare dates with SimpleDateFormat, build GMT offset
 * strings, and turn seconds into clock durations. Each method builds its own formatter per call.
 * Parse failures are logged and mapped to a fallback (the input unchanged, 0, -1, an empty string
 * or null) rather than thrown. Offset strings come from formatTimeZoneOffset or
 * formatShortTimeZoneOffset, which share appendPadded for zero padding.
 */
package app.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

public abstract class DateUtils {

    /**
     * Parses base with pattern in and prints it with pattern out, both in the device time zone; if
     * base doesn't match in, base comes back unchanged.
     */
    public static String reformatDate(String in, String out, String base) {
        SimpleDateFormat sdf1 = new SimpleDateFormat(in, Locale.US);
        String newDate = "";
        try {
            Date date = sdf1.parse(base);
            SimpleDateFormat sdf2 = new SimpleDateFormat(out, Locale.US);
            newDate = sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return base;
        }
        return newDate;
    }

    /**
     * Minutes are offsetMillis / 60000, truncated toward zero, then split into sign and magnitude.
     * For example, -19800000 gives -330, so '-', 05 and 30, which is "GMT-05:30" with both flags
     * set. Without showMinute the minutes still follow, as "GMT-0530".
     */
    public static String formatTimeZoneOffset(boolean showGmt, boolean showMinute, int offsetMillis) {
        int offsetMinutes = offsetMillis / 60000;
        int sign = '+';
        if (offsetMinutes < 0) {
            sign = '-';
            offsetMinutes = -offsetMinutes;
        }
        StringBuilder builder = new StringBuilder(9);
        if (showGmt) {
            builder.append("GMT");
        }
        builder.append((char) sign);
        appendPadded(builder, 2, offsetMinutes / 60);
        if (showMinute) {
            builder.append(':');
        }
        appendPadded(builder, 2, (offsetMinutes % 60));
        return builder.toString();
    }

    /**
     * Keeps only whole hours, so a +5:30 offset becomes "GMT+05" and its 30 minutes are dropped.
     */
    private static String formatShortTimeZoneOffset(boolean showGmt, int offsetMillis) {
        int offsetMinutes = offsetMillis / 60000;
        int sign = '+';
        if (offsetMinutes < 0) {
            sign = '-';
            offsetMinutes = -offsetMinutes;
        }
        StringBuilder builder = new StringBuilder(9);
        if (showGmt) {
            builder.append("GMT");
        }
        builder.append((char) sign);
        appendPadded(builder, 2, offsetMinutes / 60);
        return builder.toString();
    }

    /**
     * 根据日期获取星期缩写
     *
     * @param date 格式yyyy-MM-dd
     */
    public static String getWeekdayAbbr(String date) {
        // Parsing uses the default locale and zone; if it fails, the calendar keeps the current
        // time, so today's weekday is returned.
        DateFormat f = new SimpleDateFormat("yyyy-MM-dd");

        String[] weekDays = {"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};

        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(f.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives an index from 0
        // to 6.
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }

    /**
     * 根据日期获取星期名称
     *
     * @param date         格式yyyy-MM-dd
     * @param weekNameArr 星期名称，顺序：星期天，星期一，星期二，.... 数组最后一个是星期六
     */
    public static String getWeekdayFromNames(String date, String[] weekNameArr) {
        DateFormat f = new SimpleDateFormat("yyyy-MM-dd");

        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(f.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        // weekNameArr must hold seven names starting with Sunday; a shorter array throws
        // ArrayIndexOutOfBoundsException for the later weekdays.
        return weekNameArr[w];
    }

    public static String formatCurrentDate(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        TimeZone tz = TimeZone.getDefault();
        sdf.setTimeZone(tz);
        String dateString = sdf.format(new Date());
        return dateString;
    }

    public static int getCurrentHHmm() {
        SimpleDateFormat sdf = new SimpleDateFormat("HHmm", Locale.getDefault());
        int timeValue = -1;
        try {
            // As an int, HHmm loses its leading zero: 09:05 formats as "0905" and becomes 905. -1
            // is returned only if the text isn't a number.
            timeValue = Integer.parseInt(sdf.format(new Date()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeValue;
    }

    /**
     * 当前时间字符串
     *
     * @param format 日期格式
     */
    public static String formatNow(String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(new Date());
    }

    /**
     * 获取当前时区偏移字符串形式
     *
     * @return GMT+08:00  and so on
     */
    public static String getTimeZoneOffset() {
        TimeZone timeZone = TimeZone.getDefault();
        // getRawOffset ignores daylight saving, so in summer the string can differ from the zone's
        // actual offset.
        int rawOffset = timeZone.getRawOffset();
        return formatTimeZoneOffset(true, true, rawOffset);
    }

    /**
     * 获取当前时区偏移字符串精简形式
     *
     * @return GMT+08 and so on
     */
    public static String getTimeZoneOffsetShort() {
        TimeZone timeZone = TimeZone.getDefault();
        int rawOffset = timeZone.getRawOffset();
        return formatShortTimeZoneOffset(true, rawOffset);
    }

    /** The device zone as the channel lock stores it (GMT+08). */
    public static String getCurrentTimeZone2() {
        return getTimeZoneOffsetShort();
    }

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private static SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);

    public static long parseToMillis(String dateString, String format) {
        // 0 stands for both empty input and a failed parse, so it can't be told apart from the
        // epoch. The text is read in the device time zone.
        if (TextUtils.isEmpty(dateString) || TextUtils.isEmpty(format)) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        Date date;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return date.getTime();
    }

    /**
     * 获取当前时间后某毫秒时间后的String
     */
    public static String formatTimeAfter(String format, Long milliesecAfter) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        // milliesecAfter is unboxed, so it must not be null; a negative value formats a time in
        // the past.
        return dateFormat.format(new Date(System.currentTimeMillis() + milliesecAfter));
    }

    //检查字符串是否是小时：分钟
    public static boolean isValidHHmm(String hhmm) {
        // Only five-character strings reach the pattern, so the hour is always two digits there.
        if (hhmm.length() < 5 || hhmm.length() > 5 || TextUtils.isEmpty(hhmm)) {
            return false;
        }
        // With two-digit hours the alternatives accept 00 to 19 and 20 to 23, and minutes 00 to
        // 59. "23:59" passes, while "24:00" and "12:60" fail. The ^ and $ anchors make find match
        // the whole string.
        String validPattern = "^(([1-9]{1})|([0-1][0-9])|([1-2][0-3])):([0-5][0-9])$";
        Pattern pattern = Pattern.compile(validPattern);
        return pattern.matcher(hhmm).find();
    }

    /**
     * 检测某个日期(String) 和当前时间是否相等
     */
    public static boolean isTodayEqual(String date, String format) {
        // The comparison is textual, so its precision is the format's: with "yyyy-MM-dd" any time
        // today matches, while a pattern with seconds matches only the current second.
        return formatNow(format).equals(date);
    }

    //秒转时:分:秒
    public static String formatDuration(long seconds) {
        // Hours are not wrapped at 24: 3725 gives 01:02:05 and 90000 gives 25:00:00.
        int secondSum = (int) seconds;
        int minuteSum = secondSum / 60;
        int hour = minuteSum / 60;
        int ss = secondSum % 60;
        int mm = minuteSum % 60;
        return String.format("%02d:%02d:%02d", hour, mm, ss);
    }

    /**
     * 将指定时区的时间转换
     *
     * @param date     时间
     * @param timezone 时区
     * @param format   格式
     */
    public static Date parseDateInZone(String date, String timezone, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        try {
            //指定时区
            sdf.setTimeZone(TimeZone.getTimeZone(timezone));
            return sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Long parseToTimestamp(String date, String formatStr) {
        SimpleDateFormat format = new SimpleDateFormat(formatStr, Locale.getDefault());
        // Parsed in the device time zone; 0 is returned when parsing fails.
        Long timestamp = 0L;
        try {
            timestamp = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public static Long parseInTimeZone(String timezoneId, String date, String formatStr) {
        SimpleDateFormat format = new SimpleDateFormat(formatStr, Locale.getDefault());
        // The zone decides how the wall-clock text is read, so the same text gives different
        // instants for different zone IDs; 0 on failure.
        format.setTimeZone(TimeZone.getTimeZone(timezoneId));
        Long timestamp = 0L;

        try {
            timestamp = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * @param timezoneId  值:时区ID
     * @param dateString  日期字符串
     * @param formatStr   dateString 的日期格式
     * @return 返回时分 HH:mm
     */
    public static String getHourMinute(String timezoneId, String dateString, String formatStr) {
        String dateInDefaultZone = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatStr, Locale.US);
        try {
            dateFormat.setTimeZone(TimeZone.getTimeZone(timezoneId));
            Date dateTime = dateFormat.parse(dateString);

            // targetFormat keeps the device time zone, so this converts between zones: "12:00"
            // read in UTC prints "20:00" on a device at GMT+8. An empty string means the parse
            // failed.
            SimpleDateFormat targetFormat = new SimpleDateFormat("HH:mm", Locale.US);
            dateInDefaultZone = targetFormat.format(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateInDefaultZone;
    }

    /**
     * Left-pads value with zeros up to width digits and writes longer values whole: width 2 turns
     * 5 into "05" and leaves 123 as is.
     */
    private static void appendPadded(StringBuilder builder, int width, int value) {
        String valueString = Integer.toString(value);
        for (int i = 0; i < width - valueString.length(); i++) {
            builder.append('0');
        }
        builder.append(valueString);
    }
}

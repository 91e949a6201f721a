/*
 * Date and time helpers: parse text in a chosen zone, render a zone offset such as GMT+08:00, read
 * the Date header of an HTTP response and format it in GMT+08, and test whether two timestamps lie
 * more than two hours apart. Failures are printed, then mapped to fallbacks: null, an empty string
 * or true.
 */
package util;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class NetworkTimeUtils {
    /**
     * Left-pads with zeros up to width and keeps longer numbers whole, so width 2 with value 5
     * gives 05.
     */
    private static void appendZeroPadded(StringBuilder builder, int width, int value) {
        String digits = Integer.toString(value);
        for (int i = 0; i < width - digits.length(); i++) {
            builder.append('0');
        }
        builder.append(digits);
    }

    public static Date parseUtc(String text, String pattern) {
        // Null or empty text returns null without parsing.
        if (!TextUtils.isEmpty(text)) {
            return parseWithZone(text, "UTC+0", pattern);
        }
        return null;
    }

    public static String formatOffset(boolean withGmt, boolean withColon, int offsetMillis) {
        // Integer division drops leftover seconds; 19800000 ms becomes 330 minutes, then hours 5
        // and minutes 30, giving GMT+05:30.
        int minutes = offsetMillis / 60000;
        int sign;
        // 45 is '-', 43 is '+'
        if (minutes < 0) {
            minutes = -minutes;
            sign = 45;
        } else {
            sign = 43;
        }
        StringBuilder builder = new StringBuilder(9);
        if (withGmt) {
            builder.append("GMT");
        }
        builder.append((char) sign);
        appendZeroPadded(builder, 2, minutes / 60);
        if (withColon) {
            builder.append(':');
        }
        appendZeroPadded(builder, 2, minutes % 60);
        return builder.toString();
    }

    public static String fetchNetworkTime(String address) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.connect();
            // getDate reads the response Date header in milliseconds, or 0 when the header is
            // absent, which formats as the epoch.
            long date = connection.getDate();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            return simpleDateFormat.format(new Date(date));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String localOffset() {
        // The raw offset ignores daylight saving, so this is the zone's standard offset.
        return formatOffset(true, true, TimeZone.getDefault().getRawOffset());
    }

    public static boolean isOverTwoHours(String start, String end) {
        try {
            // Missing input is treated as over two hours.
            if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
                return true;
            }
            // Single M and d also accept one- or two-digit month and day.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d HH:mm:ss");
            Date date = simpleDateFormat.parse(start);
            // The test is strictly greater than 7,200,000 ms, so exactly two hours, or an end
            // before the start, gives false.
            return ((double) (simpleDateFormat.parse(end).getTime() - date.getTime())) * 1.0d > 7200000.0d;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public static Date parseWithZone(String input, String target, String format) {
        // Locale.US keeps month and day names in English whatever the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        try {
            sdf.setTimeZone(TimeZone.getTimeZone(target));
            return sdf.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}

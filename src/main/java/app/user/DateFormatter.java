/*
 * Turns the date strings the server sends into Dates, and back into text in a caller's pattern.
 * toDate tries a numeric epoch first, then each input pattern strictly in turn. format, its
 * aliases and addDays all go through toDate and give "" when nothing matched. A fresh
 * SimpleDateFormat is built on each call, so no formatter is shared between threads.
 */
package app.user;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Re-formats the server's date strings ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" or
 * epoch milliseconds) with the pattern asked for; an unreadable value gives "".
 */
public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();
    /**
     * Tried in this order. A value with only a date part fails the two timed patterns and matches
     * the third.
     */
    private static final String[] INPUT_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "dd/MM/yyyy"};

    private DateFormatter() {
    }

    /**
     * How far the device clock runs ahead of the server clock (ServerClock), in milliseconds, as
     * text; AuthPresenter negates it to get the server time from the device time.
     */
    public String getServerTime() {
        return String.valueOf(System.currentTimeMillis() - time.ServerClock.getServerTime());
    }

    public static Date toDate(String time) {
        if (time == null || time.trim().isEmpty()) {
            return null;
        }
        String value = time.trim();
        // Ten digits are read as epoch seconds and multiplied by 1000; eleven to thirteen digits
        // are taken as milliseconds.
        if (value.matches("\\d{10,13}")) {
            long millis = Long.parseLong(value);
            return new Date(value.length() == 10 ? millis * 1000L : millis);
        }
        for (String pattern : INPUT_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            // Strict parsing rejects out-of-range fields such as month 13, instead of rolling them
            // into the next year.
            format.setLenient(false);
            try {
                // parse reads from the start and ignores trailing text. The timed patterns
                // therefore come first: a time with seconds would otherwise match the minutes
                // pattern and lose its seconds.
                return format.parse(value);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    public static String format(String time, String pattern) {
        Date date = toDate(time);
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static String formatTime(String time, String pattern) {
        return format(time, pattern);
    }

    public static String formatDate(String time, String pattern) {
        return format(time, pattern);
    }

    public static String parse(String time, String pattern) {
        return format(time, pattern);
    }

    /** The date days later (earlier when negative), in the given pattern. */
    public static String addDays(String date, int days, String pattern) {
        Date parsed = toDate(date);
        if (parsed == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        // Calendar rolls across month and year ends and keeps the time of day, in the device time
        // zone that toDate parsed in.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime());
    }
}

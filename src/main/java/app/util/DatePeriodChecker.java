/*
 * Tells whether the current moment falls inside one of three fixed yearly windows, numbered 1 to
 * 3, with both ends exclusive. isInPeriod captures the time once and asks getStartDate and
 * getEndDate for the bounds. Both helpers parse month-day literals with the current year, in the
 * default time zone, through one shared formatter. Period 3 spans the new year, so both helpers
 * choose their bound by whether the moment is before January 5.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 判断当前时间是否处于指定时段 (1, 2, 3) 内
 */
public final class DatePeriodChecker {
    public static final DatePeriodChecker instance = new DatePeriodChecker();
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.ENGLISH);

    private DatePeriodChecker() {}

    /**
     * Any other period number makes both bounds a fresh new Date(), taken after now was captured,
     * so the strict after test normally fails and the result is false.
     */
    public final boolean isInPeriod(int period) {
        Calendar time = Calendar.getInstance();
        Date now = new Date();
        time.setTime(now);
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(getStartDate(time, period));
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(getEndDate(time, period));
        return time.after(startDate) && time.before(endDate);
    }

    private final Date getEndDate(Calendar date, int event) {
        try {
            // get(1) is Calendar.YEAR, read from a new Calendar rather than from date.
            int year = Calendar.getInstance().get(1);
            switch (event) {
                case 1:
                    Date it = dateFormat.parse(year + ".11.04 00:00:00");
                    return it;
                case 2:
                    Date it2 = dateFormat.parse(year + ".12.29 00:00:00");
                    return it2;
                case 3:
                    Date st = dateFormat.parse(year + ".01.05 00:00:00");
                    Date ed = dateFormat.parse(year + ".12.31 23:59:59");
                    return date.getTime().before(st) ? st : ed;
                default:
                    return new Date();
            }
        } catch (ParseException e) {
            // sneakyThrow rethrows the checked ParseException as unchecked; its RuntimeException
            // return type only lets the caller write throw.
            throw sneakyThrow(e);
        }
    }

    private final Date getStartDate(Calendar date, int event) {
        try {
            int year = Calendar.getInstance().get(1);
            switch (event) {
                case 1:
                    Date it = dateFormat.parse(year + ".10.28 00:00:00");
                    return it;
                case 2:
                    Date it2 = dateFormat.parse(year + ".12.22 00:00:00");
                    return it2;
                case 3:
                    // Example for period 3: on January 3 the bounds are January 1 00:00 to January
                    // 5 00:00. On December 30 they are December 29 00:00 to December 31 23:59:59,
                    // so the year's final second is outside.
                    Date threshold = dateFormat.parse(year + ".01.05 00:00:00");
                    Date st = dateFormat.parse(year + ".12.29 00:00:00");
                    Date ed = dateFormat.parse(year + ".01.01 00:00:00");
                    return date.getTime().before(threshold) ? ed : st;
                default:
                    return new Date();
            }
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    // 不声明受检异常而直接抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Checks today's date in the default time zone against one fixed range per season.
 */
package util;

import java.util.Calendar;

/** Holiday seasons for the home logo cover: 1 Halloween, 2 Christmas, 3 New Year. */
public final class HolidayUtils {
    private HolidayUtils() {
    }

    public static boolean isHoliday(int holiday) {
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);
        switch (holiday) {
            case 1:
                // Calendar months are constants starting at 0, hence OCTOBER rather than 10;
                // season 1 covers 24 to 31 October.
                return month == Calendar.OCTOBER && day >= 24;
            case 2:
                return month == Calendar.DECEMBER && day >= 18 && day <= 26;
            case 3:
                // Season 3 crosses the year: 27 December to 3 January; any other number is false.
                return (month == Calendar.DECEMBER && day >= 27) || (month == Calendar.JANUARY && day <= 3);
            default:
                return false;
        }
    }
}

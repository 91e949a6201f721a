/*
 * First step of the background EPG load: it turns a yyyyMMddHHmmss timestamp into a yyyy-MM-dd
 * day, then asks EpgManager for that day's stored channel rows.
 */
package app.channel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DateKeyMapper extends Lambda implements Function1 {
    public static final DateKeyMapper INSTANCE = new DateKeyMapper();

    DateKeyMapper() {
        super(1);
    }

    public final ArrayList buildDateAndQuery(String timeStr) {
        Intrinsics.checkNotNullParameter(timeStr, "it");
        // timeStr must have at least 8 characters, or substring throws. For example,
        // 20160926100605 gives year 2016, month 09 and day 26.
        String year = timeStr.substring(0, 4);
        Intrinsics.checkNotNullExpressionValue(year, "this as java.lang.String…ing(startIndex, endIndex)");
        String month = timeStr.substring(4, 6);
        Intrinsics.checkNotNullExpressionValue(month, "this as java.lang.String…ing(startIndex, endIndex)");
        String day = timeStr.substring(6, 8);
        Intrinsics.checkNotNullExpressionValue(day, "this as java.lang.String…ing(startIndex, endIndex)");
        final String today = year + '-' + month + '-' + day;
        // The full timestamp goes on as curTime, so programs that have already ended are stripped
        // from each channel's list.
        return EpgManager.getEpgForDate(EpgManager.INSTANCE, today, timeStr);
    }

    @Override
    public Object invoke(Object from) {
        return this.buildDateAndQuery((String) from);
    }
}

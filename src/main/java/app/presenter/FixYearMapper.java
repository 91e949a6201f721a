/*
 * Rewrites a genre-filter result so that its data carries a fixYear list. The list holds up to ten
 * single-year entries copied from the server's year list. When the tenth kept year sorts after the
 * last year, one range entry covering the remaining years is added, labelled with earlierStr.
 * FilterGenrePresenter uses this class as its map step through invoke; a result with no data or no
 * years is returned unchanged.
 */
package app.presenter;

import com.rentarex.result.FilterGenreResult;
import com.rentarex.result.FilterGenreResultData;
import com.rentarex.result.FilterInfo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.net.RxUtils;

final class FixYearMapper extends Lambda implements Function1 {
    final String earlierStr;

    FixYearMapper(String earlierStr) {
        super(1);
        this.earlierStr = earlierStr;
    }

    @NotNull
    public final FilterGenreResult fixYearList(@NotNull FilterGenreResult it) {
        final List<FilterInfo> fixYearList;
        FilterGenreResultData data = it.getData();
        if (RxUtils.hasItems(data != null ? data.getYear() : null)) {
            final List<String> yearList = it.getData().getYear();
            fixYearList = new ArrayList<>();
            // The list is attached before it is filled, so the entries added below end up in the
            // data.
            it.getData().setFixYear(fixYearList);
            // At most ten years are shown singly. With four years all four are kept, and no range
            // entry is added because the last kept year is the last year itself.
            final int FILTER_DATE_SCREEN_MAX_COUNT = 10;
            int size = yearList.size();
            int fixYearCount = Math.min(size, FILTER_DATE_SCREEN_MAX_COUNT);
            for (int i = 0; i < fixYearCount; i++) {
                FilterInfo bean = new FilterInfo(yearList.get(i), yearList.get(i));
                fixYearList.add(bean);
            }
            FilterInfo range = fixYearList.get(fixYearCount - 1);
            String lastYear = yearList.get(size - 1);
            // Keys compare as strings. Example: 15 years from "2024" down to "2010" keep "2024" to
            // "2015". Because "2015" sorts after "2010", the entry "2010-2014" with the value
            // earlierStr is added.
            if (range.getKey().compareTo(lastYear) > 0) {
                String key = range.getKey();
                int rangeEnd = 0;
                if (key != null && key.length() != 0) {
                    try {
                        // A key that isn't a number is logged and leaves rangeEnd at 0.
                        rangeEnd = Integer.parseInt(key);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                String rangeKey = lastYear + '-' + (rangeEnd - 1);
                String rangeValue = earlierStr;
                fixYearList.add(new FilterInfo(rangeKey, rangeValue));
            }
        }
        return it;
    }

    @Override
    public Object invoke(Object p1) {
        return fixYearList((FilterGenreResult) p1);
    }
}

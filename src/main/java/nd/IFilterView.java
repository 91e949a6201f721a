/*
 * Callbacks for the filter screen: showVodList takes a page together with the total count, and
 * appendVodList takes a later page without it. Failures to load the options and failures to load
 * the results arrive as separate error codes.
 */
package nd;

import com.rentarex.result.FilterInfo;

import java.util.List;

/** Filter screen: the filter options, the result pages and the loading state. */
public interface IFilterView {
    void showLoading();

    void hideLoading();

    void onFilterInfoLoaded(List<String> genres, List<FilterInfo> years, List<String> countries, List<FilterInfo> audios);

    void onFilterError(String code);

    void showVodList(List<?> datas, int total);

    void appendVodList(List<?> datas);

    /** No (more) results; notify shows the no-result text. */
    void onNoResult(boolean notify);

    void onResultError(String code);

    void showBackKeyHint();
}

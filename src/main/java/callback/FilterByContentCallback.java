package callback;

import com.rentarex.result.FilterByContentResultData;

/**
 * Delivers filter-by-content data, signals an empty result separately with no payload, or reports
 * failure with a message, so there are three outcomes.
 */
public interface FilterByContentCallback extends BaseCallback {
    void onFilterByContent(FilterByContentResultData filterByContentResultData);

    void onFilterByContentEmpty();

    void onFilterByContentFailed(String message);
}

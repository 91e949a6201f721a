/*
 * Topic list callbacks: a loading indicator around the request, then either the column contents or
 * an error.
 */
package contract;

import com.rentarex.result.GetColumnContentsResultData;

/** Topic list screen: the child columns of the special root column. */
public interface ColumnView {
    void showLoading();

    void hideLoading();

    void showColumnContents(GetColumnContentsResultData data);

    /** No columns, or the request failed. */
    void showSearchError();
}

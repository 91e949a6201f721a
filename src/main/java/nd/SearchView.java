/*
 * Search screen callbacks: the first page arrives with its total and later pages without it, while
 * the empty and error states have calls of their own.
 */
package nd;

import android.graphics.Bitmap;

import com.rentarex.result.AssetList;

import java.util.List;

/** Restricted search screen: paged results of a name search and the feedback QR image. */
public interface SearchView {
    void showLoading();

    void hideLoading();

    /** First page: replaces the list and shows the total. */
    void showResultsWithTotal(List<AssetList> result, int total);

    /** A later page. */
    void showResults(List<AssetList> result);

    void showEmpty();

    void showError(String errorCode);

    /** Null when the image could not be made. */
    void showQrCode(Bitmap bitmap);
}

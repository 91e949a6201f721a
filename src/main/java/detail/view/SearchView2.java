/*
 * Search screen callbacks: loading, a list of titles, the feedback QR bitmap, and two error forms,
 * one of which also carries an index.
 */
package detail.view;

import android.graphics.Bitmap;

import com.rentarex.result.AssetList;

import java.util.List;

/** Search screen: the page of hot titles shown before a keyword, and the feedback QR image. */
public interface SearchView2 {
    void showLoading();

    void hideLoading();

    void showSearchResults(List<AssetList> data);

    /** Null when the image could not be made. */
    void showFeedbackQr(Bitmap bmp);

    void onError(String errorCode);

    void onError(String errCode, int index);
}

/*
 * Kids category callbacks: loading, the recommend column, a column result flag with its error
 * code, and shelf pages or errors tagged with the requestCode the presenter passed, so the view
 * can tell requests apart.
 */
package contract;

import com.rentarex.result.GetShelveResult;
import com.rentarex.result.RecommendColumnContentDataBean;

/** Kids category screen: the recommend column and the paged titles. */
public interface ShelfView {
    /** Called when the presenter starts: the view asks for its first data. */
    void onRefresh();

    void showLoading();

    void hideLoading();

    void onRecommendResult(RecommendColumnContentDataBean bean);

    void onColumnResult(String errCode, boolean success);

    void onShelveResult(GetShelveResult getShelveDataResult, int requestCode);

    void onError(String errCode, int requestCode);
}

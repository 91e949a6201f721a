/*
 * Category screen callbacks that the presenter drives between start and stop. onColumnError
 * carries a hasMore flag, onShelve carries the position of the loaded data, and onError carries
 * the page that failed.
 */
package nd;

import com.rentarex.result.GetShelveResult;
import com.rentarex.result.RecommendColumnContentDataBean;

/** Category screen: the column list on the left and the paged titles of the selected column. */
public interface ShelfView2 {
    /** Called when the presenter starts: the view asks for its first data. */
    void loadData();

    void showLoading();

    void hideLoading();

    void onColumnIdLoaded(int id);

    void onColumnLoaded(RecommendColumnContentDataBean bean);

    void onColumnError(String errCode, boolean hasMore);

    void onShelve(GetShelveResult getShelveDataResult, int position);

    void onError(String errCode, int page);

    /** Called when the presenter stops. */
    void disposeRequest();
}

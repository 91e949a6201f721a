/*
 * Presenter contract that shows a subscription list with its SubscribeData, or an empty state.
 */
package app.contract;

import base.BasePresenter;
import com.rentarex.result.SubscribeData;
import java.util.List;

public interface SubscribeListView extends BasePresenter {
    void showSubscribeList(List list, SubscribeData subscribeData);

    void showEmptySubscribe();
}

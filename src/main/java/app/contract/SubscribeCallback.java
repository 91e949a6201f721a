/*
 * Callbacks for subscription calls: showing and hiding loading, success for one subscription or a
 * list, and failure text for subscribing or unsubscribing.
 */
package app.contract;

import com.rentarex.result.SubscribeData;
import com.rentarex.result.SubscribeListData;

public interface SubscribeCallback {
    void hideLoading();

    void onSubscribeFailure(String str);

    void onSubscribeListSuccess(SubscribeListData subscribeListData);

    void onSubscribeSuccess(SubscribeData subscribeData);

    void onUnsubscribeFailure(String str);

    void showLoading();
}

/*
 * Bridges a channel fragment's subscribe screen to two lazily created request presenters: one
 * fetches the subscription list, the other sends subscribe actions. Requests start in
 * showSubscribeList and showEmptySubscribe, which both show loading first. Results come back
 * through the callback methods, which hide loading and pass success or failure on to the view. A
 * map keyed by subscription id blocks a second subscribe for an id while the first is marked in
 * flight; the success and failure callbacks clear that mark.
 */
package app.presenter2;

import app.contract.SubscribeCallback;
import app.contract.SubscribeListView;
import app.lifecycle.LifecycleTransformer;
import app.presenter.SubscribeListPresenter;
import app.fragment.ChannelFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import callback.SubscribeListCallback;

import com.rentarex.result.SubscribeData;
import com.rentarex.result.SubscribeListData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscribePresenter implements SubscribeListView, SubscribeListCallback,
        callback.SubscribeCallback {

    private ChannelFragment fragment;
    private SubscribeCallback view;
    // Subscription id -> whether a subscribe request for it is in flight
    private Map subscribeStates;
    /**
     * Despite its name, this yields the SubscribeListPresenter that showEmptySubscribe uses to
     * fetch the list; it is built on the first getSubscribeRequest call.
     */
    private final Lazy subscribeRequest;
    /**
     * Yields the app.presenter.SubscribePresenter that sends subscribe actions from
     * showSubscribeList; it is built on the first getSubscribeListRequest call.
     */
    private final Lazy subscribeListRequest;

    public SubscribePresenter(ChannelFragment fragment, SubscribeCallback view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(view, "view");
        this.fragment = fragment;
        this.view = view;
        this.subscribeStates = new LinkedHashMap();
        subscribeRequest = LazyKt.lazy(new SubscribeListPresenterFactory());
        subscribeListRequest = LazyKt.lazy(new SubscribeActionPresenterFactory());
    }

    private final SubscribeListPresenter getSubscribeRequest() {
        return (SubscribeListPresenter) subscribeRequest.getValue();
    }

    private final app.presenter.SubscribePresenter getSubscribeListRequest() {
        return (app.presenter.SubscribePresenter) subscribeListRequest.getValue();
    }

    @Override
    public void retry() {
        // Retrying reloads the list the same way the empty state does.
        showEmptySubscribe();
    }

    @Override
    public void showSubscribeList(List ids, SubscribeData data) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        // A null data is keyed as -1, so all null-data requests share one slot: a second null-data
        // call made while the first is still marked is dropped.
        int subId = data != null ? data.getSubscribeId() : -1;
        Object currentState = subscribeStates.get(subId);
        // Only an explicit TRUE blocks the request; a missing key or FALSE lets it through.
        if (Intrinsics.areEqual(currentState, Boolean.TRUE)) {
            return;
        }
        view.showLoading();
        getSubscribeListRequest().subscribe(ids, data);
        Integer key = subId;
        Boolean value = Boolean.TRUE;
        // The flag is set after the request starts; a callback arriving during subscribe would be
        // overwritten back to true.
        subscribeStates.put(key, value);
    }

    @Override
    public void onSubscribe(SubscribeData data) {
        // Keyed the same way as in showSubscribeList, so a null data clears the shared -1 slot.
        Integer key = data != null ? data.getSubscribeId() : -1;
        Map statesMap = subscribeStates;
        Boolean value = Boolean.FALSE;
        statesMap.put(key, value);
        view.hideLoading();
        view.onSubscribeSuccess(data);
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return fragment.bindToLifecycle();
    }

    @Override
    public void showEmptySubscribe() {
        view.showLoading();
        // The list fetch is sent with a null argument.
        getSubscribeRequest().fetchSubscribeList(null);
    }

    @Override
    public void onSubscribeList(SubscribeListData bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        view.hideLoading();
        view.onSubscribeListSuccess(bean);
    }

    @Override
    public void onSubscribeFailed(String code, int id) {
        Intrinsics.checkNotNullParameter(code, "errCode");
        Map statesMap = subscribeStates;
        Integer key = id;
        Boolean value = Boolean.FALSE;
        // The mark is cleared using the id passed in, so a later showSubscribeList for that id is
        // sent again.
        statesMap.put(key, value);
        view.hideLoading();
        view.onSubscribeFailure(code);
    }

    @Override
    public void onSubscribeListFailed(String code) {
        Intrinsics.checkNotNullParameter(code, "errCode");
        view.hideLoading();
        // List failures reach the view through its onUnsubscribeFailure callback.
        view.onUnsubscribeFailure(code);
    }

    @Override
    public void release() {
    }

    /**
     * Initializer for subscribeRequest; it hands this outer presenter to the list presenter as its
     * callback target.
     */
    private final class SubscribeListPresenterFactory extends Lambda
            implements Function0 {
        SubscribeListPresenterFactory() {
            super(0);
        }

        @Override
        public final SubscribeListPresenter invoke() {
            return new SubscribeListPresenter(SubscribePresenter.this);
        }
    }

    /**
     * Initializer for subscribeListRequest; it hands this outer presenter to the action presenter
     * as its callback target.
     */
    private final class SubscribeActionPresenterFactory extends Lambda
            implements Function0 {
        SubscribeActionPresenterFactory() {
            super(0);
        }

        @Override
        public final app.presenter.SubscribePresenter invoke() {
            return new app.presenter.SubscribePresenter(SubscribePresenter.this);
        }
    }
}

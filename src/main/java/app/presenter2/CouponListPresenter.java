/*
 * Acts as the callback of two presenters made on first use: a query one that onNextPage starts and
 * a receive one that receiveCoupons starts. Both get the user id and token from UserSession at
 * call time. Each answer first hides the loading view with showFavoriteEmpty and then sets the
 * rest of the panel. Both requests are bound to the fragment's lifecycle.
 */
package app.presenter2;

import app.contract.FavoriteView;
import app.contract.PagingView;
import app.fragment.ChannelFragment;
import app.lifecycle.LifecycleTransformer;
import app.presenter.CouponPresenter;
import app.presenter.ReceiveCouponPresenter;
import app.user.UserSession;
import callback.CouponQueryCallback;
import callback.CouponReceiveCallback;
import com.rentarex.result.ApkQueryCouponResult;
import com.rentarex.result.ApkReceiveCouponResult;
import com.rentarex.result.QueryCouponData;
import java.util.List;

/**
 * The coupon panel's presenter (app.account2.CouponFragment builds it as "FavoritePresenter(view,
 * fragment)", a name app.presenter2.FavoritePresenter already has for the favourites list).
 * onNextPage loads the user's coupons and any coupons waiting to be received (apkQueryCoupon);
 * receiveCoupons asks for them (apkReceiveCoupon). Receiving is an entitlement: the portal decides,
 * and a refusal is shown as "failed".
 *
 * The view is the coupon panel: clearFavorites shows the loading view, showFavoriteEmpty hides it,
 * updateFavorites shows the coupons, onFavoriteRemoved the empty state, onFavoriteLoginRequired
 * refreshes the receive hint, showReceivableCoupons offers the receivable ones and
 * showFavoriteError reports a receive outcome ("success", "noQualification" or "failed").
 */
public final class CouponListPresenter implements PagingView, CouponQueryCallback, CouponReceiveCallback {
    private final FavoriteView view;
    private final ChannelFragment fragment;
    /**
     * Made on first use and reused, as is receivePresenter, so repeated loads share one instance
     * each.
     */
    private CouponPresenter queryPresenter;
    private ReceiveCouponPresenter receivePresenter;

    public CouponListPresenter(FavoriteView view, ChannelFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return fragment.bindToLifecycle();
    }

    /** The coupons come as one list: loads (again) the user's coupons. */
    @Override
    public void onNextPage() {
        UserSession session = UserSession.INSTANCE;
        if (queryPresenter == null) {
            queryPresenter = new CouponPresenter(this);
        }
        // The loading view shows before the query starts and stays until onCouponQuery or
        // onCouponQueryFailed hides it.
        view.clearFavorites();
        queryPresenter.queryCoupon(session.getUserId(), session.getUserToken(), null, "1");
    }

    /** There is no earlier page: the list is one page. */
    @Override
    public void onPrevPage() {
    }

    public void receiveCoupons() {
        UserSession session = UserSession.INSTANCE;
        if (receivePresenter == null) {
            receivePresenter = new ReceiveCouponPresenter(this);
        }
        receivePresenter.receiveCoupon(session.getUserId(), session.getUserToken());
    }

    @Override
    public void onCouponQuery(ApkQueryCouponResult result) {
        // Trace with data null: the loading view hides, the empty state shows, nothing is offered
        // for receiving, and the receive hint is still refreshed last.
        view.showFavoriteEmpty();
        QueryCouponData data = result.getData();
        List coupons = data != null ? data.getCouponCodeList() : null;
        if (coupons != null && !coupons.isEmpty()) {
            view.updateFavorites(coupons);
        } else {
            view.onFavoriteRemoved();
        }
        List receivable = data != null ? data.getReceiveCouponCodeList() : null;
        // Receivable coupons are offered only when the receive flag is exactly "1" and their list
        // is non-empty; any other flag offers nothing even with coupons listed.
        if ("1".equals(data != null ? data.getReceiveFlag() : null) && receivable != null && !receivable.isEmpty()) {
            view.showReceivableCoupons(receivable);
        }
        // The receive hint is refreshed after every answered query, whatever the lists held.
        view.onFavoriteLoginRequired();
    }

    @Override
    public void onCouponQueryFailed(String errCode, String sourceId) {
        // The error code and source are not shown: a failed query looks the same as an empty list.
        view.showFavoriteEmpty();
        view.onFavoriteRemoved();
    }

    @Override
    public void onCouponReceived(ApkReceiveCouponResult result, String userId) {
        view.showFavoriteEmpty();
        // Only return code "0" counts as success; any other code is reported the same way as a
        // failed request.
        view.showFavoriteError("0".equals(result.getReturnCode()) ? "success" : "failed");
    }

    /** Called when the receive request starts: the loading view shows meanwhile. */
    @Override
    public void onCouponReceiveError(String userId) {
        view.clearFavorites();
    }

    @Override
    public void onCouponReceiveFailed(String errCode, String userId) {
        view.showFavoriteEmpty();
        view.showFavoriteError("failed");
    }
}

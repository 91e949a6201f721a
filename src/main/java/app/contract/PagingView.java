package app.contract;

import base.BasePresenter;

/**
 * A view that can step to the next or previous page.
 */
public interface PagingView extends BasePresenter {
    void onNextPage();

    void onPrevPage();

    /** Asks for the coupons waiting to be received (the coupon panel). */
    void receiveCoupons();
}

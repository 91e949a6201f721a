/*
 * Stateless singleton whose refresh only passes the given context on to
 * CouponManager.INSTANCE.syncCoupon, so every call starts a new coupon sync.
 */
package user;

import android.content.Context;

/**
 * Called by ActiveSyncObserver when an activation was made with the device's region as its auth
 * code: the session belongs to a new user, so the coupon state is taken afresh for it.
 */
public final class SessionRefresher {
    public static final SessionRefresher INSTANCE = new SessionRefresher();

    private SessionRefresher() {
    }

    public final void refresh(Context context) {
        CouponManager.INSTANCE.syncCoupon(context);
    }
}

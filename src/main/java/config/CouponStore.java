/*
 * Singleton that stores nothing itself. Both methods delegate to AppState.INSTANCE, so a write
 * here is visible to any code that reads AppState's items, and the List is untyped.
 */
package config;

import java.util.List;

import app.account.AppState;

/**
 * The coupons the portal last listed for the signed-in user (apkQueryCoupon; null clears them).
 * They are kept in app.account.AppState's items, where the package list (PackagePurchaseAdapter)
 * reads them to price packages with a coupon.
 */
public final class CouponStore {
    public static final CouponStore INSTANCE = new CouponStore();

    private CouponStore() {
    }

    public final void setCouponList(List list) {
        AppState.INSTANCE.setItems(list);
    }

    public final List getCouponList() {
        return AppState.INSTANCE.getItems();
    }
}

package app.contract;

import java.util.List;

/**
 * Shows the favorites list in its loaded, empty, error and login-required states.
 */
public interface FavoriteView {
    void clearFavorites();

    void onFavoriteLoginRequired();

    void onFavoriteRemoved();

    void showFavoriteEmpty();

    void showFavoriteError(String str);

    /** The coupons waiting to be received (the coupon panel offers them in a dialog). */
    void showReceivableCoupons(List list);

    void updateFavorites(List list);
}

package app.account2;

import base.BasePresenter;

/**
 * A "my list" page of the user centre (history, records, favourites, coupons, purchase): a
 * settings page whose list may be empty, in which case the focus is not handed to it.
 */
public abstract class HostFragment<P extends BasePresenter> extends SettingsFragmentBase<P> {

    public final P getMPresenter() {
        return getPresenter();
    }

    /** True when the page holds items that can take the focus. */
    public boolean isPanelFocused() {
        return false;
    }

    /** True while the page's header row (edit, delete) has the focus. */
    public boolean isHeaderFocused() {
        return false;
    }
}

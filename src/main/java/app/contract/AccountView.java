/*
 * Callbacks for page load success or failure, a toast and dismissing a dialog.
 */
package app.contract;

/**
 * The account page (AccountFragment) as UserInfoPresenter drives it.
 */
public interface AccountView {
    void onPageLoaded();

    void onPageError();

    void showToast(String errorCode);

    void dismissDialog();
}

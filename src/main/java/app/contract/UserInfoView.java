package app.contract;

import base.BasePresenter;

/**
 * Loads, shows, refreshes and clears user info.
 */
public interface UserInfoView extends BasePresenter {
    void refreshUserInfo();

    void showUserInfo();

    void getRequest();

    void clearUserInfo();
}

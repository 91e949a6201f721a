package contract;

import base.BasePresenter;

/**
 * Presenter of the user centre (UserCenterActivity); the pages load their own data.
 */
public interface UserCenterPresenter extends BasePresenter {
}

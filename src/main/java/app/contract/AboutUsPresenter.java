package app.contract;

import base.BasePresenter;

/**
 * Presenter of the About Us page; the page reads its contact data from ConfigManager itself.
 */
public interface AboutUsPresenter extends BasePresenter {
}

package contract;

import app.lifecycle.LifecycleTransformer;
import base.BasePresenter;

/**
 * Presenter of ForcePasswordChangeActivity: signs in again from the cached auto-login data.
 */
public interface LoginView extends BasePresenter {

    void onStart();

    void onDestroy();

    void loadAutoLoginInfo();

    void startAutoLogin();

    LifecycleTransformer bindToLifecycle();
}

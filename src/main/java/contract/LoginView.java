/*
 * Presenter contract with lifecycle hooks, loadAutoLoginInfo and startAutoLogin for the cached
 * sign-in, and a lifecycle transformer; bindLifecycle defers to bindToLifecycle.
 */
package contract;

import app.lifecycle.LifecycleTransformer;
import base.BasePresenter;
import callback.BaseCallback;

/**
 * Presenter of ForcePasswordChangeActivity: signs in again from the cached auto-login data.
 */
public interface LoginView extends BasePresenter, BaseCallback {

    void onStart();

    void onDestroy();

    void loadAutoLoginInfo();

    void startAutoLogin();

    LifecycleTransformer bindToLifecycle();

    @Override
    default LifecycleTransformer bindLifecycle() {
        return bindToLifecycle();
    }
}

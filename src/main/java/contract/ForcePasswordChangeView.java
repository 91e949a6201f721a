/*
 * Login presenter contract for the dialogs: lifecycle hooks, a lifecycle transformer for its
 * requests, and startLogin with account type, credentials and optional area code and verification
 * data.
 */
package contract;

import app.lifecycle.LifecycleTransformer;
import callback.BaseCallback;

/**
 * The login presenter of the login dialogs (ForcePasswordChangePresenter).
 */
public interface ForcePasswordChangeView extends BaseCallback {

    void onStart();

    void onDestroy();

    LifecycleTransformer bindToLifecycle();

    @Override
    default LifecycleTransformer bindLifecycle() {
        return bindToLifecycle();
    }

    void startLogin(String accountType, String userName, String password, String areaCode, String verificationCode, String verificationToken);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Mask bits select defaults: 8 gives an empty area code, 16 a null verification code, 32 a
         * null token; for example, mask 48 keeps the area code and nulls both verification values.
         */
        public static void startLogin$default(ForcePasswordChangeView presenter, String accountType, String userName, String password,
                                              String areaCode, String verificationCode, String verificationToken, int mask, Object marker) {
            presenter.startLogin(accountType, userName, password, (mask & 8) != 0 ? "" : areaCode,
                    (mask & 16) != 0 ? null : verificationCode, (mask & 32) != 0 ? null : verificationToken);
        }
    }
}

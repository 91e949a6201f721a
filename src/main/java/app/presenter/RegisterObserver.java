/*
 * Handles the reply to a RegisterPresenter request. On success, it stores the password in
 * UserSession and copies it to PersistentStore when VipConfig reports VIP, then calls onAck on the
 * presenter's view. On error, it maps the throwable to a code for onAckFailed.
 */
package app.presenter;

import config.VipConfig;
import app.net.ErrorClassifier;
import app.rx.BaseObserver;
import app.user.UserSession;
import app.util.PersistentStore;
import com.rentarex.result.BaseResult;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterObserver extends BaseObserver {
    final String password;
    final RegisterPresenter presenter;

    RegisterObserver(String password, RegisterPresenter presenter) {
        this.password = password;
        this.presenter = presenter;
    }

    public void handleResult(BaseResult t) {
        Intrinsics.checkNotNullParameter(t, "t");
        super.onNext(t);
        // The password must be saved first, because the VIP copy below reads it back from
        // UserSession rather than using the field.
        UserSession.INSTANCE.savePassword(this.password);
        if (VipConfig.Companion.getInstance().isVip()) {
            PersistentStore store = PersistentStore.instance;
            store.setProperty(store.getPKey(), UserSession.INSTANCE.getPassword());
        }

        this.presenter.getView().onAck();
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        String code = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
        this.presenter.getView().onAckFailed(code);
    }

    @Override
    public void onNext(Object o) {
        handleResult((BaseResult) o);
    }
}

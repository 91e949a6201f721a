/*
 * Callbacks a login presenter reports to its dialog: a result, a forced password change, a device
 * limit with the device list and a temporary token, or an invalid token. Both lifecycle hooks
 * resolve to one transformer built from the dialog's own lifecycle.
 */
package contract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.rentarex.result.LoginResult;

import java.util.List;

import app.lifecycle.LifecycleTransformer;
import app.lifecycle.LifecycleUtils;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The login dialogs as seen by ForcePasswordChangePresenter: login outcome, forced password
 * change, device limit and an invalid token.
 */
public interface ForcePasswordChangeContract extends callback.BaseCallback {

    void onLoginSuccess(boolean success, LoginResult loginResult);

    void onLoginError(boolean forceChange, String errCode);

    void onForcePasswordChange();

    void onDeviceLimit(List deviceList, String tempToken, boolean refresh);

    void onTokenInvalid(boolean dismissDeviceDialog);

    @Override
    default LifecycleTransformer bindLifecycle() {
        // bindLifecycle from BaseCallback defers to bindToLifecycle, so both yield the same kind
        // of transformer.
        return bindToLifecycle();
    }

    /** Requests end when the dialog is destroyed. */
    @Override
    default LifecycleTransformer bindToLifecycle() {
        // The implementer must be a LifecycleOwner or the cast below throws; each call adds a
        // fresh observer and subject, and the BehaviorSubject hands its latest event to new
        // subscribers.
        BehaviorSubject<Lifecycle.Event> events = BehaviorSubject.create();
        ((LifecycleOwner) this).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> events.onNext(event));
        return LifecycleUtils.takeUntil(events, Lifecycle.Event.ON_DESTROY);
    }
}

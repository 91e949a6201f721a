/*
 * Wraps RxPermissions around the activity given at construction.
 */
package permission;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/** Asks for runtime permissions; the result says whether all were granted. */
public final class PermissionRequester {
    private final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        // A new RxPermissions is made on every call. The observable emits true only when every
        // requested permission is granted.
        return new RxPermissions(activity).request(permissions);
    }
}

/*
 * Checks that activity and view are non-null, throwing a NullPointerException at construction if
 * not, and keeps them. It has no loading of its own to start or stop.
 */
package presenter;

import android.app.Activity;

import contract.UserCenterPresenter;
import contract.UserCenterView;
import kotlin.jvm.internal.Intrinsics;

/**
 * The user centre's presenter: the menu and its pages are built by the activity, each page
 * loading through its own presenter, so nothing is loaded here.
 */
public final class UserCenterPresenterImpl implements UserCenterPresenter {
    private final Activity activity;
    private final UserCenterView view;

    public UserCenterPresenterImpl(Activity activity, UserCenterView view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "view");
        this.activity = activity;
        this.view = view;
    }
}

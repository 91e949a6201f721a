/*
 * Holds the activity and view given at construction and returns them unchanged through its
 * getters; both references are final, so a presenter stays bound to one screen for its whole life.
 */
package download.vod.detail;

import android.app.Activity;

import base.BasePresenter;
import i3.BaseView;

/**
 * The local player's presenter: the player screen plays the file itself, so this only ties the screen to the
 * MVP base.
 */
public class LocalPlayPresenter implements BasePresenter {
    private final Activity activity;
    private final BaseView view;

    public LocalPlayPresenter(Activity activity, BaseView view) {
        this.activity = activity;
        this.view = view;
    }

    public Activity getActivity() {
        return activity;
    }

    public BaseView getView() {
        return view;
    }
}

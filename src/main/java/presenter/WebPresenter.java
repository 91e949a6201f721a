/*
 * Keeps the activity and view it was made with and hands them out through getters; it has no start
 * or stop work of its own.
 */
package presenter;

import android.app.Activity;

import base.BasePresenter;
import contract.MvpView;

/**
 * The screen loads and drives its page itself; the presenter only ties the screen to its view for the MVP base.
 */
public class WebPresenter implements BasePresenter {
    private final Activity activity;
    private final MvpView view;

    public WebPresenter(Activity activity, MvpView view) {
        this.activity = activity;
        this.view = view;
    }

    public Activity getActivity() {
        return activity;
    }

    public MvpView getView() {
        return view;
    }
}

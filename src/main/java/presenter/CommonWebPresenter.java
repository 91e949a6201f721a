/*
 * Keeps the activity and view it was made with and hands them out through getters; it has no start
 * or stop work of its own.
 */
package presenter;

import android.app.Activity;

import base.BasePresenter;
import contract.CommonWebView;

/**
 * The screen loads and drives its page itself; the presenter only ties the screen to its view for the MVP base.
 */
public class CommonWebPresenter implements BasePresenter {
    private final Activity activity;
    private final CommonWebView view;

    public CommonWebPresenter(Activity activity, CommonWebView view) {
        this.activity = activity;
        this.view = view;
    }

    public Activity getActivity() {
        return activity;
    }

    public CommonWebView getView() {
        return view;
    }
}

/*
 * Runs a one-time background job that builds a drawable from a fixed color resource and, on
 * success, calls onAdClosed on the AdCloseListener view; the drawable itself is discarded. The
 * started flag is never reset, so each instance does this work at most once, and errors go to
 * ErrorLogger. attach and detach do nothing.
 */
package app.home;

import app.ads.AdCloseListener;
import base.BaseActivity;
import base.BasePresenter;
import u2.DrawableUtils;
import rx.SchedulerTransformers;

import com.magis.tioNel.R;

import io.reactivex.Observable;

public final class BackgroundPresenter implements BasePresenter {
    private boolean started;
    private BaseActivity activity;
    private AdCloseListener view;

    public BackgroundPresenter(BaseActivity activity, AdCloseListener view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void attach() {

    }

    public final AdCloseListener getView() {
        return view;
    }

    public void bindBackground() {
        if (started) {
            return;
        }
        started = true;
        Observable observable = Observable
            .fromCallable(() -> DrawableUtils.fromColor(activity, R.color.color_0b0b0b, false))
            .compose(SchedulerTransformers.applySchedulers());
        observable.subscribe(
                drawable -> getView().onAdClosed(),
                error -> ErrorLogger.INSTANCE.invoke(error)
            );
    }

    @Override
    public void detach() {

    }
}

/*
 * Detail presenter contract: resume and pause hooks, reading the launching intent, and the
 * subscribe and retry clicks.
 */
package contract;

import base.BasePresenter;

/**
 * Presenter of MatchDetailActivity (app.livematch.MatchPresenter).
 */
public interface MatchDetailPresenter extends BasePresenter {
    void onResume();

    void onPause();

    void loadIntentData();

    void onSubscribeClick();

    /** Plays the match's live channel (also when the countdown ends). */
    void onRetryClick();
}

/*
 * Adds onLoginSuccess, the signal that sign-in has finished and playback can go on.
 */
package contract;

import base.BasePresenter;

/**
 * Plays the channel an outside voice assistant asked for, once the user is signed in.
 */
public interface LiveNewVoicePresenter extends BasePresenter {
    void onLoginSuccess();
}

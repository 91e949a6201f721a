/*
 * Takes the channel code a voice search picked and offers a reload of the screen.
 */
package contract;

import base.BasePresenter;

/**
 * Plays the channel a voice search picked, by its code.
 */
public interface LiveVoicePresenter extends BasePresenter {
    void setChannelCode(String channelCode);

    void reload();
}

/*
 * Screen contract that gives the presenter the requested channel's code, name and number, the
 * posters, whether the request came from outside, and an error display.
 */
package contract;

import base.BasePresenter;

import java.util.List;

/**
 * The voice live screen started from outside: the channel it was asked for, by code, name or number.
 */
public interface LiveNewVoiceView extends BasePresenter {
    String getChannelCode();

    String getChannelName();

    int getChannelNumber();

    List getPosterList();

    boolean isFromOutside();

    void showError(String errorCode);
}

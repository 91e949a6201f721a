package contract;

import base.BasePresenter;

/**
 * The voice live screen: a LiveFragment that plays what the presenter put in ChannelManager.
 */
public interface LiveVoiceView extends BasePresenter {
}

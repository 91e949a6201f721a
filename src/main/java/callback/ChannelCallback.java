package callback;

import com.rentarex.result.Channel;

/**
 * Delivers a channel with an int, or reports failure either with a detail or as a plain error
 * message.
 */
public interface ChannelCallback extends BaseCallback {
    void onChannelLoadFailed(String message, String detail);

    void onChannel(Channel channel, int i);

    void onChannelError(String message);
}

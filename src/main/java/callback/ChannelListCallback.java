package callback;

import com.rentarex.result.Channel;

import java.util.List;

/**
 * Delivers a raw List together with a channel and an int, or reports failure with a description or
 * with a message alone.
 */
public interface ChannelListCallback extends BaseCallback {
    void onChannelDetailFailed(String message, String description);

    void onChannelFailed(String message);

    void onChannelList(List list, Channel channel, int i);
}

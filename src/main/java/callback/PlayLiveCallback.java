package callback;

import com.rentarex.result.StartPlayLiveResult;

/**
 * Receives the result of starting live play, or a failure message.
 */
public interface PlayLiveCallback extends BaseCallback {
    void onPlayLive(StartPlayLiveResult startPlayLiveResult);

    void onPlayLiveFailed(String msg);
}

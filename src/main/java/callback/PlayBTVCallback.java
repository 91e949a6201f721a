package callback;

import com.rentarex.result.StartPlayBTVResult;

/**
 * Receives the result of starting BTV play, or a failure message.
 */
public interface PlayBTVCallback extends BaseCallback {
    void onPlayBTV(StartPlayBTVResult startPlayBTVResult);
    void onPlayBTVFailed(String msg);
}

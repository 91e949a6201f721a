package callback;

import com.rentarex.result.StartPlayVODResult;

/**
 * Receives the result of starting VOD play, or a failure message, with both outcomes tagged with
 * an int id.
 */
public interface PlayVODCallback extends BaseCallback {
    void onPlayVODFailed(String msg, int id);

    void onPlayVOD(StartPlayVODResult startPlayVODResult, int id);
}

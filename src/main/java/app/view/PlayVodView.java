/*
 * Callbacks for playing a VOD by record id and index and reporting success or failure.
 */
package app.view;

import com.rentarex.result.StartPlayVODResultData;

public interface PlayVodView {

    void onPlayStarted(StartPlayVODResultData response, int index);


    void onPlayFailed();

    void onPlayVod(String vodRecID, int playIndex);
}

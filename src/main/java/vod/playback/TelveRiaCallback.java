/*
 * Declares callbacks for a loaded person detail, a column switch, a retry, an error and a loaded
 * asset list.
 */
package vod.playback;

import com.rentarex.result.AssetList;
import com.rentarex.result.PersonDetailInfo;

public interface TelveRiaCallback {

    void onPersonLoaded(PersonDetailInfo personDetailInfo);

    void onColumnChanged(String columnCode);

    void onRetry();

    void onError();

    void onAssetsLoaded(AssetList assetList);
}

/*
 * Declares the download screen's calls into its presenter: start and stop, asset data with its
 * type, play info by content id, episode and season choice, audio source by index, and the
 * download click.
 */
package i3;

import com.rentarex.result.AssetData;
import com.rentarex.result.SimpleProgramList;

/** What the download screen asks of its presenter (VodDownloadPresenter). */
public interface HostFragment {
    void onStart();

    void onStop();

    void updateAssetData(AssetData detail, String type);

    void loadPlayInfo(String contentId);

    void selectEpisode(boolean notify, SimpleProgramList simpleProgramList);

    void showSeasons();

    void onSourceSelected(int index);

    void onDownloadClick();

    void hideLoadingDelayed();
}

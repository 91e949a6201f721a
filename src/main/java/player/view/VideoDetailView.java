/*
 * Contract for a video detail screen: loading, empty and error states, an asset with its source,
 * the program list and the selected index.
 */
package player.view;

import base.BasePresenter;

import com.rentarex.result.AssetData;
import com.rentarex.result.SimpleProgramList;

public interface VideoDetailView extends BasePresenter {
    void hideLoading();

    void setSelectedIndex(int index);

    void showAsset(AssetData assetData, String source);

    void showEmpty();

    void showError(String message);

    void showLoading();

    void showProgramList(boolean refresh, SimpleProgramList simpleProgramList);
}

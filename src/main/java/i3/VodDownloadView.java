/*
 * Lists the display calls the presenter makes on the download choice: loading state, message and
 * error code, episode and season lists, definition and subtitle lines, and the storage device row,
 * shown by name, hidden or reported gone.
 */
package i3;

import com.module.bean.DefinitionBean;

import java.util.List;

/** What VodDownloadPresenter asks of the download choice it drives (overlay.DownloadSelectDialog). */
public interface VodDownloadView {
    void showLoading(boolean show);

    /** With show false the message line is hidden. */
    void showMessage(boolean show, String message);

    void showErrorCode(String errCode);

    /** visibility is a View visibility; the list holds the season's episodes when visible. */
    void setEpisodesVisibility(int visibility, List episodes);

    void showEpisodes();

    void setSeason(int seasonNumber);

    void hideSeasonSelector();

    void showSeasonList(List seasons, int selectedIndex);

    void showDefinitions(DefinitionBean definition);

    void resetPlayState();

    void showSubtitles(String languages);

    void clearSubtitles();

    void showDevice(String name);

    /** No storage device is mounted. */
    void hideDevice();

    /** The storage device went away while the choice was open. */
    void onDeviceRemoved();
}

package app.contract;

import base.BasePresenter;
import com.module.bean.Album;

/**
 * Shows an album or reports that loading it failed.
 */
public interface AlbumView extends BasePresenter {
    void onAlbumFailed();

    void showAlbum(Album album);
}

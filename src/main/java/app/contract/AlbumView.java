package app.contract;

import base.BasePresenter;
import com.module.bean.Album;

/**
 * The history page's presenter: loads the watch-history records; setSelectedAlbum(album) removes that album
 * from the history (null clears it all).
 */
public interface AlbumView extends BasePresenter {
    void loadData();

    void setSelectedAlbum(Album album);
}

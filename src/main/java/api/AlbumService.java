package api;

import com.module.bean.Album;
import com.module.bean.Link;

/**
 * The VOD watch-history store (user_vod.db: albums and their play links), served through
 * ServiceLocator; app.vod3.VodStore gives the implementation over VodDao.
 */
public interface AlbumService {

    String getDatabaseName();

    /** Removes the album of the content from the list of the given type (account). */
    void deleteAlbum(int type, String contentId);

    Link getLink(String streamId);

    void copyFile(String oldPath, String newPath);

    void saveAlbum(Album album);

    void saveLink(Link link);

    /** The album of the content in the list of the given type (account), or null. */
    Album getAlbum(String contentId, int type);
}

/*
 * Stores one watched album in the local VOD database, then has AlbumPresenter load the history
 * through a callback that records each list it is shown. After the album is selected for removal,
 * the test waits until no type 2 album is left and loads again, expecting an empty list.
 * Everything runs against the local database; no server is used.
 */
package app.presenter2;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.xutils.x;

import app.dao.VodDao;
import app.fragment.ChannelFragment;
import app.model.RecordBean;
import com.module.bean.Album;

/** Job 26 (history): a watched album kept in user_vod.db is listed, and removing it from the page deletes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlbumPresenterTest {

    /**
     * Clears the last result, starts a load, then pumps the main looper for up to five seconds
     * until the callback sets a list. On time-out it returns null, which makes the caller's size
     * check fail.
     */
    private List load(AlbumPresenter presenter, AtomicReference<List> shown) throws Exception {
        shown.set(null);
        presenter.loadData();
        long end = System.currentTimeMillis() + 5000;
        while (shown.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return shown.get();
    }

    @Test
    public void historyListsAndDeletesAWatchedAlbum() throws Exception {
        // The database library needs the application context before VodDao is used.
        x.Ext.init(RuntimeEnvironment.getApplication());
        Album album = new Album();
        album.setContentId("vod-7");
        album.setAlbumTitle("Mar Aberto");
        album.setTypeId(2);
        album.setShelveType("0");
        album.setTime(String.valueOf(System.currentTimeMillis()));
        new VodDao().saveAlbum(album);

        AtomicReference<List> shown = new AtomicReference<>();
        // An empty anonymous ChannelFragment is the presenter's host, and shown::set receives each
        // loaded list.
        AlbumPresenter presenter = new AlbumPresenter(new ChannelFragment() { }, shown::set);
        List records = load(presenter, shown);
        assertEquals(1, records.size());
        assertEquals("vod-7", ((RecordBean) records.get(0)).getAlbum().getContentId());

        presenter.setSelectedAlbum(album);
        long end = System.currentTimeMillis() + 5000;
        // The deletion is checked in the database itself, with the same five-second limit, before
        // the history is reloaded.
        while (!new VodDao().getAlbumsByType(2).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(0, load(presenter, shown).size());
    }
}

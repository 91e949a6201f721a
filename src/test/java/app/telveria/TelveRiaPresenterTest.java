/*
 * Seeds CacheManager with a ChildColumn stored under a tab code, then lets TelveRiaPresenter load
 * that tab against a local portal server. showTitle selects the tab and onRefresh loads the first
 * page of its next columns. The PlayerView stub records setPage's number and showList's rows in
 * atomic references, and the test polls until rows arrive. The steps follow the home screen's
 * order: cache the column, name the tab, then refresh. Page is a bare ChannelFragment subclass
 * that is never attached and only binds the presenter's requests.
 */
package app.telveria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;


import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import app.cache.CacheManager;
import app.view.PlayerView;
import com.google.gson.Gson;
import com.rentarex.result.ChildColumn;
import model.HomeVodExtra;
import portal.PortalServer;
import testsupport.Portal;

/** Job 15: a VOD home tab (Featured) loads its column rows from the portal stand-in (getNextColumns). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TelveRiaPresenterTest {
    /** The tab page the presenter binds its requests to; never attached, so nothing ends them. */
    public static class Page extends app.fragment.ChannelFragment {
    }

    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void featuredTabShowsTheColumnsOfItsChildColumn() throws Exception {
        // The home screen caches each tab's column (from getColumnContents) under its code, the tab's code.
        ChildColumn featured = new Gson().fromJson("{\"id\":1,\"code\":\"featured\",\"name\":\"Destaques\"}", ChildColumn.class);
        // Stored under the same string later passed to showTitle, matching how the home screen
        // keys each tab's column by its code.
        CacheManager.INSTANCE.put("featured", featured);

        AtomicReference<ArrayList<HomeVodExtra>> rows = new AtomicReference<>();
        AtomicReference<Integer> total = new AtomicReference<>();
        TelveRiaPresenter presenter = new TelveRiaPresenter(new Page(), new PlayerView() {
            public void onRetry() { }
            // setPage's argument is recorded as the total; the assertions expect it to equal the
            // number of rows shown, 2.
            public void setPage(int i) { total.set(i); }
            public void setTotal(int i) { }
            public void showDetail(HomeVodExtra extra) { }
            public void showEmpty() { }
            public void showItem(HomeVodExtra extra) { }
            public void showList(ArrayList<HomeVodExtra> list) { rows.set(list); }
            public void setFavorite(boolean z) { }
            public void onNetworkError() { }
            public void appendList(ArrayList<HomeVodExtra> list) { }
            public void clearList() { }
            public void setRefreshing(boolean z) { }
        });
        presenter.showTitle("featured");
        presenter.onRefresh(); // first page of the tab's next columns

        // Only showList ends this wait, because showEmpty and onNetworkError record nothing. An
        // empty or failed load therefore leaves rows null, and assertNotNull reports that once the
        // wait returns.
        Portal.await(() -> rows.get() != null);
        assertNotNull("no column rows shown", rows.get());
        assertEquals(Integer.valueOf(2), total.get()); // Novidades and Populares
        assertEquals(2, rows.get().size());
        // Checks the first row's own asset list, not just the row count, so the nested titles must
        // be parsed too.
        assertEquals(3, rows.get().get(0).getAssetList().size()); // Novidades holds three titles
    }
}

/*
 * Checks that the category page's presenter asks the portal server for a column's shelf and passes
 * the answer to its view. The test host activity is only built, which gives the presenter a
 * context and lifecycle. The view writes a success result and any error code into the same holder.
 * The test asks for the first page of a column and waits for that holder to be filled. It then
 * checks the total size and the first title.
 */
package detail.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;


import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import com.rentarex.result.GetShelveResult;
import com.rentarex.result.RecommendColumnContentDataBean;
import nd.ShelfView2;
import portal.PortalServer;
import testsupport.Portal;

/** Job 16: the category page (VodCategoryActivity's presenter) fills its program grid from a column's shelf on the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ShelfPresenter2Test {
    /**
     * Built but never created, so the lifecycle the presenter is tied to never reaches a state
     * that ends its request.
     */
    public static class Host extends base.BaseActivity {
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
    public void actionCategoryShowsItsTwoTitles() throws Exception {
        // Holds either a GetShelveResult or an error code, whichever arrives first. Object is the
        // type that fits both.
        AtomicReference<Object> shelf = new AtomicReference<>();
        Host host = Robolectric.buildActivity(Host.class).get(); // attached, not created: the presenter only needs its context and lifecycle
        ShelfPresenter2 presenter = new ShelfPresenter2(host, new ShelfView2() {
            public void loadData() { }
            public void showLoading() { }
            public void hideLoading() { }
            public void onColumnIdLoaded(int id) { }
            public void onColumnLoaded(RecommendColumnContentDataBean bean) { }
            // All three error callbacks write the code into the same holder, so any failure ends
            // the wait below.
            public void onColumnError(String errCode, boolean hasMore) { shelf.set(errCode); }
            public void onShelve(GetShelveResult result, int position) { shelf.set(result); }
            public void onError(String errCode, int page) { shelf.set(errCode); }
            public void disposeRequest() { }
        });
        presenter.loadFavorites(21, 24, 1, 2); // column "Ação": page 1 of the grid, in pages of 24, as the category page asks

        Portal.await(() -> shelf.get() != null);
        assertNotNull("no shelf answer", shelf.get());
        // An error code arriving instead of a result makes this cast throw ClassCastException,
        // which fails the test.
        GetShelveResult result = (GetShelveResult) shelf.get();
        // The column holds two titles in total, and the first one in the list is v1.
        assertEquals(2, result.getData().getAssetListTotalSize());
        assertEquals("v1", result.getData().getAssetList().get(0).getContentId());
    }
}

/*
 * Drives ResourceSearchPresenter against a local portal server that is started before each test
 * and stopped after it. setTitle starts the search, and the test then waits for the view to
 * receive a result. The anonymous DetailPanelView records showPage's list and count in atomic
 * references. onError and onReset store an empty list so the wait ends quickly, and the later
 * assertions tell those cases apart from a real page. Page is a fragment that is never attached
 * and serves only to bind the presenter's requests.
 */
package app.telveria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;


import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import app.view.DetailPanelView;
import com.rentarex.result.AssetList;
import portal.PortalServer;
import testsupport.Portal;

/** Job 18: searching VOD by name (the search screen's title list) finds the matching title on the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ResourceSearchPresenterTest {
    /** The result page the presenter binds its requests to; never attached, so nothing ends them. */
    public static class Page extends app.mvp.BaseMvpFragment<base.BasePresenter> {
        public int getLayoutId() { return 0; }
        public base.BasePresenter createPresenter() { return null; }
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
    public void searchByNameShowsTheMatchingTitle() throws Exception {
        // Atomic references carry the results from whatever thread the view callbacks run on to
        // the test thread polling in Portal.await.
        AtomicReference<List> page = new AtomicReference<>();
        AtomicReference<Integer> total = new AtomicReference<>();
        ResourceSearchPresenter presenter = new ResourceSearchPresenter(new Page(), new DetailPanelView() {
            public void clearResult() { }
            public void onCancel() { }
            public void onDone() { }
            public void onError(String str) { page.set(java.util.Collections.emptyList()); }
            public void onReset() { page.set(java.util.Collections.emptyList()); }
            public void showPage(List list, int i) { total.set(i); page.set(list); }
            public void showResults(List list) { }
        });
        // Setting the title is what starts the query; the test makes no other call before it
        // waits.
        presenter.setTitle("Rio");

        Portal.await(() -> page.get() != null);
        assertNotNull("no search answer", page.get());
        // Only showPage sets total, so an error or reset answer leaves it null and fails here.
        assertEquals(Integer.valueOf(1), total.get());
        // The page list is raw, so the cast to AssetList fails with ClassCastException if the
        // presenter delivers another element type.
        assertEquals("v1", ((AssetList) page.get().get(0)).getContentId()); // Calor do Rio
    }
}

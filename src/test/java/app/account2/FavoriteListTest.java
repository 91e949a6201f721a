/*
 * Checks the favourites presenter of the My list page against the local portal server. After
 * sign-in, the older app.presenter.FavoritePresenter adds one favourite. The app.presenter2
 * FavoritePresenter then loads the favourites through a minimal page view that records events and
 * keeps the last data it was shown. The test deletes the only entry and reloads, which must give a
 * null or empty list.
 */
package app.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.contract.FavoriteActionView;
import app.fragment.ChannelFragment;
import app.lifecycle.LifecycleTransformer;
import app.presenter2.FavoritePresenter;
import callback.ListCallback;
import com.rentarex.result.FavoriteList;
import com.rentarex.result.GetFavoritesResultData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import portal.PortalServer;
import testsupport.Portal;

/** Job 26: My list's favourites page (FavoriteFragment's presenter) shows the user's favourites and removes one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FavoriteListTest {
    private PortalServer server;
    /**
     * Records view and callback calls as strings, which the test polls with contains.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * The last data the presenter showed, replaced on every load.
     */
    private GetFavoritesResultData shown;

    private final FavoriteActionView page = new FavoriteActionView() {
        // Always reports that editing is off.
        public boolean isEditing() { return false; }
        public void hideLoading() { }
        public void setEditable(boolean z) { }
        public void showError(String str) { events.add("error:" + str); }
        // The presenter's call after a deletion is recorded as "removed"; the test waits on that
        // word before reloading.
        public void showFavoriteList(FavoriteList item) { events.add("removed"); }
        public void showFavoritesData(GetFavoritesResultData data) { shown = data; events.add("list"); }
        public void showLoading() { }
        public void showWarning(String str) { events.add("warning:" + str); }
    };

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsAndRemovesAFavourite() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        Portal.signIn("demo", "demo1234");
        // Adds "v1" through the other presenter so that the loaded list starts with exactly one
        // entry.
        new app.presenter.FavoritePresenter(new ListCallback() {
            public void onList(List resultData) { events.add("added"); }
            public void onListFailed(String msg) { events.add("add-failed:" + msg); }
            public LifecycleTransformer bindLifecycle() { return null; }
        }).addFavorite("1", Collections.singletonList("v1"), false);
        Portal.await(() -> events.contains("added"));

        // An anonymous ChannelFragment is enough for the first argument; the page view receives
        // all results.
        FavoritePresenter presenter = new FavoritePresenter(new ChannelFragment() { }, page);
        presenter.loadFavorites();
        Portal.await(() -> events.contains("list"));
        assertEquals(events.toString(), 1, shown.getFavoriteList().size());

        FavoriteList item = shown.getFavoriteList().get(0);
        // Deletes by the item's id and also passes the item itself, which the presenter later
        // hands to showFavoriteList.
        presenter.deleteFavorites(Collections.singletonList(item.getId()), item);
        Portal.await(() -> events.contains("removed"));
        // Removes the first load's marker so the next wait needs a fresh load. Only one "list" is
        // present, so a single remove clears it.
        events.remove("list");
        presenter.loadFavorites();
        Portal.await(() -> events.contains("list"));
        // Accepts either a null or an empty list as "no favourites".
        assertTrue(events.toString(), shown.getFavoriteList() == null || shown.getFavoriteList().isEmpty());
    }
}

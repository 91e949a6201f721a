/*
 * Checks that the details screen's presenter starts the screen's load and that a title request
 * returns the asset from the portal server. setUp points the JDK trust store at the server's
 * store, starts the server, and fills the static context holders, the stored portal addresses and
 * DomainManager with that server's host. This order has to come before any request is made. The
 * test uses a view that records only three callbacks and a Screen activity that is built but never
 * created, and it waits for either the asset or an error.
 */
package detail.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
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
import testsupport.Portal;

import app.domain.DomainManager;
import app.domain2.AppContextHolder;
import app.user.DcsSuffix;
import com.rentarex.result.AddSubscribeData;
import com.rentarex.result.AssetData;
import com.rentarex.result.FavoriteList;
import com.rentarex.result.SearchByContentResultData;
import contract.VodDetailView;
import portal.PortalServer;
import util.ConfigStore;

/** Job 17: the details screen's presenter starts the screen's load and brings the title from the portal (v4/getItemData). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in serves the JDK's TLS
public class ContentPresenterTest {
    /** The screen the presenter binds its requests to; never created, so nothing ends them. */
    public static class Screen extends base.BaseActivity {
    }

    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        // Set before the server starts and before any client connects, so TLS connections to this
        // server pass certificate checks.
        System.setProperty("javax.net.ssl.trustStore", PortalServer.trustStore().toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PortalServer.TRUST_PASSWORD);
        server = PortalServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        // Both static context holders are filled before DomainManager.init and before the
        // presenter runs, because both are read by the app's shared request code.
        AppContextHolder.context = context;
        app.base.BaseApplication.companion.setContext(context);
        String host = server.getHost();
        // Main and backup both name the same host, so either address leads to this server.
        ConfigStore.setConfig(context, "portal_main", host);
        ConfigStore.setConfig(context, "portal_backup", host);
        // The host is given as both entries of the pair, so every domain lookup resolves to the
        // server.
        DomainManager.INSTANCE.init(context, new kotlin.Pair<>(host, host), null, new DcsSuffix(".dcs"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startLoadsTheScreenAndTheTitleArrives() throws Exception {
        // Thread-safe holders, because the callbacks may run on a thread other than the test's
        // own. The wait lambda also needs effectively final locals.
        AtomicBoolean loadStarted = new AtomicBoolean();
        AtomicReference<AssetData> asset = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        // Only loadAuthAndData, onAssetDataLoaded and onItemDataError record anything. Every other
        // callback ignores its call.
        VodDetailView view = new VodDetailView() {
            public void loadAuthAndData() { loadStarted.set(true); }
            public void showLoading() { }
            public void hideLoading() { }
            public void onAssetDataLoaded(AssetData assetData) { asset.set(assetData); }
            public void onItemDataError(String errCode) { error.set(errCode); }
            public void onSearchResult(SearchByContentResultData result) { }
            public void onNoSearchResult(String errCode) { }
            public void onSubscribeSuccess(AddSubscribeData data) { }
            public void onSubscribeFailed(String errCode) { }
            public void onUnsubscribeSuccess() { }
            public void onRemoveSubscribeFailed(String errCode) { }
            public void onFavoriteAdded(List favId) { }
            public void onFavoriteFailed(String errCode) { }
            public void onFavoriteRemoved(FavoriteList data) { }
            public void onRemoveFavoriteFailed(String errCode) { }
        };
        // Built but not created, so the requests tied to its lifecycle are never disposed during
        // the test.
        Screen screen = Robolectric.buildActivity(Screen.class).get();
        ContentPresenter presenter = new ContentPresenter(screen, view);

        presenter.start(); // what BaseMVPActivity does once the screen is up
        // start() has to call loadAuthAndData right away, before any server answer arrives.
        assertTrue("the screen's account/data load was not started", loadStarted.get());

        presenter.submitFavorite("v1", "0", "0"); // the title request the screen sends once the account is ready
        // The wait also ends on an error, so a failed request stops the wait at once and reports
        // its code instead of waiting for the time limit.
        Portal.await(() -> asset.get() != null || error.get() != null);
        assertNotNull("no title (error " + error.get() + ")", asset.get());
        assertEquals("v1", asset.get().getContentId());
    }
}

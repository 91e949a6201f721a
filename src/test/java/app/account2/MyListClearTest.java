package app.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.data.DoubleButtonDialog;
import app.dao.VodDao;
import app.lifecycle.LifecycleTransformer;
import callback.ListCallback;
import com.brivotra.ui.activity.UserCenterActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import portal.PortalServer;
import testsupport.Portal;
import com.module.bean.Album;

/** Job 26: in the user centre's My list tab, "delete all" clears the watch history and then the favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.quavilio.brasiliptv.app.AppWrapper.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MyListClearTest {
    private PortalServer server;
    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T extends Fragment> T page(FragmentManager parent, Class<T> type) throws Exception {
        AtomicReference<Fragment> found = new AtomicReference<>();
        Portal.await(() -> {
            parent.getFragments().stream().filter(type::isInstance).filter(f -> f.getView() != null)
                    .findFirst().ifPresent(found::set);
            return found.get() != null;
        });
        return type.cast(found.get());
    }

    /** Once the page shows its records, clicks its delete-all button, confirms in the dialog it opens and waits for the page to clear. */
    private static void deleteAll(Fragment page) throws Exception {
        RecyclerView grid = page.getView().findViewById(com.brivotra.R.id.mGridView);
        Portal.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        assertEquals(1, grid.getAdapter().getItemCount());
        page.getView().findViewById(com.brivotra.R.id.mDeleteLayout).performClick();
        ((DoubleButtonDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        Portal.await(() -> grid.getAdapter().getItemCount() == 0); // the page clears once the deletion is done
    }

    @Test
    public void clearsHistoryAndFavourites() throws Exception {
        server = Portal.startSignedIn(RuntimeEnvironment.getApplication());
        Portal.authInfo();
        new app.presenter.FavoritePresenter(new ListCallback() {
            public void onList(List resultData) { events.add("favourite"); }
            public void onListFailed(String msg) { events.add("favourite-failed:" + msg); }
            public LifecycleTransformer bindLifecycle() { return null; }
        }).addFavorite("1", Collections.singletonList("v1"), false);
        Portal.await(() -> !events.isEmpty());
        assertEquals("favourite", events.get(0));
        Album album = new Album();
        album.setContentId("vod-7");
        album.setAlbumTitle("Mar Aberto");
        album.setTypeId(2);
        album.setShelveType("0");
        album.setTime(String.valueOf(System.currentTimeMillis()));
        new VodDao().saveAlbum(album);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class).putExtra("SELECTED_POSITION", 3);
        UserCenterActivity activity = Robolectric.buildActivity(UserCenterActivity.class, intent).setup().get();
        MyListFragment myList = page(activity.getSupportFragmentManager(), MyListFragment.class);
        HistoryFragment history = page(myList.getChildFragmentManager(), HistoryFragment.class);
        deleteAll(history);
        Portal.await(() -> new VodDao().getAlbumsByType(2).isEmpty());
        assertTrue(new VodDao().getAlbumsByType(2).isEmpty());

        MyListFragment.switchTab(myList, 1);
        FavoriteFragment favourites = page(myList.getChildFragmentManager(), FavoriteFragment.class);
        deleteAll(favourites);
        events.clear();
        new app.presenter2.FavoritePresenter(new app.fragment.ChannelFragment() { }, new app.contract.FavoriteActionView() {
            public boolean isEditing() { return false; }
            public void hideLoading() { }
            public void setEditable(boolean z) { }
            public void showError(String str) { events.add("error:" + str); }
            public void showFavoriteList(com.rentarex.result.FavoriteList item) { }
            public void showFavoritesData(com.rentarex.result.GetFavoritesResultData data) {
                events.add(data.getFavoriteList() == null ? "0" : String.valueOf(data.getFavoriteList().size()));
            }
            public void showLoading() { }
            public void showWarning(String str) { events.add("warning:" + str); }
        }).loadFavorites();
        Portal.await(() -> !events.isEmpty());
        assertEquals("0", events.get(0));
    }
}

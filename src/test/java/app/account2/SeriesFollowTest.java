/*
 * Follows a series from its details screen by remote keys, then checks that the user centre's
 * follows page lists it; it runs under Robolectric on a TV-sized landscape screen. VodTab opens
 * the home screen's Series tab, and the details activity is reached by key presses. Once the
 * portal has answered, the subscribe flag is read back from the details' asset data. A second
 * activity, the user centre built at position 3, is then walked with keys between the favourites
 * and follows pages of its My list tab. tearDown stops the server the test started.
 */
package app.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.brivotra.ui.activity.UserCenterActivity;
import com.prinolix.R;
import com.prinolix.ui.activity.VodDetailsActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import portal.PortalServer;
import testsupport.LiveHost;
import testsupport.Portal;
import testsupport.Remote;
import testsupport.VodTab;

/**
 * Jobs 17 and 26: a series still being released (the stand-in's v3), opened by keys from the home screen's Series tab,
 * offers to be followed on its details screen; DOWN and RIGHT walk from the player to its episodes (target/screens/
 * details-series.png) and its similar titles, UP back to the menu, RIGHT to Subscribe, which follows it; BACK leaves. Once
 * followed it is listed in the user centre's My list follows, reached by RIGHT;
 * LEFT goes back to the favourites and RIGHT to the follows again, which still list it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.quavilio.brasiliptv.app.AppWrapper.class, qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SeriesFollowTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void followsASeriesStillBeingReleased() throws Exception {
        server = Portal.start(RuntimeEnvironment.getApplication());
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        VodTab series = VodTab.open(server, 3);
        Portal.authInfo();
        // The tab's row list is found before the first key, so RIGHT has a row to move into.
        series.find(R.id.mHorizonList);
        Remote.press(series.home, KeyEvent.KEYCODE_DPAD_RIGHT); // Drama's first title, Família Silva (v3)
        Remote.press(series.home, KeyEvent.KEYCODE_DPAD_CENTER);
        VodDetailsActivity details = series.details();
        View follow = details.findViewById(R.id.mLayoutSubscribe);
        // An assert's message states what went wrong when it fails; here that message means the
        // Subscribe entry is hidden.
        assertTrue("a series still being released offers no Subscribe", follow.isShown()); // 3 of its 8 episodes are out
        assertTrue("the player does not hold the focus as the screen opens", details.findViewById(R.id.mPlayerWindow).hasFocus());
        for (int key : new int[] {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT}) {
            Remote.press(details, key); // from the player to the episodes' range, their numbers, episode 2
        }
        // The focused episode's title is its number, so "2" shows that RIGHT moved one step along
        // from episode 1.
        assertEquals("2", ((TextView) Remote.focus(details).findViewById(com.module.R.id.mTextTitle)).getText().toString());
        LiveHost.save(details.getWindow().getDecorView(), "details-series");
        Remote.press(details, KeyEvent.KEYCODE_DPAD_DOWN); // the similar titles
        // DOWN from the episode numbers lands on the first child of the related grid.
        assertEquals(((RecyclerView) details.findViewById(R.id.mGridRelated)).getChildAt(0), Remote.focus(details));
        for (int key : new int[] {KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP}) {
            Remote.press(details, key); // back to the episodes' numbers, their range, then the menu at full screen
        }
        // Three UPs from the similar titles end on the full-screen entry, the start of the menu
        // row.
        assertEquals(R.id.mLayoutFullscreen, Remote.focus(details).getId());
        for (int i = 0; i < 4; i++) {
            Remote.press(details, KeyEvent.KEYCODE_DPAD_RIGHT); // Subtitles, Quality, favourites, Subscribe
        }
        // Four RIGHTs from full screen reach Subscribe, so any change to the menu's order changes
        // this count.
        assertEquals(follow, Remote.focus(details));
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
        // Subscribing goes through the portal, so the test polls the asset data until its flag
        // reads 1. The null check covers the time before the data has loaded.
        Portal.await(() -> VodDetailsActivity.getAssetData(details) != null && "1".equals(VodDetailsActivity.getAssetData(details).getHasSubscribe()));
        Remote.press(details, KeyEvent.KEYCODE_BACK);
        // isFinishing shows that BACK closed the details activity.
        assertTrue("BACK does not leave the details", details.isFinishing());

        // Position 3 opens the centre on its My list tab, which the lookup of MyListFragment below
        // expects.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class).putExtra("SELECTED_POSITION", 3);
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, intent).setup().get();
        MyListFragment myList = Portal.shown(centre.getSupportFragmentManager(), MyListFragment.class);
        // The test waits until some view holds the focus, so the first RIGHT has a starting point.
        Portal.await(() -> Remote.focus(centre) != null);
        for (int i = 0; i < 3; i++) { // RIGHT enters the page at its first title, then moves to the follows
            Remote.press(centre, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        // The follows page is a child of the My list fragment, so it is looked up in that
        // fragment's own manager.
        RecordFragment follows = Portal.shown(myList.getChildFragmentManager(), RecordFragment.class);
        RecyclerView grid = follows.getView().findViewById(com.brivotra.R.id.mGridView);
        Portal.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // The single entry is the series followed above on the details screen.
        assertEquals(1, grid.getAdapter().getItemCount());

        // back to the favourites and to the follows again (the same pages, swapped in again: their set-up threw), into
        // the follows and out of the page by LEFT
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_LEFT);
        Portal.shown(myList.getChildFragmentManager(), FavoriteFragment.class);
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_RIGHT);
        // assertSame proves that RIGHT brings back the same fragment instance, so the grid read
        // earlier is still the one on screen.
        assertSame(follows, Portal.shown(myList.getChildFragmentManager(), RecordFragment.class));
        assertEquals(1, grid.getAdapter().getItemCount());
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        // The focused view's parent is the grid, so DOWN entered the list at its one entry.
        assertEquals(grid, Remote.focus(centre).getParent()); // the followed series
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_LEFT); // the user centre's tabs
        assertEquals(com.brivotra.R.id.mTabRecyclerview, ((View) Remote.focus(centre).getParent()).getId());
    }
}

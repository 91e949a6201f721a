package app.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.brivotra.ui.activity.UserCenterActivity;
import com.prinolix.ui.activity.VodDetailsActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import portal.PortalServer;
import testsupport.Portal;
import testsupport.Remote;

/**
 * Job 26: a series still being released (the stand-in's v3) offers to be followed on its details screen, and once followed it
 * is listed in the user centre's My list follows, reached by RIGHT; LEFT goes back to the favourites and RIGHT to the follows
 * again, which still list it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.quavilio.brasiliptv.app.AppWrapper.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SeriesFollowTest {
    private PortalServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void followsASeriesStillBeingReleased() throws Exception {
        server = Portal.startSignedIn(RuntimeEnvironment.getApplication());
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false); // a TV: keys, no touch
        Portal.authInfo();
        Intent title = new Intent(RuntimeEnvironment.getApplication(), VodDetailsActivity.class)
                .putExtra("extra_content_id", "v3").putExtra("extra_type", "0").putExtra("extra_play_type", "0");
        VodDetailsActivity details = Robolectric.buildActivity(VodDetailsActivity.class, title).setup().visible().get();
        View follow = details.findViewById(com.prinolix.R.id.mLayoutSubscribe);
        Portal.await(follow::isShown);
        assertEquals(View.VISIBLE, follow.getVisibility()); // 3 of its 8 episodes are out
        for (int key : new int[] {KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_LEFT}) {
            Remote.press(details, key); // from the episodes up to the buttons, then to Subscribe
        }
        assertEquals(follow, Remote.focus(details));
        Remote.press(details, KeyEvent.KEYCODE_DPAD_CENTER);
        Portal.await(() -> VodDetailsActivity.getAssetData(details) != null && "1".equals(VodDetailsActivity.getAssetData(details).getHasSubscribe()));
        details.finish();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterActivity.class).putExtra("SELECTED_POSITION", 3);
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, intent).setup().get();
        MyListFragment myList = Portal.shown(centre.getSupportFragmentManager(), MyListFragment.class);
        Portal.await(() -> Remote.focus(centre) != null);
        for (int i = 0; i < 3; i++) { // RIGHT enters the page at its first title, then moves to the follows
            Remote.press(centre, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        RecordFragment follows = Portal.shown(myList.getChildFragmentManager(), RecordFragment.class);
        RecyclerView grid = follows.getView().findViewById(com.brivotra.R.id.mGridView);
        Portal.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        assertEquals(1, grid.getAdapter().getItemCount());

        // issue 37: back to the favourites and to the follows again (the same pages, swapped in again: their set-up threw), into
        // the follows and out of the page by LEFT
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_LEFT);
        Portal.shown(myList.getChildFragmentManager(), FavoriteFragment.class);
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertSame(follows, Portal.shown(myList.getChildFragmentManager(), RecordFragment.class));
        assertEquals(1, grid.getAdapter().getItemCount());
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(grid, Remote.focus(centre).getParent()); // the followed series
        Remote.press(centre, KeyEvent.KEYCODE_DPAD_LEFT); // the user centre's tabs
        assertEquals(com.brivotra.R.id.mTabRecyclerview, ((View) Remote.focus(centre).getParent()).getId());
    }
}

/*
 * Puts the real home screen on one of its VOD tabs and reaches into it. open starts the screen
 * without outside network, signs in and posts the login event that makes it load its columns. rows
 * then presses DOWN to the tab and waits until its RecyclerView has laid-out rows. The instance
 * keeps the home activity and that list for find, opened and details. player and playing watch a
 * details screen's player. The network is reported up only while a started screen fetches its
 * data, and down again once the player plays.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.main.ui.activity.HomeActivity;
import com.module.event.LoginSuccessRequestDataEvent;
import com.prinolix.ui.activity.VodDetailsActivity;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import portal.PortalServer;
import tv.danmaku.ijk.media.player.widget.IjkVideoView;

/**
 * The home screen (the program's own HomeActivity, opened as the guide's route opens it) on one of its VOD tabs, with
 * "demo" signed in on a paid session (set up by the test, behind the licence check).
 */
public final class VodTab {
    public final HomeActivity home;
    /** The tab page's rows (its mListView). */
    public final RecyclerView rows;

    private VodTab(HomeActivity home, RecyclerView rows) {
        this.home = home;
        this.rows = rows;
    }

    /**
     * Opens the home screen, signs in as the login dialog does, goes DOWN from Live to the tab at that page (1 Featured ..
     * 6 Showtime) and waits for its rows.
     */
    public static VodTab open(PortalServer server, int page) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest: no outside network
        server.grantPaidSession("demo");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("formPageKey", 1)).setup().get();
        // EventBus delivers a post only to subscribers registered at that moment, so the event is
        // posted only after the home screen has subscribed; posting earlier would lose it.
        Portal.await(() -> EventBus.getDefault().hasSubscriberForEvent(LoginSuccessRequestDataEvent.class));
        // A sign-in through the login dialog's presenter; the dialog's callback then posts this event, on which the
        // home screen's presenter loads the column tree (getColumnContents) and caches the tabs' columns.
        Portal.signIn("demo", "demo1234");
        // Posted only after signIn has returned, so the column loading it starts runs against a
        // session that is already open.
        EventBus.getDefault().post(new LoginSuccessRequestDataEvent(false, false, null, 6, null));
        return rows(home, page);
    }

    /** From the Live tab of a signed-in home screen: goes DOWN to the tab at that page and waits for its rows. */
    public static VodTab rows(HomeActivity home, int page) throws InterruptedException {
        ViewPager2 pager = home.findViewById(com.main.R.id.mViewPager);
        // One DOWN per page: page 3 takes three presses from Live, which sits at index 0.
        for (int i = 0; i < page; i++) {
            Remote.press(home, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // ViewPager2's fragment adapter tags each page's fragment "f" plus its item id, so an item
        // id of 42 is looked up as "f42".
        String tag = "f" + pager.getAdapter().getItemId(page); // HomeTabAdapter's id of the tab
        // A one-slot array lets the lambda hand the list out, since a local captured by a lambda
        // must be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        Portal.await(() -> {
            // Advances the looper clock 100 ms each round, so delayed posts also run, not only
            // tasks that are already due.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Fragment f = home.getSupportFragmentManager().findFragmentByTag(tag);
            list[0] = f == null || f.getView() == null ? null : f.getView().findViewById(com.prinolix.R.id.mListView);
            // Both counts are needed: the adapter can hold items before the list has laid out any
            // child view, and find searches the children.
            return list[0] != null && list[0].getAdapter().getItemCount() > 0 && list[0].getChildCount() > 0;
        });
        return new VodTab(home, list[0]);
    }

    /** The first view of that id in the tab's rows, once one is laid out. */
    public View find(int id) throws InterruptedException {
        View[] found = new View[1];
        Portal.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // Stops at the first child, in child order, that contains a view of that id.
            for (int i = 0; i < rows.getChildCount() && found[0] == null; i++) {
                found[0] = rows.getChildAt(i).findViewById(id);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Shows the screen that the last key or click on the tab started. The device has its network again first: the
     * pages opened from the tabs ask for their data only when it reports one.
     */
    public <T extends Activity> T opened(Class<T> screen) {
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Takes the last started intent and removes it; a second call to opened without a new
        // start sees null and fails.
        Intent started = shadowOf(home).getNextStartedActivity();
        if (started == null || !screen.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("not opened: " + screen.getSimpleName() + ", but " + started);
        }
        // visible() attaches and shows the window, so the new screen's views are laid out and can
        // take focus.
        return Robolectric.buildActivity(screen, started).setup().visible().get();
    }

    /** The details screen's player (its VodPlayFragment), once it plays the title. */
    public static vod.playback.VodPlayFragment player(VodDetailsActivity details) throws InterruptedException {
        vod.playback.VodPlayFragment[] player = new vod.playback.VodPlayFragment[1];
        Portal.await(() -> {
            // Every round scans all fragments, because the player fragment can be added after the
            // screen shows; the last VodPlayFragment found is kept.
            for (Fragment f : details.getSupportFragmentManager().getFragments()) {
                if (f instanceof vod.playback.VodPlayFragment) player[0] = (vod.playback.VodPlayFragment) f;
            }
            // Waiting for playback, not just for the fragment, means the network is switched off
            // only after the title's data has come in.
            return player[0] != null && playing(player[0]);
        });
        // the screen has its data: the device has no outside network again, as AppStartTest says (else the Umeng APM SDK
        // retries its config host without pause and leaks a socket per try, up to the process's limit of open files)
        shadowOf(details.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        return player[0];
    }

    /** Whether the details screen's player (its VodPlayFragment) has its view and plays the video. */
    public static boolean playing(Fragment player) {
        View view = player.getView();
        // The fragment has no view before it is created or after it is destroyed, so a null view
        // counts as not playing.
        return view != null && ((IjkVideoView) view.findViewById(com.prinolix.R.id.mIvvPlayer)).isPlaying();
    }

    /** Shows the details screen that the last key started (see {@link #opened}), once its menu and similar titles show. */
    public VodDetailsActivity details() throws InterruptedException {
        VodDetailsActivity details = opened(VodDetailsActivity.class);
        Portal.await(() -> { // the menu and the similar titles' row are inflated apart from the screen, then filled
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            View favourite = details.findViewById(com.prinolix.R.id.mLayoutFavorite);
            RecyclerView similar = details.findViewById(com.prinolix.R.id.mGridRelated);
            // isShown rather than a null check, since the menu can be inflated before it is made
            // visible.
            return favourite != null && favourite.isShown() && similar != null && similar.getChildCount() > 0;
        });
        return details;
    }
}

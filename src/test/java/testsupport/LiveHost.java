/*
 * Opens the home screen's Live tab for tests and drives it by remote keys. open signs the demo
 * account in, builds HomeActivity and posts the sign-in event its presenter answers. It waits for
 * the channel list and, on a paid session, for the playing channel. An instance keeps the activity
 * and its Live fragment; the player, overlay and channel lists are looked up again through child
 * fragment managers on each call. save writes any window's view to a PNG.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import app.live.content.HomeLiveFragment;
import app.live.content.LiveChannelFragment;
import app.live.content.LiveContentFragment;
import app.live.content.LiveFragment;
import app.ui.freearea.HomeTabAdapter;
import app.user.AccountManager;
import com.main.ui.activity.HomeActivity;
import com.module.event.LoginSuccessRequestDataEvent;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import portal.PortalServer;

/**
 * The home screen (the program's own HomeActivity, opened as the guide's route opens it) around its Live tab: page 0 of
 * its pager holds HomeLiveFragment, and HomeActivity's own MainPresenter asks for the home columns on sign-in.
 */
public class LiveHost {
    public final HomeActivity home;
    public final HomeLiveFragment live;

    private LiveHost(HomeActivity home) {
        this.home = home;
        // The pager's adapter must already hold page 0 here, which open waits for before calling
        // this constructor.
        this.live = (HomeLiveFragment) ((HomeTabAdapter) ((ViewPager2) home.findViewById(com.main.R.id.mViewPager)).getAdapter()).getFragment(0);
    }

    /** Signs "demo" in with a paid session (set up by the test, behind the licence check), opens the home screen on its Live tab and waits for its channel list, CDN lines and playing channel, started again once the CDN lines came. */
    public static LiveHost open(PortalServer server) throws Exception {
        return open(server, true);
    }

    /** As open, with "demo" on a paid session or, unpaid, as the portal answers it (the free area is for such accounts). */
    public static LiveHost open(PortalServer server, boolean paid) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // A null active network makes the app see no connection at all.
        shadowOf(application.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null); // as AppStartTest: this host has no outside network
        if (paid) {
            server.grantPaidSession("demo");
        }
        Portal.signIn("demo", "demo1234");
        Intent route = new Intent(application, HomeActivity.class).putExtra("formPageKey", 1); // as the guide's route opens it
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, route).setup().get();
        ViewPager2 pager = home.findViewById(com.main.R.id.mViewPager);
        // Polls until page 0 exists and the presenter is registered on EventBus; an event posted
        // with no subscriber registered would go unanswered.
        Portal.await(() -> pager.getAdapter() != null && ((HomeTabAdapter) pager.getAdapter()).getFragment(0) != null
                && EventBus.getDefault().isRegistered(home.getPresenter())); // the presenter registers once the home start ran
        EventBus.getDefault().post(new LoginSuccessRequestDataEvent(false)); // what a sign-in posts: the CDN lines and the home columns, then the live groups
        LiveHost host = new LiveHost(home);
        // The list view is found once; the poll then reads its adapter until it has rows and the
        // LIVE service is enabled.
        ListView list = host.channelList();
        Portal.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0
                && AccountManager.INSTANCE.isServiceEnabled(AccountManager.ServiceType.LIVE));
        if (paid) { // the tab's channel starts as the user sees it; its start closes an overlay opened before it
            Portal.await(() -> host.player() != null && host.player().isSurfacePlaying());
            // The deadline is 2500 ms from now, 500 ms past the 2 s check, and the poll just waits
            // until it has passed.
            long restarted = System.currentTimeMillis() + 2500; // and after the sign-in the player checks every 2 s for the CDN lines, then starts its channel again
            Portal.await(() -> System.currentTimeMillis() > restarted);
        }
        return host;
    }

    public ListView channelList() {
        // Reads through the Live fragment's view, so it works only once that view exists, which
        // open ensures.
        return live.getView().findViewById(com.live.R.id.mLvChannelList);
    }

    /** The player page that the Live tab holds. */
    public LiveFragment player() {
        // Null until the Live tab has added its player page under the tag liveFrag.
        return (LiveFragment) live.getChildFragmentManager().findFragmentByTag("liveFrag");
    }

    /** The live overlay (LiveContentFragment) that the player page holds. */
    public LiveContentFragment content() {
        // Needs player() to be present; the overlay sits in the player page's flContainer.
        return (LiveContentFragment) player().getChildFragmentManager().findFragmentById(com.live.R.id.flContainer);
    }

    /**
     * By keys from the Live tab: RIGHT to the preview, DOWN to the "all channels" button under it, CENTER: full screen
     * with the overlay on its Channels tab and, once its list lists channels, RIGHT into that list.
     */
    public ListView openAllChannels() throws InterruptedException {
        Remote.press(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        Remote.press(home, KeyEvent.KEYCODE_DPAD_DOWN);
        Remote.press(home, KeyEvent.KEYCODE_DPAD_CENTER);
        ListView list = listedChannels();
        if (content().hasTabFocus()) { // as in openAllChannelsByKeys
            Remote.press(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        return list;
    }

    /**
     * By the remote from the tab's preview (focused): CENTER for full screen, ENTER for the overlay on its channel tab and,
     * once its list lists channels, RIGHT into the list.
     */
    public ListView enterAllChannels() throws InterruptedException {
        Remote.press(home, KeyEvent.KEYCODE_DPAD_CENTER);
        Remote.press(home, KeyEvent.KEYCODE_ENTER);
        ListView list = listedChannels();
        // Unlike openAllChannels, RIGHT is pressed without checking whether the tabs hold the
        // focus.
        Remote.press(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        return list;
    }

    /** The view's left edge on the screen. */
    public static int screenX(android.view.View v) {
        int[] at = new int[2];
        // getLocationOnScreen fills x then y; only x is returned.
        v.getLocationOnScreen(at);
        return at[0];
    }

    /** The colour of the view's ground as it is drawn now (bg_btn_selector_brasiliptv: blue while focused). */
    public static int ground(android.view.View view) {
        // getCurrent() gives the selector's drawable for the view's present state, cast to
        // GradientDrawable, and its colour list's default colour is returned.
        return ((android.graphics.drawable.GradientDrawable) view.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    /** Moves the selection of the focused list to the row by DOWN or UP (a press a row). */
    public void moveTo(ListView list, int row) {
        // At most getCount presses are made, so a list whose selection does not move still ends
        // the loop. Each press is DOWN if the selection is above the row, else UP; from row 4 to
        // row 1 that is three UP presses.
        for (int i = 0; i < list.getCount() && list.getSelectedItemPosition() != row; i++) {
            Remote.press(home, list.getSelectedItemPosition() < row ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP);
        }
    }

    /** The overlay's channel list, once the overlay shows it with its channels. */
    public ListView listedChannels() throws InterruptedException {
        // A one-element array lets the lambda hand the found list out, since locals captured by a
        // lambda must be effectively final.
        ListView[] list = new ListView[1];
        Portal.await(() -> {
            Fragment page = content() == null ? null : content().getChildFragmentManager().findFragmentById(com.live.R.id.flContainer);
            list[0] = page instanceof LiveChannelFragment && page.getView() != null ? page.getView().findViewById(com.live.R.id.mLvChannelList) : null;
            // The wait ends only when the overlay is showing, its inner page is the channel page
            // and that page's list has at least one row.
            return player().isContentShowing() && list[0] != null && list[0].getCount() > 0;
        });
        return list[0];
    }

    /**
     * By keys from the home's Live tab (opened with touch mode off, as on a TV): RIGHT to the player window, CENTER full screen, ENTER the overlay on its Channels
     * tab and, once its channel list lists channels, RIGHT into that list and UP to its first row.
     */
    public ListView openAllChannelsByKeys() throws InterruptedException {
        Remote.press(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        Remote.press(home, KeyEvent.KEYCODE_DPAD_CENTER);
        Remote.press(home, KeyEvent.KEYCODE_ENTER);
        ListView list = listedChannels();
        if (content().hasTabFocus()) { // the list takes the focus itself where its channels come after the overlay's tabs
            Remote.press(home, KeyEvent.KEYCODE_DPAD_RIGHT); // to the row beside the tab
        }
        // Ends on row 0 whichever row the list selected when it took the focus.
        moveTo(list, 0);
        return list;
    }

    /** By keys from a page of the overlay: LEFT to its tab column, UP or DOWN to the tab of that name, CENTER. */
    public void tabByKeys(String name) throws InterruptedException {
        // Up to three LEFT presses, stopping once the overlay's tab column has the focus; each
        // press waits until the focus has moved.
        for (int i = 0; i < 3 && !content().hasTabFocus(); i++) { // a page's inner list may take the first LEFT
            android.view.View from = home.getWindow().getCurrentFocus();
            Remote.press(home, KeyEvent.KEYCODE_DPAD_LEFT);
            Portal.await(() -> home.getWindow().getCurrentFocus() != from); // the EPG's dates hand it to the channel list off the main thread
        }
        // The tab column is the first child of the overlay's view, and the focused tab's index is
        // the starting point.
        android.view.ViewGroup tabs = (android.view.ViewGroup) ((android.view.ViewGroup) content().getView()).getChildAt(0);
        int at = tabs.indexOfChild(tabs.getFocusedChild());
        int to = 0;
        // Finds the index of the tab whose text equals name.
        while (!name.contentEquals(((android.widget.TextView) tabs.getChildAt(to)).getText())) {
            to++;
        }
        // One DOWN or UP per step; from tab 1 to tab 3 this presses DOWN twice, and CENTER then
        // opens the tab reached.
        for (; at != to; at += at < to ? 1 : -1) {
            Remote.press(home, at < to ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP);
        }
        Remote.press(home, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /**
     * Draws a window's view (an activity's or a dialog's decor view) into app/target/screens/NAME.png, on a canvas of the
     * window's density (AutoSize's), as the view root's canvas is: a view drawn from its drawing cache (a guide's target)
     * is not scaled up from it. The dialogs' decor views given after the name are drawn over it.
     */
    public static void save(android.view.View root, String name, android.view.View... over) throws java.io.IOException {
        // Both sizes are at least 1 because createBitmap rejects zero, as for a view not yet laid
        // out.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), android.graphics.Bitmap.Config.ARGB_8888);
        // The bitmap takes its density from the view's display metrics, so drawing uses the
        // window's own scale.
        bitmap.setDensity(root.getResources().getDisplayMetrics().densityDpi);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        root.draw(canvas);
        // Each extra view is drawn onto the same canvas after the root, so the last one given ends
        // on top.
        for (android.view.View window : over) {
            window.draw(canvas);
        }
        // The path is relative to the working directory of the test run and is created if missing.
        java.io.File dir = new java.io.File("target/screens");
        dir.mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream(new java.io.File(dir, name + ".png"))) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
